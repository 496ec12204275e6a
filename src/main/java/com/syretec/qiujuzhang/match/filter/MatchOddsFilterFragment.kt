/*
 * Shows one grid cell per pan value from the match manager's let or total-line map. The user can
 * select all cells, invert the selection or toggle single cells, and the chosen pan values are
 * written back into the shared MatchListFilter. All inputs come from MatchOddsFilterActivity's
 * companion fields. mFilterType chooses between the let and total-line map and list, mDataHandler
 * supplies the maps, and mFilterManager holds the earlier selection and receives the new one. On
 * confirm, an empty selection is ignored and a full selection is stored as an empty list. Any
 * other selection is stored as the selected pan values, then the activity finishes with RESULT_OK.
 */
package com.syretec.qiujuzhang.match.filter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.filter.MatchOddsFilterActivity.Companion.mDataHandler
import com.syretec.qiujuzhang.match.filter.MatchOddsFilterActivity.Companion.mFilterManager
import com.syretec.qiujuzhang.match.filter.MatchOddsFilterActivity.Companion.mFilterType
import com.syretec.qiujuzhang.match.filter.model.OddsFilterWrapperModel
import com.syretec.qiujuzhang.match.filter.vh.ScoreOddsFilterItem
import com.syretec.qiujuzhang.match.list.model.MatchFilterType
import util.DensityUtils

class MatchOddsFilterFragment : BaseFragment() {


    override fun getLayoutId(): Int {
        return R.layout.match_score_filter_page_layout
    }

    private val adapter = CommonSelfRefreshAdapter()

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Three cells per row, each one a ScoreOddsFilterItem.
        requireView().findViewById<RecyclerView>(R.id.score_filter_list).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.score_filter_list).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.score_filter_list).addItemDecoration(
            RvGridItemDecoration(
                DensityUtils.dp2px(10f),
                DensityUtils.dp2px(10f)
            )
        )

        // The list must be bound before counting, so that the first count reflects the initial
        // selection.
        bindOddsList()

        updateSelectedCount()

        // Only unselected items are changed and redrawn; cells that are already selected are left
        // alone.
        requireView().findViewById<TextView>(R.id.score_filter_all).setIntervalClickListener {
            adapter.dataList
                .forEach { item ->
                    when (item) {
                        is ScoreOddsFilterItem -> {
                            if (!item.itemData.selected) {
                                item.itemData.selected = true
                                item.refreshSelf()
                            }
                        }
                    }
                }
            updateSelectedCount()
        }
        // Flips every item; for example, 2 selected out of 5 become 3 selected.
        requireView().findViewById<TextView>(R.id.score_filter_reverse).setIntervalClickListener {
            adapter.dataList
                .forEach { item ->
                    when (item) {
                        is ScoreOddsFilterItem -> {
                            item.itemData.selected = !item.itemData.selected
                            item.refreshSelf()
                        }
                    }
                }
            updateSelectedCount()
        }

        requireView().findViewById<TextView>(R.id.score_filter_sure).setIntervalClickListener {
            confirmSelection()
        }
    }

    /**
     * 更新选定的赔率数量title
     */
    private fun updateSelectedCount(): Int {
        // Sums getCount over the filter items, and any other entry adds 0. The method both
        // refreshes the count label and returns the value, which confirmSelection relies on.
        val count = adapter.dataList.sumOf {
            when (it) {
                is ScoreOddsFilterItem -> it.getCount()
                else -> 0
            }
        }
        requireView().findViewById<TextView>(R.id.score_filter_count).text =
            count.toString()
        return count
    }

    /**
     * Total of getAllCount, compared with the selected sum to detect a full selection.
     */
    private fun countAllOdds(): Int {
        return adapter.dataList.sumOf {
            when (it) {
                is ScoreOddsFilterItem -> it.getAllCount()
                else -> 0
            }
        }
    }

    /**
     * Selected pan values in adapter order.
     */
    private fun getSelectedPanValues(): ArrayList<Float> {
        val result = arrayListOf<Float>()
        adapter.dataList
            .forEach {
                when (it) {
                    is ScoreOddsFilterItem -> if (it.itemData.selected) {
                        result.add(it.itemData.panValue)
                    }
                }
            }
        return result
    }

    /**
     * 加载赔率列表
     */
    private fun bindOddsList() {

        // Any type other than FILTER_LET, including null, uses the total-line map. A null manager
        // leaves filterOdds null, so the grid stays empty.
        val filterOdds = when (mFilterType) {
            MatchFilterType.FILTER_LET -> mDataHandler?.getLetPanMap()
            else -> mDataHandler?.getTlPanMap()
        } // 当前赛程的赔率

        // Null or empty means no pan filter is currently applied.
        val selectedOdds: ArrayList<Float>? =
            when (mFilterType) {
                MatchFilterType.FILTER_LET -> mFilterManager?.letFilterPanValueList
                else -> mFilterManager?.tlFilterPanValueList
            }

        val list =
            ArrayList<OddsFilterWrapperModel>()
        filterOdds?.forEach { entry ->
            val key = entry.key.toFloat() // 盘口
            val value = entry.value // 该盘口下的列表
            // 设置盘口初始选择状态

            if (selectedOdds.isNullOrEmpty()) {
                list.add(
                    OddsFilterWrapperModel(
                        true,
                        mFilterType,
                        key,
                        value
                    )
                )
            } else {
                // Preselected only when the key equals a stored pan value as a Float.
                if (selectedOdds!!.contains(key)) {
                    list.add(
                        OddsFilterWrapperModel(
                            true,
                            mFilterType,
                            key,
                            value
                        )
                    )
                } else {
                    list.add(
                        OddsFilterWrapperModel(
                            false,
                            mFilterType,
                            key,
                            value
                        )
                    )
                }
            }
        }
        val filterItems = arrayListOf<ScoreOddsFilterItem>()
        list.forEach {
            // Lets an item re-count after the user toggles it on its own.
            filterItems.add(ScoreOddsFilterItem(it) {
                updateSelectedCount()
            })
        }
        // Replaces the adapter's whole list with the new items.
        adapter.dataList = filterItems
    }

    /**
     * 确认选择赔率
     */
    private fun confirmSelection() {
        // With nothing selected, the filter is left unchanged and the page stays open.
        val count = updateSelectedCount()
        if (count == 0) return

        // A full selection, for example 12 of 12, is stored as an empty list so that it reads the
        // same as "no filter".
        if (countAllOdds() == updateSelectedCount()) {
            // 全选, 表示清空赔率筛选
            if (mFilterType == MatchFilterType.FILTER_LET) {
                // With a null mFilterManager the assignment is skipped, but the activity still
                // finishes.
                mFilterManager?.letFilterPanValueList = ArrayList()
            } else {
                mFilterManager?.tlFilterPanValueList = ArrayList()
            }
        } else {
            if (mFilterType == MatchFilterType.FILTER_LET) {
                mFilterManager?.letFilterPanValueList = getSelectedPanValues()
            } else {
                mFilterManager?.tlFilterPanValueList = getSelectedPanValues()
            }
        }

        // Reports success to the screen that started this activity for a result.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
