/*
 * Lists a match's articles filtered by two strings, typeFilter from a radio group and tabFilter
 * from a stage popup, and loadData passes both to the presenter. init must run before initViews,
 * which reads sportId to pick the first typeFilter and to hide the total radio for basketball,
 * then builds the presenter from matchId. Each change of either filter starts a new load, and a
 * radio change also reports the new typeFilter through redTypeClick. The popup restyles the stage
 * button while it is open, and its dismiss listener restores that style.
 */
package com.syretec.qiujuzhang.match.detail.article.page

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.contract.MatchDetailArticleRedPresenter
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.tab.red.vh.StageTabItem
import util.DensityUtils

class MatchDetailArticleRedFragment : BaseFragment(), ArticleListContract.ArticleListView {
    private var adapter = CommonSelfRefreshAdapter()
    private var presenter: ArticleListContract.ArticleListPresenter? = null
    private var matchId: String? = null
    private var sportId: String? = null
    /**
     * An empty string means no stage filter; choosing the "全部阶段" entry sets it back to empty.
     */
    private var tabFilter = ""
    /**
     * Overwritten in initViews from sportId: "1" for football, "11" for any other sport, and "3"
     * once the total radio is checked.
     */
    private var typeFilter = "1"
    /**
     * Receives each new typeFilter after a radio change; it is a no-op until init supplies a
     * callback.
     */
    private var redTypeClick: (String) -> Unit = {}

    fun init(matchId: String?, sportId: String?, redTypeClick: (String) -> Unit) {
        this.matchId = matchId
        this.sportId = sportId
        this.redTypeClick = redTypeClick
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // ORs the underline flag into the existing paint flags so the other text flags are kept.
        requireView().findViewById<TextView>(R.id.red_other_match)
            .setPaintFlags(requireView().findViewById<TextView>(R.id.red_other_match).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

        requireView().findViewById<TextView>(R.id.red_step_tv).setIntervalClickListener {
            showStageFilter()
        }
        val listView: MListView = requireView().findViewById(R.id.match_red_list_view)
        val recyclerListView = listView.getRecyclerList()
        recyclerListView.layoutManager = LinearLayoutManager(recyclerListView.context)
        // Spaces the list items 10dp apart using the c_F7F7F7 colour.
        recyclerListView.addItemDecoration(
            RvMiddleItemGap(
                DensityUtils.dp2px(10f), false, ColorUtils.getColor(R.color.c_F7F7F7),
                0, 0, false, null, true
            )
        )
        recyclerListView.adapter = adapter

        requireView().findViewById<TextView>(R.id.red_other_match).setIntervalClickListener {
            RedPlanActivity.launch(requireContext())
        }

        // Checked before the change listener is attached, so this setup neither calls
        // onTypeChecked nor fires an extra load; the next line sets typeFilter to match.
        requireView().findViewById<RadioButton>(R.id.radio_multi_match).setChecked(true)
        // For example, a basketball sportId is not football, so typeFilter starts as "11".
        typeFilter = if (sportId == SportType.SPORT_FOOTBALL.type) "1" else "11"

        // With the total radio hidden, basketball can only use the multi option, so typeFilter
        // never becomes "3" for it.
        if (sportId == SportType.SPORT_BASKETBALL.type) {
            requireView().findViewById<RadioButton>(R.id.radio_total_match).visibility = View.GONE
        }

        updateRadioStyles(requireView().findViewById(R.id.radio_rad_group))
        requireView().findViewById<RadioGroup>(R.id.radio_rad_group).setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }
        presenter = MatchDetailArticleRedPresenter(matchId)
        presenter?.bindView(this)
        // The first load uses the typeFilter set above and the initial empty tabFilter.
        loadData()
    }

    override fun renderView(list: List<Any>) {
        if (list.isEmpty()) {
            adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无数据")))
        } else {
            adapter.setDataList(list)
        }
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }


    private fun dismissPopup(floatWin: PopupWindow, view: View) {
        floatWin.dismiss()
    }

    override fun onVisible() {

    }

    override fun getLayoutId(): Int {
        return R.layout.match_detail_article_red_fragment_layout
    }

