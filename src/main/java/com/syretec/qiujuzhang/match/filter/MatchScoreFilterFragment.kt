/*
 * Builds a tournament filter list from data held in static fields of MatchScoreFilterActivity: one
 * hot group plus one group per alphabet key, each row wrapping a tournament with a selected flag
 * and a match count. Both child adapters sit in one GroupAdapter on a single RecyclerView. Group
 * callbacks mirror a row's selection into the other list and refresh the count label. Select-all
 * and reverse act on both lists. Confirm writes the choice back to the filter manager and finishes
 * the activity with RESULT_OK.
 */
package com.syretec.qiujuzhang.match.filter

import Match.MatchOuterClass
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.match.filter.model.ScoreFilterWrapperModel
import com.syretec.qiujuzhang.match.filter.vh.ScoreFilterGroup
import java.util.ArrayList

class MatchScoreFilterFragment : BaseFragment() {

    private var groupAdapter = GroupAdapter()
    private var hotAdapter = ChildAdapter()
    private var alphabetAdapter = ChildAdapter()

    /**
     * Only alphabet groups are summed, so a tournament that is also in the hot group is counted
     * once. It needs the view to exist, so it cannot run before initViews.
     */
    private fun updateSelectedCount(): Int {
        var selectedCount = 0
        alphabetAdapter.dataList.forEach {
            if (it is ScoreFilterGroup) {
                selectedCount += it.getCount()
            }
        }
        requireView().findViewById<TextView>(R.id.score_filter_count).text =
            selectedCount.toString()

        return selectedCount
    }

    // Higher rank first, then lower level, then by abbreviation.
    private fun compareTournaments(
        n: MatchOuterClass.Tournament, n1: MatchOuterClass.Tournament
    ): Int {

        // For ranks 5 and 3 this gives 3 - 5 = -2, so the rank-5 tournament comes first. Level
        // then sorts ascending, and abbreviation sorts lexically.
        val sortRes = if (n.rank != n1.rank) {
            n1.rank - n.rank
        } else if (n.level != n1.level) {
            n.level.compareTo(n1.level)
        } else {
            n.abbr.compareTo(n1.abbr)
        }

        return sortRes
    }

    private val scoreComparator = Comparator<MatchOuterClass.Tournament> { a, b ->
        compareTournaments(a, b)
    }

    /**
     * IDs come from the alphabet groups only, so hot rows add no duplicates.
     */
    private fun collectSelectedIds(): ArrayList<Int> {
        val selectTournamentIds = arrayListOf<Int>()
        alphabetAdapter.dataList.forEach {
            if (it is ScoreFilterGroup) {
                selectTournamentIds.addAll(it.getSelectedTournamentId())
            }
        }
        return selectTournamentIds
    }

    /**
     * Rows are matched by tournamentId, and the owning group redraws itself after each match.
     */
    private fun syncAlphabetSelection(newMode: ScoreFilterWrapperModel) {
        alphabetAdapter.dataList.forEach {
            if (it is ScoreFilterGroup) {
                it.itemData.forEach { tournament ->
                    if (tournament.tournament.tournamentId == newMode.tournament.tournamentId) {
                        tournament.selected = newMode.selected
                        it.refreshSelf()
                    }
                }
            }
        }
    }

    /**
     * This is the mirror of syncAlphabetSelection, run when an alphabet row for a hot tournament
     * changes.
     */
    private fun syncHotSelection(newMode: ScoreFilterWrapperModel) {
        hotAdapter.dataList.forEach {
            if (it is ScoreFilterGroup) {
                it.itemData.forEach { tournament ->
                    if (tournament.tournament.tournamentId == newMode.tournament.tournamentId) {
                        tournament.selected = newMode.selected
                        it.refreshSelf()
                    }
                }
            }
        }
    }

