/*
 * Draws a pinned section title over a RecyclerView that uses a LinearLayoutManager. On each draw
 * pass it asks the handler which title item governs the first visible position. It then binds a
 * new title view holder to that item, measures it and paints it at the top of the list. When the
 * next row is itself a header, the title is shifted up so that row can push it out. After drawing
 * it stores the header's visible rect and item index in the PinnedHeader properties; when no title
 * applies the index becomes -1.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.PinnedHeader
import app.list.StickyHeaderHandler
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.ItemDetailLiveEventTitleVh
import tabletitle.LiveEventTitleItem

class TextEventItemDecoration: RecyclerView.ItemDecoration(), PinnedHeader{

    /**
     * Looks up the title item for a position. While this is null no header is found, so the else
     * branch clears the pinned state.
     */
    var handler: StickyHeaderHandler? = null

    /**
     * The area covered by the drawn header, in parent coordinates. It is created on the first draw
     * and reused afterwards, and its height shrinks by the push-up offset.
     */
    override var pinnedHeaderRect: Rect? = null
        private set

    /**
     * The adapter index of the pinned title item, or -1 when none is pinned.
     */
    override var pinnedHeaderPosition: Int = RecyclerView.NO_POSITION
        private set


    /**
     * Measures and lays out a view that is never attached to the list, so it can be drawn straight
     * onto a Canvas. Nothing happens when no layout is requested or when the layout params are not
     * RecyclerView.LayoutParams.
     */
    private fun measurePinView(view: View, parent: RecyclerView) {
        if (view.isLayoutRequested) {
            val lp = view.layoutParams
            if (lp is RecyclerView.LayoutParams) {
                // The width is the parent's measured width minus the horizontal margins, e.g. 1080
                // - 16 - 16 = 1048.
                val widthSpec = MeasureSpec.makeMeasureSpec(
                    /*size =*/ parent.measuredWidth - lp.leftMargin - lp.rightMargin,
                    /*mode =*/ MeasureSpec.EXACTLY
                )
                // Only a fixed positive height is used as exact. Zero or negative values
                // (match_parent, wrap_content) are measured as unspecified, so the view takes its
                // content height.
                val heightSpec = if (lp.height > 0) {
                    MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                } else {
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                }
                view.measure(widthSpec, heightSpec)

                /*调用此方法才真正的把view放置到正确的位置*/
                view.layout(
                    0, 0, view.measuredWidth,
                    view.measuredHeight
                )
            }
        }
    }

    //    直接通过Canvas把View绘制到屏幕上。
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        if (childCount <= 0) {
            return
        }

        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val position: Int = layoutManager.findFirstVisibleItemPosition()
            val refer = handler?.findHeadReferItem(position)
            // Only a LiveEventTitleItem is pinned; any other item, or null, counts as no header.
            val headItem = refer as? LiveEventTitleItem
            if (headItem != null) {
                // A fresh holder is inflated and bound on every draw pass, with -1 because it is
                // not an adapter row.
                val vh = ItemDetailLiveEventTitleVh(parent.context, parent)
                vh.onBind(headItem, -1)

                val itemView = vh.itemView
                measurePinView(vh.itemView, parent)
                var pinViewOffsetY = 0

                /*只有当此Head有兄弟Item时才会开启偏移*/
                if (handler?.nextIsHead(position) == true) {
                    /*找到它的兄弟Item*/
                    val brotherView = layoutManager.findViewByPosition(position + 1)
                    if (brotherView != null) {
                        val bottom: Int = brotherView.top
                        val viewHeight = itemView.measuredHeight
                        // Push-up effect: the offset comes from the pinned view's height. If the
                        // next item's top is 30 and the header's height 48, the header is drawn
                        // 18px higher.
                        if (bottom < viewHeight) {
                            pinViewOffsetY = bottom - viewHeight
                        }
                    }
                }

                // Saving and restoring the canvas keeps the translate and clip from affecting
                // later drawing on the same canvas.
                val saveCount = c.save()
                c.translate(0F, pinViewOffsetY.toFloat())
                // The clip is in translated coordinates, so with a negative offset the part pushed
                // above the list top is not drawn.
                c.clipRect(0, 0, parent.width, itemView.measuredHeight)
                itemView.draw(c)
                c.restoreToCount(saveCount)

                /*更新当前关联item*/
                if (pinnedHeaderRect == null) {
                    pinnedHeaderRect = Rect()
                }
                // The rect height is the visible part of the header: 48 + (-18) = 30 in the
                // example above.
                pinnedHeaderRect?.set(0, 0, parent.width, itemView.measuredHeight + pinViewOffsetY)
                pinnedHeaderPosition = handler?.findItemIndex(headItem) ?: -1
            }else{
                // This only resets an existing rect; it stays null if no header was ever drawn.
                pinnedHeaderRect?.set(0, 0, 0, 0)
                pinnedHeaderPosition = -1
            }

        }

    }
}
