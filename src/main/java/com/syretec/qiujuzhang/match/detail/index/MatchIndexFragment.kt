/*
 * Shows one match's betting-odds index in a single list, with a radio group for four play tabs:
 * Europe (which also covers the Kaili view), Asia, ball and JC. `init` stores the tab and match
 * data, and `initAfterCreate` must run after it, because it builds the `MatchIndexPresenter` from
 * those fields and starts the first Europe load. The presenter answers through the `render*`
 * callbacks, which fill per-type caches and render only results that belong to the current tab.
 * Switching tabs redraws from those caches and tells the presenter whether cached data exists. The
 * official switch index narrows the Europe list to one bookmaker id, marking title rows as it
 * goes.
 */
package com.syretec.qiujuzhang.match.detail.index

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.timcommon.util.DialogUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.clearDefaultAnim
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.index.detail.IndexDetailActivity
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.detail.index.edit.IndexEditPage
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.vhs.OddsLastCompanyBottomItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SoccerCompanyOneItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SoccerEditTitleItem
import com.syretec.qiujuzhang.match.detail.index.view.PointBallChartView
import com.syretec.qiujuzhang.match.detail.index.view.PointLineChartView
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import com.scwang.smart.refresh.layout.api.RefreshLayout
import secret.SecretKeyHolder
import contract.LiveFragmentContract

/**
 * Acts as the view for `MatchIndexContract`, takes item clicks from index tables, and owns every
 * cache and adapter the presenter fills through its callbacks.
 */
