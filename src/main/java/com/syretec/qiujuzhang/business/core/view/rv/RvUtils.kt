/*
 * Extension helpers that configure RecyclerViews and position items in lists laid out by a
 * LinearLayoutManager.
 */
package com.syretec.qiujuzhang.business.core.view.rv

import android.view.ViewConfiguration

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 作为内嵌列表使用：不获取焦点、关闭嵌套滚动、取消默认动画
 */
fun RecyclerView.asInnerRv() {
    isFocusable = false
    isNestedScrollingEnabled = false
    clearDefaultAnim()
}

fun RecyclerView.clearAllDecoration() {
    // Removing from the last index downward keeps the indices of the remaining decorations valid.
    for (index in itemDecorationCount - 1 downTo 0) {
        this.removeItemDecorationAt(index)
    }
}

/**
 * 将某个item定位到RecyclerView的顶部
 */
fun RecyclerView.moveItemToTop(position: Int) {
    val layoutManager = layoutManager as? LinearLayoutManager ?: return
    // An offset of 0 places the item's top at the list's top edge, without animation.
    layoutManager.scrollToPositionWithOffset(position, 0)
}

/**
 * 将某个item移动到中间
 */
fun RecyclerView.moveToMiddle(position: Int) {
    val firstItem = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    val lastItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
    // For example, with visible items 4 to 10 the middle is 7, and position 9 gives movePosition
    // 2.
    val middle = (firstItem + lastItem) / 2
    var movePosition = position - middle
    if (movePosition < 0) {
        movePosition = -movePosition
    }
    // A distance of at least the attached child count cannot be resolved from the children, so the
    // list jumps directly instead.
    if (movePosition >= childCount) {
        scrollToPosition(position)
    } else {
        if (position < middle) { //position排中间index之前，向右滑动
            // Scrolls horizontally by the left edge of the child at index movePosition, negated
            // when the target lies before the middle.
            scrollBy(-getChildAt(movePosition).left, 0)
        } else { //position排中间第二个以后，向左滑动
            scrollBy(getChildAt(movePosition).left, 0)
        }
    }

}

/**
 * 将某个item滚动到RecyclerView的顶部
 */
fun RecyclerView.moveToPosition(position: Int, firstMove: Boolean? = true) {
    val lm = layoutManager as? LinearLayoutManager ?: return
    val firstVisiblePosition = lm.findFirstVisibleItemPosition()
    val lastVisiblePosition = lm.findLastVisibleItemPosition()
    when {
        // A target at or above the first visible item is jumped to directly.
        position <= firstVisiblePosition -> scrollToPosition(position)
        position <= lastVisiblePosition -> {
            val moveTo = position - firstVisiblePosition
            // The child index is relative to the first visible item, and scrolling by its top
            // brings that item to the top.
            scrollBy(0, getChildAt(moveTo).top)
        }
        else -> {
            // 首次移动时，若下一项存在则直接跳到下一项位置
            if (firstMove == true) {
                // When the target is the last item, it is jumped to directly.
                if (lm.itemCount > (position + 1)) {
                    // For example, with 20 items, position 12 jumps to 13, while position 19, the
                    // last item, jumps to 19.
                    scrollToPosition(position + 1)
                } else {
                    scrollToPosition(position)
                }
            } else {
                // Later moves animate instead, and the top-snapping scroller ends with the item at
                // the start.
                val smoothHelp = LinearTopSmoothScroller(context)
                smoothHelp.targetPosition = position
                lm.startSmoothScroll(smoothHelp)
            }
        }
    }
}

/**
 * 设置默认特征：清除分割线、取消默认动画
 */
fun RecyclerView.setDefault() {
    clearAllDecoration()
    clearDefaultAnim()
}

/**
 * 通常一些控件的自带动画的参数可能与需求不符，因而这里要取消
 */
fun RecyclerView.clearDefaultAnim() {
    // With no item animator, adapter changes apply immediately without animation.
    itemAnimator = null
}

/**
 * 设置一些默认参数，定制使用场景即可
 */
fun RecyclerView.setDefaultWithOutAnims() {
    // 设置默认参数（含取消动画）
    setDefault()
}

/**
 * 向下滑动到距末尾不足 preLoadCount 项时触发预加载回调
 */
fun RecyclerView.setPreLoadMoreHandler(preLoadCount: Int = 10, callback: () -> Unit) {

    // The listener is added on every call and never removed here, so repeated calls stack
    // callbacks.
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val adapter = recyclerView.adapter ?: return
            val lM = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // 用户滑动了一定距离，才开始预先加载;
            if (dy > 0 && dy > ViewConfiguration.getTouchSlop()
                && adapter.itemCount > 0 && lM.findLastVisibleItemPosition() > adapter.itemCount - preLoadCount) {
                callback.invoke()
            }
        }
    })
}
