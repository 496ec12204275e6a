/*
 * Shows an article's bottom row: a play-type label, a deadline text and a nested price view, all
 * inflated from one layout. setBottomInfo sets the label by app channel, then, if a model is
 * given, formats its buyEndTime against DateTimeUtils.getSecondTime() and passes price data, an
 * expired flag and an empty-image flag to the price view.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppConfig
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.view.TipsPricePartView

class ArticlePricePartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the children to this view, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.article_price_part_view_layout, this)
    }

    /**
     * 格式化截止时间
     * @param endTime 截止时间戳
     * @return 格式化后的截止时间字符串
     */
    private fun formatEndTime(endTime: Long): String {
        val secondTime = DateTimeUtils.getSecondTime()
        // The expired check comes first, so a deadline that has already passed today reads as
        // closed rather than as a time today.
        return when {
            endTime < secondTime -> "已截止"
            DateTimeUtils.isLocalToday(endTime) -> "今天${DateTimeUtils.getHHmmString(endTime)}截止"
            DateTimeUtils.isTomorrowToday(endTime) -> "明天${DateTimeUtils.getHHmmString(endTime)}截止"
            else -> "${DateTimeUtils.getMMDDHHMMString(endTime)}截止"
        }
    }


    fun setBottomInfo(
        playTag:String?,
        model: HomeArticleLiaoModel?
    ) {
        // On the dy_qjz channel the label is hidden and its text is left as it was.
        if (AppConfig.APP_CHANNEL == "dy_qjz") {
            findViewById<TextView>(R.id.article_play_type).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.article_play_type).visibility = View.VISIBLE
            // A null playTag gives empty text; otherwise the tag is followed by " | ".
            findViewById<TextView>(R.id.article_play_type).text =
                playTag?.plus(" | ") ?: ""
        }

        // With a null model the deadline text and price view keep whatever they showed before.
        if (model != null) {
            findViewById<TextView>(R.id.article_end_time).text =
                formatEndTime(model.buyEndTime)

            // The fourth argument repeats formatEndTime's expiry test, and the fifth is true when
            // hit_img is null or empty.
            findViewById<TipsPricePartView>(R.id.article_price_part_view).setViewData(
                model.uid,
                model.priceType,
                model.price,
                model.buyEndTime < DateTimeUtils.getSecondTime(),
                model.hit_img.isNullOrEmpty()
            )
        }
    }
}