class MatchIndexFragment : BaseEventChildPageFragment(), MatchIndexContract.View2,
    LiveFragmentContract, IndexTableItemClickListener {

    private var matchId: String? = null
    private var sportId: String? = null
    private var homeTeamName: String? = null
    private var awayTeamName: String? = null
    /**
     * True only when `reverse()` on the match info returns 1. It swaps the home and away names in
     * `matchTitle` and is passed to the presenter and to the detail page.
     */
    private var isReversed = false
    private var matchInfo: MatchDetailInfoModel? = null
    /**
     * Set from `tab.jc == 1`. It decides whether the JC radio button is visible and is also handed
     * to the presenter.
     */
    private var hasJcTab = false
    /**
     * Guard flag. The presenter's tab callback sets it just before checking a radio button from
     * code, so that `onIndexTypeChecked` ignores the change it causes and the tab is not switched
     * a second time.
     */
    private var skipNextCheck = false
    /**
     * Stays empty until `initAfterCreate` builds it from the possibly swapped and shortened team
     * names.
     */
    private var matchTitle: String = ""

    /** 当前玩法类型，初始欧赔 */
    private var indexType: IndexType = IndexType.INDEX_TYPE_EUROPE
    private var tab: CommonTabModel? = null
    /**
     * Null until `initAfterCreate` creates it, so every use goes through `?.` and does nothing
     * before the view exists.
     */
    private var presenter: MatchIndexContract.Presenter? = null

    /** 解析当前应请求的指数类型：欧赔切换到第二项时使用凯利 */
    private fun resolveIndexType(): IndexType {
        // The Europe tab covers two indexes. When the presenter reports Europe index 1, requests
        // go out as `INDEX_TYPE_KAILI`; for example, with the Europe tab selected and index 1 the
        // result is Kaili, while with the Asia tab selected it stays Asia whatever the Europe
        // index.
        if (indexType == IndexType.INDEX_TYPE_EUROPE
            && presenter?.getCurrentEuropeIndex() == 1
        ) {
            return IndexType.INDEX_TYPE_KAILI
        }
        return indexType
    }

    private var loginStateListener: LoginStateObserver? = null
    /**
     * Feeds the separate ad RecyclerView above the index list. It holds at most one banner item.
     */
    private val bannerAdapter = CommonSelfRefreshAdapter()
    /**
     * Joins the five child adapters below into the one adapter of the main list. Their rows follow
     * the order in which they are added in `initAfterCreate`.
     */
    private val groupAdapter = GroupAdapter()
    private var switchAdapter = ChildAdapter()
    private var sameListAdapter = ChildAdapter()
    private var statisticsAdapter = ChildAdapter()
    private var officialAdapter = ChildAdapter()
    private var listAdapter = ChildAdapter()

    /**
     * Per-type row caches, filled by `setIndexData`. After a delivery, each holds either the rows
     * from the presenter or a single empty-data placeholder.
     */
    private var europeList = ArrayList<Any>()
    private var asiaList = ArrayList<Any>()
    private var ballList = ArrayList<Any>()
    private var jcList = ArrayList<Any>()
    /**
     * Holds Kaili rows. These are shown under the Europe tab when the presenter's Europe index is
     * 1 and the official switch index is 0.
     */
    private var kailiList = ArrayList<Any>()

    // 指数统计缓存，按指数类型缓存
    private var europeStatisticsList = ArrayList<Any>()
    private var asiaStatisticsList = ArrayList<Any>()
    private var ballStatisticsList = ArrayList<Any>()

    /**
     * Calls `requireView()`, so it throws if used after the view is destroyed. The render
     * callbacks check `isUnSafeState()` before they reach it.
     */
    private fun rootView(): View = requireView()

    private fun onIndexTypeChecked(group: RadioGroup?, checkedId: Int) {

        // Consumes the one check event caused by the presenter's programmatic selection and then
        // clears the flag.
        if (skipNextCheck) {
            skipNextCheck = false
            return
        }
        // Maps the checked radio id to the tab index that `switchIndexTab` expects. Any unknown id
        // falls through to 3, the JC tab.
        var tabNum = 0;
        when (checkedId) {
            R.id.index_europe -> {
                tabNum = 0
                rootView().findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.BOLD)
                rootView().findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.NORMAL)
            }

            R.id.index_asia -> {
                tabNum = 1
                rootView().findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.BOLD)
                rootView().findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.NORMAL)
            }

            R.id.index_ball -> {
                tabNum = 2
                rootView().findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.BOLD)
            }

            R.id.index_jc -> {
                tabNum = 3
                rootView().findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.BOLD)
            }

            else -> {
                tabNum = 3
                rootView().findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView().findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.BOLD)
            }
        }
        // `switchIndexTab` updates `indexType` before the presenter is told, so
        // `outChangeOddsType` receives the newly selected type.
        switchIndexTab(tabNum)
        presenter?.outChangeOddsType(indexType)
    }

    /**
     * 根据官方开关索引过滤列表，为 0 时直接返回全部数据
     */
    private fun filterOfficial(list: List<Any>): List<Any> {
        // Official switch index 0 means no filter. Index 1 keeps one book id, and any other index
        // keeps a different one; the chosen id is matched against each company row's `book_id` in
        // `filterByBook`.
        if (presenter?.getOfficialSwitchIndex() == 0) return list
        val companyId =
            if (presenter?.getOfficialSwitchIndex() == 1) "2471"
            else "112471"
        return filterByBook(list, companyId)
    }

    /**
     * 重置欧赔列表中所有标题项的 onlyOfficial
     */
    private fun resetOnlyOfficial() {
        // Undoes the `onlyOfficial` marking that `filterByBook` puts on Europe title rows. It must
        // run before the unfiltered list is shown again.
        europeList.forEach {
            if (it is SoccerEditTitleItem) {
                it.onlyOfficial = false
                it.refreshSelf()
            }
        }
    }


    /**
     * 切换玩法 Tab：更新选中样式，展示对应缓存数据并通知 presenter
     *
     * @param tabIndex 0=欧赔, 1=亚盘, 2=大小球, 3=JC
     */
    private fun switchIndexTab(tabIndex: Int) {
        // Selects tab 0–3 by updating the bold styling, `indexType` and the presenter's type. It
        // then fills the statistics, official and list adapters from the caches. If a cache is
        // still empty, `listAdapter` is left as it was, and the presenter learns through
        // `onSwitchChange` whether the cache had data. An index outside 0–3 changes nothing except
        // the trend-button handling at the end.
        val rootView = rootView()
        when (tabIndex) {
            0 -> {
                rootView.findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.BOLD)
                rootView.findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.NORMAL)

                indexType = IndexType.INDEX_TYPE_EUROPE
                presenter?.setCurrentType(IndexType.INDEX_TYPE_EUROPE)

                // The official-switch block is shown only on the Europe tab. The other tabs clear
                // `officialAdapter`.
                presenter?.getOfficialPartPresenter()?.let { officialPart ->
                    officialAdapter.setDataList(Collections.singletonList(officialPart))
                }
                // Statistics come from the cache that `cacheStatistics` fills. An empty cache
                // clears the rows, so the previous tab's statistics do not remain.
                if (europeStatisticsList.isNotEmpty()) {
                    statisticsAdapter.setDataList(europeStatisticsList)
                } else {
                    statisticsAdapter.clearDataList()
                }

                // Europe index 0 shows the Europe odds. Any other value shows the Kaili view,
                // which still falls back to filtered Europe rows when an official switch is
                // active.
                if (presenter?.getCurrentEuropeIndex() == 0) {
                    // 欧赔指数：按官方开关过滤数据
                    if (europeList.isNotEmpty()) {
                        // With no official filter, the `onlyOfficial` marks are reset and the
                        // presenter's check filter is applied. Otherwise the list is narrowed to
                        // the chosen book. Next-icons are shown in both cases.
                        val displayList = if (presenter?.getOfficialSwitchIndex() == 0) {
                            resetOnlyOfficial()
                            updateHideNextIcon(europeList, false)
                            presenter?.filterCheckList(IndexType.INDEX_TYPE_EUROPE, europeList) ?: europeList
                        } else {
                            val filtered = filterOfficial(europeList)
                            updateHideNextIcon(filtered, false)
                            filtered
                        }
                        listAdapter.setDataList(displayList)
                    }
                    // Tells the presenter which type is now displayed and whether cached rows
                    // existed for it.
                    presenter?.onSwitchChange(IndexType.INDEX_TYPE_EUROPE, europeList.isNotEmpty())
                } else {
                    // 凯利指数：按官方开关过滤数据
                    if (presenter?.getOfficialSwitchIndex() == 0) {
                        // 总列表：展示全部凯利数据
                        if (kailiList.isNotEmpty()) {
                            // Kaili rows always hide their next-icon.
                            updateHideNextIcon(kailiList, true)
                            val filtered = presenter?.filterCheckList(IndexType.INDEX_TYPE_KAILI, kailiList)
                                ?: kailiList
                            listAdapter.setDataList(filtered)
                        }
                    } else {
                        // 非总列表：按官方开关过滤欧赔列表
                        val filtered = filterOfficial(europeList)
                        // When an official switch is active, the Kaili view shows the filtered
                        // Europe rows with next-icons visible instead of Kaili data. It still
                        // reports `INDEX_TYPE_KAILI` to the presenter below.
                        updateHideNextIcon(filtered, false)
                        listAdapter.setDataList(filtered)
                    }
                    presenter?.onSwitchChange(IndexType.INDEX_TYPE_KAILI, kailiList.isNotEmpty())
                }
            }

            1 -> {
                rootView.findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.BOLD)
                rootView.findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.NORMAL)

                indexType = IndexType.INDEX_TYPE_ASIA

                presenter?.setCurrentType(IndexType.INDEX_TYPE_ASIA)

                // Asia and ball rows go through the presenter's check filter before display and
                // are never filtered by book id.
                if (asiaList.isNotEmpty()) {
                    val filtered = presenter?.filterCheckList(IndexType.INDEX_TYPE_ASIA, asiaList)
                        ?: asiaList
                    listAdapter.setDataList(filtered)
                }
                if (asiaStatisticsList.isNotEmpty()) {
                    statisticsAdapter.setDataList(asiaStatisticsList)
                } else {
                    statisticsAdapter.clearDataList()
                }
                // Clears the official-switch rows, because that module belongs to the Europe tab
                // only.
                officialAdapter.clearDataList()
                presenter?.onSwitchChange(IndexType.INDEX_TYPE_ASIA, asiaList.isNotEmpty())
            }

            2 -> {
                rootView.findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.BOLD)
                rootView.findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.NORMAL)

                indexType = IndexType.INDEX_TYPE_BALL

                presenter?.setCurrentType(IndexType.INDEX_TYPE_BALL)

                if (ballList.isNotEmpty()) {
                    val filtered = presenter?.filterCheckList(IndexType.INDEX_TYPE_BALL, ballList)
                        ?: ballList
                    listAdapter.setDataList(filtered)
                }
                if (ballStatisticsList.isNotEmpty()) {
                    statisticsAdapter.setDataList(ballStatisticsList)
                } else {
                    statisticsAdapter.clearDataList()
                }
                officialAdapter.clearDataList()
                presenter?.onSwitchChange(IndexType.INDEX_TYPE_BALL, ballList.isNotEmpty())
            }

            3 -> {
                rootView.findViewById<RadioButton>(R.id.index_europe).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_asia).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_ball).setTypeface(null, Typeface.NORMAL)
                rootView.findViewById<RadioButton>(R.id.index_jc).setTypeface(null, Typeface.BOLD)

                indexType = IndexType.INDEX_TYPE_JC

                presenter?.setCurrentType(IndexType.INDEX_TYPE_JC)

                // JC has no statistics cache, so its statistics area is always cleared. Its rows
                // are shown without the presenter's check filter.
                statisticsAdapter.clearDataList()

                if (jcList.isNotEmpty()) {
                    listAdapter.setDataList(jcList)
                }
                officialAdapter.clearDataList()
                presenter?.onSwitchChange(IndexType.INDEX_TYPE_JC, jcList.isNotEmpty())
            }
        }
        // JC has no odds trend, so the trend button is hidden for it. Every other type asks the
        // presenter to load its trend, and `renderMatchOddTrendData` then sets the button's
        // visibility and icon.
        if (indexType == IndexType.INDEX_TYPE_JC) {
            rootView.findViewById<ImageView>(R.id.odd_trend_btn).visibility = View.GONE
        } else {
            presenter?.loadMatchOddTrend(indexType)
        }
    }

    /**
     * 批量更新列表中 SoccerCompanyOneItem 的 hideNextIcon
     * @param hide null=跟随当前欧赔指数状态，否则传入具体值
     */
    private fun updateHideNextIcon(list: List<Any>, hide: Boolean?) {
        list.forEach {
            if (it is SoccerCompanyOneItem) {
                // With `null`, each item hides its icon only while the presenter's Europe index is
                // 1, that is, in the Kaili view. A concrete value overrides this for every item.
                val shouldHide = when (hide) {
                    null -> presenter?.getCurrentEuropeIndex() == 1
                    else -> hide
                }
                it.isHideNextIcon = shouldHide
                it.refreshSelf()
            }
        }
    }

    /**
     * 按公司 ID 过滤列表，保留标题行、对应公司的数据项、底部行和占位项
     */
    private fun filterByBook(list: List<Any>, companyId: String): List<Any> {
        // Keeps rows in their original order. It also marks every title row as `onlyOfficial` and
        // refreshes it, so calling it changes shared cached items, not only the returned list.
        val result = ArrayList<Any>()
        list.forEach {
            val isTitle = it is SoccerEditTitleItem
            if (it is SoccerEditTitleItem) {
                it.onlyOfficial = true
                it.refreshSelf()
            }
            // Only company rows are filtered out. Title, bottom-description and placeholder rows
            // always remain, so a filtered list with no matching company still keeps its header
            // and footer.
            val isMatchData = it is SoccerCompanyOneItem && it.getItemData().book_id == companyId
            val isDescData = it is OddsLastCompanyBottomItem
            val isEmptyHolder = it is CommonPlaceHolderModel
            if (isTitle || isMatchData || isDescData || isEmptyHolder) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * 弹出当前指数类型的走势图对话框
     */
    private fun showOddTrendDialog(type: IndexType, list: List<IndexDetailModel>) {
        // 使用自定义布局，包含图例和关闭按钮
        val builder = AlertDialog.Builder(requireContext(), R.style.CommonDialog)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.match_index_trend_dialog_layout, null)
        builder.setView(view)

        // The chart width is the screen width minus 24dp on each side. For example, a 1080px
        // screen at density 3 gives 1080 − 144 = 936px.
        val chartWidth = (resources.displayMetrics.widthPixels
                - (24 * 2 * resources.displayMetrics.density).toInt())

        view.findViewById<PointLineChartView>(R.id.odd_europe_chart_view).layoutParams.width = chartWidth
        view.findViewById<PointBallChartView>(R.id.odd_ball_chart_view).layoutParams.width = chartWidth

        // Europe uses the three-outcome line chart with win, draw and loss legends. Every other
        // type hides the centre legend and uses the ball chart with two legends.
        if (type == IndexType.INDEX_TYPE_EUROPE) {
            view.findViewById<TextView>(R.id.trend_left_name).text = "胜"
            view.findViewById<TextView>(R.id.trend_center_name).text = "平"
            view.findViewById<TextView>(R.id.trend_right_name).text = "负"
            view.findViewById<PointLineChartView>(R.id.odd_europe_chart_view)
                .setData(list, SportType.SPORT_FOOTBALL.type, matchInfo?.match_time ?: 0L)
            view.findViewById<PointBallChartView>(R.id.odd_ball_chart_view).visibility = View.GONE
        } else {
            view.findViewById<LinearLayout>(R.id.trend_center_layout).visibility = View.GONE
            if (type == IndexType.INDEX_TYPE_ASIA) {
                view.findViewById<TextView>(R.id.trend_left_name).text = "主"
                view.findViewById<TextView>(R.id.trend_right_name).text = "客"
            } else {
                view.findViewById<TextView>(R.id.trend_left_name).text = "大"
                view.findViewById<TextView>(R.id.trend_right_name).text = "小"
                // Only the ball type recolours the right legend swatch. Asia keeps the layout's
                // default colour.
                view.findViewById<View>(R.id.trend_right_color).backgroundTintList =
                    ColorStateList.valueOf(
                        ColorUtils.getColorInt(
                            R.color.c_05A557
                        )
                    )
            }
            view.findViewById<PointLineChartView>(R.id.odd_europe_chart_view).visibility = View.GONE
            // The ball chart gets the match's sport id, falling back to football. The Europe
            // branch above always passes football.
            view.findViewById<PointBallChartView>(R.id.odd_ball_chart_view)
                .setData(list,
                    type,
                    this.sportId ?: SportType.SPORT_FOOTBALL.type,
                    matchInfo?.match_time
                        ?: 0L
                )
        }

        // The dialog is created even when `canShowDialog` refuses it. In that case it is never
        // shown, and the click listeners below are still attached to its view.
        val dialog = builder.create()
        if (DialogUtils.canShowDialog(requireContext())) {
            dialog.show()
            // The window size is set after `show()`, so the width matches the charts instead of
            // the theme's default.
            dialog.getWindow()?.setLayout(
                chartWidth,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        view.findViewById<ImageView>(R.id.odd_trend_dialog_close).setIntervalClickListener {
            dialog.dismiss()
        }

        // 底部按钮跳转到指数详情页
        view.findViewById<TextView>(R.id.index_trend_detail_btn).setIntervalClickListener {
            // The id is copied into a local so the null-or-empty check and the launch use the same
            // value. Without a match id, the button only closes the dialog.
            val detailMatchId = matchId
            if (!detailMatchId.isNullOrEmpty()) {
                IndexDetailActivity.launch(
                    requireContext(),
                    detailMatchId,
                    presenter?.getIndexDetailMatchId(),
                    type.type,
                    sportId ?: SportType.SPORT_FOOTBALL.type,
                    "31",
                    matchTitle,
                    isReversed,
                )
            }
            // Closes the dialog whether or not the detail page was launched.
            dialog.dismiss()
        }
    }

    /**
     * 缓存指数统计数据
     */
    private fun cacheStatistics(indexType: IndexType, result: ArrayList<Any>?) {
        // Only Europe, Asia and ball have statistics caches. Statistics for other types are
        // dropped here, which is why JC and Kaili never restore statistics rows.
        when (indexType) {
            IndexType.INDEX_TYPE_EUROPE -> {
                // A null result replaces the cache with a fresh empty list, so a later switch to
                // this tab clears the current statistics rows.
                europeStatisticsList = result ?: ArrayList()
            }
            IndexType.INDEX_TYPE_ASIA -> {
                asiaStatisticsList = result ?: ArrayList()
            }
            IndexType.INDEX_TYPE_BALL -> {
                ballStatisticsList = result ?: ArrayList()
            }
            else -> {}
        }
    }

    private fun setIndexData(indexType: IndexType, result: List<Any>?) {
        // Replaces the cache for the given type with a fresh copy of the result. A null or empty
        // result stores a single "no data" placeholder, so the tab switch later sees a non-empty
        // cache and shows that placeholder. Types outside these five are ignored.
        when (indexType) {
            IndexType.INDEX_TYPE_EUROPE -> {
                europeList.clear()
                if (result == null || result.isEmpty()) {
                    europeList.add(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~",
                            R.drawable.ic_vh_no_data
                        )
                    )
                } else {
                    europeList.addAll(result)
                }
            }

            IndexType.INDEX_TYPE_ASIA -> {
                asiaList.clear()
                if (result == null || result.isEmpty()) {
                    asiaList.add(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~",
                            R.drawable.ic_vh_no_data
                        )
                    )
                } else {
                    asiaList.addAll(result)
                }
            }

            IndexType.INDEX_TYPE_BALL -> {
                ballList.clear()
                if (result == null || result.isEmpty()) {
                    ballList.add(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~",
                            R.drawable.ic_vh_no_data
                        )
                    )
                } else {
                    ballList.addAll(result)
                }
            }

            IndexType.INDEX_TYPE_KAILI -> {
                kailiList.clear()
                if (result == null || result.isEmpty()) {
                    kailiList.add(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~",
                            R.drawable.ic_vh_no_data
                        )
                    )
                } else {
                    kailiList.addAll(result)
                }
            }

            IndexType.INDEX_TYPE_JC -> {
                jcList.clear()
                if (result == null || result.isEmpty()) {
                    jcList.add(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~",
                            R.drawable.ic_vh_no_data
                        )
                    )
                } else {
                    jcList.addAll(result)
                }
            }

            else -> {}
        }
    }

    /** 从外部传入 Tab 与比赛数据 */
    override fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?) {
        // Must be called before `initAfterCreate`, because the presenter, banner and labels are
        // built from these fields.
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
        this.homeTeamName = matchBaseInfo?.home_team_name
        this.awayTeamName = matchBaseInfo?.away_team_name
        // Any value other than 1, or missing match info, means not reversed.
        this.isReversed = matchBaseInfo?.reverse() == 1
        this.matchInfo = matchBaseInfo
        this.hasJcTab = tab.jc == 1
    }


    /**
     * Wires the list, banner and listeners, then creates the presenter and starts loading. The
     * presenter exists only after this runs, so earlier calls that use it do nothing.
     */
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        // 下拉刷新监听
        val rootView = rootView()
        // The refresh listener holds the fragment weakly. A pull-to-refresh reloads whichever type
        // `resolveIndexType` returns at that moment.
        rootView.findViewById<MListView>(R.id.matchDetailIndexList).setOnRefreshLoadMoreListener(
            WeakRefreshListener(this)
        )
        // RecyclerView 绑定 groupAdapter，联动头部行和列表数据
        groupAdapter.addChildAdapter(sameListAdapter)
        // Rows appear in the order the adapters are added: same list, switch row, statistics,
        // official block, then the odds list.
        groupAdapter.addChildAdapter(switchAdapter)
        groupAdapter.addChildAdapter(statisticsAdapter)
        groupAdapter.addChildAdapter(officialAdapter)
        groupAdapter.addChildAdapter(listAdapter)
        val indexListView = rootView.findViewById<MListView>(R.id.matchDetailIndexList)
        indexListView.recyclerList.apply {
            layoutManager = LinearLayoutManager(contentView.context)
            clearDefaultAnim()
            adapter = groupAdapter
        }

        // The `?.` allows this layout to lack the ad list.
        rootView.findViewById<ArenaRecyclerView>(R.id.matchIndexAdRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(contentView.context)
            clearAnimation()
            adapter = bannerAdapter
        }

        // 顶部 Banner 广告，仅在未开启 Banner 管控时显示
        if (!AppConfigManager.getInstance().isControlBanner) {
            // Football and other sports each have their own global show flag. A banner item
            // appears only when the tab supplies one with an image url.
            val isFootball = sportId == SportType.SPORT_FOOTBALL.type
            if (isFootball && AppConfigManager.SHOW_MATCH_FOOTBALL_ODDS_BANNER) {
                val cbm = tab?.banner
                if (cbm != null && !cbm.img_url.isNullOrEmpty()) {
                    bannerAdapter.setDataList(
                        Collections.singletonList(
                            MatchDetailAdItem(cbm) {
                                // Closing the banner clears the global football flag, so later
                                // football pages skip it while the flag stays false.
                                AppConfigManager.SHOW_MATCH_FOOTBALL_ODDS_BANNER = false
                            }
                        )
                    )
                }
            } else if (!isFootball && AppConfigManager.SHOW_MATCH_BASKETBALL_ODDS_BANNER) {
                val cbm = tab?.banner
                if (cbm != null && !cbm.img_url.isNullOrEmpty()) {
                    bannerAdapter.setDataList(
                        Collections.singletonList(
                            MatchDetailAdItem(cbm) {
                                AppConfigManager.SHOW_MATCH_BASKETBALL_ODDS_BANNER = false
                            }
                        )
                    )
                }
            }
        }
        // When reversed, the away team is shown on the left of the title.
        var homeName = if (isReversed) awayTeamName else homeTeamName
        var awayName = if (isReversed) homeTeamName else awayTeamName
        // Names longer than 8 characters are cut to their first 8 and get "..." added. A
        // 10-character name becomes 11 characters, and names of 8 or fewer are unchanged.
        homeName = homeName?.let {
            if (it.length > 8) it.substring(0, 8) + "..." else it
        }
        awayName = awayName?.let {
            if (it.length > 8) it.substring(0, 8) + "..." else it
        }
        matchTitle = homeName + " VS " + awayName
        // The trailing lambda lets the presenter choose a tab. It runs `switchIndexTab` directly,
        // then checks the matching radio button while `skipNextCheck` suppresses the listener's
        // duplicate switch.
        presenter =
            MatchIndexPresenter(
                matchId ?: "",
                sportId ?: SportType.SPORT_FOOTBALL.type,
                isReversed,
                hasJcTab,
                matchTitle,
                matchInfo
            ) { tabIndex ->
                switchIndexTab(tabIndex)
                // Set only after `switchIndexTab`, so that the flag covers just the `isChecked`
                // call below, whose listener fires synchronously.
                skipNextCheck = true
                when (tabIndex) {
                    0 -> rootView.findViewById<RadioButton>(R.id.index_europe).isChecked = true
                    1 -> rootView.findViewById<RadioButton>(R.id.index_asia).isChecked = true
                    2 -> rootView.findViewById<RadioButton>(R.id.index_ball).isChecked = true
                    3 -> rootView.findViewById<RadioButton>(R.id.index_jc).isChecked = true
                }
                // Reset here as well, because checking a button that is already checked fires no
                // event and would otherwise leave the flag set.
                skipNextCheck = false
            }
        // The view must be bound before `loadData`, so the presenter can call back into `render*`.
        presenter?.bindView(this)
        // 请求数据
        presenter?.loadData(IndexType.INDEX_TYPE_EUROPE)
        presenter?.loadMatchOddTrend(IndexType.INDEX_TYPE_EUROPE)
        // finishLoading() is called in renderDataList and in onLoadFail.
        indexListView.startLoading()

        // 监听RadioGroup选择变化
        rootView.findViewById<RadioGroup>(R.id.matchDetailIndexSwitch)
            .setOnCheckedChangeListener { group, checkedId ->
                onIndexTypeChecked(group, checkedId)
            }
        // The observer holds the fragment weakly and is registered with this fragment as lifecycle
        // owner. Every login state change reloads the current type.
        loginStateListener = LoginStateObserver(this)
        UserLoginManager.getInstance().addLifecycleObserver(this, loginStateListener)

        // 列表滚动时，根据 showSamePresenter 与首个可见位置决定是否显示悬浮切换栏
        indexListView.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Decides on every scroll whether the floating switch bar over the list is shown.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val frame = rootView.findViewById<FrameLayout>(R.id.matchOddsSwitchFrame)
                // Counts only the same-list, switch and odds rows. Statistics and official rows
                // are left out of the threshold.
                val total = sameListAdapter.dataList.size + switchAdapter.dataList.size + listAdapter.dataList.size
                if (total <= 2) { // 列表项不足时隐藏
                    frame.visibility = View.GONE
                    return
                }
                // Position 0 is the first row. The bar appears only once that row has scrolled off
                // and the presenter reports `showSamePresenter()` as true.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val hasLocked = presenter?.showSamePresenter() == true
                if (hasLocked && firstVisiblePosition > 0) {
                    frame.visibility = View.VISIBLE
                } else {
                    frame.visibility = View.GONE
                }
            }
        })

        // 根据已有的体育 ID 和 Tab 动态设置各 Tab 的文本及标签显隐
        updateRadioLabels()

        // 订阅编辑页保存成功，通知 presenter 刷新当前玩法
        LiveEventBus.get().with("index_edit_save_success").observe(this, ::onIndexEditSaved)

        // 订阅 VIP 开通成功，重新加载当前 Tab 数据
        LiveEventBus.get().with("key_h5_open_vip_success").observe(this, ::onVipOpened)

        // Uses the trend that the presenter already cached for the current type. If none is
        // cached, the click does nothing.
        rootView.findViewById<ImageView>(R.id.odd_trend_btn).setIntervalClickListener {
            val list = presenter?.getMatchOddTrend(indexType)
            if (!list.isNullOrEmpty()) {
                showOddTrendDialog(indexType, list)
            }
        }
    }


    /**
     * Releases the presenter when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /**
     * 加载失败，显示网络错误占位
     */
    override fun onLoadFail() {
        // Ignores failures that arrive once the fragment can no longer touch its view.
        if (isUnSafeState()) return
        val rootView = rootView()
        rootView.findViewById<MListView>(R.id.matchDetailIndexList).finishLoading()
        rootView.findViewById<MListView>(R.id.matchDetailIndexList).refreshView.finishRefresh()
        // Replaces only the visible list with a network-error row. The caches keep their previous
        // contents.
        listAdapter.setDataList(
            Collections.singletonList(
                EmptyVhFactory.getNetErrorVh()
            )
        )
    }

    /**
     * 用户点击官方开关：更新标题项的开关显隐，并按开关重新过滤列表
     */
    override fun onOfficialSwitchClick(officialIndex: Int) {
        // Europe index 0 means the Europe odds view. Any other value is treated as the Kaili view.
        val isEuropeIndex = presenter?.getCurrentEuropeIndex() == 0
        if (isEuropeIndex) {
            europeList.forEach {
                if (it is SoccerEditTitleItem) {
                    // The title rows hide their switch whenever an official filter is active, that
                    // is, for any index other than 0.
                    it.hideSwitch = officialIndex != 0
                    it.refreshSelf()
                }
            }
            // 列表数据为空时仅更新标题项，无需过滤渲染
            if (europeList.isEmpty()) return
            // Decides using the presenter's stored switch index, not the `officialIndex` argument.
            if (presenter?.getOfficialSwitchIndex() == 0) {
                // 总列表：重置 onlyOfficial 标志，展示全部数据
                resetOnlyOfficial()
                updateHideNextIcon(europeList, false)
                listAdapter.setDataList(presenter?.filterCheckList(IndexType.INDEX_TYPE_EUROPE, europeList) ?: europeList)
            } else {
                // Filtering marks the title rows `onlyOfficial`. Next-icons are made visible on
                // every cached Europe row, not only the filtered ones.
                val filtered = filterOfficial(europeList)
                updateHideNextIcon(europeList, false)
                listAdapter.setDataList(filtered)
            }
        } else {
            // In the Kaili view, an active official filter shows filtered Europe rows instead of
            // Kaili rows.
            if (officialIndex != 0) {
                // 凯利指数选中非总列表：隐藏标题开关，按官方开关过滤欧赔列表
                europeList.forEach {
                    if (it is SoccerEditTitleItem) {
                        it.hideSwitch = true
                        it.refreshSelf()
                    }
                }
                if (europeList.isEmpty()) return
                val filtered = filterOfficial(europeList)
                updateHideNextIcon(europeList, false)
                listAdapter.setDataList(filtered)
            } else {
                // 凯利指数选中总列表：展示全部凯利数据
                kailiList.forEach {
                    // Choosing the full list in the Kaili view shows the switch on Kaili title
                    // rows again.
                    if (it is SoccerEditTitleItem) {
                        it.hideSwitch = false
                        it.refreshSelf()
                    }
                }
                if (kailiList.isEmpty()) return
                // Kaili rows always hide the next-icon, and then pass through the presenter's
                // Kaili check filter.
                updateHideNextIcon(kailiList, true)
                val filtered = presenter?.filterCheckList(IndexType.INDEX_TYPE_KAILI, kailiList) ?: kailiList
                listAdapter.setDataList(filtered)
            }
        }
    }

    /**
     * 点击编辑按钮，打开编辑页
     */
    override fun openEdit(list: ArrayList<MatchIndexBook>, matchId: String, indexType: IndexType) {
        // Skips opening the editor once the fragment is no longer in a usable state.
        if (isUnSafeState()) return
        IndexEditPage.launch(requireActivity(), list, matchId, indexType)
    }

    /**
     * Handles a finished data load for one type. It stops both loading indicators, then caches and
     * shows the rows only when they belong to the current tab.
     */
    override fun renderDataList(indexType: IndexType, mModeList: List<Any>?) {
        // Returns before the loading indicators are stopped when the fragment is in an unsafe
        // state.
        if (isUnSafeState()) return
        val rootView = rootView()
        rootView.findViewById<MListView>(R.id.matchDetailIndexList).finishLoading()
        rootView.findViewById<MListView>(R.id.matchDetailIndexList).refreshView.finishRefresh()
        // `&&` binds tighter than `||`. Results are accepted when the Europe tab is selected and
        // the type is Europe or Kaili, or when the types match. For example, Asia rows arriving
        // while the Europe tab is selected are neither cached nor shown.
        if (this.indexType == IndexType.INDEX_TYPE_EUROPE
            && (indexType == IndexType.INDEX_TYPE_EUROPE || indexType == IndexType.INDEX_TYPE_KAILI)
            || this.indexType.type == indexType.type
        ) {
            // 统一更新缓存列表
            setIndexData(indexType, mModeList)

            // A null or empty result shows a fresh "no data" row. The cache receives its own
            // placeholder in `setIndexData`.
            if (mModeList.isNullOrEmpty()) {
                listAdapter.setDataList(
                    Collections.singletonList(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~", R.drawable.ic_vh_no_data
                        )
                    )
                )
            } else {
                // An active official filter on a Europe or Kaili result shows filtered Europe
                // rows, even when the new rows are Kaili.
                val isOfficialOrVip = (indexType == IndexType.INDEX_TYPE_EUROPE || indexType == IndexType.INDEX_TYPE_KAILI) &&
                        presenter?.getOfficialSwitchIndex() != 0
                if (isOfficialOrVip && europeList.isNotEmpty()) {
                    // 欧赔/凯利且非总列表：按官方开关过滤欧赔列表
                    val filtered = filterOfficial(europeList)
                    updateHideNextIcon(filtered, null)
                    listAdapter.setDataList(filtered)
                } else {
                    // Without an official filter, the new rows are shown through the check filter,
                    // and next-icons follow the current Europe index.
                    resetOnlyOfficial()
                    updateHideNextIcon(mModeList, null)
                    val filtered = presenter?.filterCheckList(
                        indexType, mModeList
                    ) ?: mModeList
                    listAdapter.setDataList(filtered)
                }
            }
        }
    }

    /**
     * 渲染走势数据：无数据时隐藏走势按钮，并按玩法设置按钮图标
     */
    override fun renderMatchOddTrendData(indexType: IndexType, list: List<IndexDetailModel>?) {
        // Trend results that arrive in an unsafe state, or for a tab that is not current, are
        // dropped.
        if (isUnSafeState()) return
        if (indexType != this.indexType) return
        val rootView = rootView()
        // The button is shown only when trend points exist, so a tab with no trend hides it.
        if (list.isNullOrEmpty()) {
            rootView.findViewById<ImageView>(R.id.odd_trend_btn).visibility = View.GONE
        } else {
            rootView.findViewById<ImageView>(R.id.odd_trend_btn).visibility = View.VISIBLE
        }
        // JC and Kaili keep whatever icon the button already had.
        when (indexType) {
            IndexType.INDEX_TYPE_EUROPE ->
                rootView.findViewById<ImageView>(R.id.odd_trend_btn).setImageResource(R.drawable.ic_trend_europe)

            IndexType.INDEX_TYPE_ASIA ->
                rootView.findViewById<ImageView>(R.id.odd_trend_btn).setImageResource(R.drawable.ic_trend_let)

            IndexType.INDEX_TYPE_BALL ->
                rootView.findViewById<ImageView>(R.id.odd_trend_btn).setImageResource(R.drawable.ic_trend_ball)

            else -> {}
        }
    }

    /**
     * 缓存并渲染指数统计数据
     */
    override fun renderStatisticsList(indexType: IndexType, statisticsList: ArrayList<Any>) {
        // Checks the fragment state before caching, so statistics delivered while it is unsafe are
        // not cached.
        if (isUnSafeState()) return
        // Statistics are cached even for tabs that are not current, so a later switch can show
        // them.
        cacheStatistics(indexType, statisticsList)

        // Compares the types' `type` values. Kaili statistics therefore never display while the
        // Europe tab is active.
        if (indexType.type != this.indexType.type) return

        if (statisticsList.isNotEmpty()) {
            statisticsAdapter.setDataList(statisticsList)
        } else {
            statisticsAdapter.clearDataList()
        }
    }

    /**
     * 渲染官方开关模块
     */
    override fun renderOfficialSwitch(list: List<Any>) {
        // An empty list is ignored, and the last official block stays in place.
        if (isUnSafeState()) return
        // This callback never clears the official block. Only the switch to a non-Europe tab
        // clears it.
        if (list.isNotEmpty()) {
            officialAdapter.setDataList(list)
        }
    }

    /**
     * 渲染 sameList，仅在类型与当前玩法一致时更新
     */
    override fun renderSameList(indexType: IndexType, sameList: List<Any>) {
        // Same-list rows for a type that is not current are dropped and not cached.
        if (isUnSafeState()) return
        if (indexType.type != this.indexType.type) return
        // An empty list leaves the previous same-list rows on screen.
        if (sameList.isNotEmpty()) {
            sameListAdapter.setDataList(sameList)
        }
    }

    /**
     * Fills the switch row with the presenter's items. These are not tied to a type, so they are
     * accepted whatever tab is current.
     */
    override fun renderSwitchList(list: List<Any>) {
        if (isUnSafeState()) return
        // An empty list leaves the existing switch rows untouched.
        if (list.isNotEmpty()) {
            switchAdapter.setDataList(list)
        }
    }

    /**
     * 编辑页保存成功后，通知 presenter 切换刷新当前类型
     */
    private fun onIndexEditSaved(any: Any?) {
        // Raised through LiveEventBus after the edit page saves. It asks the presenter to refresh
        // the resolved current type, so it uses Kaili under the Europe tab when Europe index 1 is
        // active.
        presenter?.onSwitchChange(resolveIndexType())
    }

    /**
     * Raised through LiveEventBus after VIP is opened. It reloads the resolved current type, and
     * observation is tied to this fragment's lifecycle.
     */
    private fun onVipOpened(any: Any?) {
        presenter?.loadData(resolveIndexType())
    }

    /**
     * 当 app 登录状态变化时，重新加载指数数据
     */
    private fun reloadOnLogin(isLogin: Boolean) {
        // The login state is not used; both logging in and logging out trigger the same reload.
        presenter?.loadData(resolveIndexType())
    }

    /**
     * 根据 sportId 和 Tab 配置动态设置欧赔/亚盘/大小球 Tab 文本、JC Tab 显隐
     */
    private fun updateRadioLabels() {
        // Football takes its Europe and Asia labels from fields of `SecretKeyHolder.secretModel`
        // and labels the ball tab "总进球". Other sports use "胜负", the `let_score` field and "总分". If
        // the model is null, those labels get null text.
        val rootView = rootView()
        val isFootball = sportId == SportType.SPORT_FOOTBALL.type
        if (isFootball) {
            rootView.findViewById<RadioButton>(R.id.index_europe).text =
                SecretKeyHolder.secretModel?.europe_odds
            rootView.findViewById<RadioButton>(R.id.index_asia).text =
                SecretKeyHolder.secretModel?.asia_odds
            rootView.findViewById<RadioButton>(R.id.index_ball).text = "总进球"
        } else {
            rootView.findViewById<RadioButton>(R.id.index_europe).text = "胜负"
            rootView.findViewById<RadioButton>(R.id.index_asia).text =
                SecretKeyHolder.secretModel?.let_score
            rootView.findViewById<RadioButton>(R.id.index_ball).text = "总分"
        }
        // The JC tab exists in the layout for every match but is shown only when the tab model
        // enables it.
        if (hasJcTab) {
            rootView.findViewById<RadioButton>(R.id.index_jc).visibility = View.VISIBLE
        } else {
            rootView.findViewById<RadioButton>(R.id.index_jc).visibility = View.GONE
        }
    }

    /**
     * Inflated layout; it must contain every view id looked up in this class.
     */
    override fun getLayoutId(): Int = R.layout.match_index_fragment

    override fun onVisible() {
    }

    fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEuropeSwitchClick(europeIndex: Int) {
    }

    /**
     * Opens the clicked table row's jump url through the app router.
     */
    override fun onIndexTableItemClickListener(jumpUrl: String) {
        ArenaRouter.startUri(requireActivity(), jumpUrl)
    }

    /**
     * Both listeners are static nested classes holding weak references, so registration with
     * long-lived objects does not keep the fragment alive.
     */
    companion object {

        // 使用 WeakReference 持有 Fragment 引用，防止内存泄漏
        private class WeakRefreshListener(fragment: MatchIndexFragment) :
            RefreshLoadMoreListener {

            /**
             * Once the fragment is collected, refresh callbacks return without doing anything.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Uses the private `presenter` and `resolveIndexType`, which a nested class in the
                // same file can reach.
                val fragment = fragmentRef.get() ?: return
                fragment.presenter?.loadData(fragment.resolveIndexType())
            }
        }

        // 使用 WeakReference 的登录状态监听器
        private class LoginStateObserver(fragment: MatchIndexFragment) :
            LoginStateAdapter() {
            /**
             * Weak, so the login manager does not keep a destroyed fragment alive.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                // Runs the parent's handling first, then reloads the data only if the fragment
                // still exists.
                fragmentRef.get()?.reloadOnLogin(isLogin)
            }
        }
    }

}
