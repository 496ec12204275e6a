/*
 * Shows a player rating as a one-decimal badge whose background colour depends on the value, and
 * hides the view when there is no positive rating. The layout is inflated once in init, and
 * setPlayerRating updates it in place on each call.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import java.util.Locale

class PlayerRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.player_rating_view_layout, this)
    }

    /**
     * @param rating 评分
     * @param showArrow 是否显示箭头
     */
    fun setPlayerRating(rating: Float?, showArrow: Boolean? = true) {
        // Null, zero and negative ratings all hide the whole view, so callers can pass the raw
        // value without checking it.
        if (rating == null || rating <= 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // The text is rounded to one decimal, e.g. 7.26 shows as "7.3"; Locale.CHINA keeps the
            // dot as the decimal separator.
            findViewById<TextView>(R.id.playerRatingView).text =
                String.format(Locale.CHINA, "%.1f", rating)
            // The band is chosen from the unrounded value, using half-open ranges: below 5, 5–6,
            // 6–7, 7–8, 8–9, and 9 or more. For example, 6.96 shows "7.0" but takes the 6–7
            // background.
            when {
                rating < 5f -> {
                    findViewById<LinearLayout>(R.id.playerRatingRoot)
                        .setBackgroundResource(R.drawable.common_bg_39d1cc_radius8)
                }
                rating < 6f -> {
                    findViewById<LinearLayout>(R.id.playerRatingRoot)
                        .setBackgroundResource(R.drawable.common_bg_77cf83_radius8)
                }
                rating < 7f -> {
                    findViewById<LinearLayout>(R.id.playerRatingRoot)
                        .setBackgroundResource(R.drawable.common_bg_5cb300_radius8)
                }
                rating < 8f -> {
                    findViewById<LinearLayout>(R.id.playerRatingRoot)
                        .setBackgroundResource(R.drawable.common_bg_ff6600_radius8)
                }
                rating < 9f -> {
                    findViewById<LinearLayout>(R.id.playerRatingRoot)
                        .setBackgroundResource(R.drawable.common_bg_ef4049_radius8)
                }
                else -> {
                    findViewById<LinearLayout>(R.id.playerRatingRoot)
                        .setBackgroundResource(R.drawable.common_bg_feae0f_radius8)
                }
            }
        }
    }
}
