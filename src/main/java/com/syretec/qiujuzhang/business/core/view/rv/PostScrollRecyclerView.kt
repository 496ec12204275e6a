/*
 * RecyclerView that brings a given item to its top, even when that item lies past the visible
 * range. startSmoothScroll calls scrollIntoPlace. For a target beyond the last visible item, it
 * smooth-scrolls there, stores targetPosition and sets pendingScroll. The scroll listener then
 * runs scrollIntoPlace once more when scrolling goes idle, aligning the now-visible item. The
 * listener is attached in init and on attach, and removed on detach.
 */
package com.syretec.qiujuzhang.business.core.view.rv

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述：支持提前页面数据未加载完毕，滚动到说明位置的 RecyclerView
 *
 */
class PostScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var pendingScroll = false
    private var targetPosition: Int = 0
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingScroll) {
                    // Cleared before the second pass, so an item that is still off-screen
                    // afterwards can set it again rather than loop unchecked.
                    pendingScroll = false
                    scrollIntoPlace(this@PostScrollRecyclerView, targetPosition)
                }
            }
        }

    init {
        addOnScrollListener(scrollListener)
    }

    private fun scrollIntoPlace(rv: RecyclerView, position: Int) {
        // Only a LinearLayoutManager can report visible positions, so any other manager makes this
        // a no-op.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()

        when {
            position < first -> {
                rv.smoothScrollToPosition(position)
            }
            position <= last -> {
                // The child index is relative to the first visible item, because getChildAt
                // indexes only attached children.
                val childIndex = position - first
                if (childIndex in 0 until rv.childCount) {
                    val view = rv.getChildAt(childIndex)
                    // Scrolling by the child's top moves that child's top edge to the list's top.
                    rv.smoothScrollBy(0, view.top)
                }
            }

            else -> {
                // 目标在可见范围之后：先滚过去，停止后再对齐到顶部
                rv.smoothScrollToPosition(position)
                targetPosition = position
                pendingScroll = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being registered twice, since init has already
        // added it.
        removeOnScrollListener(scrollListener)
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollListener?.let { removeOnScrollListener(it) }
    }

    fun startSmoothScroll(targetPos: Int) {
        // Negative positions are ignored.
        if (targetPos < 0) return
        scrollIntoPlace(this, targetPos)
    }
}
