/*
 * Fills the header of a fixed-prize section. The title text is picked from the sport and the index
 * type code, and a divider is hidden for code 2. A details link opens JcDetailActivity with the
 * item's identifiers, and an icon is shown only when isSingle is true.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.detail.page.JcDetailActivity
import com.syretec.qiujuzhang.match.list.model.SportType

class MatchJcDataTitleVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<MatchJcDataTitleItem>(context,parent, R.layout.match_jc_data_title_vh_layout) {
    override fun onBind(data: MatchJcDataTitleItem?, position: Int) {
        // The divider is reset to visible on every bind, because only code 2 hides it and a
        // recycled view would otherwise stay hidden.
        containerView.findViewById<View>(R.id.jc_title_divider).visibility = View.VISIBLE
        // Football and other sports use different code sets: 2, 16, 6, 4 and 5 for football, and
        // 2, 1, 3 and 25 for the rest. Unknown codes give an empty title. A null item falls into
        // the non-football branch and gets an empty title.
        containerView.findViewById<TextView>(R.id.jc_title_tv).text = if (data?.sportId == SportType.SPORT_FOOTBALL.type) {
            when(data?.indexType) {
                "2" -> {
                    containerView.findViewById<View>(R.id.jc_title_divider).visibility = View.GONE
                    "胜平负固定奖金"
                }
                "16" -> {
                    "让球胜平负固定奖金"
                }
                "6" -> {
                    "比分固定奖金"
                }
                "4" -> {
                    "总进球固定奖金"
                }
                "5" -> {
                    "半全场固定奖金"
                }
                else -> ""
            }
        } else {

            when(data?.indexType) {
                "2" -> {
                    containerView.findViewById<View>(R.id.jc_title_divider).visibility = View.GONE
                    "胜负固定奖金"
                }
                "1" -> {
                    "让分胜负固定奖金"
                }
                "3" -> {
                    "大小分固定奖金"
                }
                "25" -> {
                    "胜分差固定奖金"
                }
                else -> ""
            }
        }

        // The listener is replaced on each bind, so it captures the current item's values. Null
        // fields are passed to the launch call as null.
        containerView.findViewById<TextView>(R.id.jc_detail_tv).setIntervalClickListener {
            JcDetailActivity.lanuch(context,data?.sportId,data?.matchId,data?.indexType,data?.title,data?.reverse)
        }

        containerView.findViewById<ImageView>(R.id.jc_single_iv).visibility = if ( data?.isSingle == true) View.VISIBLE else View.GONE

    }
}
