/*
 * Draws a two-sided comparison bar. A rounded background fills the view, and a left bar and a
 * right bar grow outward from the horizontal center in colors read from XML attributes.
 * setProgress stores both values and invalidates. onDraw then splits half the view width between
 * the two bars in proportion to those values.
 */
package com.syretec.qiujuzhang.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.syretec.qiujuzhang.common.R

class DoubleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * These are relative weights, not fractions: only the ratio of leftProgress to rightProgress
     * changes the drawing.
     */
    private var leftProgress = 0f
    private var rightProgress = 0f

    // 绘制背景和进度条的画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 背景色
    private var backgroundColor: Int = Color.parseColor("#FFEBEBEE")

    // 左侧进度条的颜色
    private var leftColor: Int = Color.parseColor("#FFEE4848")

    // 右侧进度条的颜色
    private var rightColor: Int = Color.parseColor("#FF1867FF")

    // 左侧进度条圆角大小
    private var leftRadius: Float = 4f

    // 右侧进度条圆角大小
    private var rightRadius: Float = 4f

    private val rectF = RectF()

    init {
        // 从XML中获取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoubleProgressBar)

        backgroundColor = typedArray.getColor(R.styleable.DoubleProgressBar_double_bg_color, Color.parseColor("#FFEBEBEE"))



        leftColor = typedArray.getColor(R.styleable.DoubleProgressBar_left_bg_color, Color.parseColor("#FFEE4848"))
        rightColor = typedArray.getColor(R.styleable.DoubleProgressBar_right_bg_color, Color.parseColor("#FF1867FF"))

        // Without the attribute the radius becomes 0, replacing the 4f set at declaration.
        leftRadius = typedArray.getDimension(R.styleable.DoubleProgressBar_double_left_radius, 0f)
        rightRadius = typedArray.getDimension(R.styleable.DoubleProgressBar_double_right_radius, 0f)
    }


    // 设置左右两侧的进度
    fun setProgress(leftProgress: Float, rightProgress: Float) {
        this.leftProgress = leftProgress
        this.rightProgress = rightProgress
        invalidate() // 重新绘制视图
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so the left bar rounds only its outer left corners and the right bar only
        // its right ones.
        val leftOutterRadius = floatArrayOf(leftRadius,leftRadius,0f,0f,0f,0f,leftRadius,leftRadius)
        val rightOutterRadius = floatArrayOf(0f,0f,rightRadius,rightRadius,rightRadius,rightRadius,0f,0f)
        // 计算左右两侧的宽度
        rectF.set(0f,0f,width.toFloat(),height.toFloat())
        // 整数除法取中点
        val leftWidth = (width / 2).toFloat()

        // Pixels per unit of progress. Example: width 200 gives leftWidth 100; with left 3 and
        // right 1, point is 25, so the left bar spans 25..100 and the right bar spans 100..125.
        val point = leftWidth / (leftProgress + rightProgress)

        // 绘制背景
        paint.color = backgroundColor
        // leftRadius is the x radius and rightRadius the y radius of all four background corners.
        canvas.drawRoundRect(rectF,leftRadius, rightRadius,paint)

        // 绘制左侧进度条
        paint.color = leftColor
        val leftPath = Path()
        val leftRectF = RectF()
        leftRectF.set(leftWidth - point * leftProgress,0f,leftWidth,height.toFloat())
        leftPath.addRoundRect(leftRectF,leftOutterRadius,Path.Direction.CW)

        canvas.drawPath(leftPath,paint)

        // 绘制右侧进度条
        paint.color = rightColor
        val rightPath = Path()
        val rightRectF = RectF()
        rightRectF.set(leftWidth,0f, leftWidth + rightProgress * point,height.toFloat())
        rightPath.addRoundRect(rightRectF,rightOutterRadius,Path.Direction.CW)
        canvas.drawPath(rightPath,paint)
    }
}