    private fun loadFilterData() {
        // Without a filter manager, every row starts selected.
        val selectedAll =
            MatchScoreFilterActivity.mFilterManager?.scoreFilterSelectedAll ?: true
        val selectIds = MatchScoreFilterActivity.mFilterManager?.scoreFilterTournamentIdList
        val hotTournaments =
            MatchScoreFilterActivity.mDataHandler?.getTournamentMatchMap()

        val hotList = arrayListOf<ScoreFilterWrapperModel>()
        MatchScoreFilterActivity.mDataHandler?.getTournamentHotList()?.forEach {
            // The count is the size of the tournament's entry in the match map, or 0 when the map
            // or the entry is absent.
            val count = if (hotTournaments == null || hotTournaments[it.tournamentId] == null) {
                0
            } else {
                hotTournaments[it.tournamentId]!!.size
            }
            // A row is selected when the all flag is set or when its id is in the saved list. A
            // null list leaves the row unselected.
            if (selectedAll) {
                hotList.add(ScoreFilterWrapperModel(true, it, count))
            } else {
                if (selectIds?.contains(it.tournamentId) == true) {
                    hotList.add(ScoreFilterWrapperModel(true, it, count))
                } else {
                    hotList.add(ScoreFilterWrapperModel(false, it, count))
                }
            }
        }
        // With no hot tournaments, the hot adapter's list is left unassigned.
        if (hotList.isNotEmpty()) {
            // The change is mirrored into the alphabet list before recounting, because
            // updateSelectedCount reads only that list.
            val hotGroup = ScoreFilterGroup("热门赛事", hotList) { newModel ->
                syncAlphabetSelection(newModel)
                updateSelectedCount()
            }

            hotAdapter.dataList = listOf(hotGroup)
        }


        val alphabetGroupList = arrayListOf<ScoreFilterGroup>()
        MatchScoreFilterActivity.mDataHandler?.getTournamentAlphabetMap()?.forEach {
            val tournamentList = it.value
            val list = arrayListOf<ScoreFilterWrapperModel>()
            // Each letter's tournaments are ordered by scoreComparator, while the hot list keeps
            // the handler's order.
            tournamentList.sortedWith(scoreComparator).forEach {
                val count = if (hotTournaments == null || hotTournaments[it.tournamentId] == null) {
                    0
                } else {
                    hotTournaments[it.tournamentId]!!.size
                }
                if (selectedAll) {
                    list.add(ScoreFilterWrapperModel(true, it, count))
                } else {
                    if (selectIds?.contains(it.tournamentId) == true) {
                        list.add(ScoreFilterWrapperModel(true, it, count))
                    } else {
                        list.add(ScoreFilterWrapperModel(false, it, count))
                    }
                }
            }
            // The alphabet row has already changed when this runs, so the count updates at once.
            // The hot list is synced only when isHot == 1.
            val group = ScoreFilterGroup(it.key, list) { newModel ->
                updateSelectedCount()
                if (newModel.tournament.isHot == 1) {
                    syncHotSelection(newModel)
                }
            }
            alphabetGroupList.add(group)
        }

        // Groups appear in the iteration order of the handler's alphabet map.
        alphabetAdapter.dataList = alphabetGroupList
    }

    /**
     * Each group applies the selection to its own rows. The count is refreshed once after both
     * lists change.
     */
    private fun selectAllItems() {
        hotAdapter.dataList?.forEach {
            if (it is ScoreFilterGroup) {
                it.selectAll()
            }
        }

        alphabetAdapter.dataList?.forEach {
            if (it is ScoreFilterGroup) {
                it.selectAll()
            }
        }

        updateSelectedCount()

    }

    /**
     * Each group inverts its own rows, and hot and alphabet copies of the same tournament are
     * flipped separately.
     */
    private fun reverseSelection() {
        hotAdapter.dataList?.forEach {
            if (it is ScoreFilterGroup) {
                it.selectReverse()
            }
        }

        alphabetAdapter.dataList?.forEach {
            if (it is ScoreFilterGroup) {
                it.selectReverse()
            }
        }

        updateSelectedCount()
    }

    private fun confirmFilter() {
        val selectedIds = collectSelectedIds()
        // With nothing selected, nothing is saved and the screen stays open.
        if (selectedIds.isEmpty()) {
            return
        }

        // Sets are compared, so order and duplicates don't matter. With alphabet ids {1, 2, 3},
        // selecting [3, 1, 2] gives true and [1, 2] gives false.
        val selectedAll = selectedIds.toSet() == alphabetAdapter.dataList
            .filterIsInstance<ScoreFilterGroup>()
            .flatMap { group -> group.itemData.map { model -> model.tournament.tournamentId } }
            .toSet()

        MatchScoreFilterActivity.mFilterManager?.scoreFilterSelectedAll = selectedAll
        if (selectedAll) {
            // In the all case only the flag matters, because loadFilterData ignores the list when
            // the flag is true.
            MatchScoreFilterActivity.mFilterManager?.scoreFilterTournamentIdList?.clear()
        } else {
            MatchScoreFilterActivity.mFilterManager?.scoreFilterTournamentIdList = selectedIds
        }

        // The result is set before finish so the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The hot adapter is added first, so its group shows above the alphabet groups.
        groupAdapter.addChildAdapter(hotAdapter)
        groupAdapter.addChildAdapter(alphabetAdapter)

        requireView().findViewById<RecyclerView>(R.id.score_filter_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.score_filter_list).adapter = groupAdapter

        requireView().findViewById<TextView>(R.id.score_filter_all).setIntervalClickListener {
            selectAllItems()
        }
        requireView().findViewById<TextView>(R.id.score_filter_reverse).setIntervalClickListener {
            reverseSelection()
        }
        requireView().findViewById<TextView>(R.id.score_filter_sure).setIntervalClickListener {
            confirmFilter()
        }

        // The data must load before the count is computed, since the count reads the alphabet list
        // that loadFilterData fills.
        loadFilterData()
        updateSelectedCount()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_score_filter_page_layout
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
