/*
 * Shows one tracking entry as a row with a team name, a status text and a status value. The view
 * inflates its own layout in init. setViewData then fills the three texts and restyles the row,
 * the texts and the value badge with the up or down color and background, chosen by the model's up
 * flag.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.list.model.TrackingItemModel
import kotlin.jvm.JvmOverloads
import kotlin.lazy
import app.resources.ColorUtils

class SoccerStatusFoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The lazy lookups run in declaration order before init but resolve nothing then; findViewById
     * happens on the first setViewData, after the layout has been inflated.
     */
    private val teamNameViewLazy = lazy { findViewById<TextView>(R.id.teamNameView) }
    private val teamStatusValueLazy = lazy { findViewById<TextView>(R.id.teamStatusValue) }
    private val teamStatusViewLazy = lazy { findViewById<TextView>(R.id.teamStatusView) }


    /**
     * Resolved once per view at construction and shared by all three texts.
     */
    private val upColor = ColorUtils.getColorInt(R.color.c_EE4848)
    private val downColor = ColorUtils.getColorInt(R.color.c_49A300)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.soccer_status_fold_view_layout, this)

    }

    fun setViewData(model: TrackingItemModel) {
        teamNameViewLazy.value.text = model.team_name
        // teamStatusView receives type_value, while teamStatusValue receives type_text.
        teamStatusViewLazy.value.text = model.type_value
        teamStatusValueLazy.value.text = model.type_text

        // Both branches set the background, all three colors and the badge, so a reused view keeps
        // no styling from its previous model.
        if (model.up) {
            setBackgroundResource(R.drawable.match_zs_up_item_bg)
            teamNameViewLazy.value.setTextColor(upColor)
            teamStatusViewLazy.value.setTextColor(upColor)
            teamStatusValueLazy.value.setTextColor(upColor)
            teamStatusValueLazy.value.setBackgroundResource(R.drawable.tracking_home_trend_flag_bg)
        } else {
            setBackgroundResource(R.drawable.match_zs_down_item_bg)
            teamNameViewLazy.value.setTextColor(downColor)
            teamStatusViewLazy.value.setTextColor(downColor)
            teamStatusValueLazy.value.setTextColor(downColor)
            teamStatusValueLazy.value.setBackgroundResource(R.drawable.tracking_away_trend_flag_bg)
        }
    }

}
