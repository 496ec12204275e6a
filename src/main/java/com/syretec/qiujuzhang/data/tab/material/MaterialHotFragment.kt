/*
 * Shows a sports data screen with four parts: a paged strip of hot tournaments, a horizontal row
 * of region tabs, a left list and a four-column tournament grid. setPageData must run before the
 * view is built, because initViews reads the stored tournaments and sportId once. initViews builds
 * the hot strip from the tournaments, attaches the three adapters, then creates a
 * MaterialHotPresenter and starts loading. The contract callbacks then fill the tabs, the left
 * list and the grid. Tapping a region tab updates the selected state of every tab and asks the
 * presenter for that region's content, and tapping a tournament opens LeagueDetailActivity.
 */
package com.syretec.qiujuzhang.data.tab.material

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.data.NearMatchItemFragment
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import com.syretec.qiujuzhang.data.model.DataMaterialResponse
import com.syretec.qiujuzhang.data.page.MaterialHotContract
import com.syretec.qiujuzhang.data.page.MaterialHotPresenter
import com.syretec.qiujuzhang.data.vhs.HotTournamentItem
import com.syretec.qiujuzhang.data.vhs.HotTournamentItemClickListener
import com.syretec.qiujuzhang.data.vhs.MaterialRegionItem
import com.syretec.qiujuzhang.news.model.NewsHotTournament

import java.util.Collections

import kotlinx.android.synthetic.main.data_material_fragment_layout.*

import util.DensityUtils

class MaterialHotFragment : BaseFragment(), MaterialHotContract.View {

    private var sportId: String? = null
    /**
     * Set only by setPageData; null or empty gives no hot items, so the hot section is hidden.
     */
    private var tournaments: MutableList<NewsHotTournament>? = null
    internal var presenter: MaterialHotPresenter? = null

    private val leftAdapter = CommonSelfRefreshAdapter()
    private val childAdapter = CommonSelfRefreshAdapter()
    private var topAdapter = CommonSelfRefreshAdapter()

    private var pageFragments = ArrayList<Fragment>()
    /**
     * Page shown in the hot ViewPager; the page listener keeps it current and the indicator
     * mirrors it.
     */
    private var currentPageIndex = 0

    // 存储当前选中的tabId
    private var continent: String? = ""

    override fun getLayoutId() = R.layout.data_material_fragment_layout

    /**
     * Wraps each tournament in a HotTournamentItem whose click opens league detail with that
     * tournament's and season's ids; null input gives an empty list.
     */
    private fun buildTournamentItems(tournamentResponse: MutableList<NewsHotTournament>?): List<Any> {
        return mutableListOf<Any>().apply {
            tournamentResponse?.forEach { tournament ->
                add(HotTournamentItem(tournament, object : HotTournamentItemClickListener {
                    override fun onHotTournamentItemClick(tournamentId: String?, seasonId: String?) {
                        LeagueDetailActivity.launch(requireContext(), tournamentId, seasonId)
                    }
                }))
            }
        }
    }

    /**
     * With no pages the indicator is left untouched; otherwise it gets one dot per page and marks
     * currentPageIndex.
     */
    private fun updateIndicator() {
        if (pageFragments.isNotEmpty()) {
            indicatorView.setCount(pageFragments.size)
            indicatorView.selectIndex(currentPageIndex)
        }
    }

