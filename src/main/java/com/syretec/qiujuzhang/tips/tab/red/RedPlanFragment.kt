/*
 * Shows a list of tipster plans filtered by three values kept in fields: a sport tab (tabId), a
 * sort order from a horizontal row (sortType) and a stage choice from a popup (selectedTab). Every
 * filter change calls presenter.loadData with all three current values. The presenter calls back
 * renderChildLeftTabView, renderView and appendView to fill the two adapters. In initAfterCreate,
 * initTabs runs before the presenter exists, so the first selectTab(0) only starts the spinner,
 * and the presenter's own apply block makes the first real requests. App bar offsets are turned
 * into a list-state value that is reported to the parent page, and both listener classes reach the
 * fragment only through weak references.
 */
package com.syretec.qiujuzhang.tips.tab.red

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.TipsChildFragment
import com.syretec.qiujuzhang.tips.tab.red.detail.PurchasedExpertActivity
import com.syretec.qiujuzhang.tips.tab.red.detail.RedFollowedActivity
import com.syretec.qiujuzhang.tips.tab.red.model.RedChildTabResp
import com.syretec.qiujuzhang.tips.tab.red.vh.RedLeftTabItem
import com.syretec.qiujuzhang.tips.tab.red.vh.StageTabItem
import org.json.JSONException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference
import kotlin.math.abs
import util.DensityUtils

/**
 * Acts as the view side of RedPlanContract: the presenter pushes lists into it, and it never
 * builds rows itself except the empty-state row.
 */
class RedPlanFragment : TipsChildFragment(), RedPlanContract.RedPlanView {

    /**
     * Plan rows: renderView replaces them and appendView adds to them.
     */
    private val listAdapter = CommonSelfRefreshAdapter()
    /**
     * Sort-choice rows, rebuilt by renderChildLeftTabView.
     */
    private val leftAdapter = CommonSelfRefreshAdapter()

    /**
     * Stage choices from complex_list, listed again each time the stage popup opens.
     */
    private var tabList : List<CommonTabModel>? = null
    /**
     * Set only by selectTab: position 0 (and any other value) gives "1", 1 gives "3", 2 gives
     * "11". It is sent with every load and passed to the launched activities.
     */
    private var tabId : String = "1"
    /**
     * Null until the left tabs arrive, so loads made before that send a null tab.
     */
    private var selectedTab : CommonTabModel? = null
    /**
     * Replaced by the value a RedLeftTabItem hands to its callback. It is also passed to new items
     * so they know which one starts checked.
     */
    private var sortType : String = "hit_high"
    private var presenter : RedPlanContract.RedPlanPresenterContract? = null

    /**
     * Read only by initView, so text set through setTopInfo after the view is built is not shown.
     */
    internal var topInfo : String? = null

    private var loginListener: LoginStateListener? = null

    private var appBarListener : AppBarOffsetListener? = null



    companion object {
        /**
         * Reloads with the current filters on every login change. The weak reference lets the
         * registration with UserLoginManager outlive the fragment without holding it.
         */
        private class LoginStateListener(f: RedPlanFragment) : LoginStateAdapter() {
            private val fragmentRef: WeakReference<RedPlanFragment> = WeakReference(f)
            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                val fragment = fragmentRef.get() ?: return
                fragment.presenter?.loadData(fragment.sortType, fragment.selectedTab?.tab, fragment.tabId)
            }
        }

        /**
         * Forwards each app bar offset to onAppBarOffset while the fragment is still reachable.
         */
        private class AppBarOffsetListener(f : RedPlanFragment) : AppBarLayout.OnOffsetChangedListener{

