/*
 * Binds one league row: it shows the league logo and name, the hit count as "y/x" and the hit rate
 * with a percent sign. A tap opens GoodLeagueArticlesActivity with the owner's uid and name, the
 * tournament id and the same "y/x" text. If the item or its itemData is null, nothing is bound and
 * no listener is set.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.GoodLeagueArticlesActivity

class AllGoodLeagueItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<AllGoodLeagueItem>(context, parent,  R.layout.all_good_league_item_vh_layout) {

    override fun onBind(data: AllGoodLeagueItem?, position: Int) {
        data?.itemData?.let {
            containerView.findViewById<SimpleDraweeView>(R.id.all_good_item_league_logo).setImageURI(it.tournament_logo)
            containerView.findViewById<TextView>(R.id.all_good_item_league_name).text = it.tournament_alias
            // With hit_rate_y = 7 and hit_rate_x = 10 this shows "7/10". The same string is built
            // again for the launch below.
            containerView.findViewById<TextView>(R.id.all_good_item_league_result).text = "${it.hit_rate_y}/${it.hit_rate_x}"
            containerView.findViewById<TextView>(R.id.all_good_item_league_rate).text = "${it.hit_rate}%"
            // The lambda captures this bind's item, so a tap launches with the values from the
            // latest bind.
            itemView.setIntervalClickListener{ _ ->
               GoodLeagueArticlesActivity.launch(
                   context,
                   data.uid,
                   data.name,
                   it.tournament_id.toString(),
                   "${it.hit_rate_y}/${it.hit_rate_x}",
                   it.max_trend_red.toString(),
                   it.max_high_num.toString()
               )
            }
        }
    }
}
