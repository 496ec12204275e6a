/*
 * Shows a team's matches for one season, with a horizontal row of competition tabs and home/away
 * toggles that narrow the list. The arguments give teamId and seasonName, and onCreate starts the
 * first load. Results arrive through successData, and distribute then rebuilds both the tabs and
 * the list. Filters apply in two stages: a tab click rebuilds newMatch from matchs by competition,
 * then filterHomeAway narrows newMatch by the current model. A season name broadcast through
 * TeamEvent triggers a reload, and pull-to-refresh works only while the app bar is fully expanded.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.TeamCmpTabAdapter
import com.syretec.qiujuzhang.main.adapter.TeamMatchAdapter
import com.syretec.qiujuzhang.main.bean.TeamCmpTabBean
import com.syretec.qiujuzhang.main.bean.TeamMatchInfo
import com.syretec.qiujuzhang.main.databinding.FragmentTeamMatchBinding
import com.syretec.qiujuzhang.main.event.TeamEvent
import java.util.LinkedList
import kotlinx.coroutines.launch

class TeamMatchFragment : BaseVMFragment<FragmentTeamMatchBinding, TeamMatchViewModel>() {

    companion object {
        /**
         * Stores teamId and seasonName under the keys that onCreate reads. seasonName must not be
         * null, because onCreate asserts it with !!.
         */
        fun newInstance(
            teamId: Int, seasonName: String
        ): TeamMatchFragment = TeamMatchFragment().apply {
            arguments = bundleOf(
                "teamId" to teamId,
                "seasonName" to seasonName,
            )
        }
    }

    var teamId: Int = 0
    lateinit var seasonName: String

    private lateinit var mAdapter: TeamCmpTabAdapter
    private lateinit var mMatchAdapter: TeamMatchAdapter

    /**
     * Rebuilt on each load, and index 0 is always the "全部" entry. The same list is submitted to
     * the tab adapter, so a tab position matches an index here.
     */
    private val tabs: LinkedList<TeamCmpTabBean> = LinkedList()

    /**
     * The last full result from the view model. Competition filtering always starts again from
     * this list, so switching from a narrow tab to a wider one never loses matches.
     */
    private var matchs: List<TeamMatchInfo> = emptyList()

    private var tabStr = ""

    /**
     * 0 全部
     * 1 主场
     * 2 客场
     */
    private var model = 0

    /**
     * Matches of the selected competition before the home/away filter. It must be refilled before
     * filterHomeAway reads it.
     */
    private val newMatch: LinkedList<TeamMatchInfo> = LinkedList()

    /**
     * Kept in a field so that onDestroyView can remove this same listener instance.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        onAppBarOffsetChanged(verticalOffset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or seasonName are missing, this throws. The load starts before the view
        // exists, and its result comes back through successData, which initFlow observes.
        arguments!!.let { bundle ->
            teamId = bundle.getInt("teamId", 0)
            seasonName = bundle.getString("seasonName")!!
        }
        viewModel.getTeamMatch(teamId, seasonName)
    }

    override fun initView() {
        super.initView()
        mAdapter = TeamCmpTabAdapter()
        bodyBinding.mTabRv.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mAdapter
        }
        mMatchAdapter = TeamMatchAdapter()
        bodyBinding.mMatchRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mMatchAdapter
        }
        bodyBinding.smartLayout.setOnRefreshListener {
            if (::seasonName.isInitialized) {
                viewModel.getTeamMatch(teamId, seasonName)
            }
        }
        mMatchAdapter.setOnItemClickListener { adapter, _, position ->
            MatchDetailsActivity.start(requireContext(), adapter.items[position].matchId)
        }
        // All flags are cleared and then the tapped tab is set, so exactly one tab is selected.
        // notifyDataSetChanged redraws every tab because any of them may have changed.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            // 重置所有select
            for (item in adapter.items) {
                item.isSelect = false
            }
            // 选中当前tab,并更新数据
            adapter.items[position].isSelect = true
            tabStr = tabs[position].competitionName
            adapter.notifyDataSetChanged()
            filterMatch(adapter.items[position].competitionName)
        }
        bodyBinding.tvHome.setOnClickListener {
            // Tapping the active toggle returns model to 0 (all); tapping the other toggle
            // switches directly, so model 1 plus a tvAway tap gives 2. The list is then filtered
            // again from newMatch, which keeps the current competition.
            model = if (model == 1) 0 else 1
            updateHomeAway()
            filterHomeAway()
        }
        bodyBinding.tvAway.setOnClickListener {
            model = if (model == 2) 0 else 2
            updateHomeAway()
            filterHomeAway()
        }
        // The app bar lives in the host activity, so that activity's layout must contain a view
        // with the id ablAppBar.
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar)
            .addOnOffsetChangedListener(offsetListener)
    }

    override fun onDestroyView() {
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar)
            ?.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    fun onAppBarOffsetChanged(verticalOffset: Int) {
        bodyBinding.smartLayout.apply {
            // Refresh is allowed only at offset 0, that is, with the app bar fully expanded.
            setEnableRefresh(verticalOffset == 0)
        }
    }

    override fun initFlow() {
        super.initFlow()
        // Both success and error end the refresh animation. Only success stores the list and
        // rebuilds the tabs and the list.
        viewModel.successData.observe(this) {
            matchs = it
            distribute(it)
            bodyBinding.smartLayout.finishRefresh()
        }
        viewModel.errorData.observe(this) {
            bodyBinding.smartLayout.finishRefresh()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // Reloads only when the broadcast season differs from the current one, so repeated
                // emissions of the same name do not fetch again. Collection stops below STARTED
                // and resumes when the fragment returns to STARTED.
                TeamEvent.events.collect {
                    if (seasonName == it) return@collect
                    seasonName = it
                    viewModel.getTeamMatch(teamId, seasonName)
                }
            }
        }
    }

    /**
     * Tabs are deduplicated by competition name in first-seen order: matches in [Cup, League, Cup]
     * give the tabs 全部, Cup, League. Only 全部 is created selected, so a reload resets the tab
     * choice, while the current home/away model is kept and applied.
     */
    private fun distribute(list: List<TeamMatchInfo>) {
        tabs.clear()
        tabs.add(TeamCmpTabBean(true, "全部"))
        // 去重
        list.forEach {
            if (tabs.any { item -> item.competitionName == it.competitionName }) return@forEach
            tabs.add(TeamCmpTabBean(false, it.competitionName))
        }
        tabStr = tabs[0].competitionName
        mAdapter.submitList(tabs)
        newMatch.clear()
        // newMatch is filled with the whole list, with no home/away filter. The competition filter
        // starts again from matchs.
        when (model) {
            0 -> {
                mMatchAdapter.submitList(list)
                newMatch.addAll(list)
            }

            1 -> {
                val newList = list.filter { it.homeTeamId == teamId }
                mMatchAdapter.submitList(newList)
                newMatch.addAll(list)
            }

            2 -> {
                val newList = list.filter { it.awayTeamId == teamId }
                mMatchAdapter.submitList(newList)
                newMatch.addAll(list)
            }
        }
    }

    /**
     * "全部" copies all of matchs; any other name keeps only the matches with that competition. In
     * both cases filterHomeAway then applies the side filter.
     */
    private fun filterMatch(competitionName: String) {
        newMatch.clear()
        if (competitionName == "全部") {
            newMatch.addAll(matchs)
            filterHomeAway()
        } else {
            matchs.forEach {
                if (it.competitionName == competitionName) {
                    newMatch.add(it)
                }
            }
            filterHomeAway()
        }
    }

    /**
     * Example: with teamId 7, model 1, and newMatch holding A (home team 7) and B (away team 7),
     * only A is shown; with model 0, both are shown.
     */
    private fun filterHomeAway() {
        when (model) {
            0 -> {
                mMatchAdapter.submitList(newMatch)
            }

            1 -> {
                mMatchAdapter.submitList(newMatch.filter { it.homeTeamId == teamId })
            }

            2 -> {
                mMatchAdapter.submitList(newMatch.filter { it.awayTeamId == teamId })
            }
        }
    }

    /**
     * The selected side gets white text and the select background, and the other side gets yc_33
     * text and the plain background. Model 0 puts both buttons in the plain style.
     */
    private fun updateHomeAway() {
        when (model) {
            0 -> {
                bodyBinding.tvHome.setTextColor(requireContext().resources.getColor(R.color.yc_33))
                bodyBinding.tvAway.setTextColor(requireContext().resources.getColor(R.color.yc_33))
                bodyBinding.tvHome.setBackgroundResource(R.drawable.team_home_and_away_tv_shape)
                bodyBinding.tvAway.setBackgroundResource(R.drawable.team_home_and_away_tv_shape)
            }

            1 -> {
                bodyBinding.tvHome.setTextColor(requireContext().resources.getColor(R.color.white))
                bodyBinding.tvAway.setTextColor(requireContext().resources.getColor(R.color.yc_33))
                bodyBinding.tvHome.setBackgroundResource(R.drawable.team_home_and_away_tv_shape_select)
                bodyBinding.tvAway.setBackgroundResource(R.drawable.team_home_and_away_tv_shape)
            }

            2 -> {
                bodyBinding.tvHome.setTextColor(requireContext().resources.getColor(R.color.yc_33))
                bodyBinding.tvAway.setTextColor(requireContext().resources.getColor(R.color.white))
                bodyBinding.tvHome.setBackgroundResource(R.drawable.team_home_and_away_tv_shape)
                bodyBinding.tvAway.setBackgroundResource(R.drawable.team_home_and_away_tv_shape_select)
            }
        }
    }

}
