/*
 * Fills one row with a trend's odds type name and count text, then colors the row by keywords
 * found in count_text.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.list.model.MatchTeamStatusItemInfo

class TrackingTrendsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.tracking_trends_view_layout, this)
    }

    /**
     * The views are looked up again on every call. Both branches set text color and background, so
     * a reused row never keeps styling from its previous data.
     */
    fun setViewData(trend: MatchTeamStatusItemInfo) {
        findViewById<TextView>(R.id.tracking_trend_type).text = trend.odds_type_name
        findViewById<TextView>(R.id.tracking_trend_value).text = trend.count_text
        // The first branch is taken if count_text contains any of 赢, 大 or 胜. For example, "3连赢"
        // matches, while any other text, including an empty string, falls to the second branch.
        if (trend.count_text.contains("赢") || trend.count_text.contains("大") || trend.count_text.contains(
                "胜"
            )
        ) {
            findViewById<TextView>(R.id.tracking_trend_type).setTextColor(ColorUtils.getColorInt(R.color.c_EE4848))
            findViewById<TextView>(R.id.tracking_trend_value).setTextColor(ColorUtils.getColorInt(R.color.c_EE4848))
            findViewById<TextView>(R.id.tracking_trend_type).setBackgroundResource(R.drawable.tracking_home_trend_flag_bg)
        } else {
            findViewById<TextView>(R.id.tracking_trend_type).setTextColor(ColorUtils.getColorInt(R.color.c_49A300))
            findViewById<TextView>(R.id.tracking_trend_value).setTextColor(ColorUtils.getColorInt(R.color.c_49A300))
            findViewById<TextView>(R.id.tracking_trend_type).setBackgroundResource(R.drawable.tracking_away_trend_flag_bg)
        }
    }
}