    private fun bindMatchItems(list: List<Any>) {
        // Refresh is finished before the emptiness check, so it also stops when the section ends
        // up hidden.
        dataMaterialRefreshLayout.finishRefresh()
        if (!list.isNullOrEmpty()) {
            hotLayout.visibility = View.VISIBLE
            pageFragments.clear()
            // Splits items into pages of nine, each shown by its own NearMatchItemFragment; for
            // example, 20 items give pages of 9, 9 and 2.
            list.chunked(9).forEach { items ->
                val fragment = NearMatchItemFragment()
                fragment.init(items)
                pageFragments.add(fragment)
            }

            // 调整ViewPager高度
            val gridLp = near_match_viewpager.layoutParams as LinearLayout.LayoutParams
            // Height follows item count: up to 3 items gets 45dp, up to 6 gets 98dp, and more gets
            // 22 + 45 + 84 = 151dp with the indicator shown; for example, 5 items give 98dp and no
            // indicator.
            when {
                list.size <= 3 -> {
                    indicatorView.visibility = View.GONE
                    gridLp.height = DensityUtils.dp2px(45f)
                }

                list.size <= 6 -> {
                    indicatorView.visibility = View.GONE
                    gridLp.height = DensityUtils.dp2px(98f)
                }

                else -> {
                    indicatorView.visibility = View.VISIBLE
                    gridLp.height = DensityUtils.dp2px(22f + 45f + 84f)
                }
            }

            near_match_viewpager.adapter = NoDestroyFragmentPageAdapter(
                childFragmentManager,
                pageFragments
            )

            near_match_viewpager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps currentPageIndex and the indicator in step with swipes.
                override fun onPageSelected(position: Int) {
                    currentPageIndex = position
                    indicatorView.selectIndex(currentPageIndex)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // A new adapter starts on its first page, so the index and indicator are reset to
            // match.
            currentPageIndex = 0
            updateIndicator()
        } else {
            hotLayout.visibility = View.GONE
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Runs before the presenter exists and uses only the data passed to setPageData.
        bindMatchItems(buildTournamentItems(tournaments))

        //region match recycle
        match_tab_recycle.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        match_tab_recycle.setDefault()
        match_tab_recycle.adapter = topAdapter

        match_recycle?.run {
            adapter = leftAdapter
            layoutManager = LinearLayoutManager(context)

        }

        match_child_recycle?.run {
            adapter = childAdapter
            // matchTournamentItem later swaps this layout manager between a linear one for the
            // empty state and this four-column grid.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                RvGridItemDecoration(
                    0,
                    DensityUtils.dp2px(15f)
                )
            )
        }

        // Created after the adapters are attached so its callbacks have views to fill;
        // onDestroyView releases it.
        presenter = MaterialHotPresenter(sportId).apply {
            bindView(view = this@MaterialHotFragment)
            loadData()
        }
    }

    override fun onVisible() {
    }

    override fun matchTopItemData(list: ArrayList<DataMaterialResponse>) {
        // An empty result leaves the current tabs unchanged.
        if (list.isNullOrEmpty()) return

        // The first region starts as the selected tab; each item is given this id as the current
        // selection.
        this.continent = list[0].continent

        // Each tab's click handler walks the built item list, refreshes every region item's
        // selected state with the tapped id, then asks the presenter for the content at that tab's
        // index.
        val itemList = mutableListOf<Any>().apply {
            list.forEachIndexed { index, tabConfig ->
                add(MaterialRegionItem(tabConfig.continent, this@MaterialHotFragment.continent) { tabId->
                    this.forEach {
                        // 处理顶部选中状态
                        if (it is MaterialRegionItem) {
                            (it).refreshSelected(tabId)
                        }
                    }
                    // 右边内容刷新
                    presenter?.createMatchCategoryItem(index)
                })
            }
        }
        topAdapter.setDataList(itemList)
    }

    override fun matchLeftItemData(list: List<Any>?) {
        leftAdapter.setDataList(list)
    }

    override fun matchTournamentItem(list: List<Any>?, title: String?) {

        // A null title is shown as empty text.
        match_part_title.text = title ?: ""

        // An empty or null list switches to a linear layout so the single empty placeholder spans
        // the full width; otherwise the four-column grid is restored before the data is set.
        if (list.isNullOrEmpty()) {
            match_child_recycle.layoutManager =
                LinearLayoutManager(context)
            childAdapter.setDataList(
                Collections.singletonList(
                    EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)
                )
            )
        } else {
            match_child_recycle.layoutManager =
                GridLayoutManager(context, 4)
            childAdapter.setDataList(list)
        }
    }

    /**
     * Opens the same league detail screen as a hot tournament tap.
     */
    override fun onTournamentItemClick(tournamentId: String?, seasonId: String?) {
        LeagueDetailActivity.launch(requireContext(), tournamentId, seasonId)
    }

    override fun onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Only stores the values; they are read in initViews, so calling this after the view exists
     * does not change what is shown.
     */
    fun setPageData(sportId: String?, hotList: MutableList<NewsHotTournament>?) {
        this.tournaments = hotList
        this.sportId = sportId
    }
}
