/*
 * Spaces and draws dividers between the items of a single-line list, either horizontal or
 * vertical. getItemOffsets reserves gapWidth after every item except the last, with optional gaps
 * before the first item (needFirst) and after the last (needLast). onDraw fills those reserved
 * strips, for vertical lists only, across the canvas width minus paddingLeft and paddingRight.
 * Both passes take the item from BaseDataAdapter and let customHandler opt an item out.
 * GapFactory.genDefault builds a 1dp divider with 16dp side padding.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import app.filter.ItemRejectFilter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseDataAdapter
import util.DensityUtils

class RvMiddleItemGap constructor(
    val gapWidth: Int,
    val isHorizontal: Boolean,
    var colorInt: Int? = null,

    /** 分割线和左边的间距 */
    var paddingLeft: Int = 0,
    /** 分割线和右边的间距 */
    var paddingRight: Int = 0,

    /** 是否给最下面一个设置底边间距 */
    var needLast: Boolean = false,
    /** 自定义是否某个条目不需要绘制分割线，需要自己实现 */
    var customHandler: ItemRejectFilter? = null,
    var needFirst: Boolean? = false,
) : ItemDecoration() {

    /**
     * The color is read from colorInt only once, when the decoration is built. If colorInt is
     * null, the Paint keeps its default color.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        colorInt?.let {
            color = it
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This is the last adapter index, or -1 when there is no adapter or it is empty.
        val size = (parent.adapter?.itemCount ?: 0) - 1
        val itemIndex = parent.getChildAdapterPosition(view)

        // The leading gap is set before the customHandler check, so the handler cannot cancel it.
        if (needFirst == true && itemIndex == 0) {
            if (isHorizontal) {
                outRect.left = gapWidth
            } else {
                outRect.top = gapWidth
            }
        }
        val item = (parent.adapter as? BaseDataAdapter)?.getItem(itemIndex)
        // If the handler returns true, the trailing gap and the needLast gap are both skipped, and
        // outRect keeps what was set above.
        if (item != null && customHandler?.customItemOffsets(item, itemIndex) == true) {
            return
        }
        // Example: with 4 items, size is 3, so indexes 0 to 2 get a trailing gap and index 3 gets
        // one only through needLast. A position of -1 is outside this range.
        if (itemIndex >= 0 && itemIndex < size) {
            if (isHorizontal) {
                outRect.right = gapWidth
            } else {
                outRect.bottom = gapWidth
            }
        }

        if (needLast && itemIndex == size) {
            if (isHorizontal) {
                outRect.right = gapWidth
            } else {
                outRect.bottom = gapWidth
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
        super.onDraw(c, parent, state)
        // Unlike in getItemOffsets, size here is the item count and end is the last index.
        val size = parent.adapter?.itemCount ?: 0
        val end = size - 1 // 最后一个索引
        // 水平的暂时不处理了
        if (isHorizontal || size < 1) {
            return
        }
        // The divider spans the canvas width minus the paddings, whatever the child's own left and
        // right edges are.
        val leftX = paddingLeft.toFloat()
        val rightX = (c.width - paddingRight).toFloat()
        // The range excludes end, which matches the trailing gaps reserved in getItemOffsets. For
        // example, end 3 gives 0, 1 and 2.
        val drawRange = 0 until end
        // 绘制子项之间的分割线
        for (i in 0..parent.childCount) {
            val childAt = parent.getChildAt(i) ?: continue // 子项
            val itemIndex = parent.getChildAdapterPosition(childAt)
            // 需要时在第一个子项上方绘制分割线
            if (needFirst == true && i == 0) {
                c.drawRect(leftX, childAt.top.toFloat() - gapWidth, rightX, childAt.top.toFloat(), paint)
            }
            // 自定义控制是否要去掉某个项
            val item = (parent.adapter as? BaseDataAdapter)?.getItem(itemIndex)
            // A handler that returns true skips both the between-item line and the last line for
            // that item.
            val needHandle = item != null && customHandler?.customItemDraw(item, itemIndex) == true
            if (needHandle) {
                continue
            }
            if (itemIndex in drawRange) {
                // The rectangle fills the strip reserved below the child: from child.bottom to
                // child.bottom + gapWidth, for example 120 to 121 for a gap of 1.
                c.drawRect(leftX, childAt.bottom.toFloat(), rightX, childAt.bottom.toFloat() + gapWidth, paint)
            }

            if (needLast && itemIndex == end) {
                c.drawRect(leftX, childAt.bottom.toFloat(), rightX, childAt.bottom.toFloat() + gapWidth, paint)
            }
        }
    }

    companion object GapFactory {

        /**
         * needLast and needFirst keep their false defaults, so the preset draws lines only between
         * items. The color comes from a resource through ContextCompat.
         */
        fun genDefault(context: Context, horizontal: Boolean = false): RvMiddleItemGap {
            val padding = DensityUtils.dp2px(16f)
            return RvMiddleItemGap(
                gapWidth = DensityUtils.dp2px(1f),
                isHorizontal = horizontal,
                colorInt = ContextCompat.getColor(context, R.color.c_F5F5F5),
                paddingLeft = padding,
                paddingRight = padding,
            )
        }
    }
}
