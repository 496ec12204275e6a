/*
 * Binds one focused match row (league name, time, article count, score or "VS", and both teams'
 * logos and names) and opens the match detail on tap. reverse() decides the side order: when it
 * returns 1 the away team goes on the left, otherwise the home team does. The score string follows
 * the same left-to-right order.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.router.MatchRouter

class FocusMatchItemVh(val context: Context,parent: ViewGroup) :
    BaseVh<FocusMatchItem>(context,parent, R.layout.focus_match_item_vh_layout) {
    override fun onBind(data: FocusMatchItem?, position: Int) {
        val itemData = data?.itemData?:return
        containerView.findViewById<TextView>(R.id.focus_league_name).text=itemData.tournament?.tournament_name
        // match_time is scaled by 1000 before formatting, e.g. 7 becomes 7000.
        containerView.findViewById<TextView>(R.id.focus_time).text= DateTimeUtils.genHotMatchTimeString(itemData.match_time*1000)
        containerView.findViewById<TextView>(R.id.focus_article_num).text="方案"+itemData.article_num
        // The score appears only when status parses to 3. A null or non-numeric status, or any
        // other number, shows "VS".
        val status =
            if (itemData.status?.toIntOrNull() == 3) "${if (itemData.reverse() == 1) itemData.away_team_score else itemData.home_team_score}:${if (itemData.reverse() == 1) itemData.home_team_score else  itemData.away_team_score}" else "VS"
        containerView.findViewById<TextView>(R.id.focus_score).text=status
        // awayTeam and homeTeam here mean left and right side: awayTeam holds home_team unless
        // reverse() is 1.
        val awayTeam=if (itemData.reverse() == 1) itemData.away_team else itemData.home_team
        val homeTeam=if (itemData.reverse() == 1) itemData.home_team else itemData.away_team
        containerView.findViewById<SimpleDraweeView>(R.id.focus_left_logo).setImageURI(awayTeam?.logo_url)
        // Names longer than six characters are cut to six plus "...", so an eight-character name
        // shows six characters then "...". A null name counts as length 0 and sets null text.
        containerView.findViewById<TextView>(R.id.focus_left_name).text=if((awayTeam?.team_name?.length?:0)>6)awayTeam?.team_name?.substring(0,6)+"..." else awayTeam?.team_name
        containerView.findViewById<SimpleDraweeView>(R.id.focus_right_logo).setImageURI(homeTeam?.logo_url)
        containerView.findViewById<TextView>(R.id.focus_right_name).text=if((homeTeam?.team_name?.length?:0)>6)homeTeam?.team_name?.substring(0,6)+"..." else homeTeam?.team_name


        // The route uses the raw sport_id and match_id, unaffected by the side swap.
        itemView.setIntervalClickListener({
            MatchRouter.jumpMatchDetail(context,itemData.sport_id,itemData.match_id)
        })
    }

}