            private val fragmentRef = WeakReference(f)
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val fragment = fragmentRef.get()
                fragment?:return
                fragment.onAppBarOffset(verticalOffset)
            }
        }
    }

    override fun onVisible() {
    }

    override fun listScrollTop() {

    }





    /**
     * Expands the bar and jumps to the top, then resets the list state 50 ms later, after those
     * requests have been posted. It then shows the spinner and reloads with the current filters.
     */
    override fun refreshPageData() {
        (requireView().findViewById<AppBarLayout>(R.id.red_plan_bar_layout)).setExpanded(true)
        requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.scrollToPosition(0)
        requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.postDelayed({ postResetListState(this) }, 50)
        requireView().findViewById<MListView>(R.id.red_plan_list).startLoading()
        presenter?.loadData(sortType, selectedTab?.tab, tabId)
    }

    override fun createLayoutId(): Int = R.layout.red_plan_activity

    /**
     * Order matters: views and tabs are wired first, then the list listeners and adapter. Only
     * after that is the presenter bound and asked for data, and the login and offset listeners are
     * registered last.
     */
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        initView()
        initTabs()
        requireView().findViewById<MListView>(R.id.red_plan_list).setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadData(sortType, selectedTab?.tab, tabId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadMore(sortType, selectedTab?.tab, tabId)
            }
        })
        requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // Taps closer together than 2000 ms are ignored. When needJumpLogin returns true, nothing
        // is launched.
        requireView().findViewById<TextView>(R.id.purchased_expert).setIntervalClickListener(2000) {
            if (UserLoginManager.getInstance().needJumpLogin()) {
                return@setIntervalClickListener
            }
            PurchasedExpertActivity.launch(requireContext(), tabId)
        }
        // bindView comes first so the presenter's callbacks have a view. At this point selectedTab
        // is still null, because the left tabs are loaded in the same step.
        presenter = RedPlanPresenter().apply {
            bindView(this@RedPlanFragment)
            loadChildLeftTab(tabId)
            loadData(sortType, selectedTab?.tab, tabId)
        }
        loginListener = LoginStateListener(this)
        UserLoginManager.getInstance().addLifecycleObserver(this, loginListener)
        appBarListener = AppBarOffsetListener(this)
        requireView().findViewById<AppBarLayout>(R.id.red_plan_bar_layout).addOnOffsetChangedListener(appBarListener)
        requireView().findViewById<MListView>(R.id.red_plan_list).startLoading()

    }

    /**
     * The offset listener is removed before super, while requireView can still return the view.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        requireView().findViewById<AppBarLayout>(R.id.red_plan_bar_layout).removeOnOffsetChangedListener(appBarListener)
        loginListener = null
        super.onDestroyView()
    }

    /**
     * Ends every loading indicator before showing new rows. An empty result becomes a single
     * "暂无数据~" row instead of a blank list.
     */
    override fun renderView(list: List<Any>) {
        requireView().findViewById<MListView>(R.id.red_plan_list).finishLoading()
        requireView().findViewById<MListView>(R.id.red_plan_list).refreshView.finishRefresh()
        // A load-more that this reload cancelled in the presenter is ended too.
        requireView().findViewById<MListView>(R.id.red_plan_list).refreshView.finishLoadMore()
        resetListState()
        if (list.isEmpty()) {
            listAdapter.dataList = listOf(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
        } else {
            listAdapter.dataList = list
        }
    }

    /**
     * An empty page marks the footer as having no more data. Otherwise the footer is closed and
     * the rows are added after the existing ones.
     */
    override fun appendView(list: List<Any>) {
        if (list.isEmpty()){
            requireView().findViewById<MListView>(R.id.red_plan_list).refreshView.finishLoadMoreWithNoMoreData()
        }else{
            requireView().findViewById<MListView>(R.id.red_plan_list).refreshView.finishLoadMore()
            listAdapter.appendList(list)
        }
    }

    /**
     * A null response changes nothing. Example of the stage pick: with complex_list [A(default 0),
     * B(default 1)], B is chosen; with no entry whose default is 1, A is chosen; with an empty
     * list, the result is null.
     */
    override fun renderChildLeftTabView(data: RedChildTabResp?) {
        data?:return
        tabList = data.complex_list
        selectedTab = tabList?.find { it.default == 1 }?:tabList?.getOrNull(0)
        val leftList = mutableListOf<Any>()
        data.list?.forEach { tabModel ->
            leftList.add(RedLeftTabItem(tabModel, sortType){
                sortType = it
                leftAdapter.dataList.forEach { data -> if (data is RedLeftTabItem)  data.check(sortType)}
                loadCurrentData()
            })
        }
        leftAdapter.dataList = leftList
    }


    /**
     * The scroll range leaves 86dp of the bar visible. Example: measured height 400 px, 86dp = 258
     * px at density 3, so the range is 142. An offset of -100 leaves 42 > 0 and resets the state.
     * An offset of -142 leaves 0 and reports LIST_STATUS_SCROLL to the parent under "tips".
     */
    private fun onAppBarOffset(offset: Int) {
        val totalScrollRange = requireView().findViewById<AppBarLayout>(R.id.red_plan_bar_layout).measuredHeight - DensityUtils.dp2px(86f)
        val abs = abs(offset)
        if (totalScrollRange - abs > 0) {
            resetListState()
        }else{
            listStatus = PageListStatus.LIST_STATUS_SCROLL
            pageParentRef?.get()?.onInternalPageListStateChanged("tips", listStatus)
        }
    }

    /**
     * Shared by all filter changes: shows the spinner, then requests page data with the three
     * current filter values.
     */
    private fun loadCurrentData() {
        requireView().findViewById<MListView>(R.id.red_plan_list).startLoading()
        presenter?.loadData(sortType, selectedTab?.tab, tabId)
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.red_content).text = fromHtmlText(topInfo)
        // OR keeps the existing paint flags and adds strike-through.
        requireView().findViewById<TextView>(R.id.red_plan_top_gold).paintFlags = requireView().findViewById<TextView>(R.id.red_plan_top_gold).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }


    /**
     * Double newlines are collapsed before single ones become <br>. Example: "a\n\nb\nc" becomes
     * "a\nb\nc", then "a<br>b<br>c". Null or empty input is parsed as "".
     */
    private fun fromHtmlText(textHtml: String?): Spanned? {
        return try {
            val charSequence = Html.fromHtml(if (textHtml.isNullOrEmpty()) "" else textHtml.replace("\n\n", "\n")
                .replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT)
            charSequence
        } catch (e: JSONException) {
            null
        }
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
        // Styles the first tab as selected and calls loadCurrentData. During initAfterCreate the
        // presenter is still null here, so no request is sent.
        selectTab(0)
        requireView().findViewById<TextView>(R.id.child_left_follow).setIntervalClickListener(2000) {
            if (UserLoginManager.getInstance().needJumpLogin()) {
                return@setIntervalClickListener
            }
            RedFollowedActivity.launch(requireContext(), tabId)
        }

        // Sort choices scroll sideways in one row.
        requireView().findViewById<RecyclerView>(R.id.child_left_list).apply {
            this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = leftAdapter
        }
        requireView().findViewById<LinearLayout>(R.id.stage_switch).setIntervalClickListener {
            showStageFilter()
        }
    }

    /**
     * Restyles all three tabs on every call, so exactly one looks selected, then reloads with the
     * new tabId.
     */
    private fun selectTab(position : Int){
        when(position){
            2 -> {
                tabId = "11"
                updateTabStyle(false, 1, requireView().findViewById(R.id.red_plan_tab1), requireView().findViewById(R.id.red_plan_tab1_icon), requireView().findViewById(R.id.red_plan_tab1_tv))
                updateTabStyle(false, 2, requireView().findViewById(R.id.red_plan_tab2), requireView().findViewById(R.id.red_plan_tab2_icon), requireView().findViewById(R.id.red_plan_tab2_tv))
                updateTabStyle(true, 3, requireView().findViewById(R.id.red_plan_tab3), requireView().findViewById(R.id.red_plan_tab3_icon), requireView().findViewById(R.id.red_plan_tab3_tv))
            }
            1 -> {
                tabId = "3"
                updateTabStyle(false, 1, requireView().findViewById(R.id.red_plan_tab1), requireView().findViewById(R.id.red_plan_tab1_icon), requireView().findViewById(R.id.red_plan_tab1_tv))
                updateTabStyle(true, 2, requireView().findViewById(R.id.red_plan_tab2), requireView().findViewById(R.id.red_plan_tab2_icon), requireView().findViewById(R.id.red_plan_tab2_tv))
                updateTabStyle(false, 3, requireView().findViewById(R.id.red_plan_tab3), requireView().findViewById(R.id.red_plan_tab3_icon), requireView().findViewById(R.id.red_plan_tab3_tv))
            }
            else -> {
                tabId = "1"
                //足球
                updateTabStyle(true, 1, requireView().findViewById(R.id.red_plan_tab1), requireView().findViewById(R.id.red_plan_tab1_icon), requireView().findViewById(R.id.red_plan_tab1_tv))
                updateTabStyle(false, 2, requireView().findViewById(R.id.red_plan_tab2), requireView().findViewById(R.id.red_plan_tab2_icon), requireView().findViewById(R.id.red_plan_tab2_tv))
                updateTabStyle(false, 3, requireView().findViewById(R.id.red_plan_tab3), requireView().findViewById(R.id.red_plan_tab3_icon), requireView().findViewById(R.id.red_plan_tab3_tv))
            }
        }
        loadCurrentData()
    }

    /**
     * type chooses the background set. Types 1 and 2 share the football icons, and any other type
     * uses the basketball ones. Selected tabs get white, bold, 14sp text; the others get grey,
     * normal, 13sp text.
     */
    private fun updateTabStyle(isSelect : Boolean, type : Int, tabRoot : LinearLayout, tabIcon : ImageView, tabTv : TextView){
        tabRoot.setBackgroundResource(when(type){
            1 -> if (isSelect) R.drawable.ic_plan_tab1_select else R.drawable.ic_plan_tab1_normal
            2 -> if (isSelect) R.drawable.ic_plan_tab2_select else R.drawable.ic_plan_tab2_normal
            else -> if (isSelect) R.drawable.ic_plan_tab3_select else R.drawable.ic_plan_tab3_normal
        })
        tabIcon.setImageResource(when(type){
            1,2 -> if (isSelect) R.drawable.tips_home_football else R.drawable.ic_tips_detail_football
            else -> if (isSelect) R.drawable.ic_basketball_radio_selected else R.drawable.ic_basketball_radio_normal
        })
        tabTv.setTextColor(ColorUtils.getColor(if (isSelect) R.color.c_white else R.color.c_555555))
        tabTv.setTypeface(null, if (isSelect) Typeface.BOLD else Typeface.NORMAL);
        tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelect) 14F else 13F)
    }

    /**
     * Builds a new popup on each call. Each row sets selectedTab, updates the switch label,
     * reloads, marks its own row as selected and dismisses the popup. Dismissing by any route
     * restores the switch look through the dismiss listener.
     */
    private fun showStageFilter() {
        val floatPopWindow = PopupWindow(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.stage_float_filter_layout, null)
        floatPopWindow.setOnDismissListener {
            resetStageSwitch(this)
        }
        // Tapping the empty area of the popup closes it.
        contentView.findViewById<View>(R.id.stage_null_view).setOnClickListener {
            dismissPopup(floatPopWindow, it)
        }
        contentView.findViewById<ArenaRecyclerView>(R.id.stage_list).apply {
            layoutManager = LinearLayoutManager(this@RedPlanFragment.context)
            val pageAdapter = CommonSelfRefreshAdapter()
            adapter = pageAdapter
            val list = mutableListOf<Any>()
            tabList?.forEach { model -> list.add(StageTabItem(model, selectedTab?.tab) { select ->
                selectedTab = select
                requireView().findViewById<TextView>(R.id.stage_switch_text).text = selectedTab?.tabName
                loadCurrentData()
                // Every row is a StageTabItem because the list is built only from them.
                pageAdapter.dataList?.forEach { (it as StageTabItem).refreshSelected(select)
                    floatPopWindow.dismiss()
                }
            })
            }
            pageAdapter.dataList = list
        }
        floatPopWindow.setContentView(contentView)
        floatPopWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        floatPopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set together with outside-touchable and focusable, so a tap
        // outside the popup or the back key dismisses it.
        floatPopWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        floatPopWindow.isOutsideTouchable = true
        floatPopWindow.isTouchable = true
        floatPopWindow.isFocusable = true
        // Opens below child_switch_root. While it is open, the arrow is flipped and the label and
        // arrow are tinted blue; resetStageSwitch reverses this.
        floatPopWindow.showAsDropDown(requireView().findViewById(R.id.child_switch_root), 0, 0, Gravity.BOTTOM)
        requireView().findViewById<ImageView>(R.id.stage_switch_arrow).rotation = 180f
        requireView().findViewById<TextView>(R.id.stage_switch_text).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
        requireView().findViewById<ImageView>(R.id.stage_switch_arrow).imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.c_1867FF))
    }

    /**
     * Returns the arrow to 0° and the label and arrow to grey, matching the closed state.
     */
    private fun resetStageSwitch(fragment: RedPlanFragment) {
        fragment.requireView().apply {
            findViewById<ImageView>(R.id.stage_switch_arrow).rotation = 0f
            findViewById<TextView>(R.id.stage_switch_text).setTextColor(ColorUtils.getColor(R.color.c_666666))
            findViewById<ImageView>(R.id.stage_switch_arrow).imageTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.c_666666))
        }
    }

    /**
     * Called from the delayed post in refreshPageData.
     */
    private fun postResetListState(fragment: RedPlanFragment){
        fragment.resetListState()
    }

    private fun dismissPopup(popupWindow: PopupWindow,view: View){
        popupWindow.dismiss()
    }

    /**
     * Only stores the text. initView reads it once when the view is set up.
     */
    fun setTopInfo(info : String?){
        this.topInfo = info
    }


}
