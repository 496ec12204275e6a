/*
 * Draws a radar chart that compares a home side and an away side. setDataList stores one label,
 * one home radius and one away radius per axis, then requests a redraw. onDraw draws a grey grid
 * of circles and spokes around a point 110dp from the left edge and half the view's height down.
 * It then joins the radii into two closed polygons. switchHomeState and switchAwayState toggle
 * whether each polygon is filled, and each call redraws. All shapes share the two Path objects and
 * three Paints, and onDraw changes their colours as it goes.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.resources.ColorUtils
import app.resources.DarkModeUtils
import com.syretec.qiujuzhang.R
import util.DensityUtils
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class SoccerMultiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    /**
     * The three lists are index-aligned. labels needs at least as many entries as homeRadios, or
     * onDraw throws when it reads labels[index].
     */
    private val labels = ArrayList<String>()
    /**
     * Radii are used directly as pixel distances from the centre, with no scaling to the grid, so
     * a value of 67.5dp in pixels reaches the outermost circle.
     */
    private val homeRadios = ArrayList<Float>()
    private val awayRadios = ArrayList<Float>()
    private val radiusPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val homePath = Path()
    private val awayPath = Path()
    private var bgColor : Int = 0
    //主队填充色
    private var homeColorFill : Int = 0
    //客队填充色
    private var awayColorFill : Int = 0
    //主队线条色
    private var homeColorStroke : Int = 0
    //客队线条色
    private var awayColorStroke : Int = 0

    //关闭主队状态
    private var homeClosed = false
    //关闭客队状态
    private var awayClosed = false

    /**
     * Only the background colour differs between dark and light mode; the fill, stroke and grid
     * colours are the same in both branches.
     */
    init {
        //灰色线使用的画笔
        radiusPaint.strokeWidth = DensityUtils.dp2px(1f).toFloat()
        radiusPaint.style = Paint.Style.STROKE

        textPaint.color = ColorUtils.instance.getColorInt(R.color.c_333333)
        textPaint.textSize = DensityUtils.dp2px(12f).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

        colorPaint.style = Paint.Style.FILL
        if (DarkModeUtils.instance.isDarkModel()){
            bgColor = ColorUtils.instance.getColorInt(R.color.c_191919)
            homeColorFill = ColorUtils.instance.getColorInt(R.color.c_EE4848_14)
            awayColorFill = ColorUtils.instance.getColorInt(R.color.c_1867FF_15)
            radiusPaint.color = ColorUtils.instance.getColorInt(R.color.c_EEEEEE)
            homeColorStroke = ColorUtils.instance.getColorInt(R.color.c_EE4848)
            awayColorStroke = ColorUtils.instance.getColorInt(R.color.c_1867FF)
        } else{
            bgColor = ColorUtils.instance.getColorInt(R.color.c_white)
            homeColorFill = ColorUtils.instance.getColorInt(R.color.c_EE4848_14)
            awayColorFill = ColorUtils.instance.getColorInt(R.color.c_1867FF_15)
            radiusPaint.color = ColorUtils.instance.getColorInt(R.color.c_EEEEEE)
            homeColorStroke = ColorUtils.instance.getColorInt(R.color.c_EE4848)
            awayColorStroke = ColorUtils.instance.getColorInt(R.color.c_1867FF)
        }
    }

    /**
     * The angle is in degrees, measured clockwise from straight up. Angle 0 gives radian 90°, so
     * the point is (cx, cy - radius); angle 90 gives radian 0, so it is (cx + radius, cy). y is
     * subtracted because screen y grows downward.
     */
    private fun pointOnCircle(cx: Float, cy: Float, radius: Float, angle: Float): PointF {
        val radian = (90 - angle) * PI / 180
        val x = cx + radius * cos(radian)
        val y = cy - radius * sin(radian)
        return PointF(x.toFloat(), y.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background colour is filled on every draw.
        canvas.drawColor(bgColor)
        // With mismatched home and away sizes, or no data, only the background is drawn.
        if (homeRadios.size != awayRadios.size) return
        val count = homeRadios.size
        if (homeRadios.size == 0) return
        val centerX = DensityUtils.dp2px(110f).toFloat()
        val centerY = measuredHeight / 2F
        // This reset is needed because the previous draw ended with radiusPaint set to the away
        // stroke colour; without it the grid would take that colour.
        radiusPaint.color = ColorUtils.instance.getColorInt(R.color.c_EEEEEE)
        // 绘制圆;
        canvas.drawCircle(centerX,centerY,DensityUtils.dp2px(31f) / 2F,radiusPaint)
        canvas.drawCircle(centerX,centerY,DensityUtils.dp2px(28.5f).toFloat(),radiusPaint)
        canvas.drawCircle(centerX,centerY,DensityUtils.dp2px(41.5f).toFloat(),radiusPaint)
        canvas.drawCircle(centerX,centerY,DensityUtils.dp2px(54.5f).toFloat(),radiusPaint)
        canvas.drawCircle(centerX,centerY,DensityUtils.dp2px(67.5f).toFloat(),radiusPaint)
        // With five axes the step is 72 degrees, so the axes sit at 0, 72, 144, 216 and 288
        // degrees.
        val angle = 360F / count
        for (index in 0 until count) {
            val currentAngle = 0F + angle * index
            val startPoint1 = pointOnCircle(centerX, centerY, DensityUtils.dp2px(31f) / 2F, currentAngle)
            val endPoint1 = pointOnCircle(centerX, centerY, DensityUtils.dp2px(67.5f).toFloat() , currentAngle)
            //绘制辐射线
            canvas.drawLine(startPoint1.x, startPoint1.y, endPoint1.x, endPoint1.y, radiusPaint)
            // Labels sit 20dp beyond the outer circle. The baseline is moved down by half the 12dp
            // text size so the text is roughly centred on that point.
            val labelPoint = pointOnCircle(centerX, centerY, DensityUtils.dp2px(87.5f).toFloat() , currentAngle)
            canvas.drawText(labels[index], labelPoint.x, labelPoint.y + DensityUtils.dp2px(12f) / 2 , textPaint)

            // 绘制数据；
            val homeRadius = homeRadios[index]
            val awayRadius = awayRadios[index]
            val startPoint2 = pointOnCircle(centerX, centerY, homeRadius, currentAngle)
            val endPoint2 = pointOnCircle(centerX, centerY, awayRadius, currentAngle)
            // index 0 is checked first, so with a single axis the paths are started but never
            // closed or drawn, and only the dots appear.
            when {
                index == 0 -> {
                    homePath.reset()
                    awayPath.reset()
                    homePath.moveTo(startPoint2.x, startPoint2.y)
                    awayPath.moveTo(endPoint2.x, endPoint2.y)
                }
                index == count -1 -> {
                    homePath.lineTo(startPoint2.x, startPoint2.y)
                    homePath.close()
                    //如果home是隐藏状态则使用透明色
                    colorPaint.color = if (homeClosed) 0 else homeColorFill
                    canvas.drawPath(homePath, colorPaint)
                    // The outline is still stroked when the fill is transparent, so a switched-off
                    // side stays visible as an outline.
                    radiusPaint.color = homeColorStroke
                    canvas.drawPath(homePath, radiusPaint)

                    awayPath.lineTo(endPoint2.x, endPoint2.y)
                    awayPath.close()
                    //如果客队是隐藏状态则使用透明色
                    colorPaint.color = if (awayClosed) 0 else awayColorFill
                    canvas.drawPath(awayPath, colorPaint)
                    radiusPaint.color = awayColorStroke
                    canvas.drawPath(awayPath, radiusPaint)
                }
                else ->{
                    homePath.lineTo(startPoint2.x, startPoint2.y)
                    awayPath.lineTo(endPoint2.x, endPoint2.y)
                }
            }
            //绘制圆点
            colorPaint.color = homeColorStroke
            canvas.drawCircle(startPoint2.x, startPoint2.y, DensityUtils.dp2px(3f).toFloat(), colorPaint)
            colorPaint.color = awayColorStroke
            canvas.drawCircle(endPoint2.x, endPoint2.y, DensityUtils.dp2px(3f).toFloat(), colorPaint)
        }
    }

    fun setDataList(home: List<Float>, away: List<Float>, text: List<String>) {
        homeRadios.clear()
        awayRadios.clear()
        labels.clear()
        homeRadios.addAll(home)
        awayRadios.addAll(away)
        labels.addAll(text)
        // The values are copied into the view's own lists, so later changes to the caller's lists
        // are not seen. postInvalidate allows calls from a non-UI thread.
        postInvalidate()
    }

    fun switchHomeState(){
        homeClosed = !homeClosed
        postInvalidate()
    }

    fun switchAwayState(){
        awayClosed = !awayClosed
        postInvalidate()
    }
}
