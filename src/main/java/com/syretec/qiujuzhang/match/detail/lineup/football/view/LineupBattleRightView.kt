/*
 * This is the away-side counterpart of the left row: the layout is inflated into this view at
 * construction, and setData writes the player's number, name and position next to the away shirt
 * icon.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.lineup.football.model.SoccerPlayerInfo

class LineupBattleRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr){
    init {
        LayoutInflater.from(context).inflate(R.layout.lineup_battle_right_view_layout,this)
    }

    fun setData(player: SoccerPlayerInfo?){
        // A null player leaves all four views untouched, including the shirt background, because
        // this method is the only place that sets it.
        if (player==null){
            return
        }

        findViewById<ImageView>(R.id.battleRightPlayerIcon).setBackgroundResource(R.drawable.ic_away_shirt)
        findViewById<TextView>(R.id.battleRightPlayerNumber).text = player.shirtNumber
        findViewById<TextView>(R.id.battleRightPlayerName).text = player.playerName
        findViewById<TextView>(R.id.battleRightPlayerPosition).text = player.positionName
    }

}
