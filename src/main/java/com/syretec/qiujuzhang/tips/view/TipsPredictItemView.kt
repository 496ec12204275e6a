/*
 * A prediction row that shows one betting market as a left, middle and right cell plus an optional
 * handicap label, filled from an ArticlePredictModel and the match's sport id. setViewData is the
 * only entry point. It sets the row height from haveResult and sizes the middle cell through
 * adjustMiddleCellWidth. It then works out labels and values for each sport and play type and
 * hands each cell its text, value, predicted flag, real-result flag and haveResult. Football puts
 * the home side ("1") on the left and the away side ("2") on the right, while other sports swap
 * these columns; the middle cell takes result code "3" in both cases.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.model.ArticlePredictModel
import com.syretec.qiujuzhang.tips.model.LiaoMatchBaseInfo
import util.DensityUtils

//预测item的view
class TipsPredictItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): ConstraintLayout(context, attrs) {
    init {
        // Inflating into this makes the row the layout's parent, so every later findViewById
        // depends on the ids in that layout.
        LayoutInflater.from(context).inflate(R.layout.tips_predict_item_view_layout, this)

    }

    /**
     * 正数前缀加 "+"，:2.0  +2.0
     */
    private fun withPlusSign(value: String?): String? {
        // Null or non-numeric text counts as 0, so it gets no sign. For example "2.0" becomes
        // "+2.0", while "-1.5", "0" and "abc" come back unchanged.
        val num = value?.toFloatOrNull() ?: 0f
        return if (num > 0) "+$value" else value
    }

    /**
     * Football play types 2 and 16 let the middle cell take the remaining space by weight; every
     * other case pins it to 80dp with weight 0.
     */
    private fun adjustMiddleCellWidth(sportId: String?, playType: String?) {
        // The cast requires the middle cell's parent to be a LinearLayout; any other parent makes
        // this throw ClassCastException.
        val layoutParams = findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).layoutParams as LinearLayout.LayoutParams
        if (sportId == SportType.SPORT_FOOTBALL.type && (playType == "2" || playType == "16")) {
            // 足球玩法2/16时按权重填充
            layoutParams.weight = 1f
        } else {
            layoutParams.weight = 0f
            layoutParams.width = DensityUtils.dp2px(80f)
        }
        // The edited params are assigned back so the new weight or width is applied.
        findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).layoutParams = layoutParams
    }

    /**
     * The row height is set through this view's layout params, so it must already have params (be
     * added to a parent) before this is called, or the dereference fails.
     */
    fun setViewData(model: ArticlePredictModel?, matchInfo: LiaoMatchBaseInfo?, matchType: String?, haveResult: Boolean, jcFirst: Boolean) {
        // With no model, the row shows a neutral "让\n0" label and three "-" cells with all flags
        // false, and returns before the height or width is changed.
        if (model == null) {
            findViewById<TextView>(R.id.predict_jc_type).setVisibility(VISIBLE)

            findViewById<TextView>(R.id.predict_jc_type).text = "让\n0"
            findViewById<TextView>(R.id.predict_jc_type).setTextColor(ColorUtils.getColorInt(com.syretec.qiujuzhang.R.color.c_333333))
            findViewById<TipsPredictCellView>(R.id.tips_predict_left_cell).setViewData("-", null, false, false, false)
            findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).setVisibility(VISIBLE)
            findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).setViewData("-", null, false, false, false)
            findViewById<TipsPredictCellView>(R.id.tips_predict_right_cell).setViewData("-", null, false, false, false)
            return
        }

        val sportId = matchInfo?.sportId
        // Without a sport id the method leaves whatever was bound before, which matters when the
        // row is reused.
        if (sportId.isNullOrEmpty()) {
            return
        }
        // Rows with results get 43.5dp, and rows without get 40dp.
        if (haveResult) {
            val params = this.getLayoutParams()
            params.height = DensityUtils.dp2px(43.5f)
            this.setLayoutParams(params)
        } else {
            val params = this.getLayoutParams()
            params.height = DensityUtils.dp2px(40f)
            this.setLayoutParams(params)
        }

        // 动态调整中间 cell 宽度
        findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).setVisibility(VISIBLE)
        // The middle cell is made visible again before any branch runs, because the non-football
        // play type 2 branch below may hide it.
        adjustMiddleCellWidth(sportId, model.play_type)


        // Only football with matchType "2" shows the handicap label. For example, ovalue "1" shows
        // "+1" in red, "-0.5" shows in green, and "0" shows in the default colour. An empty value
        // shows "0", and non-numeric text counts as 0, so it appears as-is in the default colour.
        if (matchType == "2" && sportId == SportType.SPORT_FOOTBALL.type) {
            // 正值红色，负值绿色，其余默认色
            var jcTypeColor = ColorUtils.getColorInt(com.syretec.qiujuzhang.R.color.c_333333)
            var text = "0"
            if (model.ovalue.isNullOrEmpty()) {
                jcTypeColor = ColorUtils.getColorInt(com.syretec.qiujuzhang.R.color.c_333333)
            } else {
                val ovalueNum = model.ovalue?.toFloatOrNull() ?: 0f
                if (ovalueNum > 0f) {
                    text = "+${model.ovalue}"
                    jcTypeColor = ColorUtils.getColorInt(com.syretec.qiujuzhang.R.color.c_F34242)
                } else if (ovalueNum < 0f) {
                    text = "${model.ovalue}"
                    jcTypeColor = ColorUtils.getColorInt(com.syretec.qiujuzhang.R.color.c_07A35A)
                } else {
                    text = "${model.ovalue}"
                    jcTypeColor = ColorUtils.getColorInt(com.syretec.qiujuzhang.R.color.c_333333)
                }
            }
            findViewById<TextView>(R.id.predict_jc_type).setVisibility(VISIBLE)
            // When jcFirst is set, the label shows lottery_round instead of the handicap, but it
            // still uses the colour derived from ovalue.
            findViewById<TextView>(R.id.predict_jc_type).text = if (jcFirst) matchInfo?.lottery_round else "让\n${text}"
            findViewById<TextView>(R.id.predict_jc_type).setTextColor(jcTypeColor)
        } else {
            findViewById<TextView>(R.id.predict_jc_type).setVisibility(GONE)
        }

        //文案： 让/平/界
        val itemText = when(sportId) {
            // Unknown play types give an empty label rather than failing.
            SportType.SPORT_FOOTBALL.type -> {
                when (model.play_type){
                    "1" -> "让"
                    "2" -> "平"
                    "3" -> "界"
                    "16" -> "平"
                    else -> ""
                }
            }
            else -> {
                when (model.play_type){
                    "1" -> "让"
                    "2" -> "让"
                    "16" -> "让"
                    "3" -> "界"
                    else -> ""
                }
            }
        }

        //文案：主胜/ 客胜/ 大
        val leftText = when(sportId) {
            // Outside football, play types 1, 2 and 16 put the away win on the left, matching the
            // swapped odds columns used further down.
            SportType.SPORT_FOOTBALL.type -> {
                when (model.play_type){
                    "1" -> "主胜"
                    "2" -> "主胜"
                    "16" -> "主胜"
                    "3" -> "大"
                    else -> ""
                }
            }
            else -> {
                when (model.play_type){
                    "1" -> "客胜"
                    "2" -> "客胜"
                    "16" -> "客胜"
                    "3" -> "大"
                    else -> ""
                }
            }
        }
        //文案：让数值
        val middleNum = when(sportId) {
            SportType.SPORT_FOOTBALL.type -> {
                // For football play 1 the handicap gets a sign: ovalue "1" gives "主+1" and "-1"
                // gives "主-1". Play types 2 and 16 show current_middle, and play 3 shows the raw
                // line.
                when (model.play_type){
                    "1" -> "主" + withPlusSign(model.ovalue)
                    "2" -> model.current_middle
                    "3" -> model.ovalue
                    "16" -> model.current_middle
                    else -> ""
                }
            }
            else -> {
                when (model.play_type){
                    "1" -> "主" + withPlusSign(model.ovalue)
                    "2" -> {
                        // Hiding the cell happens inside the value computation. The "0" is still
                        // passed to the hidden cell further down.
                        findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).setVisibility(GONE)
                        "0"
                    }
                    "16" -> "主" + withPlusSign(model.ovalue)
                    "3" -> model.ovalue
                    else -> ""
                }
            }
        }

        //文案：客胜/ 主胜/ 小
        val rightText = when(sportId) {
            SportType.SPORT_FOOTBALL.type -> {
                when (model.play_type){
                    "1" -> "客胜"
                    "2" -> "客胜"
                    "16" -> "客胜"
                    "3" -> "小"
                    else -> ""
                }
            }
            else -> {
                when (model.play_type){
                    "1" -> "主胜"
                    "2" -> "主胜"
                    "16" -> "主胜"
                    "3" -> "小"
                    else -> ""
                }
            }
        }

        when (sportId) {
            SportType.SPORT_FOOTBALL.type -> {
                // For football the left cell takes current_left and result code "1". It is marked
                // predicted if either the first or the second prediction matches.
                findViewById<TipsPredictCellView>(R.id.tips_predict_left_cell).setViewData(leftText, model.current_left, model.predict_result == "1" || model.second_predict_result == "1", model.real_result == "1", haveResult)
            }
            else -> {
                // Outside football, play types 1, 2 and 16 feed the left cell from current_right
                // with code "2", and play 3 keeps current_left with code "1". Any other play type
                // leaves the left cell with its previous content.
                when (model.play_type){
                    "1" -> findViewById<TipsPredictCellView>(R.id.tips_predict_left_cell).setViewData(leftText, model.current_right, model.predict_result == "2" || model.second_predict_result == "2", model.real_result == "2", haveResult)
                    "2" -> findViewById<TipsPredictCellView>(R.id.tips_predict_left_cell).setViewData(leftText, model.current_right, model.predict_result == "2" || model.second_predict_result == "2", model.real_result == "2", haveResult)
                    "16" -> findViewById<TipsPredictCellView>(R.id.tips_predict_left_cell).setViewData(leftText, model.current_right, model.predict_result == "2" || model.second_predict_result == "2", model.real_result == "2", haveResult)
                    "3" -> findViewById<TipsPredictCellView>(R.id.tips_predict_left_cell).setViewData(leftText, model.current_left, model.predict_result == "1" || model.second_predict_result == "1", model.real_result == "1", haveResult)
                }
            }
        }

        // The middle cell uses the longer overload that also receives sportId and play_type. Its
        // real-result flag is cleared whenever hit_status is "3", even if real_result is "3".
        findViewById<TipsPredictCellView>(R.id.tips_predict_middle_cell).setViewData(itemText, middleNum, model.predict_result == "3" || model.second_predict_result == "3", model.real_result == "3" && model.hit_status != "3", haveResult, true, sportId, model.play_type)

        when (sportId) {
            SportType.SPORT_FOOTBALL.type -> {
                // For football the right cell takes current_right and result code "2", mirroring
                // the left cell.
                findViewById<TipsPredictCellView>(R.id.tips_predict_right_cell).setViewData(rightText, model.current_right, model.predict_result == "2" || model.second_predict_result == "2", model.real_result == "2", haveResult)
            }
            else -> {
                // Outside football the right cell mirrors the left-cell swap. For play types 1, 2
                // and 16 it takes current_left with code "1", and an unknown play type leaves it
                // unchanged.
                when (model.play_type){
                    "1" -> findViewById<TipsPredictCellView>(R.id.tips_predict_right_cell).setViewData(rightText, model.current_left, model.predict_result == "1" || model.second_predict_result == "1", model.real_result == "1", haveResult)
                    "2" -> findViewById<TipsPredictCellView>(R.id.tips_predict_right_cell).setViewData(rightText, model.current_left, model.predict_result == "1" || model.second_predict_result == "1", model.real_result == "1", haveResult)
                    "16" -> findViewById<TipsPredictCellView>(R.id.tips_predict_right_cell).setViewData(rightText, model.current_left, model.predict_result == "1" || model.second_predict_result == "1", model.real_result == "1", haveResult)
                    "3" -> findViewById<TipsPredictCellView>(R.id.tips_predict_right_cell).setViewData(rightText, model.current_right, model.predict_result == "2" || model.second_predict_result == "2", model.real_result == "2", haveResult)
                }
            }
        }
    }
}
