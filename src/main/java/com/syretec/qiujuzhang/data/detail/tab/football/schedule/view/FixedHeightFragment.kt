/*
 * Shows a two-level picker: the parent list comes from FixedHeightActivity.mScheduleList, and the
 * child list holds the sublist of whichever parent is current. initViews attaches both
 * RecyclerViews to their adapters before initPopList fills them, because initPopList and selectTab
 * scroll through those layout managers. Tapping a parent rebuilds the child list through
 * selectTab, and selectedParent and selectedChild track the current choices. Confirm writes both
 * choices into the activity's result and then finishes it, while cancel or the note area finish
 * the activity without a result.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.BottomSelectPopItem
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleListModel

class FixedHeightFragment : BaseFragment() {

    @BindIntentParam(key = "selectedIndex")
    private var selectedIndex = 0

    @BindIntentParam(key = "parentSelectedIndex")
    private var parentSelectedIndex = 0

    private var selectedParent: BottomSelectPopItem? = null

    private var selectedChild: BottomSelectPopItem? = null

    override fun getLayoutId() = R.layout.fixed_height_layout

    private val parentAdapter = CommonSelfRefreshAdapter()

    private val childAdapter = CommonSelfRefreshAdapter()

    override fun onVisible() {
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).keyboardEnable(true).init()
        // Debounced, so rapid repeat taps on confirm are ignored.
        ClickUtils.applyGlobalDebouncing(requireView().findViewById<TextView>(R.id.bottomPopSure)) {
            returnSelection(it)
        }
        requireView().findViewById<RecyclerView>(R.id.parentPopList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = parentAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.bottomPopList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = childAdapter
        }

        // 滑动到当前item
        (requireView().findViewById<RecyclerView>(R.id.bottomPopList).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            selectedChild?.selected ?: 0,
            0
        )

        requireView().findViewById<TextView>(R.id.bottomPopCancel).setIntervalClickListener {
            activity?.finish()
        }
        requireView().findViewById<View>(R.id.note_lin_layout).setIntervalClickListener {
            activity?.finish()
        }


        // A null mScheduleList leaves both lists empty, and confirm then reports 0 and the text
        // "null" for both levels.
        initPopList(FixedHeightActivity.mScheduleList, selectedIndex,parentSelectedIndex)
    }

    /**
     * 初始化List
     */
    fun initPopList(list: List<ScheduleListModel>?, selectedIndex: Int,parentSelectedIndex: Int) {
        // 前面的index
        val index = parentSelectedIndex

        val tempDataList = mutableListOf<Any>()//用于提交给适配器的数据
        // Every parent row gets the same starting index, and only the last row gets true as the
        // third argument.
        list?.forEachIndexed { i, item ->
            val popItem = BottomSelectPopItem(item.name.toString(), index, i == list.size-1) { obj, currentIndex ->
                // 刷新item(单选时候可以使用)
                tempDataList.forEach {
                    // The tapped index is pushed to every row in this list so they all agree on
                    // the current one.
                    if (it is BottomSelectPopItem) {
                        it.refreshCurrent(currentIndex)
                    }
                }
                // Picking a parent replaces the child list with that parent's sublist and
                // preselects child 0; for example, tapping parent 2 shows list[2].list with its
                // first row chosen.
                selectTab(list,currentIndex,0)
                selectedParent = obj
            }
            // If parentSelectedIndex is outside the list, selectedParent stays null until a tap,
            // and confirm then reports parentIndex 0.
            if (i == index) {
                selectedParent = popItem
            }
            tempDataList.add(popItem)
        }
        parentAdapter.setDataList(tempDataList)

        (requireView().findViewById<RecyclerView>(R.id.parentPopList).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            index,
            0
        )
        // The first build uses both incoming indices, unlike a tap, which resets the child to 0.
        selectTab(list,parentSelectedIndex,selectedIndex)
    }

    private fun selectTab(list: List<ScheduleListModel>?,parentSelectedIndex: Int,selectedIndex: Int){
        val tempDataList = mutableListOf<Any>()//用于提交给适配器的数据
        // Cleared first so that a parent with no children, or a selectedIndex past the end of its
        // sublist, leaves no stale child from an earlier parent.
        selectedChild = null
        list?.getOrNull(parentSelectedIndex)?.list?.forEachIndexed { i, item ->
            val popItem = BottomSelectPopItem(item.name.toString(), selectedIndex, list.getOrNull(parentSelectedIndex)?.list?.size?.minus(1) == i) { obj, currentIndex ->
                // 刷新item(单选时候可以使用)
                tempDataList.forEach {
                    if (it is BottomSelectPopItem) {
                        it.refreshCurrent(currentIndex)
                    }
                }
                selectedChild = obj
            }
            // This only preselects a child; if selectedIndex is out of range, no child is chosen
            // until a tap.
            if (i == selectedIndex) {
                selectedChild = popItem
            }
            tempDataList.add(popItem)
        }
        childAdapter.setDataList(tempDataList)
        (requireView().findViewById<RecyclerView>(R.id.bottomPopList).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            selectedIndex,
            0
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun returnSelection(view: View) {
        val activity = requireActivity()
        val intent = android.content.Intent()
        // With no child chosen, index falls back to 0 and name becomes the text "null", because
        // toString on a null String? returns that.
        intent.putExtra("index", selectedChild?.selected ?: 0)
        intent.putExtra("name", selectedChild?.name.toString())
        intent.putExtra("parentIndex", selectedParent?.selected ?: 0)
        intent.putExtra("parentName", selectedParent?.name.toString())
        // The result goes to the hosting activity, which is then closed so its caller receives it.
        activity.setResult(android.app.Activity.RESULT_OK, intent)
        activity.finish()
    }


}
