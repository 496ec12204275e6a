/*
 * Binds the team statistics card. It puts both teams' logos and names in the header, then rebuilds
 * a vertical list of BasketTeamStaticsItemView rows from data.itemData. Four known rate/made stat
 * pairs are gathered first and shown in a fixed order, followed by every other stat in list order.
 * An empty or missing list shows a NoDataView instead. isReverse is passed to each row so its
 * values sit on the same sides as the header.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.live.basketball.view.BasketTeamStaticsItemView
import com.syretec.qiujuzhang.match.detail.live.basketball.view.NoDataView
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel
import tabletitle.TeamStaticsItem

class BasketTeamStaticsVh(val context: Context, parent: ViewGroup) : BaseVh<TeamStaticsItem>(
    context,
    parent,
    R.layout.basket_team_statics_vh_layout
) {
    override fun onBind(data: TeamStaticsItem?, position: Int) {
        // When matchInfo.reverse() returns 1, the away team goes on the left and the home team on
        // the right. Null data or a null matchInfo counts as not reversed.
        val isReverse = data?.matchInfo?.reverse() == 1
        if (data != null) {
            val matchInfo = data.matchInfo
            val leftLogoUrl = if (isReverse) matchInfo?.away_logo_url else matchInfo?.home_logo_url
            val rightLogoUrl = if (isReverse) matchInfo?.home_logo_url else matchInfo?.away_logo_url

            // Only the home team's name gets the "(主)" prefix, so the prefix follows the home team
            // to whichever side it lands on.
            val leftTeamName = if (isReverse){
                matchInfo?.away_team_name
            } else {
                "(主)${matchInfo?.home_team_name}"
            }
            val rightTeamName = if (isReverse){
                "(主)${matchInfo?.home_team_name}"
            } else {
                matchInfo?.away_team_name
            }

            containerView.findViewById<SimpleDraweeView>(R.id.leftTeamStaticsLogo).setImageURI(leftLogoUrl)
            containerView.findViewById<TextView>(R.id.leftTeamStaticsName).text = leftTeamName

            containerView.findViewById<TextView>(R.id.rightTeamStaticsName).text = rightTeamName
            containerView.findViewById<SimpleDraweeView>(R.id.rightTeamStaticsLogo).setImageURI(rightLogoUrl)
        }
        // Holders are reused, so old rows are cleared first. Without this, each bind would append
        // its rows under the previous ones.
        containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).removeAllViews()
        val list = data?.itemData
        // Null data, a null list and an empty list all fall through to the NoDataView branch.
        if (list.isNullOrEmpty().not()) {
            val filterList = mutableListOf<MatchStaticsModel>()
            var twoMade: MatchStaticsModel? = null
            var twoWin: MatchStaticsModel? = null
            var threeMade: MatchStaticsModel? = null
            var threeWin: MatchStaticsModel? = null
            var shotPct: MatchStaticsModel? = null
            var shotMade: MatchStaticsModel? = null
            var freePct: MatchStaticsModel? = null
            var freeMade: MatchStaticsModel? = null
            // Each of the eight known names is held aside in its own variable instead of going to
            // filterList. If a name repeats, the last entry wins.
            list!!.forEach {
                when(it.name){
                    "二分命中率"-> twoWin = it
                    "二分球命中" -> twoMade = it
                    "三分命中率" -> threeWin = it
                    "三分球命中" -> threeMade = it
                    "投篮命中率" -> shotPct = it
                    "投篮命中" -> shotMade = it
                    "罚球命中率" -> freePct = it
                    "罚球命中" -> freeMade = it
                    else -> filterList.add(it)
                }
            }

            // A pair is drawn only when both halves exist, and a lone half is drawn neither here
            // nor from filterList. For example, with shotPct, shotMade, threeWin and one
            // unrecognised stat, two rows result: the shot pair, then the unrecognised stat.
            if (shotPct != null && shotMade != null) {
                val shortData = BasketTeamStaticsItemView(context, null)
                shortData.setTeamData(isReverse, shotPct!!, shotMade!!)
                containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).addView(shortData)
            }

            if (threeWin != null && threeMade != null) {
                val shortData = BasketTeamStaticsItemView(context, null)
                shortData.setTeamData(isReverse, threeWin!!, threeMade!!)
                containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).addView(shortData)
            }

            if (twoWin != null && twoMade != null) {
                val shortData = BasketTeamStaticsItemView(context, null)
                shortData.setTeamData(isReverse, twoWin!!, twoMade!!)
                containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).addView(shortData)
            }

            if (freePct != null && freeMade != null) {
                val shortData = BasketTeamStaticsItemView(context, null)
                shortData.setTeamData(isReverse, freePct!!, freeMade!!)
                containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).addView(shortData)
            }

            // Unrecognised stats use the single-model setTeamData overload and keep their incoming
            // order after the paired rows.
            filterList.forEach {
                val shortData = BasketTeamStaticsItemView(context, null)
                shortData.setTeamData(isReverse, it)
                containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).addView(shortData)
            }

        } else {
            containerView.findViewById<LinearLayout>(R.id.teamStaticsLayout).addView(NoDataView(context))
        }
    }

}
