/*
 * Binds one football match event row: the time column, the side (home or away) that holds the
 * content, and the icon and player text for the event. onBind picks the side from
 * itemData.isHost(), sets the normal, substitution and child sub-rows for the event's type_id,
 * then hands that side's views to one of three private helpers: linkCard for type ids 18, 21 and
 * 22, linkPlayChange for 23, and linkGoalType for 9. All three write to the single centerIcon
 * view. All three fall back to the side's team name (hostName or guestName) when a player name is
 * null or empty. Views are looked up by id on every bind, and the class keeps no view fields.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.checkNotEmpty
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

/**
 * Row holder for EventSpecialItem on the match_soccer_detail_event_item layout; what a row shows
 * comes entirely from the data passed to onBind.
 */
class EventSpecialItemVh(val context: Context, vp: ViewGroup) :
    BaseVh<EventSpecialItem>(context, vp, R.layout.match_soccer_detail_event_item) {


    /**
     * Sets the card icon from typeId and the player's name into title. typeId 18 selects
     * ic_event_small_yellow, 21 selects match_detail_live_icon_y2r and 22 selects
     * ic_event_small_red. For the title, a player_name that is null or "" both fall back to
     * defaultName.
     */
    private fun linkCard(
        defaultName:String?,
        typeId: String?,
        data: EventSpecialItem?,
        cIcon: ImageView?,
        title: TextView?
    ) {
        // Stays 0 only when typeId matches none of the three cases; onBind calls this only for 18,
        // 21 and 22.
        var resId = 0
        when (typeId) {
            "18" -> {
                resId = R.drawable.ic_event_small_yellow
            }
            "21" -> {
                resId = R.drawable.match_detail_live_icon_y2r
            }
            "22" -> {
                resId = R.drawable.ic_event_small_red
            }

        }
        cIcon?.setImageResource(resId)
        title?.text = if (data?.itemData?.player_name?.isNotEmpty() == true) data.itemData?.player_name else defaultName

    }

    /**
     * Fills a goal row. goal_type 2 shows score_outs_live_word_point_failed, and 4 or 5 show
     * ic_event_live_point; both of these hide the assist sub-row. Any other value, null included,
     * shows the ball icon and shows the assist sub-row only when player_name2 passes
     * checkNotEmpty.
     */
    private fun linkGoalType(
        defaultName:String?,
        data: EventSpecialItem?,
        cIcon: ImageView?,
        title: TextView?,
        childFrame: LinearLayout?,
        childIcon: ImageView?,
        childTitle: TextView?
    ) {
        val itemData = data?.itemData
        // mainTitle is reused further down for the assist name; title is already set by then, so
        // the reassignment does not change the main line.
        var mainTitle = if (itemData?.player_name?.isNotEmpty() == true) itemData.player_name else defaultName
        title?.text = mainTitle

        when (itemData?.goal_type) {
            "2" -> {
                cIcon?.setImageResource(R.drawable.score_outs_live_word_point_failed)
                childFrame?.visibility = View.GONE
            }
            "4", "5" -> {
                cIcon?.setImageResource(R.drawable.ic_event_live_point)
                childFrame?.visibility = View.GONE
            }
            else -> {
                if (checkNotEmpty(itemData?.player_name2)) {
                    cIcon?.setImageResource(R.drawable.match_detail_live_icon_ball)
                    childFrame?.visibility = View.VISIBLE
                    childIcon?.setImageResource( R.drawable.ic_event_live_assist)
                    // The assist line falls back to defaultName only if checkNotEmpty accepts a
                    // player_name2 that isNotEmpty rejects.
                    mainTitle = if (itemData?.player_name2?.isNotEmpty() == true) itemData.player_name2 else defaultName
                    childTitle?.text = mainTitle
                } else {
                    cIcon?.setImageResource(R.drawable.match_detail_live_icon_ball)
                    childFrame?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills a substitution row. changeUp gets player_name, or defaultName when it is null or
     * empty. changeDown gets player_name2 and is visible only when that name is non-empty.
     * Example: player_name2 null gives downName = defaultName, but changeDown is GONE, so that
     * fallback text is not seen.
     */
    private fun linkPlayChange(
        defaultName:String?,
        data: EventSpecialItem?,
        cIcon: ImageView?,
        changeUp: TextView?,
        changeDown: TextView?
    ) {
        val itemData = data?.itemData
        cIcon?.setImageResource(R.drawable.match_detail_live_in_out)
        val upName = if (itemData?.player_name?.isNotEmpty() == true) itemData.player_name else defaultName
        changeUp?.text = upName
        // an empty second name is still shown as text, the view itself is hidden
        val downName = itemData?.player_name2 ?: defaultName
        changeDown?.let {
            changeDown.visibility = if (itemData?.player_name2?.isNotEmpty() == true) View.VISIBLE else View.GONE
            changeDown.text = downName
        }
    }

    /**
     * Example: time_show null or "" shows "-". If itemData is null, isHost is false, so the away
     * root is shown and no branch of the when below runs.
     */
    override fun onBind(data: EventSpecialItem?, position: Int) {
        val itemData = data?.itemData
        containerView.findViewById<TextView>(R.id.timePlayed).text =
            if (itemData?.time_show?.isNotEmpty() == true) itemData.time_show else "-"
        // Computed once and used both for the two content roots and for choosing which side's
        // views the helpers fill.
        val isHost = itemData?.isHost() == true
        containerView.findViewById<FrameLayout>(R.id.homeContentRoot).visibility =
            if (isHost) View.VISIBLE else View.GONE
        containerView.findViewById<FrameLayout>(R.id.awayContentRoot).visibility =
            if (isHost) View.GONE else View.VISIBLE

        // Views keep the visibility they were last given until it is rewritten, so each branch
        // sets the sub-rows before calling its helper. Other type_id values change only the time
        // text and the two content roots.
        when (itemData?.type_id) {
            "18", "21", "22" -> {
                // Both sides' normal roots are shown, but only the chosen side's content root is
                // visible, and only that side's title is written.
                containerView.findViewById<LinearLayout>(R.id.homeNormalRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.awayNormalRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.homeChangeRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayChangeRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.homeChildRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayChildRoot).visibility =
                    View.GONE
                if (isHost) {
                    // hostName is the home-side fallback text; centerIcon is passed on both sides
                    // because both share one icon view.
                    linkCard(
                        data?.hostName,
                        itemData?.type_id,
                        data,
                        containerView.findViewById(R.id.centerIcon),
                        containerView.findViewById(R.id.homeTitle)
                    )
                } else {
                    linkCard(
                        data?.guestName,
                        itemData?.type_id,
                        data,
                        containerView.findViewById(R.id.centerIcon),
                        containerView.findViewById(R.id.awayTitle)
                    )
                }
            }
            "23" -> {
                containerView.findViewById<LinearLayout>(R.id.homeNormalRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayNormalRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.homeChangeRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.awayChangeRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.homeChildRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayChildRoot).visibility =
                    View.GONE
                if (isHost) {
                    linkPlayChange(
                        data?.hostName,
                        data,
                        containerView.findViewById(R.id.centerIcon),
                        containerView.findViewById(R.id.homeChangeUpName),
                        containerView.findViewById(R.id.homeChangeDownName)
                    )
                } else {
                    linkPlayChange(
                        data?.guestName,
                        data,
                        containerView.findViewById(R.id.centerIcon),
                        containerView.findViewById(R.id.awayChangeUpName),
                        containerView.findViewById(R.id.awayChangeDownName)
                    )
                }
            }
            "9" -> {
                // The child roots are not touched here; linkGoalType sets only the chosen side's
                // child root.
                containerView.findViewById<LinearLayout>(R.id.homeNormalRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.awayNormalRoot).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.homeChangeRoot).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.awayChangeRoot).visibility =
                    View.GONE
                if (isHost) {
                    linkGoalType(data?.hostName,
                        data,
                        containerView.findViewById(R.id.centerIcon),
                        containerView.findViewById(R.id.homeTitle),
                        containerView.findViewById(R.id.homeChildRoot),
                        containerView.findViewById(R.id.homeChildIcon),
                        containerView.findViewById(R.id.homeChildTitle)
                    )
                } else {
                    linkGoalType(data?.guestName,
                        data,
                        containerView.findViewById(R.id.centerIcon),
                        containerView.findViewById(R.id.awayTitle),
                        containerView.findViewById(R.id.awayChildRoot),
                        containerView.findViewById(R.id.awayChildIcon),
                        containerView.findViewById(R.id.awayChildTitle)
                    )
                }
            }

        }
    }

}
