/*
 * Binds one row of a referee's match history: the date and tournament, both team names, the score
 * coloured by result, and counts of yellow cards, red cards and penalties. Rows alternate
 * background colour by position. Tapping a row opens that match's football detail page through
 * MatchRouter.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import app.router.MatchRouter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType

class RefereeHistoryItemVh(context: Context, parent: ViewGroup) :
    BaseVh<RefereeHistoryItem>(context, parent, R.layout.lineup_referee_history_item) {
    /**
     * Constructor Context, kept for the router call in the click handler.
     */
    val context: Context

    override fun onBind(data: RefereeHistoryItem?, position: Int) {
        if (data == null) return
        // Rows with no itemData are not bound.
        val item = data.itemData ?: return
        // Both branches set a colour because holders are reused: position 0 gets white, 1 the
        // other colour, 2 white again.
        if (position % 2 == 0) {
            itemView.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_white))
        } else {
            itemView.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F9F9F9))
        }
        //联赛 时间

        val matchInfo = StringBuffer().append(
            DateTimeUtils.getDateSecString(
                item.matchTime!!.toLong(),
                "yyyy-MM-dd"
            )
        ).append("\n")
            .append(item.tournament_name)
        // Shows the date as yyyy-MM-dd above the tournament name. matchTime is force-unwrapped
        // above, so a null value throws before this line.
        containerView.findViewById<TextView>(R.id.tv_referee_match_time).text =
            matchInfo.toString()

        //主客队
        containerView.findViewById<TextView>(R.id.tv_referee_home_name).text =
            item.homeTeamName
        containerView.findViewById<TextView>(R.id.tv_referee_away_name).text =
            item.awayTeamName

        //比分
        containerView.findViewById<TextView>(R.id.tv_referee_score).text =
            item.homeTeamScore.toString() + ":" + item.awayTeamScore.toString()

        // A home win, an away win and a draw each get their own text colour: 2:1 uses the first,
        // 0:1 the second and 1:1 the third.
        if (item.homeTeamScore > item.awayTeamScore) {
            containerView.findViewById<TextView>(R.id.tv_referee_score)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_EE4848))
        } else if (item.homeTeamScore < item.awayTeamScore) {
            containerView.findViewById<TextView>(R.id.tv_referee_score)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_6BC839))
        } else {
            containerView.findViewById<TextView>(R.id.tv_referee_score)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
        }

        // A positive count shows the icon and "x" plus the count, so 3 shows "x3". Zero or less
        // hides the icon with GONE and shows "-" in a different colour.
        if (item.yellow_card > 0) {
            containerView.findViewById<View>(R.id.icon_referee_yellow).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tv_referee_yellow).text =
                "x" + item.yellow_card

            containerView.findViewById<TextView>(R.id.tv_referee_yellow)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))

        } else {
            containerView.findViewById<View>(R.id.icon_referee_yellow).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tv_referee_yellow).text = "-"
            containerView.findViewById<TextView>(R.id.tv_referee_yellow)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
        }
        // Red cards follow the same rule as yellow cards.
        if (item.red_card > 0) {
            containerView.findViewById<View>(R.id.icon_referee_red).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tv_referee_red).text =
                "x" + item.red_card

            containerView.findViewById<TextView>(R.id.tv_referee_red)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))

        } else {
            containerView.findViewById<View>(R.id.icon_referee_red).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tv_referee_red).text =
                "-"
            containerView.findViewById<TextView>(R.id.tv_referee_red)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
        }

        // Penalties follow the same rule, using the goal icon.
        if (item.penalty > 0) {
            containerView.findViewById<ImageView>(R.id.icon_referee_goal).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tv_referee_goal).text =
                "x" + item.penalty

            containerView.findViewById<TextView>(R.id.tv_referee_goal)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))

        } else {
            containerView.findViewById<ImageView>(R.id.icon_referee_goal).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tv_referee_goal).text =
                "-"
            containerView.findViewById<TextView>(R.id.tv_referee_goal)
                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_999999))
        }
        // The listener is replaced on every bind so it captures the current item's matchId; the
        // sport type passed is always football here.
        itemView.setIntervalClickListener {
            MatchRouter.jumpMatchDetail(
                context,
                SportType.SPORT_FOOTBALL.type,
                item.matchId
            )
        }
    }

    init {
        this.context = context;
    }
}
