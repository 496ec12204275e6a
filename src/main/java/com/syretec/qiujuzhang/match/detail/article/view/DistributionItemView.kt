/*
 * Draws a horizontal bar of up to three colored segments from the model's left, middle and right
 * counts, which arrive as strings. setViewData turns the counts into whole percentages, writes the
 * labels, title and total, and then picks segments by which counts are non-zero. One segment gets
 * fully rounded corners, and two or three get rounded outer ends. Only some match_type, play_type
 * and sport_id combinations show the middle segment; all others show only left and right. When
 * more than one segment shows, its layout weight is raised to at least minPercent so a small share
 * stays visible.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.article.model.ArticleDistributionDetail
import util.DensityUtils
import kotlin.math.roundToInt

/**
 *  主客胜大小分布图组件
 */
class DistributionItemView(context: Context?) : LinearLayout(context) {
    /**
     * Kotlin runs init blocks and property initializers in source order, so the layout is inflated
     * before the drawables below are built; none of them touch the views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.distribution_item_view_layout, this)
    }

    private val redColor = ColorUtils.getColorInt(R.color.c_EE4848)
    private val orangeColor = ColorUtils.getColorInt(R.color.c_FFA011)
    private val blueColor = ColorUtils.getColorInt(R.color.c_1678FC)
    /**
     * Only layout weights are raised to this floor; the label texts are set earlier and keep the
     * computed percentages.
     */
    private val minPercent = 10 // 最小显示百分比

    // 全圆角背景
    private val leftBackground = GradientDrawable().apply {
        // Fully rounded shapes are used when a single segment fills the bar.
        cornerRadius = DensityUtils.dp2px(7f).toFloat()
        setColor(redColor)
    }
    private val centerBackground = GradientDrawable().apply {
        cornerRadius = DensityUtils.dp2px(7f).toFloat()
        setColor(orangeColor)
    }
    private val rightBackground = GradientDrawable().apply {
        cornerRadius = DensityUtils.dp2px(7f).toFloat()
        setColor(blueColor)
    }

    // 局部圆角背景
    private val leftRoundedBackground = GradientDrawable().apply {
        // This rounds only the left end, for the leftmost of two or three segments.
        cornerRadii = cornerRadii(7f, 0f, 0f, 7f)
        setColor(redColor)
    }
    private val centerPlainBackground = GradientDrawable().apply {
        setColor(orangeColor)
    }
    private val rightRoundedBackground = GradientDrawable().apply {
        cornerRadii = cornerRadii(0f, 7f, 7f, 0f)
        setColor(blueColor)
    }

