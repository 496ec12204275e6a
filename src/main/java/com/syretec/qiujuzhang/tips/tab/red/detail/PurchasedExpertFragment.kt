/*
 * Shows a pull-to-refresh list split into three tabs, each bound to a relType code ("1", "3" or
 * "11"). The opening tab follows the relType passed in the launching intent. Selecting a tab
 * restyles all three tabs, stores that tab's code in relType and asks the presenter for data. The
 * presenter answers through renderView for a full list and through appendView for further pages.
 * All tabs share one adapter, so each render replaces what the previous tab showed.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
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
import kotlinx.android.synthetic.main.purchased_expert_fragment.*

class PurchasedExpertFragment : BaseFragment(), RedDetailContract.RedDetailView {
    // All three tabs share this adapter; renderView replaces its whole list, while appendView adds
    // items to the end.
    private val adapter = CommonSelfRefreshAdapter()
    private var presenter: RedDetailContract.RedDetailPresenter? = null
    // Filled from the intent extra "relType" set by the activity's launch method, and stays "1"
    // when the extra is absent. selectTab rewrites it afterwards.
    @BindIntentParam(key = "relType")
    private var relType = "1"



    private fun initTabs() {

        red_plan_tab1.setIntervalClickListener {
            selectTab(0)
        }

        red_plan_tab2.setIntervalClickListener {
            selectTab(1)
        }
        red_plan_tab3.setIntervalClickListener {
            selectTab(2)
        }

        // Maps the incoming code to a tab: "1" goes to the first tab, "3" to the second, and any
        // other value (for example "5") to the third, which then resets relType to "11".
        selectTab(if (relType == "1") {
            0
        } else if (relType == "3") {
            1
        } else {
            2
        })
    }

    // Each tab maps to the relType value passed to the presenter
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {

                relType = "1"
                updateTabStyle(
                    true,
                    1,
                    red_plan_tab1,
                    red_plan_tab1_icon,
                    red_plan_tab1_tv
                )
                updateTabStyle(
                    false,
                    2,
                    red_plan_tab2,
                    red_plan_tab2_icon,
                    red_plan_tab2_tv
                )
                updateTabStyle(
                    false,
                    3,
                    red_plan_tab3,
                    red_plan_tab3_icon,
                    red_plan_tab3_tv
                )
            }

            1 -> {

                relType = "3"
                updateTabStyle(
                    false,
                    1,
                    red_plan_tab1,
                    red_plan_tab1_icon,
                    red_plan_tab1_tv
                )
                updateTabStyle(
                    true,
                    2,
                    red_plan_tab2,
                    red_plan_tab2_icon,
                    red_plan_tab2_tv
                )
                updateTabStyle(
                    false,
                    3,
                    red_plan_tab3,
                    red_plan_tab3_icon,
                    red_plan_tab3_tv
                )
            }

            else -> {

                relType = "11"
                updateTabStyle(
                    false,
                    1,
                    red_plan_tab1,
                    red_plan_tab1_icon,
                    red_plan_tab1_tv
                )
                updateTabStyle(
                    false,
                    2,
                    red_plan_tab2,
                    red_plan_tab2_icon,
                    red_plan_tab2_tv
                )
                updateTabStyle(
                    true,
                    3,
                    red_plan_tab3,
                    red_plan_tab3_icon,
                    red_plan_tab3_tv
                )
            }
        }

        // Runs on every tab change, including the first one from initTabs. At that point presenter
        // is still null, so only the loading indicator starts, and the first request is made later
        // in initViews.
        loadData()
    }

    private fun loadData() {
        red_followed_list.startLoading()
        presenter?.loadData(relType)
    }

    // type picks which of the three tab images to use, and any value other than 1 or 2 counts as
    // the third. isSelect chooses between the selected and normal variants and sets the text
    // styling.
    private fun updateTabStyle(
        isSelect: Boolean,
        type: Int, tabRoot: LinearLayout, tabIcon: ImageView, tabTv: TextView
    ) {
        val tabBgRes = when (type) {
            1 -> {
                if (isSelect) R.drawable.ic_plan_tab1_select else R.drawable.ic_plan_tab1_normal
            }

            2 -> {
                if (isSelect) R.drawable.ic_plan_tab2_select else R.drawable.ic_plan_tab2_normal
            }

            else -> {
                if (isSelect) R.drawable.ic_plan_tab3_select else R.drawable.ic_plan_tab3_normal
            }
        }

        tabRoot.setBackgroundResource(tabBgRes)

        // The first two tabs share the same pair of icons; only the third tab uses different ones.
        val tabIconRes = when (type) {
            1 -> {
                if (isSelect) R.drawable.tips_home_football else R.drawable.ic_tips_detail_football
            }

            2 -> {
                if (isSelect) R.drawable.tips_home_football else R.drawable.ic_tips_detail_football
            }

            else -> {
                if (isSelect) R.drawable.ic_basketball_radio_selected else R.drawable.ic_basketball_radio_normal
            }
        }

        tabIcon.setImageResource(tabIconRes)

        tabTv.setTextColor(
            ColorUtils.getColor(if (isSelect) R.color.c_white else R.color.c_555555)
        )
        tabTv.setTypeface(null, if (isSelect) Typeface.BOLD else Typeface.NORMAL)

        // Selected text is 14sp bold in c_white, unselected text is 13sp normal in c_555555; SP
        // units follow the user's font scale.
        val textSize = if (isSelect) 14f else 13f
        tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    override fun appendView(list: List<Any>) {

        // An empty page means the end was reached, so further load-more is stopped; otherwise the
        // items are added after the ones already shown.
        if (list.isEmpty()) {
            red_followed_list.refreshView.finishLoadMoreWithNoMoreData()
        } else {
            red_followed_list.refreshView.finishLoadMore()
            adapter.appendList(list)
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        initTabs()
        // Pull-to-refresh reloads the current tab's code, and renderView then ends the refresh
        // animation.
        red_followed_list.refreshView.setOnRefreshListener {
            presenter?.loadData(relType)
        }
        val recyclerList = red_followed_list.recyclerList
        recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)
        recyclerList.adapter = adapter

        // Created after initTabs, so the tab logic has already normalised relType; this loadData
        // is the first real request for the opening tab.
        PurchasedExpertPresenter().apply {
            this.bindView(this@PurchasedExpertFragment)
            loadData(relType)
            this@PurchasedExpertFragment.presenter = this
        }

        red_followed_list.startLoading()

    }

    override fun getLayoutId(): Int {
        return R.layout.purchased_expert_fragment
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        // Called before super so the presenter is notified while this fragment's views still
        // exist.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun renderView(list: List<Any>) {
        // Ends both the initial loading state and a pull-to-refresh, whichever one started the
        // request.
        red_followed_list.finishLoading()
        red_followed_list.refreshView.finishRefresh()

        // An empty result shows a single placeholder row instead of a blank list.
        if (list.isEmpty()) {
            adapter.setDataList(
                listOf(
                    EmptyVhFactory.getEmptyVh(
                        "暂无数据~",
                        R.drawable.ic_vh_no_data
                    )
                )
            )
        } else {
            adapter.setDataList(list)
        }
    }
}
