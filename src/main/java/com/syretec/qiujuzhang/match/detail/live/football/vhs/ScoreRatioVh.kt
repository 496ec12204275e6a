/*
 * Draws one ratio row per match statistic. onBind clears the container, drops eight type_id codes
 * and hides ratioRoot when none remain. addView then turns each remaining stat into host and guest
 * shares for a ScoreDataRatioContainerView.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.live.football.view.ScoreDataRatioContainerView
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel

class ScoreRatioVh(val context: Context, parent: ViewGroup)
    : BaseVh<ScoreRatioItem>(context, parent,R.layout.score_ratio_layout) {

    private fun addView(filterList: List<MatchStaticsModel>?){
        filterList?.forEach {
            // toString turns a null team value into the text "null", which passes the emptiness
            // check below.
            val isHostText = it.team1.toString()
            val isGuestText = it.team2.toString()
            if (isHostText.isNotEmpty() &&
                    isGuestText.isNotEmpty()){
                val hostPause = StringHelper.instance.toFloat(isHostText, 0f)
                val awayPause = StringHelper.instance.toFloat(isGuestText, 0f)
                val sum: Float = hostPause + awayPause
                // Sums of zero or below are skipped, so no division by zero happens; for example,
                // 3 and 1 give a sum of 4 and shares of 0.75 and 0.25.
                if (sum > 0){
                    val host = hostPause / sum
                    val guestNo = awayPause / sum
                    containerView.findViewById<LinearLayout>(R.id.liveRatioRoot).addView(ScoreDataRatioContainerView(it, host, guestNo, context))
                }
            }
        }
    }

    override fun onBind(data: ScoreRatioItem?, position: Int) {
        // Cleared first because rebinding a recycled holder would otherwise append new rows to the
        // old ones.
        containerView.findViewById<LinearLayout>(R.id.liveRatioRoot).removeAllViews()
        val list = data?.itemData?.filter { it.type_id !in listOf("1","2", "11","12", "14","15", "17","18") }
        containerView.findViewById<LinearLayout>(R.id.ratioRoot).visibility = if (list.isNullOrEmpty()){
            View.GONE
        }else{
            View.VISIBLE
        }
        addView(list)
    }
}
