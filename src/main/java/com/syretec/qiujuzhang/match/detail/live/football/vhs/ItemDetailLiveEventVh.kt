/*
 * Binds one live-event row: an icon chosen from the event's numeric type id, the event time and
 * text, and background colors taken from the event's color string. genTypeIcon maps the id to a
 * drawable, and the goal type refines id 9. onBind then colors the icon background and the content
 * area, and it hides the divider unless the color is exactly "#DEE8FF". A null item or type id
 * clears the icon.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ItemDetailLiveEventVh(val context: Context, parent: ViewGroup) :
    BaseVh<LiveEventItem>(context, parent, R.layout.match_soccer_detail_live_event_item) {

    /**
     * Returns null only when typeId is null; any other id reaches some branch, and unlisted ids
     * fall to the prompt icon.
     */
    private fun genTypeIcon(typeId: Int?, goalType: String?): Int? {
        return typeId?.let {
            // Branches are tried top to bottom and the first match wins, so 5 uses the time icon
            // and 32 takes the prompt icon from the 31..35 range.
            when (it) {
                in 1..7 -> {
                    R.drawable.match_detail_live_icon_time
                }

                8 -> {
                    R.drawable.match_detail_live_icon_ball
                }

                9 -> {
                    // For id 9 the goal type string decides: "2" gives one icon, "4" and "5" share
                    // the gold point icon, and anything else, including null, gives the ball icon.
                    when (goalType) {
                        "2" -> R.drawable.score_outs_live_word_point_failed
                        "4" -> R.drawable.scoore_gold_point_icon
                        "5" -> R.drawable.scoore_gold_point_icon
                        else -> R.drawable.match_detail_live_icon_ball
                    }

                }

                18 -> {
                    R.drawable.match_detail_live_yellow_icon
                }

                21 -> {
                    R.drawable.match_detail_live_icon_y2r
                }

                22 -> {
                    R.drawable.match_detail_live_red_icon
                }

                23 -> {
                    R.drawable.ic_event_live_in_out
                }

                in 31..35 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                24, 26, 27, 28, 29 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                30 -> {
                    R.drawable.match_detail_live_corner_icon
                }

                40 -> {
                    R.drawable.match_detail_live_icon_missed
                }

                50, 41 -> {
                    R.drawable.match_detail_live_icon_time
                }

                83 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                94 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                85 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                86 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                107 -> {
                    R.drawable.match_detail_live_icon_prompt
                }

                else -> R.drawable.match_detail_live_icon_prompt
            }
        }

    }

    override fun onBind(data: LiveEventItem?, position: Int) {
        val eventItem = data?.itemData

        // A null item or a null type_id leaves typeId null, which clears the icon below.
        val typeId = eventItem?.type_id?.toInt()
        val typeIconRes = genTypeIcon(typeId, eventItem?.goal_type)
        if (typeIconRes != null) {
            containerView.findViewById<ImageView>(R.id.ingEventIcon).setImageResource(typeIconRes)

            // The icon background follows the item color when that color is non-empty and is white
            // otherwise; this runs only when an icon was set.
            if (!eventItem?.color.isNullOrEmpty()) {
                containerView.findViewById<ImageView>(R.id.ingEventIcon)
                    .setBackgroundColor(Color.parseColor(eventItem?.color))
            } else {
                containerView.findViewById<ImageView>(R.id.ingEventIcon)
                    .setBackgroundColor(Color.WHITE)
            }
        } else {
            containerView.findViewById<ImageView>(R.id.ingEventIcon).setImageDrawable(null)
        }

        containerView.findViewById<TextView>(R.id.ingEventTime).text = eventItem?.time_show
        containerView.findViewById<TextView>(R.id.ingEventTitle).text = eventItem?.text

        // A null or empty color gives a transparent content area and no divider.
        if (eventItem?.color.isNullOrEmpty()) {
            containerView.findViewById<ConstraintLayout>(R.id.contentPartView)
                .setBackgroundColor(Color.TRANSPARENT)
            containerView.findViewById<View>(R.id.detailEventDividerView).visibility = View.GONE
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.contentPartView)
                .setBackgroundColor(Color.parseColor(eventItem?.color))
            // This is an exact, case-sensitive string match, so "#dee8ff" still colors the row but
            // keeps the divider hidden.
            if (eventItem?.color == "#DEE8FF") {
                containerView.findViewById<View>(R.id.detailEventDividerView).visibility =
                    View.VISIBLE
            } else {
                containerView.findViewById<View>(R.id.detailEventDividerView).visibility =
                    View.GONE
            }
        }

    }
}
