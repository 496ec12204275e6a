/*
 * Shows one injured or absent player. The layout is inflated at construction; setData then picks a
 * home or away shirt from isHome and shows or hides each text field depending on whether its value
 * is present.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.lineup.football.model.SoccerPlayerInjuryInfo

class LineupInjuryView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :  ConstraintLayout(context, attrs, defStyleAttr){
    init {
        LayoutInflater.from(context).inflate(R.layout.lineup_injury_view_layout,this)
    }

    fun setData(info: SoccerPlayerInjuryInfo,isHome:Boolean) {
        findViewById<ImageView>(R.id.injuryPlayerIcon).setBackgroundResource(if (isHome) R.drawable.ic_home_shirt
        else R.drawable.ic_away_shirt)
        // The shirt number is always written, with no null check, while the fields below hide
        // their view when the value is null or empty.
        findViewById<TextView>(R.id.injuryPlayerNumber).findViewById<TextView>(R.id.injuryPlayerNumber).text = info.shirtNumber

        // Each optional field sets visibility in both branches, so a view that was hidden for one
        // player becomes visible again when it is refilled for the next.
        if (info.playerName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.injuryPlayerName).isVisible = false
        } else {
            findViewById<TextView>(R.id.injuryPlayerName).isVisible = true
            findViewById<TextView>(R.id.injuryPlayerName).text = info.playerName
        }

        if (info.position.isNullOrEmpty()) {
            findViewById<TextView>(R.id.injuryPlayerPosition).isVisible = false
        } else {
            findViewById<TextView>(R.id.injuryPlayerPosition).isVisible = true
            findViewById<TextView>(R.id.injuryPlayerPosition).text = info.position
        }

        if (info.reason.isNullOrEmpty()) {
            findViewById<TextView>(R.id.injuryPlayerReason).isVisible = false
        } else {
            findViewById<TextView>(R.id.injuryPlayerReason).isVisible = true
            findViewById<TextView>(R.id.injuryPlayerReason).text = info.reason
        }

        // Statistics and identity share one label, joined by two spaces, with null turned into
        // empty text. If both are null, the string is just the two spaces, which the check strips
        // to empty and hides. Statistics "3" with no identity shows "3" followed by the separator.
        val content = "${info.statistics.orEmpty()}  ${info.identity.orEmpty()}"
        if (content.replace(" ","").isEmpty()) {
            findViewById<TextView>(R.id.injuryPlayerCountAndPosition).isVisible = false
        } else {
            findViewById<TextView>(R.id.injuryPlayerCountAndPosition).isVisible = true
            findViewById<TextView>(R.id.injuryPlayerCountAndPosition).text = content
        }
    }
}
