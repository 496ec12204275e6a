/*
 * Runs the football tab of the match list and, on top of the inherited match pages, a fold-out
 * trace panel that one trace-list request feeds into trackModel and dataItems. initViews wires the
 * background, fold button, marquee and radio group, then calls requestTraceList(false); its result
 * fills dataItems with BottomTrackingItem rows and lets updateTraceView pick which marquee feed to
 * show. The fold button or marquee sends a fresh request, inflates the information or tracking
 * panel from its ViewStub the first time (as isInformationMode selects), and animates its height
 * open. The tracking list is re-filtered from dataItems using the saved tracking setting and tab
 * index, follow and polling responses patch rows or child pages, and onDestroyView disposes the
 * three subscriptions.
 */
package com.syretec.qiujuzhang.match.list.fragment.parent

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.svideo.common.utils.ScreenUtils
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.moveToPosition
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.manager.MatchListRequestManager
import com.syretec.qiujuzhang.match.list.model.FootballTrackModel
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.vh.BottomInformationExtItem
import com.syretec.qiujuzhang.match.list.vh.BottomInformationItem
import com.syretec.qiujuzhang.match.list.vh.BottomTrackingItem
import com.syretec.qiujuzhang.match.list.view.TraceMarqueeView
import com.syretec.qiujuzhang.match.settting.TrackingSettingPage
import app.common.Quadruple
import app.resources.ColorUtils
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import util.DensityUtils

class SportFootballFragment : SportTypeFragment() {

    companion object {
        private const val TAG = "SportFootballFragment"
    }

    /**
     * Subscription for the polling stream; stopPolling sets it to null, and the subscriber then
     * ignores any result still delivered.
     */
    private var pollingDisposable: Disposable? = null
    /**
     * Holds the latest trace-list request; each requestTraceList call overwrites it.
     */
    private var traceDisposable: Disposable? = null

    private var followDisposable:
            Disposable? = null

    /**
     * Kept as a field as well as being registered on the radio group; the listener itself holds
     * the fragment only through a weak reference.
     */
    private var checkedListener: WeakCheckedChangeListener? = null
    /**
     * Inflated from informationStub on the first open in information mode and null until then;
     * onDestroyView resets it, which is why every use goes through safe calls.
     */
    private var informationView: View? = null
    private var trackingView: View? = null

    /**
     * Last successful trace-list response; the marquee, both panels and the settings page all read
     * from it, and it stays null until the first response arrives.
     */
    private var trackModel:
            FootballTrackModel? = null

    /**
     * Decides which panel the fold button opens and which one a background tap hides; the radio
     * group and updateTraceView both change it.
     */
    private var isInformationMode = true

