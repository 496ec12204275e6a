/*
 * Shows a paged, pull-to-refresh list of followed items under three tabs, where each tab maps to a
 * relType string that is sent to the presenter. initViews sets up the tabs, the MListView's
 * refresh and load-more callbacks and the adapter, then creates the presenter, binds itself to it
 * and starts the first load. The presenter answers through renderView, which replaces the whole
 * list, and appendView, which adds one page. relType is the shared state: the selected tab writes
 * it, and every refresh and load-more reads it.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RedFollowedFragment :
  BaseFragment(),
  RedFollowedContract.RedFollowedView {

  /**
   * One adapter instance lives as long as the fragment; renderView replaces its rows and
   * appendView adds to them.
   */
  private val adapter = CommonSelfRefreshAdapter()
  private var presenter: RedFollowedContract.RedFollowedPresenterContract? = null

  /**
   * Starts as "1" unless the intent supplies "relType"; selectTab later overwrites it with "1",
   * "3" or "11".
   */
  @BindIntentParam(key = "relType")
  private var relType: String = "1"

  override fun appendView(list: List<Any>) {
    // An empty page ends paging for good. This includes the empty list the presenter sends after a
    // failed load-more.
    if (list.isEmpty()) {
      requireView().findViewById<MListView>(R.id.red_followed_list)
        .refreshView
        .finishLoadMoreWithNoMoreData()
    } else {
      requireView().findViewById<MListView>(R.id.red_followed_list)
        .refreshView
        .finishLoadMore()
      adapter.appendList(list)
    }
  }

  override fun initViews(contentView: View, savedInstanceState: Bundle?) {
    // The presenter is still null at this point, so the load inside selectTab is skipped. The
    // first real load is the one started after the presenter is created below.
    initTabs()
    requireView().findViewById<MListView>(R.id.red_followed_list)
      .setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
          presenter?.loadMore(relType)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
          presenter?.loadData(relType)
        }
      })
    // The layout manager uses the RecyclerView's own context.
    requireView().findViewById<MListView>(R.id.red_followed_list)
      .recyclerList
      .layoutManager = LinearLayoutManager(
      requireView().findViewById<MListView>(R.id.red_followed_list).recyclerList.getContext()
    )
    requireView().findViewById<MListView>(R.id.red_followed_list)
      .recyclerList
      .adapter = adapter

    /*Presenter*/
    presenter = RedFollowedPresenter().apply {
      // Binding must come before loadData, because the presenter drops any result that arrives
      // while it has no view.
      bindView(this@RedFollowedFragment)
      loadData(relType)
    }

    // Shows the loading state for the first load. renderView clears it.
    requireView().findViewById<MListView>(R.id.red_followed_list).startLoading()
  }

  private fun initTabs() {
    requireView().findViewById<LinearLayout>(R.id.red_plan_tab1).setIntervalClickListener {
      selectTab(0)
    }
    requireView().findViewById<LinearLayout>(R.id.red_plan_tab2).setIntervalClickListener {
      selectTab(1)
    }
    requireView().findViewById<LinearLayout>(R.id.red_plan_tab3).setIntervalClickListener {
      selectTab(2)
    }
    // 按 relType 初始化选中的 Tab: "1" -> Tab0, "3" -> Tab1, 其他 -> Tab2
    val defaultIndex = when (relType) {
      "1" -> 0
      "3" -> 1
      else -> 2
    }
    // The initial tab follows the incoming relType. For example, an intent value of "5" gives
    // index 2, which then rewrites relType to "11".
    selectTab(defaultIndex)
  }

  /**
   * Sets relType for the tab, styles all three tabs so that exactly one is selected, and reloads.
   * Any index other than 0 or 1 falls through to the third tab.
   */
  private fun selectTab(position: Int) {
    when (position) {
      0 -> {
        relType = "1"
        updateTabStyle(
          true,
          1,
          requireView().findViewById(R.id.red_plan_tab1),
          requireView().findViewById(R.id.red_plan_tab1_icon),
          requireView().findViewById(R.id.red_plan_tab1_tv)
        )
        updateTabStyle(
          false,
          2,
          requireView().findViewById(R.id.red_plan_tab2),
          requireView().findViewById(R.id.red_plan_tab2_icon),
          requireView().findViewById(R.id.red_plan_tab2_tv)
        )
        updateTabStyle(
          false,
          3,
          requireView().findViewById(R.id.red_plan_tab3),
          requireView().findViewById(R.id.red_plan_tab3_icon),
          requireView().findViewById(R.id.red_plan_tab3_tv)
        )
      }

      1 -> {
        relType = "3"
        updateTabStyle(
          false,
          1,
          requireView().findViewById(R.id.red_plan_tab1),
          requireView().findViewById(R.id.red_plan_tab1_icon),
          requireView().findViewById(R.id.red_plan_tab1_tv)
        )
        updateTabStyle(
          true,
          2,
          requireView().findViewById(R.id.red_plan_tab2),
          requireView().findViewById(R.id.red_plan_tab2_icon),
          requireView().findViewById(R.id.red_plan_tab2_tv)
        )
        updateTabStyle(
          false,
          3,
          requireView().findViewById(R.id.red_plan_tab3),
          requireView().findViewById(R.id.red_plan_tab3_icon),
          requireView().findViewById(R.id.red_plan_tab3_tv)
        )
      }

      else -> {
        // The third tab sends "11", not "2". The tab index and the relType value are two separate
        // codes.
        relType = "11"
        updateTabStyle(
          false,
          1,
          requireView().findViewById(R.id.red_plan_tab1),
          requireView().findViewById(R.id.red_plan_tab1_icon),
          requireView().findViewById(R.id.red_plan_tab1_tv)
        )
        updateTabStyle(
          false,
          2,
          requireView().findViewById(R.id.red_plan_tab2),
          requireView().findViewById(R.id.red_plan_tab2_icon),
          requireView().findViewById(R.id.red_plan_tab2_tv)
        )
        updateTabStyle(
          true,
          3,
          requireView().findViewById(R.id.red_plan_tab3),
          requireView().findViewById(R.id.red_plan_tab3_icon),
          requireView().findViewById(R.id.red_plan_tab3_tv)
        )
      }
    }
    // Each tap reloads from page 1, even when the tab that is tapped is already selected.
    refreshData()
  }

  /**
   * The presenter's loadData cancels any request still in flight and resets paging before it loads
   * again.
   */
  private fun refreshData() {
    requireView().findViewById<MListView>(R.id.red_followed_list).startLoading()
    presenter?.loadData(relType)
  }

  /**
   * type picks the tab's drawable set: 1, 2, or any other value for the third tab. isSelect
   * switches between the selected and normal variants, along with the text color, weight and size.
   */
  private fun updateTabStyle(
    isSelect: Boolean,
    type: Int,
    tabRoot: LinearLayout,
    tabIcon: ImageView,
    tabTv: TextView
  ) {
    val bgRes = when (type) {
      1 -> if (isSelect) R.drawable.ic_plan_tab1_select else R.drawable.ic_plan_tab1_normal
      2 -> if (isSelect) R.drawable.ic_plan_tab2_select else R.drawable.ic_plan_tab2_normal
      else -> if (isSelect) R.drawable.ic_plan_tab3_select else R.drawable.ic_plan_tab3_normal
    }
    tabRoot.setBackgroundResource(bgRes)

    // Tabs 1 and 2 share the same football icon pair, and the third tab uses basketball icons.
    val iconRes = when (type) {
      1 -> if (isSelect) R.drawable.tips_home_football else R.drawable.ic_tips_detail_football
      2 -> if (isSelect) R.drawable.tips_home_football else R.drawable.ic_tips_detail_football
      else -> if (isSelect) R.drawable.ic_basketball_radio_selected else
        R.drawable.ic_basketball_radio_normal
    }
    tabIcon.setImageResource(iconRes)

    val color =
      if (isSelect) ColorUtils.getColor(R.color.c_white) else
        ColorUtils.getColor(R.color.c_555555)
    tabTv.setTextColor(color)

    tabTv.setTypeface(null, if (isSelect) Typeface.BOLD else Typeface.NORMAL)
    // The selected label is 1sp larger (14 against 13) as well as bold.
    tabTv.textSize = if (isSelect) 14f else 13f
  }

  override fun getLayoutId(): Int {
    return R.layout.red_followed_fragment
  }

  override fun onVisible() {
  }

  /**
   * Called for every full reload, and with an empty list when the load fails. It ends the loading,
   * refresh and load-more indicators before it replaces the rows.
   */
  override fun renderView(list: List<Any>) {
    requireView().findViewById<MListView>(R.id.red_followed_list).finishLoading()
    requireView().findViewById<MListView>(R.id.red_followed_list).refreshView.finishRefresh()
    // A load-more that this reload cancelled in the presenter is ended too.
    requireView().findViewById<MListView>(R.id.red_followed_list).refreshView.finishLoadMore()
    // Failures and empty results both show a single placeholder row in place of the list.
    if (list.isEmpty()) {
      adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)))
    } else {
      adapter.setDataList(list)
    }
  }
}
