/*
 * Binds one match card with the match_time text, both team logos and names, and an optional count
 * label, then makes the whole card open match details through MatchRouter using sport_id and
 * match_id. WorldCupMatchVh supplies these items by wrapping each entry of its list in a
 * WorldCupMatchItem.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import app.router.MatchRouter
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class WorldCupMatchItemVh(val context: Context, parent: ViewGroup):BaseVh<WorldCupMatchItem>(context,parent,R.layout.world_cup_match_item_vh_layout) {

    override fun onBind(data: WorldCupMatchItem?, position: Int) {
        data?.itemData?.run {
            // article_num arrives as a string, and null or non-numeric values such as "abc" parse
            // to 0; for example, "3" gives 3 and the label reads "方案3条".
            val articleNum = article_num?.toIntOrNull()?:0
            if (articleNum > 0) {
                containerView.findViewById<TextView>(R.id.world_cup_article_tv).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.world_cup_article_tv).text = "方案${articleNum}条"
            }else{
                // Visibility is set in both branches because the view is recycled, and INVISIBLE
                // keeps the label's space so the card layout does not shift when the count is
                // absent.
                containerView.findViewById<TextView>(R.id.world_cup_article_tv).visibility = View.INVISIBLE
            }

            containerView.findViewById<TextView>(R.id.world_cup_date_tv).text = match_time
            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_match_home).setImageURI(home_team_logo)
            containerView.findViewById<SimpleDraweeView>(R.id.world_cup_match_away).setImageURI(away_team_logo)
            containerView.findViewById<TextView>(R.id.world_cup_match_home_name).text = home_team_name
            containerView.findViewById<TextView>(R.id.world_cup_match_away_name).text = away_team_name
            itemView.setIntervalClickListener {
                MatchRouter.jumpMatchDetail(context,sport_id,match_id)
            }
        }
    }
}
