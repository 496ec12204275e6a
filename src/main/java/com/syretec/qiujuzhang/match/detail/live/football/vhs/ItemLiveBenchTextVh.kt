/*
 * Binds a bench event row: an icon picked from the type id, and a title built from the team name
 * of the event's side and the player's name.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ItemLiveBenchTextVh(val context: Context, parent: ViewGroup) :
    BaseVh<LiveBenchTextItem>(context, parent, R.layout.match_soccer_detail_live_bench_event_item) {
    /**
     * Only ids 18, 21 and 22 get their own icons; other ids get the prompt icon, and a null id
     * gives null, which clears the icon.
     */
    private fun genTypeIcon(typeId: Int?): Int? {
        return typeId?.let {
            when (it) {
                21 -> {
                    R.drawable.match_detail_live_icon_y2r
                }

                18 -> {
                    R.drawable.match_detail_live_yellow_icon
                }

                22 -> {
                    R.drawable.match_detail_live_red_icon
                }

                else -> R.drawable.match_detail_live_icon_prompt
            }
        }
    }

    override fun onBind(data: LiveBenchTextItem?, position: Int) {
        val eventItem = data?.itemData
        val typeId = eventItem?.type_id?.toInt()
        val typeIconRes = genTypeIcon(typeId)

        if (typeIconRes != null) {

            containerView.findViewById<ImageView>(R.id.ingEventIcon)
                .setImageResource(typeIconRes)
        } else {
            containerView.findViewById<ImageView>(R.id.ingEventIcon)
                .setImageDrawable(null)
        }

        val name = eventItem?.player_name
        // A null or empty player name adds nothing; otherwise a dash is put before it, so name N
        // gives "-N".
        val typeStr = if (name.isNullOrEmpty()) {
            ""
        } else {
            "-$name"
        }

        // The host name is used only when isHost() returns true; false or a null item falls to the
        // guest name.
        val teamName = if (eventItem?.isHost() == true) {
            data?.hostName
        } else {
            data?.guestName
        }

        // Team "A" with player "B" gives "（A）-B", and a null team name prints as "（null）" through
        // the string template.
        containerView.findViewById<TextView>(R.id.ingEventTitle).text = "（${teamName}）${typeStr}"

    }
}
