package com.syretec.qiujuzhang.news.viewholder

import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.ColumnItemModel
import java.lang.ref.WeakReference

/**
 * The annotation ties this item to NewsColumnBannerVh for rendering.
 */
@RenderedViewHolder(NewsColumnBannerVh::class)
class NewsColumnBannerItem(
    val result: List<ColumnItemModel>?,
    var mIndex: Int,
    val indexCall: (position: Int) -> Unit,
) : RefreshableItem<List<ColumnItemModel>?>(result) {

    /**
     * Each item keeps one listener instance, so the same object can be added to and removed
     * from a pager.
     */
    var mPageChangeListener =
        MyPageChangeListener(this)

    companion object {
        class MyPageChangeListener(p: NewsColumnBannerItem) :
            ViewPager.OnPageChangeListener {
            /**
             * The item is held weakly, so the pager does not keep it alive. Once it is
             * collected, page changes are ignored.
             */
            private val itemRef: WeakReference<NewsColumnBannerItem> =
                WeakReference(p)

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val item = itemRef.get()?: return
                // mIndex is updated before indexCall, so the callback sees the new page.
                item.mIndex = position
                item.indexCall(position)
            }
        }
    }

}