    /**
     * Restyles the group first, then updates typeFilter. A checkedId matching neither radio leaves
     * typeFilter unchanged but still reports it and reloads. The callback fires before the reload.
     */
    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        updateRadioStyles(group)
        when (checkedId) {
            R.id.radio_total_match -> {
                typeFilter = "3"
            }

            R.id.radio_multi_match -> {
                typeFilter = if (sportId == SportType.SPORT_FOOTBALL.type) "1" else "11"
            }
        }
        redTypeClick.invoke(typeFilter)
        loadData()
    }

    /**
     * Builds a new PopupWindow and adapter on every call, with five fixed stage entries; the last
     * has an empty tab. Choosing an entry stores its tab in tabFilter, shows its name on the stage
     * button, reloads, refreshes each entry's selection and closes the popup. Each entry is also
     * given the tabFilter current when the popup opens.
     */
    private fun showStageFilter() {
        val floatWin = PopupWindow(context)
        val view = LayoutInflater.from(context).inflate(R.layout.stage_float_filter_layout, null)
        floatWin.setOnDismissListener {
            resetStageStyle()
        }
        // A tap on this area closes the popup, which in turn triggers resetStageStyle.
        view.findViewById<View>(R.id.stage_null_view).setOnClickListener {
            dismissPopup(floatWin, it)
        }
        val tabsView = view.findViewById<ArenaRecyclerView>(R.id.stage_list)
        tabsView.layoutManager = LinearLayoutManager(context)
        val tabsAdapter = CommonSelfRefreshAdapter()
        tabsView.adapter = tabsAdapter

        val dataList = mutableListOf<StageTabItem>()
        val tabList = mutableListOf<CommonTabModel>()
        val stage1 = CommonTabModel()
        stage1.tabName = "阶段1"
        stage1.desc = "(本阶段不中，下阶段免费看)"
        stage1.tab = "1"
        tabList.add(stage1)

        val stage2 = CommonTabModel()
        stage2.tabName = "阶段2"
        stage2.desc = "(本阶段不中，下阶段免费看)"
        stage2.tab = "2"
        tabList.add(stage2)

        val stage3 = CommonTabModel()
        stage3.tabName = "阶段3"
        stage3.desc = "(本阶段不中，下阶段免费看)"
        stage3.tab = "3"
        tabList.add(stage3)

        val stage4 = CommonTabModel()
        stage4.tabName = "阶段4"
        stage4.desc = "(不中返还购买的金币)"
        stage4.tab = "4"
        tabList.add(stage4)

        val stage5 = CommonTabModel()
        stage5.tabName = "全部阶段"
        stage5.desc = ""
        stage5.tab = ""
        tabList.add(stage5)

        tabList.forEach {
            dataList.add(StageTabItem(it,tabFilter) { model ->
                tabFilter = model.tab?: ""
                requireView().findViewById<TextView>(R.id.red_step_tv).text = model.tabName
                loadData()
                tabsAdapter.dataList?.forEach { data ->
                    (data as StageTabItem).refreshSelected(model)
                    floatWin.dismiss()
                }
            })
        }
        tabsAdapter.setDataList(dataList)

        floatWin.contentView = view
        floatWin.width = ViewGroup.LayoutParams.MATCH_PARENT
        floatWin.height = ViewGroup.LayoutParams.WRAP_CONTENT
        floatWin.setBackgroundDrawable(ColorDrawable(0x00000000)) // 设置为透明背景
        floatWin.isOutsideTouchable = true // 设置外部可点击
        floatWin.isTouchable = true // 设置可以触摸
        floatWin.isFocusable = true // 设置获取焦点
        // Anchored under the filter bar at full width, sized to its content.
        floatWin.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.red_filter_layout), 0, 0, Gravity.BOTTOM)
        // While the popup is open the button shows blue text, a light tint and an up arrow; the
        // dismiss listener switches these back.
        requireView().findViewById<TextView>(R.id.red_step_tv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
        requireView().findViewById<TextView>(R.id.red_step_tv)
            .backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.c_EDF5FF))
        requireView().findViewById<TextView>(R.id.red_step_tv).setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.ic_up_more_arrow, 0
        )
    }

    /**
     * Restores the closed look: grey text, the c_F7F7F7 tint and a down arrow. It runs on every
     * dismissal, whether from an outside touch, the empty area or a selection.
     */
    private fun resetStageStyle() {
        requireView().findViewById<TextView>(R.id.red_step_tv).setTextColor(ColorUtils.getColor(R.color.c_999999))
        requireView().findViewById<TextView>(R.id.red_step_tv)
            .backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.c_F7F7F7))
        requireView().findViewById<TextView>(R.id.red_step_tv).setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.ic_down_more_arrow, 0
        )
    }

    /**
     * Makes the checked button bold and the others normal; children that are not RadioButtons are
     * skipped.
     */
    private fun updateRadioStyles(radioGroup: RadioGroup) {
        for (i in 0 until radioGroup.childCount) {
            val view = radioGroup.getChildAt(i)
            if (view is RadioButton) {
                val radioButton = view
                radioButton.setTypeface(null, if (radioButton.isChecked) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /**
     * Every reload sends the current typeFilter and tabFilter together, always with true as the
     * first argument.
     */
    private fun loadData() {
        presenter?.loadData(true, typeFilter, tabFilter)
    }


}
