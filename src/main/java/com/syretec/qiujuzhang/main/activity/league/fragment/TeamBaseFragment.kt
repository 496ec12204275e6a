/*
 * Shows a team's player stats for one season in three linked lists: a horizontal row of
 * competition tabs, a list of stat types and a list of player rows. onCreate reads teamId and
 * seasonName from the arguments set by newInstance and asks the view model for data. initFlow
 * observes the view model's successData, which fills allList and the tabs. Tapping a tab loads
 * that competition's stats into both lists. Tapping a stat scrolls the player list, and scrolling
 * the player list moves the stat selection back. A season event reloads the data when the name
 * differs.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.adapter.LeaguePlayerStatsAdapter
import com.syretec.qiujuzhang.main.adapter.TeamCmpTabAdapter
import com.syretec.qiujuzhang.main.adapter.TeamPlayerAdapter
import com.syretec.qiujuzhang.main.bean.TeamBaseBean
import com.syretec.qiujuzhang.main.bean.TeamCmpTabBean
import com.syretec.qiujuzhang.main.databinding.FragmentTeamBaseBinding
import com.syretec.qiujuzhang.main.event.TeamEvent
import kotlinx.coroutines.launch
import java.util.LinkedList

class TeamBaseFragment :
    BaseVMFragment<FragmentTeamBaseBinding, TeamBaseViewModel>(TeamBaseViewModel::class.java) {
    private lateinit var statsAdapter: LeaguePlayerStatsAdapter
    private lateinit var cmpAdapter: TeamCmpTabAdapter
    private lateinit var teamPlayerAdapter: TeamPlayerAdapter
    /**
     * One tab entry per competition, in the same order as allList, so a tab position also indexes
     * allList.
     */
    var cmpList = LinkedList<TeamCmpTabBean>()
    private var teamId = 0
    private lateinit var seasonName: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from newInstance; a missing seasonName makes the !! throw here.
        arguments!!.let {
            teamId = it.getInt("teamId", 0)
            seasonName = it.getString("seasonName")!!
        }
        // The request starts before the views exist; its result arrives through successData,
        // observed in initFlow.
        viewModel.getTeamPlayerData(teamId, seasonName)
    }

    override fun initView() {
        super.initView()

        cmpAdapter = TeamCmpTabAdapter()
        bodyBinding.mTabRv.layoutManager =
            LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        bodyBinding.mTabRv.adapter = cmpAdapter
        statsAdapter = LeaguePlayerStatsAdapter()
        bodyBinding.typeRv.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.typeRv.adapter = statsAdapter
        teamPlayerAdapter = TeamPlayerAdapter()
        bodyBinding.mTeamRv.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.mTeamRv.adapter = teamPlayerAdapter
        // Marks only the tapped tab as selected, then shows that competition's stats with its
        // first stat selected.
        cmpAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach { it.isSelect = false }
            adapter.items[position].isSelect = true
            adapter.notifyDataSetChanged()
            allList[position].stats.forEach { it.isSelect = false }
            allList[position].stats[0].isSelect = true
            // Both adapters get the same stats list, so a position in the stat list matches the
            // same position in the player list.
            statsAdapter.submitList(allList[position].stats)
            teamPlayerAdapter.submitList(allList[position].stats)
        }
        // Selects the tapped stat and brings the player row at the same position to the top, with
        // offset 0.
        statsAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach { it.isSelect = false }
            adapter.items[position].isSelect = true
            (bodyBinding.mTeamRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
            adapter.notifyDataSetChanged()
        }
        // Keep the selected stats entry in step with the first visible player row
        bodyBinding.mTeamRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step, including those caused by the stat click's
            // scrollToPositionWithOffset, so the selection settles on whichever row ends up first
            // visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                statsAdapter.items.forEach { it.isSelect = false }
                statsAdapter.items[firstVisibleItem].isSelect = true
                (bodyBinding.typeRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    firstVisibleItem,
                    0
                )
                statsAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Holds the latest non-empty response; tab positions index into it.
     */
    var allList: List<TeamBaseBean> = listOf()
    override fun initFlow() {
        super.initFlow()
        viewModel.successData.observe(this) {
            // An empty response leaves the lists already shown unchanged.
            if (it.isEmpty()) return@observe
            allList = it
            cmpList.clear()
            it.forEach { item ->
                cmpList.add(TeamCmpTabBean(false, item.competitionName))
            }
            // The first competition and its first stat start selected; for example, a response
            // with three competitions gives three tabs with tab 0 highlighted.
            cmpList[0].isSelect = true
            cmpAdapter.submitList(cmpList)
            it[0].stats[0].isSelect = true
            statsAdapter.submitList(it[0].stats)
            teamPlayerAdapter.submitList(it[0].stats)

        }
        // Reload the player data whenever another season is picked
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED; it is cancelled on stop
            // and restarted on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                TeamEvent.events.collect { string ->
                    if (seasonName == string) return@collect
                    seasonName = string
                    viewModel.getTeamPlayerData(teamId, seasonName)
                }
            }
        }
    }


    companion object {
        /**
         * Puts the values into the arguments Bundle that onCreate reads back.
         */
        fun newInstance(teamId: Int, seasonName: String): TeamBaseFragment {
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            bundle.putString("seasonName", seasonName)
            val fragment = TeamBaseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