    /**
     * GradientDrawable.cornerRadii takes eight values, an x and y radius per corner, clockwise
     * from top-left; each corner is converted from dp and used for both.
     */
    private fun cornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float): FloatArray {
        return floatArrayOf(
            DensityUtils.dp2px(topLeft).toFloat(), DensityUtils.dp2px(topLeft).toFloat(),
            DensityUtils.dp2px(topRight).toFloat(), DensityUtils.dp2px(topRight).toFloat(),
            DensityUtils.dp2px(bottomRight).toFloat(), DensityUtils.dp2px(bottomRight).toFloat(),
            DensityUtils.dp2px(bottomLeft).toFloat(), DensityUtils.dp2px(bottomLeft).toFloat()
        )
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(model: ArticleDistributionDetail) {
        // Null or non-numeric strings count as zero.
        val leftCount = model.left?.toIntOrNull() ?: 0
        val centerCount = model.middle?.toIntOrNull() ?: 0
        val rightCount = model.right?.toIntOrNull() ?: 0
        val total = (leftCount + centerCount + rightCount).toFloat()

        // When every count is zero the method returns before touching any view, so the views keep
        // their earlier content.
        if (total == 0f) return // 避免除0

        // 计算百分比，右侧取余数保证总和为100
        var leftPercent = (leftCount * 100 / total).roundToInt()
        var centerPercent = (centerCount * 100 / total).roundToInt()
        var rightPercent =  100-leftPercent-centerPercent

        // 设置权重
        val leftParams = findViewById<View>(R.id.distributionLeft).layoutParams as LayoutParams
        val centerParams = findViewById<View>(R.id.distributionCenter).layoutParams as LayoutParams
        val rightParams = findViewById<View>(R.id.distributionRight).layoutParams as LayoutParams

        // 设置文本内容
        val leftText = if (model.play_type == "3") {
            "大:$leftPercent%"
        } else {
            "主胜:$leftPercent%"
        }

        val centerText = "平:$centerPercent%"

        val rightText = if (model.play_type == "3") {
            "小:$rightPercent%"
        } else {
            "客胜:$rightPercent%"
        }

        findViewById<TextView>(R.id.distributionLeftText).text = leftText
        findViewById<TextView>(R.id.distributionCenterText).text = centerText
        findViewById<TextView>(R.id.distributionRightText).text = rightText
        findViewById<TextView>(R.id.distributionTitle).text = model.play_desc
        // total is a float sum of whole counts, so roundToInt just gives that sum back.
        findViewById<TextView>(R.id.distributionCount).text = "(${total.roundToInt()}条)"

        // Only these three combinations show the middle segment; every other model takes the
        // two-segment else branch.
        if ((model.match_type == "1" && model.play_type == "2" && model.sport_id == "1") ||
            (model.match_type == "2" && model.play_type == "2") ||
            (model.match_type == "2" && model.play_type == "16")
         ) {
            // The cases match which counts are non-zero. The first three show one segment, which
            // keeps its weight from the layout. The next three show a pair. With non-negative
            // counts, the else branch means all three are positive.
            when {
                leftCount > 0 && centerCount == 0 && rightCount == 0 -> {
                    findViewById<View>(R.id.distributionLeft).background = leftBackground
                    findViewById<View>(R.id.distributionCenter).visibility = View.GONE
                    findViewById<View>(R.id.distributionRight).visibility = View.GONE
                }

                leftCount == 0 && centerCount > 0 && rightCount == 0 -> {
                    findViewById<View>(R.id.distributionLeft).visibility = View.GONE
                    findViewById<View>(R.id.distributionCenter).background = centerBackground
                    findViewById<View>(R.id.distributionRight).visibility = View.GONE
                }

                leftCount == 0 && centerCount == 0 && rightCount > 0 -> {
                    findViewById<View>(R.id.distributionLeft).visibility = View.GONE
                    findViewById<View>(R.id.distributionCenter).visibility = View.GONE
                    findViewById<View>(R.id.distributionRight).background = rightBackground
                }

                // Here the center is the right end, so it gets its own drawable rounded on the
                // right. Example: counts 1 and 19 give 5% and 95%, so the weights become 10 and
                // 90.
                leftCount > 0 && centerCount > 0 && rightCount == 0 -> {
                    findViewById<View>(R.id.distributionLeft).background = leftRoundedBackground
                    findViewById<View>(R.id.distributionCenter).background =
                        GradientDrawable().apply {
                            cornerRadii = cornerRadii(0f, 7f, 7f, 0f)
                            setColor(orangeColor)
                        }
                    findViewById<View>(R.id.distributionRight).visibility = View.GONE

                    if (leftPercent < minPercent) {
                        centerPercent = 100 - minPercent
                        leftPercent = minPercent
                    } else if (centerPercent < minPercent) {
                        leftPercent = 100 - minPercent
                        centerPercent = minPercent
                    }

                    leftParams.weight = leftPercent.toFloat()
                    centerParams.weight = centerPercent.toFloat()
                }

                // Left and right are both rounded on their outer ends. At most one side can be
                // under 10%, because the two shares add to 100.
                leftCount > 0 && centerCount == 0 && rightCount > 0 -> {
                    findViewById<View>(R.id.distributionLeft).background = leftRoundedBackground
                    findViewById<View>(R.id.distributionCenter).visibility = View.GONE
                    findViewById<View>(R.id.distributionRight).background =
                        rightRoundedBackground

                    if (leftPercent < minPercent) {
                        rightPercent = 100 - minPercent
                        leftPercent = minPercent
                    } else if (rightPercent < minPercent) {
                        leftPercent = 100 - minPercent
                        rightPercent = minPercent
                    }
                    leftParams.weight = leftPercent.toFloat()
                    rightParams.weight = rightPercent.toFloat()
                }

                // Here the center is the left end, so it gets a new drawable rounded on the left.
                leftCount == 0 && centerCount > 0 && rightCount > 0 -> {
                    findViewById<View>(R.id.distributionLeft).visibility = View.GONE
                    findViewById<View>(R.id.distributionCenter).background =
                        GradientDrawable().apply {
                            cornerRadii = cornerRadii(7f, 0f, 0f, 7f)
                            setColor(orangeColor)
                        }
                    findViewById<View>(R.id.distributionRight).background =
                        rightRoundedBackground

                    if (centerPercent < minPercent) {
                        rightPercent = 100 - minPercent
                        centerPercent = minPercent
                    } else if (rightPercent < minPercent) {
                        centerPercent = 100 - minPercent
                        rightPercent = minPercent
                    }
                    centerParams.weight = centerPercent.toFloat()
                    rightParams.weight = rightPercent.toFloat()
                }

                else -> {
                    // All three ends are fixed: left rounded on its left, center square, right
                    // rounded on its right.
                    findViewById<View>(R.id.distributionLeft).background = leftRoundedBackground
                    findViewById<View>(R.id.distributionCenter).background =
                        centerPlainBackground
                    findViewById<View>(R.id.distributionRight).background =
                        rightRoundedBackground

                    // 应用最小显示规则
                    leftPercent =
                        if (leftPercent < minPercent) minPercent else leftPercent
                    centerPercent =
                        if (centerPercent < minPercent) minPercent else centerPercent
                    rightPercent =
                        if (rightPercent < minPercent) minPercent else rightPercent

                    (leftParams).weight = leftPercent.toFloat()
                    centerParams.weight = centerPercent.toFloat()
                    rightParams.weight = rightPercent.toFloat()
                }
            }
        } else {
            // The center label is hidden here, but the middle count still counts toward total. If
            // the model has a middle value, the left and right labels then add to less than 100.
            findViewById<TextView>(R.id.distributionCenterText).visibility = View.GONE
            when {
                // A zero left count with a positive right count shows the right segment alone,
                // fully rounded.
                leftCount == 0 && rightCount > 0 -> {
                    findViewById<View>(R.id.distributionLeft).visibility = View.GONE
                    findViewById<View>(R.id.distributionCenter).visibility = View.GONE
                    findViewById<View>(R.id.distributionRight).background = rightBackground
                }

                leftCount > 0 && rightCount == 0 -> {
                    findViewById<View>(R.id.distributionCenter).visibility = View.GONE
                    findViewById<View>(R.id.distributionRight).visibility = View.GONE
                    findViewById<View>(R.id.distributionLeft).background = leftBackground
                }

                else -> {
                    findViewById<View>(R.id.distributionCenter).visibility = View.GONE
                    findViewById<View>(R.id.distributionLeft).background = leftRoundedBackground
                    findViewById<View>(R.id.distributionRight).background = rightRoundedBackground

                    // Because the two shares add to 100, raising one to 10 sets the other to 90.
                    // Counts 1 and 24 give 4% and 96%, so the weights become 10 and 90.
                    if (leftPercent < minPercent) {
                        rightPercent = 100 - minPercent
                        leftPercent = minPercent
                    } else if (rightPercent < minPercent) {
                        leftPercent = 100 - minPercent
                        rightPercent = minPercent
                    }
                    leftParams.weight = leftPercent.toFloat()
                    rightParams.weight = rightPercent.toFloat()
                }
            }
        }
    }
}
