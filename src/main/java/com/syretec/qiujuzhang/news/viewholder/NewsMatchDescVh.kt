/*
 * Fills a match summary row with the round name, match time, both teams' logos and names and, when
 * known, their ranks, then makes the row open the match detail screen on tap. The tap reads
 * AppConfigManager each time, so whether it navigates can change without a rebind.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import app.router.MatchRouter

class NewsMatchDescVh(val context: Context, parent: ViewGroup) : BaseVh<NewsMatchDescItem>(context, parent, R.layout.news_match_desc_vh_layout) {

    override fun onBind(data: NewsMatchDescItem?, position: Int) {
        data?.let { vhData ->
            vhData.itemData?.let { itemData ->
                fun initViewData() {
                    containerView.findViewById<TextView>(R.id.match_desc_tournament).text = itemData.round_name
                    containerView.findViewById<TextView>(R.id.match_desc_time).text = itemData.match_time
                    containerView.findViewById<SimpleDraweeView>(R.id.match_desc_home_icon).setImageURI(itemData.home_logo)
                    containerView.findViewById<SimpleDraweeView>(R.id.match_desc_away_icon).setImageURI(itemData.away_logo)
                    containerView.findViewById<TextView>(R.id.match_desc_home_name).text = itemData.home_name
                    containerView.findViewById<TextView>(R.id.match_desc_away_name).text = itemData.away_name
                    // A rank of 0 hides the label with INVISIBLE, which keeps its space so the
                    // team name does not shift; any other rank is shown in brackets, so 5 becomes
                    // "[5]".
                    if (itemData.home_rank == 0) {
                        containerView.findViewById<TextView>(R.id.match_desc_home_rank).visibility = View.INVISIBLE
                    } else {
                        containerView.findViewById<TextView>(R.id.match_desc_home_rank).visibility = View.VISIBLE
                        containerView.findViewById<TextView>(R.id.match_desc_home_rank).text = "[${itemData.home_rank}]"
                    }
                    // Same rule as the home rank; the visible branch also sets the text, so a
                    // recycled row never shows a rank left from an earlier match.
                    if (itemData.away_rank == 0) {
                        containerView.findViewById<TextView>(R.id.match_desc_away_rank).visibility = View.INVISIBLE
                    } else {
                        containerView.findViewById<TextView>(R.id.match_desc_away_rank).visibility = View.VISIBLE
                        containerView.findViewById<TextView>(R.id.match_desc_away_rank).text = "[${itemData.away_rank}]"
                    }
                }
                initViewData()
                // When isControlMatch() returns true the tap does nothing; otherwise the sport id
                // and the match id as text go to the match detail route.
                itemView.setIntervalClickListener(callback = {
                    if (!AppConfigManager.instance.isControlMatch()) {
                        MatchRouter.jumpMatchDetail(context, itemData.sport_id, itemData.match_id.toString())
                    }
                })
            }
        }
    }
}
