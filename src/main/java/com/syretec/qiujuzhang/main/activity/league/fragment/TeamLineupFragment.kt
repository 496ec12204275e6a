/*
 * Shows a team's lineup for each competition in one season. It reads teamId and seasonName from
 * the arguments and asks TeamLineupViewModel to load them. Each loaded list becomes one tab per
 * competition, and the first competition's coach and player rows fill the lineup list. Tapping a
 * tab rebuilds those rows from the entry at the same position in allList. Pull-to-refresh and
 * season changes from TeamEvent trigger a reload, and both the data and error LiveData stop the
 * refresh spinner.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.adapter.TeamCmpTabAdapter
import com.syretec.qiujuzhang.main.adapter.TeamLineupAdapter
import com.syretec.qiujuzhang.main.bean.TeamCmpBean
import com.syretec.qiujuzhang.main.bean.TeamCmpTabBean
import com.syretec.qiujuzhang.main.bean.TeamLineupBean
import com.syretec.qiujuzhang.main.databinding.FragmentTeamLineupBinding
import com.syretec.qiujuzhang.main.event.TeamEvent
import kotlinx.coroutines.launch
import java.util.LinkedList

class TeamLineupFragment : BaseVMFragment<FragmentTeamLineupBinding, TeamLineupViewModel>() {

    private lateinit var mTeamLineupAdapter: TeamLineupAdapter
    private lateinit var cmpTabAdapter: TeamCmpTabAdapter
    /**
     * Holds the last loaded competitions in tab order, so a tab's position indexes directly into
     * this list.
     */
    private var allList: List<TeamCmpBean> = listOf()

    var teamId: Int = 0
    var seasonName: String = ""

    companion object {
        /**
         * Both values go into arguments so onCreate can read them back, including when the
         * fragment is recreated.
         */
        fun newInstance(teamId: Int, seasonName: String): TeamLineupFragment {
            return TeamLineupFragment().apply {
                arguments = Bundle().apply {
                    putInt("teamId", teamId)
                    putString("seasonName", seasonName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without arguments; missing keys fall back to 0
        // and "".
        arguments!!.apply {
            teamId = getInt("teamId", 0)
            seasonName = getString("seasonName", "")
        }
        // This is the first load; later loads come only from refresh and season events.
        viewModel.getTeamLineup(teamId, seasonName)
    }

    override fun initView() {
        super.initView()

        mTeamLineupAdapter = TeamLineupAdapter()

        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.mRecycler.adapter = mTeamLineupAdapter

        cmpTabAdapter = TeamCmpTabAdapter()
        bodyBinding.mTabRv.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        bodyBinding.mTabRv.adapter = cmpTabAdapter
        // Clears every tab's flag, marks only the tapped one, and redraws the whole strip so
        // exactly one tab appears selected.
        cmpTabAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            adapter.notifyDataSetChanged()
            val dataList = LinkedList<TeamLineupBean>()
            // Builds two rows: one from 0 and the coach data, the other from 1, an empty list and
            // the player positions. Tapping tab 2, for example, shows allList[2].
            dataList.add(TeamLineupBean(0, allList[position].teamLineup.coach))
            dataList.add(TeamLineupBean(1, emptyList(), allList[position].teamLineup.playerPosition))
            mTeamLineupAdapter.submitList(dataList)
        }
        bodyBinding.smartLayout.setOnRefreshListener {
            viewModel.getTeamLineup(teamId, seasonName)
        }
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initFlow() {
        super.initFlow()
        viewModel.allLineup.observe(this) {
            allList = it
            val cmpTabList = LinkedList<TeamCmpTabBean>()
            it.forEach { cmp ->
                cmpTabList.add(TeamCmpTabBean(false, cmp.competitionName))
            }
            // With no competitions, the strip is hidden and both lists are emptied, so the
            // previous season's data does not linger.
            if (cmpTabList.isEmpty()) {
                bodyBinding.llTabRv.visibility = View.GONE
                cmpTabAdapter.submitList(cmpTabList)
                mTeamLineupAdapter.submitList(LinkedList<TeamLineupBean>())
                bodyBinding.smartLayout.finishRefresh()
                return@observe
            }
            // The first tab is preselected; with a single competition the strip stays hidden, so
            // one league shows no tabs.
            cmpTabList[0].isSelect = true
            bodyBinding.llTabRv.visibility = if (cmpTabList.size > 1) View.VISIBLE else View.GONE
            cmpTabAdapter.submitList(cmpTabList)
            val dataList = LinkedList<TeamLineupBean>()
            dataList.add(TeamLineupBean(0, it[0].teamLineup.coach))
            dataList.add(TeamLineupBean(1, emptyList(), it[0].teamLineup.playerPosition))
            mTeamLineupAdapter.submitList(dataList)
            bodyBinding.smartLayout.finishRefresh()
        }

        // An error only stops the refresh indicator, and the lists keep what they last showed.
        viewModel.errorData.observe(this) {
            bodyBinding.smartLayout.finishRefresh()
        }

        lifecycleScope.launch {
            // 处于 STARTED 状态时收集，低于 STARTED 时取消，再次 STARTED 时重新收集
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                TeamEvent.events.collect { newSeason ->
                    if (seasonName == newSeason) return@collect
                    seasonName = newSeason
                    viewModel.getTeamLineup(teamId, newSeason)
                }
            }
        }
    }
}
