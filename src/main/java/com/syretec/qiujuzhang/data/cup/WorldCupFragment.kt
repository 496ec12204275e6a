/*
 * Shows a scrolling list with two sections, a top section and a paged article section, filled by a
 * presenter through the View2 callbacks. initViews builds a GroupAdapter from two ChildAdapters,
 * attaches a refresh and load-more listener, binds a WorldCupPresenter and starts the first load.
 * Pull-to-refresh clears the no-more-data state and reloads, while load-more asks the presenter
 * for further articles. renderTopData closes the loading and refresh indicators, and renderArticle
 * closes load-more and replaces or appends article pages. A bus event on a fixed key makes
 * existing article items redraw themselves.
 */
package com.syretec.qiujuzhang.data.cup

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.vhs.CupArticleEmptyVhItem
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import kotlinx.android.synthetic.main.world_cup_page_layout.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Collections

class WorldCupFragment : BaseFragment(), WorldCupContract.View2 {
    /**
     * The child adapters are added top first, then articles, and this order puts the top rows
     * above the article rows.
     */
    private val groupAdapter: GroupAdapter = GroupAdapter()
    private val topAdapter: ChildAdapter = ChildAdapter()
    private val articleAdapter: ChildAdapter = ChildAdapter()

    private var presenter: WorldCupContract.Presenter? = null
    private var refreshListener: FragmentRefreshListener? = null
    /**
     * Stops the child adapters from being added again if initViews runs a second time on the same
     * instance, which would show each section twice.
     */
    private var childAdaptersAdded = false


    companion object {
        // Holds the fragment weakly so the list view does not keep it alive
        private class FragmentRefreshListener(fragment: WorldCupFragment) : RefreshLoadMoreListener {
            private val fragmentRef: WeakReference<WorldCupFragment> = WeakReference(fragment)

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Once the fragment has been collected, the weak reference returns null and the
                // callback does nothing.
                fragmentRef.get()?.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                fragmentRef.get()?.reloadData()
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.world_cup_page_layout

    private fun observeCouponChange() {
        // The observer is tied to viewLifecycleOwner, so it ends with the view and is registered
        // again on each initViews.
        LiveEventBus.get().with(
            "key_coupon_change_item_refresh",
            Any::class.java
        )
            .observe(viewLifecycleOwner) {
                refreshListCouponState()
            }
    }

    private fun reloadData() {
        // This clears the no-more-data state left by an earlier empty page, so load-more works
        // again after a refresh.
        worldCupList.setNoMoreData(false)
        presenter?.loadData()
    }


    private fun refreshListCouponState() {
        // Only the two item types are redrawn, each checked separately, and any other entries are
        // left untouched.
        for (o in articleAdapter.dataList) {
            if (o is TipsHomeMultiItem) {
                o.refreshSelf()
            }
            if (o is NewVArticleItem) {
                o.refreshSelf()
            }
        }
    }


    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        if (!childAdaptersAdded) {
            groupAdapter.addChildAdapter(topAdapter)
            groupAdapter.addChildAdapter(articleAdapter)
            childAdaptersAdded = true
        }

        worldCupList.setEnableRefreshLoadMore(true, true)
        worldCupList.recyclerList.layoutManager = LinearLayoutManager(worldCupList.recyclerList.context)
        worldCupList.recyclerList.adapter = groupAdapter
        worldCupList.recyclerList.addItemDecoration(
            RvMiddleItemGap(
                DensityUtils.dp2px(10f),
                false,
                ColorUtils.getColorInt(R.color.c_translate),
                0,
                0,
                true
            )
        )

        val listener = FragmentRefreshListener(this)
        refreshListener = listener
        worldCupList.setOnRefreshLoadMoreListener(listener)

        // bindView runs inside apply, before loadData, so the presenter has its view before any
        // result comes back.
        presenter = WorldCupPresenter().apply {
            this.bindView(this@WorldCupFragment)
        }

        presenter?.loadData()
        // The loading state lasts until renderTopData calls finishLoading.
        worldCupList.startLoading()

        observeCouponChange()
    }


    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onVisible() {

    }

    /**
     * An empty first page shows one placeholder item and blocks further load-more. An empty later
     * page keeps the current list and only blocks load-more. A non-empty first page replaces the
     * list, for example after a refresh, and later pages are appended.
     */
    override fun renderArticle(firstPage: Boolean, data: List<Any>) {
        if (data.isEmpty()) {
            worldCupList.finishLoadMoreWithNoMoreData()
            if (firstPage) {
                articleAdapter.dataList = Collections.singletonList(CupArticleEmptyVhItem())
            }
        } else {
            worldCupList.finishLoadMore()
            if (firstPage) {
                articleAdapter.dataList = data
            } else {
                articleAdapter.appendList(data)
            }
        }

    }

    override fun renderTopData(data: List<Any>) {
        // Both indicators are closed here rather than in renderArticle, so the first-load spinner
        // and the refresh header end when the top data arrives.
        worldCupList.finishLoading()
        worldCupList.finishRefresh()
        if (data.isEmpty()) {
            // An empty result is replaced by a single placeholder row, so the top section never
            // ends up with no rows at all.
            topAdapter.dataList = Collections.singletonList(
                EmptyVhFactory.getWarpEmptyVh(
                    "暂无数据～", R.drawable.ic_empty_product,
                    null,
                    DensityUtils.dp2px(50f),
                    null
                )
            )
        } else {
            topAdapter.dataList = data
        }
    }


    private fun onLoadMore() {
        // Load-more calls loadWorldCupArticle with false, while refresh goes through loadData
        // instead.
        presenter?.loadWorldCupArticle(false)
    }
}
