/*
 * Builds a paged strip of column entries. The item's result list is cut into groups of five, and
 * each group goes to its own NewsColumnItemFragment; those fragments become the pages of a
 * ViewPager. A ColumnIndicatorView is tied to the pager and shown only when there are more than
 * five entries. On each bind the page-change listener carried by the item replaces the one from
 * the previous bind, and the saved page index is applied last.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.news.fragment.NewsColumnItemFragment
import com.syretec.qiujuzhang.news.view.ColumnIndicatorView

class NewsColumnBannerVh(val context: Context, parent: ViewGroup) : BaseVh<NewsColumnBannerItem>(context,parent,R.layout.news_column_banner_vh_layout) {
    /**
     * Page fragments for the current bind; the list is cleared and refilled on every bind and then
     * handed to the adapter.
     */
    private var mList = ArrayList<Fragment>()
    /**
     * The listener attached on the last bind, kept so that it can be removed before a new one is
     * added; otherwise a recycled holder would build up listeners.
     */
    private var mAddedPageChangeListener: ViewPager.OnPageChangeListener? = null
    private fun initIndicatorView(index: Int) {
        // When there are no pages, for example because data or result is null, the indicator and
        // pager are left as they were.
        if(mList.isNotEmpty()){
            containerView.findViewById<ColumnIndicatorView>(R.id.column_indicator).setCount(mList.size)
            containerView.findViewById<ColumnIndicatorView>(R.id.column_indicator).selectIndex(index)
            containerView.findViewById<ViewPager>(R.id.module_expert_wall_recycle).currentItem = index
        }
    }

    override fun onBind(data: NewsColumnBannerItem?, position: Int) {
        mList.clear()
        // Seven entries show the indicator; five or fewer make a single page, so it is hidden.
        if ((data?.result?.size?:0) > 5) {
            containerView.findViewById<ColumnIndicatorView>(R.id.column_indicator).visibility = View.VISIBLE
        } else {
            containerView.findViewById<ColumnIndicatorView>(R.id.column_indicator).visibility = View.GONE
        }
        // At most 15 columns, five per page
        data?.result?.take(15)?.chunked(5)?.forEach {
            var f = NewsColumnItemFragment()
            f.init(it)
            mList.add(f)
        }
        // The adapter needs the activity's supportFragmentManager; any other context leaves the
        // pager's adapter and listeners unchanged.
        if (context is BaseActivity) {
            containerView.findViewById<ViewPager>(R.id.module_expert_wall_recycle).adapter =
                NoDestroyFragmentPageAdapter(context.supportFragmentManager, mList)
            containerView.findViewById<ColumnIndicatorView>(R.id.column_indicator).bindView(containerView.findViewById<ViewPager>(R.id.module_expert_wall_recycle))
            mAddedPageChangeListener?.let {
                containerView.findViewById<ViewPager>(R.id.module_expert_wall_recycle).removeOnPageChangeListener(it)
            }
            mAddedPageChangeListener = null
            data?.mPageChangeListener?.let {
                containerView.findViewById<ViewPager>(R.id.module_expert_wall_recycle).addOnPageChangeListener(it)
                mAddedPageChangeListener = it
            }
        }
        // This runs after the adapter is set, so currentItem refers to the new pages; a null
        // mIndex selects page 0.
        initIndicatorView(data?.mIndex ?: 0)

    }
}
