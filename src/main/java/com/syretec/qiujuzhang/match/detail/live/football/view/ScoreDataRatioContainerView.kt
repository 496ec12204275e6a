/*
 * Builds one statistics row in code. It inflates its layout, passes the home value to the left
 * DataRatioView and the away value to the right one, with a flag giving the side, and fills the
 * title and value labels from info.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel

/**
 * The only constructor takes data, so this view can only be created in code, not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class ScoreDataRatioContainerView(
    info: MatchStaticsModel?,
    homeValue : Float,
    awayValue : Float,
    context: Context?,
) : LinearLayout(context){

    init {
        inflate(context, R.layout.score_data_ratio_container_view_layiout, this)
        findViewById<DataRatioView>(R.id.leftRatioView).apply {
            setData(true, homeValue)
        }
        findViewById<DataRatioView>(R.id.rightRatioView).apply {
            setData(false, awayValue)
        }

        findViewById<TextView>(R.id.centerRatioTitle).text = info?.name
        findViewById<TextView>(R.id.leftRatio).text = info?.team1.toString()
        findViewById<TextView>(R.id.rightRatioValue).setText(info?.team2.toString())
    }
}
