/*
 * Binds a news item about a match result into a list row, and a tap on the row opens that news
 * item's detail page. onBind reads the wrapper's recommendTab flag and the nested itemData. The
 * row shows the title, an optional time, both team names and the score. sport_id decides whether
 * teams and score are shown home-first or away-first.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType
import news.router.NewsRouter

class NewsMatchResultVh(val context: Context, parent: ViewGroup) :
    BaseVh<NewsMatchResultItem>(context, parent, R.layout.news_match_result_vh_layout,) {

    override fun onBind(data: NewsMatchResultItem?, position: Int) {
        data?.let {
            it.itemData?.let {
                containerView.findViewById<TextView>(R.id.news_no_img_title).text = it.title
                // The time is hidden only when recommendTab is exactly true, and false or null
                // shows it. The else branch sets VISIBLE again because a recycled row may have
                // been hidden by an earlier bind.
                if (data.recommendTab ==  true){
                    containerView.findViewById<TextView>(R.id.news_result_time).visibility =  View.GONE
                }else{
                    containerView.findViewById<TextView>(R.id.news_result_time).visibility =  View.VISIBLE
                    containerView.findViewById<TextView>(R.id.news_result_time).text = it.created_at
                }
                // Basketball lists the away team first
                if (it.match_info?.sport_id ==  SportType.SPORT_BASKETBALL.type){
                    containerView.findViewById<TextView>(R.id.news_result_home_tv).text = it.match_info?.away_name
                    containerView.findViewById<TextView>(R.id.news_result_away_tv).text = it.match_info?.home_name
                    // The score uses the same swapped order, so away_score 98 and home_score 102
                    // render as "98-102", matching the team labels above it.
                    containerView.findViewById<TextView>(R.id.news_result_score_tv).text = "${it.match_info?.away_score}-${it.match_info?.home_score}"
                }else{
                    containerView.findViewById<TextView>(R.id.news_result_home_tv).text = it.match_info?.home_name
                    containerView.findViewById<TextView>(R.id.news_result_away_tv).text = it.match_info?.away_name
                    containerView.findViewById<TextView>(R.id.news_result_score_tv).text = "${it.match_info?.home_score}-${it.match_info?.away_score}"
                }
                // The listener is set again on every bind so that its lambda captures the id of
                // the item bound now, not the id of an earlier item.
                itemView.setIntervalClickListener{ _ ->
                    NewsRouter.instance.jumpNewsDetail(context, it.id.toString())
                }
            }
        }
    }
}
