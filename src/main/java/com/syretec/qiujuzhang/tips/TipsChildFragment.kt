/*
 * Base for the tips tab's child pages: it tracks whether the list is initial or scrolling and
 * reports each change to the parent tab under the key "tips". The parent is held weakly and set
 * through setPageParent; until then, or once it has been collected, changes are only recorded
 * locally. Subclasses supply the layout id, scroll-to-top and refresh behaviour.
 */
package com.syretec.qiujuzhang.tips

import android.os.Bundle
import android.view.View
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import java.lang.ref.WeakReference

abstract class TipsChildFragment : BaseFragment() {
    protected var listStatus = PageListStatus.LIST_STATUS_INIT
    val listState: PageListStatus
        /**
         * 获取页面当前状态
         */
        get() {
            return listStatus
        }

    protected var pageParentRef: WeakReference<MainTabCallback>? = null
    /**
     * Passing null still stores a reference whose get() yields null, so later notifications are
     * silently skipped.
     */
    fun setPageParent(mainFragment: MainTabCallback?) {
        pageParentRef = WeakReference(mainFragment)
    }

    /**
     * 传递滑动状态 给放父pager 可见 tab fragment等
     */
    fun onListScrollStateChanged(newState: Int) {
        // 1: dragging, 2: settling
        if (newState == 1 || newState == 2) {
            // Any other state, such as idle 0, leaves listStatus as it is; only resetListState
            // returns it to INIT.
            listStatus = PageListStatus.LIST_STATUS_SCROLL
            pageParentRef?.let {
                it.get()?.onInternalPageListStateChanged("tips", listStatus)
            }
        }
    }

    /**
     * reset 可见子fragmnet 状态
     */
    fun resetListState() {
        listStatus = PageListStatus.LIST_STATUS_INIT
        pageParentRef?.let {
            it.get()?.onInternalPageListStateChanged("tips", listStatus)
        }
    }

    abstract fun listScrollTop()

    abstract fun refreshPageData()
    override fun onVisible() {}
    abstract fun createLayoutId(): Int
    override fun getLayoutId(): Int {
        return createLayoutId()
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
