/*
 * Shows a vertical marquee that cycles either intelligence items or team odds-trend items through
 * a ViewFlipper, with only one kind active at a time. A prepare method fills the matching queue
 * and adds the first view. Every time the flipper's shared in-animation starts, its listener takes
 * the next item from whichever queue showingIntelligence selects and appends a view for it. Views
 * are therefore created one at a time as the flipper advances. Once the queue is drained no more
 * are added, and the flipper keeps cycling the views it already holds.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.list.model.MatchIntelligenceItemModel
import com.syretec.qiujuzhang.match.list.model.MatchStatusItemModel
import com.syretec.qiujuzhang.match.list.model.MatchTeamStatusItemInfo
import com.syretec.qiujuzhang.match.list.model.TrackingItemModel
import java.util.LinkedList

class TraceMarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Both durations are overridden to 500 ms in setupAnimations, whatever the resource files
     * specify.
     */
    private val inAnimRes = R.anim.bottom_in
    private val outAnimRes = R.anim.top_out

    private val emptyView: TextView by lazy { findViewById(R.id.emptyView) }
    private val traceViewFlipper: ViewFlipper by lazy { findViewById(R.id.traceViewFlipper) }

    /**
     * Items are removed as they are shown, so each item from a prepare call becomes a view at most
     * once.
     */
    private val intelligenceQueue = LinkedList<MatchIntelligenceItemModel>()
    private val statusQueue = LinkedList<TrackingItemModel>()

    // 是否显示的是情报
    private var showingIntelligence = true

    /**
     * The layout must be inflated before the lazy lookups run, and setupAnimations touches
     * traceViewFlipper right away.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.trace_marquee_view_layout, this)
        // Flipping starts by itself once the view is attached, so callers only need to supply
        // data.
        traceViewFlipper.isAutoStart = true
        setupAnimations()
    }

    /**
     * Items with an empty type_text yield no view and are skipped in the loop. For example, with
     * [empty, "X"] the first poll is discarded and the view for "X" is added, so at most one view
     * is appended per call.
     */
    private fun showNextStatus() {
        var createStatusView: SoccerStatusFoldView? = null
        while (createStatusView == null && statusQueue.isNotEmpty()) {
            createStatusView = statusQueue.pollFirst()?.let {
                this.createStatusView(it)
            }
        }
        if (createStatusView != null && createStatusView.parent == null) {
            traceViewFlipper.addView(createStatusView)
        }
    }

    /**
     * No filtering happens here, so each call consumes exactly one queued item, if any remains.
     */
    private fun showNextIntelligence() {
        val createIntelligenceView = intelligenceQueue.pollFirst()?.let {
            createIntelligenceView(it)
        }
        if (createIntelligenceView != null && createIntelligenceView.parent == null) {
            traceViewFlipper.addView(createIntelligenceView)
        }
    }

    private fun createIntelligenceView(info: MatchIntelligenceItemModel) =
        TraceIntelligenceView(context).also {
            it.setData(info)
        }

    /**
     * Returns null when type_text is null or empty, and showNextStatus uses that null to skip the
     * item.
     */
    private fun createStatusView(info: TrackingItemModel): SoccerStatusFoldView? {
        if (!info.type_text.isNullOrEmpty()) {
            return SoccerStatusFoldView(context).also {
                it.setViewData(info)
            }
        }
        return null
    }

    private fun setupAnimations() = with(traceViewFlipper) {
        // 设置动画
        val inAnim: Animation = AnimationUtils.loadAnimation(context, inAnimRes)
        inAnim.duration = 500
        this.inAnimation = inAnim
        val outAnim: Animation = AnimationUtils.loadAnimation(context, outAnimRes)
        outAnim.duration = 500
        this.outAnimation = outAnim

        // The listener is attached to the same Animation object that every child uses, so it fires
        // on each flip, not only once.
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (showingIntelligence) {
                    showNextIntelligence()
                } else {
                    showNextStatus()
                }
            }

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * 准备数据并启动轮播
     */
    fun prepareIntelligenceData(matchList: List<MatchIntelligenceItemModel>) {
        // The flag is set before any view is added, so the listener pulls from this queue.
        // Clearing the flipper drops views left over from the other mode.
        showingIntelligence = true
        traceViewFlipper.removeAllViews()
        intelligenceQueue.clear()
        matchList.forEach { match ->
            intelligenceQueue.add(match)
        }

        // With no items the flipper stays empty and only the placeholder shows.
        if (intelligenceQueue.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
            // This seeds the first view, and later views come from the animation listener.
            showNextIntelligence()
        }
    }

    /**
     * 准备数据并启动轮播
     */
    fun prepareStatusData(matchList: List<MatchStatusItemModel>) {
        showingIntelligence = false
        traceViewFlipper.removeAllViews()
        statusQueue.clear()
        // Each match is flattened into home trends and then away trends, each tagged with its team
        // name. For example, 2 home trends and 1 away trend become three queue entries in that
        // order, and a null trend list adds nothing.
        matchList.forEach { match ->
            match.home_trends?.forEach {
                val model = TrackingItemModel()
                model.type_text = it.odds_type_name
                model.type_value = it.count_text
                model.team_name = match.home_team_name
                model.up = it.isUp()
                statusQueue.add(model)
            }
            match.away_trends?.forEach {
                val model = TrackingItemModel()
                model.type_text = it.odds_type_name
                model.type_value = it.count_text
                model.team_name = match.away_team_name
                model.up = it.isUp()
                statusQueue.add(model)
            }
        }

        if (statusQueue.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
            showNextStatus()
        }
    }

}
