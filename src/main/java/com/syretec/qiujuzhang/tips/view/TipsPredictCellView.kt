/*
 * A single option cell shows market text above odds text. setViewData styles the cell by whether
 * the author recommended the option, whether it is the real result and whether results exist. The
 * layout is inflated into this ConstraintLayout at construction. Each setViewData call sets every
 * styled property again: background, colours, badge visibility, odds visibility and top margin.
 * Because of this, a reused cell keeps nothing from its previous data. The global odds-control
 * flag from AppConfigManager has the last say over whether the odds line shows.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.SportType
import util.DensityUtils

/**
 * 单个盘口玩法
 */
class TipsPredictCellView
/**
 * The generated overloads give both the (Context) constructor for code and the (Context,
 * AttributeSet) constructor used by XML inflation.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.tips_predict_cell_view_layout, this)
    }

    /**
     * @param text 盘口
     * @param value 赔率
     * @param authorPredict 作者推荐
     * @param realResult 是否为真实结果
     * @param haveResult 是否有赛果
     */
    fun setViewData(
        text: String?,
        value: String?,
        authorPredict: Boolean,
        realResult: Boolean,
        haveResult: Boolean,
        center: Boolean? = null,
        sportId: String? = null,
        playType: String? = null
    ) {
        findViewById<TextView>(R.id.predict_cell_top).text = text
        findViewById<TextView>(R.id.predict_cell_bottom).text = value
        // This early hide is not final, because the odds-control block at the end sets this
        // visibility again in both of its branches.
        if (value.isNullOrEmpty()) {
            findViewById<TextView>(R.id.predict_cell_bottom).visibility = View.GONE
        }
        if (authorPredict) {
            findViewById<ConstraintLayout>(R.id.tips_predict_selected).setBackgroundResource(R.drawable.tips_predict_cell_true_bg)
            findViewById<TextView>(R.id.tips_predict_author).visibility = View.VISIBLE
            findViewById<TextView>(R.id.predict_cell_top).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            findViewById<TextView>(R.id.predict_cell_bottom).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
        } else {
            // For a cell the author did not pick, a centre cell gets the f3f6f8 background. The
            // exception is football with play type "2" or "16", which keeps the same f0f6fa
            // background as non-centre cells.
            if (center == true) {
                if (sportId == SportType.SPORT_FOOTBALL.type && (playType == "2" || playType == "16")) {
                    findViewById<ConstraintLayout>(R.id.tips_predict_selected).setBackgroundResource(R.drawable.common_bg_f0f6fa_radius_4)
                } else {
                    findViewById<ConstraintLayout>(R.id.tips_predict_selected).setBackgroundResource(R.drawable.common_bg_f3f6f8_radius_4)
                }
            } else {
                findViewById<ConstraintLayout>(R.id.tips_predict_selected).setBackgroundResource(R.drawable.common_bg_f0f6fa_radius_4)
            }
            findViewById<TextView>(R.id.tips_predict_author).visibility = View.GONE
            findViewById<TextView>(R.id.predict_cell_top).setTextColor(ColorUtils.getColor(R.color.c_333333))
            findViewById<TextView>(R.id.predict_cell_bottom).setTextColor(ColorUtils.getColor(R.color.c_333333))
        }

        // The real-result badge is set explicitly in both branches, so a reused cell never keeps a
        // stale badge.
        if (realResult) {
            findViewById<ImageView>(R.id.tips_cell_real).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.tips_cell_real).visibility = View.GONE
        }
        if (haveResult) {
            // The cast requires tips_predict_selected to sit directly inside a FrameLayout in the
            // inflated layout; any other parent type throws ClassCastException.
            val params = findViewById<ConstraintLayout>(R.id.tips_predict_selected).layoutParams as FrameLayout.LayoutParams
            // When results exist, the cell is shifted down 3.5dp. The else branch resets the
            // margin to 0.
            params.topMargin = DensityUtils.dp2px(3.5f)
            findViewById<ConstraintLayout>(R.id.tips_predict_selected).layoutParams = params
        } else {
            val params = findViewById<ConstraintLayout>(R.id.tips_predict_selected).layoutParams as FrameLayout.LayoutParams
            params.topMargin = DensityUtils.dp2px(0f)
            findViewById<ConstraintLayout>(R.id.tips_predict_selected).layoutParams = params
        }
        // 控制赔率时隐藏赔率
        if (AppConfigManager.instance.isControlOdds()) {
            findViewById<TextView>(R.id.predict_cell_bottom).visibility = View.GONE
        } else {
            // Without odds control, the odds show only when value is non-empty, matching the
            // earlier check.
            findViewById<TextView>(R.id.predict_cell_bottom).visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