    private val informationAdapter = CommonSelfRefreshAdapter()
    /**
     * Titles for the tracking panel's segment tabs; trackingTabIndex indexes this array, so its
     * order must match the index cases in refreshTrackingList (1 hot, 2 jc_round, 3 bd_round, 4
     * zc_round, 0 no extra check).
     */
    private val tabTitles = arrayOf("全部", "热门", "竞足", "北单", "传足")
    private val trackingAdapter = CommonSelfRefreshAdapter()
    /**
     * One BottomTrackingItem per tracking entry of the latest response; refreshTrackingList
     * filters it and the follow-state methods change its rows in place.
     */
    private val dataItems = mutableListOf<Any>()
    private var trackingTabIndex = 0// 默认全部

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Assigned before super.initViews so the value is already in place while the parent's
        // setup runs.
        mFootballTabSelectedListener = WeakTabSelectedListener(this)
        super.initViews(contentView, savedInstanceState)
        // Setting-change events carry a Quadruple of flags, and the observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        LiveEventBus.get().with("live_football_setting_changed",
            Quadruple::class.java).observe(viewLifecycleOwner) { onLiveSettingChanged(it) }
        // 点击背景
        requireView().findViewById<View>(R.id.traceBgFrameView)
            .setIntervalClickListener { if (isInformationMode) hideInformationView() else hideTrackingView() }
        //点击折叠切换按钮
        requireView().findViewById<ImageView>(R.id.matchFoldSwitchBtn)
            .setIntervalClickListener { toggleFoldPanel() }

        // 点击Marquee 也打开
        requireView().findViewById<TraceMarqueeView>(R.id.matchMarqueeView)
            .setIntervalClickListener {
                toggleFoldPanel()
            }
        // tab切换监听
        checkedListener = WeakCheckedChangeListener(this)
        // A change here switches mode and marquee content through onTraceRadioChanged.
        requireView().findViewById<RadioGroup>(R.id.traceRadioGroup)
            .setOnCheckedChangeListener(checkedListener)
        // First load uses clickBottom false, so its result only updates the fold bar and marquee,
        // not the panels.
        requestTraceList(false)
        // Any tracking-setting change re-filters the rows already held without a new request.
        LiveEventBus.get().with("key_tracking_setting_change",
            Any::class.java).observe(viewLifecycleOwner) { refreshTrackingList() }
    }

    /**
     * Each slot is read with a safe cast, so a null or non-Boolean slot counts as unchanged. The
     * fourth flag takes priority: it resets filters, refreshes all pages and returns. Otherwise
     * only the first true flag among first, second and third is acted on; for example (true, true,
     * false, null) refreshes all pages and skips the football-page refresh.
     */
    private fun onLiveSettingChanged(quad: Quadruple<*, *, *, *>) {
        val companyChanged=quad.first as? Boolean
        val rankChanged=quad.second as? Boolean
        val showNoteChanged=quad.third as? Boolean
        val oddCompanyChanged=quad.fourth as? Boolean
        if(oddCompanyChanged==true){
            resetFilters()
            refreshAllPagesSilently()
            return
        }
        if (companyChanged==true) {
            refreshAllPagesSilently()
        } else if (rankChanged==true) {
            refreshFootballPageItems()
        } else if (showNoteChanged==true) {
            refreshFollowPageItems()
        }
    }

    /**
     * 初始化 Information 情报
     */
    private fun initInformationView() {
        // Called once, right after the stub is inflated; it does nothing if the view is missing.
        val view = informationView ?: return
        view.findViewById<ImageView>(R.id.inflater_information_close)
            ?.setIntervalClickListener {
                hideInformationView()
            }
        // The all radio is checked before the group listener is attached, so this does not trigger
        // a list update; the explicit updateInformationList call at the end loads the list.
        val selectedView: RadioButton? = view.findViewById(R.id.inflater_radio_all)
        selectedView?.isChecked = true
        updateRadioStyles()
        val informationTrackList =
            view.findViewById<MListView>(R.id.information_track_list)
                ?.getRecyclerList()
        informationTrackList?.layoutManager =
            LinearLayoutManager(context)
        informationTrackList?.adapter = informationAdapter
        informationTrackList?.addItemDecoration(
            RvMiddleItemGap(
                DensityUtils.dp2px(10f),
                false,
                ColorUtils.getColorInt(R.color.c_translate)
            )
        )
        // 点击上部分背景隐藏外部,点击下部分完全拦截点击
        view.findViewById<LinearLayout>(R.id.bottom_information_title_layout)
            ?.setIntervalClickListener { }
        val radioGroup =
            view.findViewById<RadioGroup>(R.id.inflater_information_radio_group)
        // Restyles both radios on each change; the two known ids map to all (true) and not-started
        // (false), and any other id only restyles.
        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            updateRadioStyles()
            when (checkedId) {
                R.id.inflater_radio_all -> updateInformationList(true)
                R.id.inflater_radio_not_start -> updateInformationList(false)
            }
        }
        //刷新列表
        updateInformationList(true)
    }

    /**
     * 更新情报 tab 的字体样式，选中的加粗
     */
    private fun updateRadioStyles() {
        // Bolds whichever of the two radios is checked and sets the other to normal; every lookup
        // goes through informationView, so nothing happens before the panel is inflated.
        val selectedView: RadioButton? =
            informationView?.findViewById(R.id.inflater_radio_all)
        selectedView?.let {
            val isSelected = informationView?.findViewById<RadioButton>(R.id.inflater_radio_all)
                ?.isChecked == true
            it.typeface = if (isSelected) Typeface.DEFAULT_BOLD
            else Typeface.DEFAULT
        }

        val unselectedView: RadioButton? =
            informationView?.findViewById(R.id.inflater_radio_not_start)
        unselectedView?.let {
            val isSelected = informationView?.findViewById<RadioButton>(R.id.inflater_radio_not_start)
                ?.isChecked == true
            it.typeface = if (isSelected) Typeface.DEFAULT_BOLD
            else Typeface.DEFAULT
        }
    }

    /**
     * 初始化 Tracking 情报
     */
    private fun initTrackingView() {
        // Called once, right after the tracking stub is inflated; it returns early if the view is
        // missing.
        val view = trackingView ?: return
        // 绑定 tab
        val bottomTrackingTab =
            view.findViewById<SegmentTabLayout>(R.id.bottom_tracking_tab)
        bottomTrackingTab?.let { tabLayout ->
            tabLayout.setTabData(tabTitles)
            // Selecting a tab only stores the index and re-filters dataItems; no request is made.
            tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    trackingTabIndex = position
                    refreshTrackingList()
                }

                override fun onTabReselect(position: Int) {}
            })
        }

        // 绑定 tracking 列表
        view.findViewById<MListView>(R.id.bottom_tracking_list)
            ?.getRecyclerList()?.let { list ->
                list.layoutManager = LinearLayoutManager(list.context)
                // Both panels use their own adapter instance, so filling one list never touches
                // the other.
                list.adapter = trackingAdapter
                list.addItemDecoration(
                    RvMiddleItemGap(
                        DensityUtils.dp2px(10f),
                        false,
                        ColorUtils.getColorInt(R.color.c_translate)
                    )
                )
            }

        // 设置点击
        view.findViewById<TextView>(R.id.tracking_setting_btn)
            ?.setIntervalClickListener {
                // 传递滤镜数据，兼容 null 情况
                TrackingSettingPage.setFilterSetting(
                    trackModel?.tracking?.takeIf { it != null && it.filter_list != null }?.filter_list
                        ?: arrayListOf()
                )
                // The settings page gets the current response's filter_list before launch, or an
                // empty list when there is no response or no filters.
                TrackingSettingPage.launch(requireContext())
            }

        // 关闭按钮
        view.findViewById<ImageView>(R.id.tracking_close_btn)
            ?.setIntervalClickListener { hideTrackingView() }

        // 点击下部分完全拦截点击
        view.findViewById<LinearLayout>(R.id.tracking_title_frame)
            ?.setIntervalClickListener { }
        // 移除
        view.findViewById<TextView>(R.id.tracking_setting_remove)
            ?.setIntervalClickListener {
                // Collects every option value from every filter group in the current response and
                // saves it as the tracking setting, so isFilterMatched accepts any row whose
                // filters come from those options; the list is then re-filtered.
                val filterList = ArrayList<String>()
                trackModel?.tracking?.filter_list?.let {
                    for (filterItem in it) {
                        filterItem.options?.let { items ->
                            for (option in items) {
                                option.value?.let { filterList.add(it) }
                            }
                        }
                    }
                }
                SpUtils.getInstance().saveTrackingSetting(filterList)
                refreshTrackingList()
            }
        // Fills the list from whatever dataItems already holds, then requests the follow list so
        // that follow flags on those rows can be set.
        refreshTrackingList()
        requestFootballFollow()
    }

    /**
     * Switches the mode and gives the marquee the matching list from trackModel; if trackModel or
     * that list is null, only the mode changes.
     */
    private fun onTraceRadioChanged(checkedId: Int) {
        when (checkedId) {
            R.id.traceBtn1 -> {
                isInformationMode = true
                trackModel?.intelligence?.list?.let {
                    requireView().findViewById<TraceMarqueeView>(R.id.matchMarqueeView)
                        .prepareIntelligenceData(it)
                }
            }

            R.id.traceBtn2 -> {
                isInformationMode = false
                trackModel?.tracking?.list?.let {
                    requireView().findViewById<TraceMarqueeView>(R.id.matchMarqueeView)
                        .prepareStatusData(it)
                }
            }
        }
    }


    /**
     * The page titles depend on the isControlJc flag: five titles when it is set, seven otherwise,
     * each starting with the same two.
     */
    override fun getTabList(): Array<String> {
        if (AppConfigManager.getInstance().isControlJc) {
            return arrayOf("进行中", "全部", "热门", "焦点", "关注")
        } else {
            return arrayOf("进行中", "全部", "热门", "竞足", "北单", "传足", "关注")
        }
    }


    override fun getSportType(): SportType {
        return SportType.SPORT_FOOTBALL
    }

    override fun getSportTag(): String {
        return TAG
    }

    /**
     * Disposes all three subscriptions and drops the inflated panel views, so the next view
     * inflates fresh panels on first open.
     */
    override fun onDestroyView() {
        DisposableUtils.run {
            toDispose(pollingDisposable)
            toDispose(traceDisposable)
            toDispose(followDisposable)
        }
        informationView = null
        trackingView = null
        super.onDestroyView()
    }

    /**
     * Only football events are handled. A row matches when match_id equals matchId as a string;
     * newState 1 marks it followed and any other value clears the mark, e.g. matchId 42 with
     * newState 0 unfollows the row whose match_id is "42".
     */
    override fun onMatchFollowStateChange(sportId: String, matchId: Int, newState: Int) {
        SportType.SPORT_FOOTBALL.type.let { sportType ->
            if (sportId == sportType) {
                dataItems.forEach { item ->
                    when (item) {
                        is BottomTrackingItem -> {
                            item.itemData.let {
                                if (it.match_id == matchId.toString()) {
                                    it.isFollow = newState == 1
                                    item.refreshSelf()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Results arrive on the main thread and are dropped when the inherited isUnSafeState check
     * fails or polling has stopped; otherwise the match list goes to every child page.
     */
    override fun startPolling() {
        pollingDisposable = MatchListRequestManager.getInstance().footballPolling()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({   model ->
                if(isUnSafeState()){
                    return@subscribe
                }
                // stopPolling nulls this field, so a result that arrives after stopping is ignored
                // here.
                if (pollingDisposable == null) {
                    return@subscribe
                }
                refreshPolling(model.model?.matchList)
            }, { throwable: Throwable -> Log.e(TAG, "footballPolling error", throwable) })
    }

    /**
     * The field is cleared after disposing so the polling subscriber above can tell that polling
     * has stopped.
     */
    override fun stopPolling() {
        DisposableUtils.toDispose(pollingDisposable)
        pollingDisposable = null
    }

    /**
     * Passes the list, which may be null, unchanged to every page in the inherited fragments
     * collection.
     */
    private fun refreshPolling(matchDetails: List<Match.MatchOuterClass.MatchDetail>?) {
        for (fragment in fragments) {
            fragment.refreshFootballPolling(matchDetails)
        }
    }

    /**
     * Every match in the follow response counts as followed, and matching tracking rows are
     * marked. This only ever sets isFollow to true and never clears it, and a null or empty
     * response leaves all rows as they are.
     */
    private fun applyFollowStateFromDetails(matchDetails: List<Match.MatchOuterClass.MatchDetail>?) {
        val followIds = mutableListOf<String>()
        matchDetails?.forEach {
            followIds.add(it.matchId.toString())
        }
        if (followIds.isNotEmpty()) {
            dataItems.forEach { item ->
                when (item) {
                    is BottomTrackingItem -> {
                        if (followIds.contains(item.itemData.match_id)) {
                            item.itemData.isFollow = true
                            item.refreshSelf()
                        }
                    }
                }
            }
        }
    }


    /**
     * 刷新情报列表，isAll 为 false 时只显示未开始的比赛
     */
    private fun updateInformationList(isAll: Boolean) {
        // With isAll true every intelligence entry becomes a row. Otherwise only entries with
        // status 1 are kept, minus those that FootballUtils.checkState reports as an exception
        // state. A non-empty list ends with one BottomInformationExtItem; an empty one holds a
        // single placeholder, e.g. three entries all with status 2 in not-started mode yield just
        // the placeholder.
        val list = mutableListOf<Any>()
        trackModel?.intelligence?.let {
            it.list?.let { it1 ->
                for (matchInfo in it1) {
                    if (isAll) {
                        val vulnerableItem = BottomInformationItem(matchInfo)
                        list.add(vulnerableItem)
                    } else {
                        val status = matchInfo.match_info?.status
                        if (status == 1) {
                            if (MatchShowState.MATCH_SHOW_STATE_EXCEPTION == FootballUtils.checkState(matchInfo.match_info?.status ?: 1, matchInfo.match_info?.status_code ?: 0)) {
                                continue
                            }
                            val vulnerableItem =
                                BottomInformationItem(matchInfo)
                            list.add(vulnerableItem)
                        }
                    }
                }
            }
        }
        if (list.isNotEmpty()) {
            val extItem = BottomInformationExtItem()
            list.add(extItem)
        }
        if (list.isEmpty()) {
            list.add(EmptyVhFactory.getEmptyVh("", R.drawable.ic_information_empty))
        }
        informationAdapter.setDataList(list)
    }

    /**
     * Runs only for the initial, non-click load and sets the fold bar, label or radio group, and
     * marquee from trackModel.
     */
    private fun updateTraceView() {
        val data = trackModel
        // Seeds the saved setting with every option value from the response only while nothing is
        // saved, so on first use every row with a matching filter passes.
        if (SpUtils.getInstance().getTrackingSetting().isEmpty()) {
            val filterList = ArrayList<String>()
            trackModel?.tracking?.filter_list?.let {
                for (filterItem in it) {
                    filterItem.options?.let { items ->
                        for (option in items) {
                            option.value?.let { filterList.add(it) }
                        }
                    }
                }
            }
            SpUtils.getInstance().saveTrackingSetting(filterList)
        }
        val infoList = data?.intelligence?.list
        // 控制赔率时不显示数据追踪
        val statusList =
            if (AppConfigManager.getInstance().isControlOdds) null else data?.tracking?.list
        // The fold bar is hidden only when both lists are non-null and empty. A null list does not
        // count as empty: an empty intelligence list with isControlOdds set still shows the bar in
        // tracking mode with an empty marquee.
        if (infoList != null && infoList.isEmpty()) {
            if (statusList != null && statusList.isEmpty()) {
                val traceFoldLayout: ConstraintLayout =
                    requireView().findViewById(R.id.traceFoldLayout)
                traceFoldLayout.visibility = View.GONE
                return
            }
        }
        val traceFoldLayout: ConstraintLayout =
            requireView().findViewById(R.id.traceFoldLayout)
        traceFoldLayout.visibility = View.VISIBLE
        // Both feeds present: the radio group replaces the single label and traceBtn1 is checked,
        // which fires onTraceRadioChanged when the check changes; the marquee is fed intelligence
        // data here either way.
        if (infoList != null && infoList.isNotEmpty() && statusList != null && statusList.isNotEmpty()) {
            val traceRadioGroup: RadioGroup =
                requireView().findViewById(R.id.traceRadioGroup)
            traceRadioGroup.visibility = View.VISIBLE
            val traceSingleTv: TextView =
                requireView().findViewById(R.id.traceSingleTv)
            traceSingleTv.visibility = View.GONE
            val traceBtn1: RadioButton =
                requireView().findViewById(R.id.traceBtn1)
            traceBtn1.isChecked = true
            requireView().findViewById<TraceMarqueeView>(R.id.matchMarqueeView)
                .prepareIntelligenceData(infoList)
        } else {
            // Only one feed has data, so a fixed label replaces the radio group, and the mode
            // follows whichever feed is shown; intelligence wins when it is non-empty.
            val traceRadioGroup: RadioGroup =
                requireView().findViewById(R.id.traceRadioGroup)
            traceRadioGroup.visibility = View.GONE
            val traceSingleTv: TextView =
                requireView().findViewById(R.id.traceSingleTv)
            traceSingleTv.visibility = View.VISIBLE
            if (infoList != null && infoList.isNotEmpty()) {
                isInformationMode = true
                traceSingleTv.text = "每日密报"
                requireView().findViewById<TraceMarqueeView>(R.id.matchMarqueeView)
                    .prepareIntelligenceData(infoList)
            } else {
                isInformationMode = false
                traceSingleTv.text = "数据追踪"
                requireView().findViewById<TraceMarqueeView>(R.id.matchMarqueeView)
                    .prepareStatusData(statusList ?: emptyList())
            }
        }
    }

    /**
     * 每次都从源数据重新过滤列表
     */
    private fun refreshTrackingList() {
        // Rebuilt from dataItems on every call, so the order of rows follows the response order.
        val trackingSetting = SpUtils.getInstance().getTrackingSetting()
        
        // The remove action is shown unless the saved setting holds exactly 18 entries.
        if (trackingSetting.size != 18) {

            val tracking_setting_remove = trackingView?.findViewById<TextView>(R.id.tracking_setting_remove)
            tracking_setting_remove?.visibility = View.VISIBLE
        } else {

            val tracking_setting_remove = trackingView?.findViewById<TextView>(R.id.tracking_setting_remove)
            tracking_setting_remove?.visibility = View.GONE

        }


        var list: MutableList<Any> = mutableListOf()
        dataItems.forEach { item ->
            when (item) {
                is BottomTrackingItem -> {
                    item.itemData.let { model ->
                        var visible = true
                        // Every row gets the current tab title before filtering, including rows
                        // that then get hidden.
                        item.refreshLineFilter(tabTitles[trackingTabIndex])
                        // The saved-setting filter is checked first; the tab check below can only
                        // hide rows that pass it.
                        visible = isFilterMatched(
                            trackingSetting,
                            model.filter_list
                        )
                        if (visible) {
                            // Tab 0 adds no condition; tab 1 needs hot equal to 1, and tabs 2 to 4
                            // need a non-empty jc_round, bd_round or zc_round.
                            when (trackingTabIndex) {
                                0 -> {
                                    visible = true
                                }

                                1 -> {
                                    if (model.hot != 1) {
                                        visible = false
                                    }
                                }

                                2 -> {
                                    if (TextUtils.isEmpty(model.jc_round)) {
                                        visible = false
                                    }
                                }

                                3 -> {
                                    if (TextUtils.isEmpty(model.bd_round)) {
                                        visible = false
                                    }
                                }

                                4 -> {
                                    if (TextUtils.isEmpty(model.zc_round)) {
                                        visible = false
                                    }
                                }
                            }
                        }
                        if (visible) {
                            list.add(item)
                        }
                    }
                }
            }
        }
        // An empty result shows a single placeholder row instead of an empty list.
        if(list.isNotEmpty()){
            trackingAdapter.setDataList(list)
        }else{
            trackingAdapter.setDataList(java.util.Collections.singletonList(EmptyVhFactory.getEmptyVh("")))
        }
    }

    /**
     * A row with a null or empty filter_list never passes; otherwise one shared value is enough,
     * e.g. setting [a, b] with filter [c, b] matches through b.
     */
    private fun isFilterMatched(setting: List<String>, filter: List<String>?): Boolean {
        if (filter.isNullOrEmpty()) return false
        return filter.any { setting.contains(it) }
    }

    /**
     * Marks followed rows in dataItems once the response arrives on the main thread, unless the
     * fragment is in an unsafe state.
     */
    private fun requestFootballFollow() {
        followDisposable = MatchListRequestManager.getInstance().getFootballFollowingList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({   model->
                if(isUnSafeState()){
                    return@subscribe
                }
                applyFollowStateFromDetails(model.model?.matchList)
            }, { throwable: Throwable -> Log.e(TAG, "getFootballFollowingList error", throwable) })
    }

    /**
     * clickBottom decides what a result refreshes: false updates the fold bar and marquee; true
     * refreshes whichever panel the mode targets. dataItems is rebuilt from new objects each time,
     * so follow flags set earlier are lost until requestFootballFollow runs again, which the
     * tracking branch calls.
     */
    private fun requestTraceList(clickBottom: Boolean) {
        traceDisposable = MatchListRequestManager.getInstance().getFootballTraceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({   model ->
                if(isUnSafeState()){
                    return@subscribe
                }
                trackModel = model.model
                // Cleared before rebuilding; each new row starts with the title of the currently
                // selected tab.
                dataItems.clear()
                trackModel?.tracking?.list?.forEach { item ->
                    val entity = BottomTrackingItem(item, tabTitles[trackingTabIndex])
                    dataItems.add(entity)
                }
                if (clickBottom) {
                    if (isInformationMode) {
                        // Keeps the radio choice: not-started mode only when the panel exists and
                        // the all radio is unchecked; a missing panel counts as all.
                        updateInformationList(
                            informationView?.findViewById<RadioButton>(R.id.inflater_radio_all)?.isChecked != false

                        )
                    } else {
                        refreshTrackingList()
                        requestFootballFollow()
                    }
                } else {
                    updateTraceView()
                }
            }, { throwable: Throwable -> Log.e(TAG, "getFootballTraceList error", throwable) })
    }

    /**
     * Sends a fresh trace request and opens the panel at once with the data already held; when the
     * request returns on the main thread it refreshes that panel. Each panel is inflated and
     * initialised only the first time it is needed.
     */
    private fun toggleFoldPanel() {
        requestTraceList(true)
        if (isInformationMode) {
            if (informationView == null) {
                informationView =
                    requireView().findViewById<ViewStub>(R.id.informationStub).inflate()
                initInformationView()
            }
            showInformationPanel()
        } else {
            if (trackingView == null) {
                trackingView = requireView().findViewById<ViewStub>(R.id.trackingStub).inflate()
                initTrackingView()
            }
            showTrackingPanel()
        }
    }

    /**
     * 显示情报面板
     */
    private fun showInformationPanel() {
        // Making the background visible lets a tap outside the panel close it.
        requireView().findViewById<View>(R.id.traceBgFrameView).visibility = View.VISIBLE
        val params = informationView?.getLayoutParams()
        //设置 高度之前设置为 0 显示到看不见
        params?.height = 0
        // The height is set to 0 before animating so the panel always starts from fully collapsed.
        informationView?.setLayoutParams(params)
        // Grows the layout height from 0 to panelHeight over 200 ms, reapplying the layout params
        // on every frame.
        ValueAnimator.ofInt(0, panelHeight()).apply {
            addUpdateListener {
                params?.height = it.animatedValue as Int
                informationView?.layoutParams=params
            }
            interpolator = DecelerateInterpolator()
            setDuration(200).start()
        }
        informationView?.findViewById<MListView>(R.id.information_track_list)?.getRecyclerList()
            ?.postDelayed({
                scrollInformationToTop()
            }, 300)
    }

    /**
     * Hides the background at once and shrinks the panel from panelHeight to 0; there is no reset
     * first, so it always animates over the full range.
     */
    private fun hideInformationView() {
        requireView().findViewById<View>(R.id.traceBgFrameView).visibility = View.GONE
        val params = informationView?.getLayoutParams()
        ValueAnimator.ofInt(panelHeight(), 0).apply {
            addUpdateListener {
                params?.height = it.animatedValue as Int
                informationView?.layoutParams=params
            }
            interpolator = DecelerateInterpolator()
            setDuration(200).start()
        }
    }

    /**
     * Same opening animation as the information panel, without the delayed scroll to the top.
     */
    private fun showTrackingPanel() {
        requireView().findViewById<View>(R.id.traceBgFrameView).visibility = View.VISIBLE
        val params = trackingView?.getLayoutParams()
        params?.height = 0
        trackingView?.layoutParams=params
        ValueAnimator.ofInt(0, panelHeight()).apply {
            addUpdateListener {
                params?.height = it.animatedValue as Int
                trackingView?.layoutParams=params
            }
            interpolator = DecelerateInterpolator()
            setDuration(200).start()
        }
    }

    /**
     * Mirrors hideInformationView for the tracking panel.
     */
    private fun hideTrackingView() {
        requireView().findViewById<View>(R.id.traceBgFrameView).visibility = View.GONE
        val params = trackingView?.getLayoutParams()
        ValueAnimator.ofInt(panelHeight(), 0).apply {
            addUpdateListener {
                params?.height = it.animatedValue as Int
                trackingView?.layoutParams=params
            }
            interpolator = DecelerateInterpolator()
            setDuration(200).start()
        }
    }

    /**
     * Four fifths of the screen height after subtracting 120 dp, with integer truncation; e.g. a
     * 2000 px screen where 120 dp is 360 px gives (2000 - 360) * 4 / 5 = 1312 px.
     */
    private fun panelHeight(): Int = (ScreenUtils.getHeight(context) - DensityUtils.dp2px(120f)) * 4 / 5

    /**
     * Brings the information list back to its first row after it opens.
     */
    private fun scrollInformationToTop() {
        informationView?.findViewById<MListView>(R.id.information_track_list)?.getRecyclerList()
            ?.let { it.moveToPosition(0) }
    }

    /**
     * Forwards tab selection changes to the fragment through a weak reference, so the tab layout
     * does not keep the fragment alive; once it has been collected, events are ignored.
     */
    private class WeakTabSelectedListener(f: SportFootballFragment) : TabLayout.OnTabSelectedListener {

        private val fragmentRef: WeakReference<SportFootballFragment > = WeakReference(f)

        override fun onTabReselected(tab: TabLayout.Tab?) {}


        override fun onTabSelected(tab: TabLayout.Tab?) {
            fragmentRef.get()?.let { it.showTabSelected(tab) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            fragmentRef.get()?.let { it.showTabUnselected(tab) }
        }
    }

    /**
     * Forwards trace radio changes to onTraceRadioChanged through a weak reference, so the radio
     * group does not keep the fragment alive; once it has been collected, events are ignored.
     */
    private class WeakCheckedChangeListener(f:SportFootballFragment ):RadioGroup.OnCheckedChangeListener{
        private val fragmentRef: WeakReference<SportFootballFragment> = WeakReference(f)
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            fragmentRef.get()?.let {it.onTraceRadioChanged(checkedId)   }
        }

    }

}
