/*
 * Binds a tag row under a news detail. It shows the league logo and name from match_info, plus a
 * team badge when the tag label names one of the match's two teams. Type "3" never shows the team
 * badge.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class NewsDetailTagVh(context: Context, parent: ViewGroup) : BaseVh<NewsDetailTagItem>(context,parent,R.layout.news_detail_tag_vh_layout) {
    override fun onBind(data: NewsDetailTagItem?, position: Int) {
        // A null item or a null itemData returns before any view is touched.
        val dataItem = data?.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.news_detail_tag_league_logo).setImageURI(dataItem.match_info?.tournament_logo)
        containerView.findViewById<TextView>(R.id.news_detail_tag_league_name).text = dataItem.match_info?.tournament_name
        if (dataItem.type == "3") {
            containerView.findViewById<LinearLayout>(R.id.news_detail_team_frame).visibility = View.GONE
        } else {
            // lable_name1 is compared with home_name first and then with away_name. For example, a
            // label equal to home_name shows the home logo and name, and a label matching neither
            // team hides the team frame.
            when (dataItem.lable_name1) {
                dataItem.match_info?.home_name -> {
                    containerView.findViewById<LinearLayout>(R.id.news_detail_team_frame).visibility = View.VISIBLE
                    containerView.findViewById<SimpleDraweeView>(R.id.news_detail_tag_team_logo).setImageURI(dataItem.match_info?.home_logo)
                    containerView.findViewById<TextView>(R.id.news_detail_tag_team_name).text = dataItem.match_info?.home_name
                }
                dataItem.match_info?.away_name -> {
                    containerView.findViewById<LinearLayout>(R.id.news_detail_team_frame).visibility = View.VISIBLE
                    containerView.findViewById<SimpleDraweeView>(R.id.news_detail_tag_team_logo).setImageURI(dataItem.match_info?.away_logo)
                    containerView.findViewById<TextView>(R.id.news_detail_tag_team_name).text =  dataItem.match_info?.away_name
                }
                else -> {
                    containerView.findViewById<LinearLayout>(R.id.news_detail_team_frame).visibility = View.GONE
                }
            }
        }
    }
}
