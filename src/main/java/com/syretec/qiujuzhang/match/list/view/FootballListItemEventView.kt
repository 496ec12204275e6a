/*
 * Draws a match timeline strip with four layers: a pale background bar, an elapsed-time bar whose
 * length follows the minute passed to setData, white tick marks, and a small icon for each event
 * placed by its time in seconds. setData stores the minute and the event list, then requests a
 * redraw. draw recomputes every rectangle from measuredWidth and measuredHeight on each pass,
 * reusing the shared barRect and eventRect. The bar is drawn as two equal half segments split by a
 * 10dp gap, and minutes and seconds map to x the same way in all three positioning steps.
 */
package com.syretec.qiujuzhang.match.list.view

import Match.MatchOuterClass
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import util.DensityUtils

@SuppressLint("ViewConstructor")
class FootballListItemEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Null until setData is called, and while it is null no icons are drawn.
     */
    private var events: List<MatchOuterClass.EventInfo>? = null

    /**
     * Elapsed minute; values above 45 are placed on the second-half segment.
     */
    private var matchMinute = 0

    /**
     * Reused for the background, the progress bar and every tick, so each step sets all four edges
     * before drawing.
     */
    private var barRect = Rect()
    private var eventRect = Rect()
    private var paddingStart = DensityUtils.dp2px(17f)
    private var paddingTop = DensityUtils.dp2px(18.5f)

    private var barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var eventPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var smallTickLength = DensityUtils.dp2px(2.5f)
    private val bigTickLength = DensityUtils.dp2px(5.5f)
    private val tickWidth = DensityUtils.dp2px(1.5f)
    /**
     * Decoded once per view instance; the when block in draw picks one of these four bitmaps for
     * each event.
     */
    private val goalBitmap: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        com.syretec.qiujuzhang.R.drawable.ic_event_small_goal
    )

    private val redCardBitmap: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        com.syretec.qiujuzhang.R.drawable.ic_event_small_red
    )

    private val yellowCardBitmap: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        com.syretec.qiujuzhang.R.drawable.ic_event_small_yellow
    )

    private val cornerBitmap: Bitmap = BitmapFactory.decodeResource(
        context.resources,
        com.syretec.qiujuzhang.R.drawable.ic_event_small_corner
    )

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // background bar
        barPaint.color = ColorUtils.getColor(com.syretec.qiujuzhang.R.color.c_EDF4F7)
        barRect.left = paddingStart
        barRect.top = paddingTop
        barRect.right = measuredWidth - barRect.left
        barRect.bottom = measuredHeight - paddingTop
        canvas.drawRect(barRect, barPaint)
        // elapsed-time bar; each half spans 45 minutes, halves separated by a 10dp gap
        barPaint.color = ColorUtils.getColor(com.syretec.qiujuzhang.R.color.c_FFC062)
        val left = paddingStart
        val top = paddingTop
        // Width of one half is the inner width minus the gap, split in two. Example: width 400px,
        // paddingStart 20px and a 10px gap give (400 - 40 - 10) / 2 = 175px.
        val endingAxis: Float =
            (measuredWidth - paddingStart * 2f - DensityUtils.dp2px(10f)) / 2
        // With those numbers, minute 60 gives 20 + 175 + 10 + 175 × 15/45 ≈ 263px.
        val right: Float = if (matchMinute <= 45) {
            paddingStart + (endingAxis.toFloat()) * (matchMinute / 45f)
        } else {
            paddingStart + endingAxis.toFloat() + DensityUtils.dp2px(10f) + (endingAxis.toFloat()) * ((matchMinute.toFloat() - 45) / 45f)
        }
        val bottom = measuredHeight - paddingTop
        barRect.left = left
        barRect.top = top
        barRect.right = right.toInt()
        barRect.bottom = bottom
        canvas.drawRect(barRect, barPaint)
        // tick marks, alternating short and long
        barPaint.color = ColorUtils.getColor(com.syretec.qiujuzhang.R.color.c_white)
        // One ninth of a half. Each half gets eight ticks at steps 1 to 8, so they fall every 5
        // minutes and skip the half's start and end.
        val endingAxisX: Float =
            (measuredWidth - paddingStart * 2 - DensityUtils.dp2px(10f)) / 18f

        for (index in 0 until 16) {
            // Second-half ticks start at paddingStart + 9 steps (the first half) + gap + 1 step,
            // which is what endingAxisX * 10 adds up to.
            val fl = if (index <= 7) {
                (paddingStart + (index + 1) * endingAxisX)
            } else {
                (endingAxisX * 10 + DensityUtils.dp2px(10f) + paddingStart + (index - 8) * endingAxisX)
            }
            val left =
                fl - if (index <= 7) tickWidth / 2f else (tickWidth / 2).toFloat()
            barRect.left = left.toInt()
            // Parity is flipped between the halves so that long ticks land on minutes 10, 20, 30,
            // 40 and 50, 60, 70, 80, and short ticks fall between them.
            barRect.top = measuredHeight - paddingTop -
                    if (index <= 7) {
                        if (index % 2 == 0) smallTickLength else bigTickLength
                    } else {
                        if (index % 2 == 1) smallTickLength else bigTickLength
                    }
            barRect.right = barRect.left + tickWidth
            barRect.bottom = measuredHeight - paddingTop
            canvas.drawRect(barRect, barPaint)
        }
        // event icons; event time is in seconds, 2700 per half
        var lastEvent: MatchOuterClass.EventInfo? = null
        events?.forEach {
            // A missing or non-numeric time falls back to 0, which puts the icon at the start of
            // the bar.
            var eventTime = it.time.toIntOrNull() ?: 0
            // Type 18 selects the yellow card, 21 and 22 the red card, and 30 the corner. Every
            // other type, including unknown ones, gets the goal icon.
            val eventView = when (it.typeId) {
                "18" -> {
                    yellowCardBitmap
                }

                "21", "22" -> {
                    redCardBitmap
                }

                "30" -> {
                    cornerBitmap
                }

                else -> {
                    goalBitmap
                }
            }

            val barLength = ((measuredWidth - paddingStart * 2 - DensityUtils.dp2px(10f)) / 2f).toInt()
            val left = (if (eventTime <= 2700) {
                paddingStart
            } else {
                // Seconds past 2700 are rebased onto the second segment. For example, 3600 becomes
                // 900 and lands at 205 + 58 ≈ 263px, which matches minute 60 above.
                eventTime -= 2700
                paddingStart + DensityUtils.dp2px(10f) + barLength
            }) + (eventTime / 2700f * barLength.toFloat()).toInt()

            // Only the immediately previous event is compared. A same-team predecessor shifts this
            // icon 2dp right of its own time position, and the shift does not grow over longer
            // runs.
            val safeLeft = if (lastEvent?.team == it.team) {
                left + DensityUtils.dp2px(2f)
            } else {
                left
            }
            // Team "1" icons go in the row above the bar; all other team values go in the row
            // below it.
            val top = DensityUtils.dp2px(if (it.team == "1") 6f else 30.5f)

            val right = safeLeft + DensityUtils.dp2px(8f)
            val bottom = top + DensityUtils.dp2px(8f)
            eventRect.left = safeLeft
            eventRect.top = top
            eventRect.right = right
            eventRect.bottom = bottom
            // A null source rect draws the whole bitmap, scaled into the 8dp square.
            canvas.drawBitmap(eventView, null, eventRect, eventPaint)
            lastEvent = it
        }
    }

    /**
     * @param time elapsed match minutes
     * @param list match events
     */
    fun setData(time: Int, list: List<MatchOuterClass.EventInfo>) {
        matchMinute = time
        this.events = list
        // postInvalidate allows this to be called off the UI thread; the actual drawing happens on
        // a later frame.
        postInvalidate()
    }
}
