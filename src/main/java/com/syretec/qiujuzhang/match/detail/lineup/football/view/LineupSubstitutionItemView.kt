/*
 * Binds one substitution row. setData fills the "up" half from upPlayer and the "down" half from
 * downPlayer, and sets the shared time label between them. Each half shows shirt number, shirt
 * icon, name, position, card markers and goal icons built by createGoalIcon. Tapping a half sends
 * that player's id to playerIconListener, but only when the player has a positive rating. setData
 * clears the card and goal views of both halves before it applies events, so the same view can be
 * bound again with new data.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.detail.lineup.football.model.TeamSubstituteInfo
import util.DensityUtils

class LineupSubstitutionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the playerId of a tapped half; while it is null, taps do nothing.
     */
    var playerIconListener: PlayerIconClickListener? = null

    init {
        //inflater
        LayoutInflater.from(context)
            .inflate(R.layout.lineup_substitution_item_view_layout, this)
    }

    /**
     * Builds a 13dp square icon with a 5dp left margin for the LinearLayout goal row. It returns
     * null for a null or empty goal type, so the caller adds nothing.
     */
    private fun createGoalIcon(goalType: String?): ImageView? {
        if (goalType.isNullOrEmpty()) {
            return null
        }
        val imageView = ImageView(context)
        val pgParm = LinearLayout.LayoutParams(DensityUtils.dp2px(13f), DensityUtils.dp2px(13f))
        pgParm.leftMargin = DensityUtils.dp2px(5f)
        // "2" and "4" each map to their own drawable; any other non-empty value, such as "1",
        // falls back to the ball icon.
        when (goalType) {
            "2" -> {
                imageView.setImageResource(R.drawable.score_outs_live_word_point_failed)
            }

            "4" -> {
                imageView.setImageResource(R.drawable.scoore_gold_point_icon)
            }

            else -> {
                imageView.setImageResource(R.drawable.match_detail_live_icon_ball)
            }
        }
        imageView.layoutParams = pgParm
        return imageView
    }

    fun setData(teamSubstituteInfo: TeamSubstituteInfo?, isHomeTeam: Boolean) {
        // If either player is missing, the row is left untouched, including the time label, and
        // keeps whatever it showed before.
        if (teamSubstituteInfo?.upPlayer == null || teamSubstituteInfo.downPlayer == null) return
        //up
        teamSubstituteInfo.upPlayer?.let { player ->
            findViewById<TextView>(R.id.upPlayerShortNumber).text = player.shirtNumber
            findViewById<ImageView>(R.id.upPlayerIcon).setBackgroundResource(R.drawable.ic_home_shirt)
            //点击监听
            val homeTeamLayout: ConstraintLayout = findViewById(R.id.lineupHomeTeamLayout)
            // The rating is read when the click fires, from the player captured here; a null or
            // zero rating makes the tap a no-op.
            homeTeamLayout.setIntervalClickListener {
                val rating = player.rating
                if (rating != null && rating > 0f) {
                    playerIconListener?.onPlayerIconClick(player.playerId)
                }
            }
            //姓名
            findViewById<TextView>(R.id.upPlayerName).text = player.playerName
            //位置
            findViewById<TextView>(R.id.upPlayerPosition).text = player.positionName
            //判断是否有事件 type_id 18 黄牌；21两黄一红；22 红牌；9进球
            findViewById<ImageView>(R.id.upPlayerRed).visibility = View.GONE
            // The three card markers are hidden first, so markers from an earlier setData call do
            // not stay visible.
            findViewById<ImageView>(R.id.upPlayerYellow).visibility = View.GONE
            findViewById<ImageView>(R.id.upPlayerTwoYellowRed).visibility = View.GONE
            // Old goal icons are removed so that goals are not appended twice when setData runs
            // again.
            findViewById<LinearLayout>(R.id.upGoalLayout).removeAllViews()
            // Events only turn markers on. Several "18" events still show one yellow marker, while
            // each matching "9" event adds another icon, so two goals give two icons side by side.
            player.eventList?.forEach {
                when (it.type_id) {
                    "18" -> {
                        findViewById<ImageView>(R.id.upPlayerYellow).visibility = View.VISIBLE
                    }

                    "22" -> {
                        findViewById<ImageView>(R.id.upPlayerRed).visibility = View.VISIBLE
                    }

                    "21" -> {
                        findViewById<ImageView>(R.id.upPlayerTwoYellowRed).visibility = View.VISIBLE
                    }

                    "9" -> {
                        // Only goal events are checked against the player. An event whose
                        // player_id differs from this player's id is skipped, whereas card events
                        // are shown without comparing ids.
                        if (player.playerId == it.player_id) {
                            val goalIcon = createGoalIcon(it.goal_type)
                            if (goalIcon != null) {
                                findViewById<LinearLayout>(R.id.upGoalLayout).addView(goalIcon)
                            }
                        }
                    }
                }
            }
        }

        findViewById<TextView>(R.id.upDownTime).text = teamSubstituteInfo.showTime

        //down
        teamSubstituteInfo.downPlayer?.let { player ->
            findViewById<TextView>(R.id.downPlayerShortNumber).text = player.shirtNumber
            // The down half always uses the away shirt background, just as the up half always uses
            // the home shirt.
            findViewById<ImageView>(R.id.downPlayerIcon).setBackgroundResource(R.drawable.ic_away_shirt)
            //点击监听
            val awayTeamLayout: ConstraintLayout = findViewById(R.id.lineupAwayTeamLayout)
            // Same rule as the up half: a positive rating is needed before the listener gets the
            // down player's id.
            awayTeamLayout.setIntervalClickListener {
                val rating = player.rating
                if (rating != null && rating > 0f) {
                    playerIconListener?.onPlayerIconClick(player.playerId)
                }
            }
            //姓名
            findViewById<TextView>(R.id.downPlayerName).text = player.playerName
            //位置
            findViewById<TextView>(R.id.downPlayerPosition).text = player.positionName
            //判断是否有事件 type_id 18 黄牌；21两黄一红；22 红牌；9进球
            findViewById<ImageView>(R.id.downPlayerRed).visibility = View.GONE
            findViewById<ImageView>(R.id.downPlayerYellow).visibility = View.GONE
            findViewById<ImageView>(R.id.downPlayerTwoYellowRed).visibility = View.GONE
            // Cleared for the same reason as on the up side, so a rebind does not stack goal
            // icons.
            findViewById<LinearLayout>(R.id.downGoalLayout).removeAllViews()
            //添加event
            player.eventList?.forEach {
                // Mirrors the up-side event mapping but writes to the down-side views.
                when (it.type_id) {
                    "18" -> {
                        findViewById<ImageView>(R.id.downPlayerYellow).visibility = View.VISIBLE
                    }

                    "22" -> {
                        findViewById<ImageView>(R.id.downPlayerRed).visibility = View.VISIBLE
                    }

                    "21" -> {
                        findViewById<ImageView>(R.id.downPlayerTwoYellowRed).visibility =
                            View.VISIBLE
                    }

                    "9" -> {
                        if (player.playerId == it.player_id) {
                            val goalIcon = createGoalIcon(it.goal_type)
                            if (goalIcon != null) {
                                findViewById<LinearLayout>(R.id.downGoalLayout).addView(goalIcon)
                            }
                        }
                    }
                }
            }
        }

    }
}
