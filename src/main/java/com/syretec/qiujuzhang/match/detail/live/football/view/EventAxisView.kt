/*
 * Draws the match summary timeline: a background track, a progress fill up to the current minute,
 * tick marks, and a small icon for each event placed by its time and team. The track is split into
 * two equal halves for the two 45-minute periods, with a 10dp gap between them. setData stores the
 * minute and events and posts a redraw. draw recomputes every rectangle from measuredWidth and
 * measuredHeight on each pass, reusing the two Rect fields.
 */
package com.syretec.qiujuzhang.match.detail.live.football.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.model.MatchEventStyleModel
import util.DensityUtils

/**
 * 绘制赛事
 * 事件轴
 */
class EventAxisView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private var progressRect = Rect()
    private var eventRect = Rect()

    /**
     * This value is in minutes, while event times are in seconds.
     */
    private var timePlaying = 0

    /**
     * These are the horizontal inset on each side and the vertical inset of the track from the top
     * and bottom.
     */
    private var marginStart = DensityUtils.dp2px(17f)
    private var marginTop = DensityUtils.dp2px(18.5f)

    /** 画笔 **/
    private var progressPaint: Paint
    private var iconPaint: Paint

    private var tickShortHeight = DensityUtils.dp2px(2.5f)
    private val tickLongHeight = DensityUtils.dp2px(5.5f)
    private val tickWidth = DensityUtils.dp2px(1.5f)

    /** 事件 **/
    private var events: List<MatchEventStyleModel>? = null

    init {
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Each bitmap is decoded once per view and then scaled into an 8dp square when drawn.
     */
    private val goalIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_event_small_goal)
    private val redCardIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_event_small_red)
    private val yellowCardIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_event_small_yellow)
    private val cornerIcon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_event_small_corner)

    /**
     * 比赛概要 事件轴
     */
    override fun draw(canvas: Canvas) {
        // super.draw runs first, so the view's own background is drawn beneath the timeline.
        super.draw(canvas)
        //绘制 -- 灰色
        progressPaint.color = ColorUtils.getColor(R.color.c_EDF4F7)
        progressRect.left = marginStart
        progressRect.top = marginTop
        progressRect.right = measuredWidth - progressRect.left
        progressRect.bottom = measuredHeight - marginTop
        canvas.drawRect(progressRect, progressPaint)

        //绘制 -- 橙色
        progressPaint.color = ColorUtils.getColor(R.color.c_FFC062)
        // One half's width is the inset track width minus the gap, divided by two. Example: width
        // 300px, inset 20px, gap 10px gives (300-40-10)/2 = 125px.
        val progressWidth = (measuredWidth - marginStart * 2f - DensityUtils.dp2px(10f)) / 2
        // In the first half the minute is scaled over 45. Past 45 the fill jumps the gap and
        // continues. Example with the numbers above: minute 60 ends at 20+125+10+125*(15/45) ≈
        // 196.7.
        val progressEnd = if (timePlaying <= 45) {

            marginStart + progressWidth * (timePlaying / 45f)
        } else {

            marginStart + progressWidth + DensityUtils.dp2px(10f) + progressWidth * ((timePlaying - 45) / 45f)

        }
        progressRect.left = marginStart
        progressRect.top = marginTop
        progressRect.right = progressEnd.toInt()
        progressRect.bottom = measuredHeight - marginTop
        canvas.drawRect(progressRect, progressPaint)

        //绘制 刻度
        progressPaint.color = ColorUtils.getColor(R.color.c_white)
        // The track width without the gap is divided by 18, so each half holds 9 intervals of 5
        // minutes each. Ticks are drawn only at the 8 interior points of each half.
        val tickMargin = (measuredWidth - marginStart * 2 - DensityUtils.dp2px(10f)) / (20f - 2)

        (0..15).forEach {
            // First-half ticks sit at multiples 1 to 8 of the spacing. Second-half ticks start at
            // 10 spacings plus the gap, which is one spacing past the second half's start.
            val left = if (it <= 7) {
                marginStart + (it + 1) * (tickMargin).toInt() - tickWidth / 2
            } else {
                (10 * tickMargin).toInt() + DensityUtils.dp2px(10f) + marginStart + (it - 8) * (tickMargin).toInt() - tickWidth / 2
            }
            // With this parity rule, ticks on whole tens of minutes (10, 20, 50, 60, and so on)
            // are long in both halves, and the 5-minute ticks between them are short.
            val isTickShort = if (it <= 7) it % 2 == 0 else it % 2 == 1
            val tickHeight = if (isTickShort) tickShortHeight else tickLongHeight

            progressRect.left = left
            progressRect.top = measuredHeight - marginTop - tickHeight
            progressRect.right = left + tickWidth
            progressRect.bottom = measuredHeight - marginTop
            canvas.drawRect(progressRect, progressPaint)

        }

        //绘制事件
        if (!events.isNullOrEmpty()) {
            // 上一个绘制的事件
            var lastEvent: MatchEventStyleModel? = null
            // Event time is in seconds. A missing or non-numeric time counts as 0 and lands at the
            // start of the track.
            events?.forEachIndexed { _, event ->
                val time = event.time?.toIntOrNull() ?: 0
                // type_id 30 selects the corner icon, 18 the yellow card, and 21 or 22 the red
                // card. Any other id, null included, falls back to the goal icon.
                val bitmap = when {
                    event.type_id == "30" -> cornerIcon
                    event.type_id == "18" -> yellowCardIcon
                    event.type_id == "21" || event.type_id == "22" -> redCardIcon
                    else -> goalIcon
                }
                //一半的宽度
                val singleWidth = ((measuredWidth - marginStart * 2 - DensityUtils.dp2px(10f)) / 2f).toInt()
                var newTime = time
                // Times up to 2700s go in the first half. Later times are shifted back by 2700s
                // and placed after the gap.
                var start = if (time <= 45 * 60) {
                    marginStart
                } else {
                    newTime -= (45 * 60)
                    singleWidth + marginStart + DensityUtils.dp2px(10f)
                }
                // Example with half width 125px, inset 20px and gap 10px: time 3600 gives newTime
                // 900, so start = 155 + (900/2700*125 → 41) = 196.
                start = start + (newTime / (45 * 60f) * singleWidth).toInt()
                // An event whose time string matches the one drawn just before it is nudged 2dp
                // right. Only the previous event is compared, so a third identical time lands on
                // top of the second.
                if (lastEvent?.time == event.time) {
                    start += DensityUtils.dp2px(2f)
                }
                // Team "1" goes on the upper row. Any other value, null included, goes on the
                // lower row at 30.5dp.
                val top = if (event.team == "1") {
                    DensityUtils.dp2px(6f)
                } else {
                    DensityUtils.dp2px(30.5f)
                }

                // Icons are 8dp squares whose left edge sits at the event position.
                val right = start + DensityUtils.dp2px(8f)
                val bottom = top + DensityUtils.dp2px(8f)


                eventRect.left = start
                eventRect.top = top
                eventRect.right = right
                eventRect.bottom = bottom
                canvas.drawBitmap(bitmap, null, eventRect, iconPaint)
                lastEvent = event
            }

        }

    }

    fun setData(time: Int, data: List<MatchEventStyleModel>?) {
        timePlaying = time
        events = data

        // postInvalidate can be called from any thread. The new minute and events show on the next
        // draw.
        postInvalidate()
    }
}
