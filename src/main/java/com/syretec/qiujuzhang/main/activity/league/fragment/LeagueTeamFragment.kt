/*
 * Shows a competition's teams for one season in two linked lists: typeRv, a selectable index, and
 * mTeamRv, the team rows. Both adapters receive the same list from LeagueTeamViewModel, so one
 * index addresses the same team bean in both, and selection is the isSelect flag on those shared
 * beans. Tapping an index row jumps mTeamRv to that team, and user scrolling of mTeamRv moves the
 * highlight to its first visible team. Data is requested in onCreate and again whenever
 * LeagueEvent carries a different season id.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.adapter.LeagueStatsAdapter
import com.syretec.qiujuzhang.main.adapter.LeagueTeamAdapter
import com.syretec.qiujuzhang.main.bean.LeagueTeamBean
import com.syretec.qiujuzhang.main.databinding.FragmentLeagueTeamBinding
import com.syretec.qiujuzhang.main.event.LeagueEvent
import com.syretec.qiujuzhang.main.utils.EmptyPageHelper
import com.syretec.qiujuzhang.main.utils.EmptyPageType

import kotlinx.coroutines.launch

class LeagueTeamFragment : BaseVMFragment<FragmentLeagueTeamBinding, LeagueTeamViewModel>() {

    //球队Adapter
    private lateinit var leagueTeamAdapter: LeagueTeamAdapter
    private lateinit var statsAdapter: LeagueStatsAdapter

    /**
     * Both ids are read from arguments in onCreate; seasonId is later replaced when LeagueEvent
     * reports a different season.
     */
    var competitionId = 0
    var seasonId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments such as newInstance sets; without them this fails on the non-null
        // assertion, and a missing key reads as 0.
        val bundle = arguments!!
        competitionId = bundle.getInt("competitionId")
        seasonId = bundle.getInt("seasonId")
        // Requested before the view exists; LiveData keeps the posted list and hands it to the
        // observer registered in initFlow once that observer is active.
        viewModel.getCompTeamData(competitionId, seasonId)
    }

    companion object {
        /**
         * @param competitionId 赛事id
         */
        fun newInstance(competitionId: Int, seasonId: Int): LeagueTeamFragment {
            val fragment = LeagueTeamFragment()
            val bundle = Bundle()
            bundle.putInt("competitionId", competitionId)
            bundle.putInt("seasonId", seasonId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        statsAdapter = LeagueStatsAdapter()
        bodyBinding.typeRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = statsAdapter
        }
        leagueTeamAdapter = LeagueTeamAdapter()
        bodyBinding.mTeamRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = leagueTeamAdapter
        }
        // Mutates isSelect on the shared beans, then redraws the whole index because no single
        // changed position is tracked. Example: tapping row 2 clears the old highlight, marks row
        // 2 and puts team 2 at the top of mTeamRv.
        statsAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            val layoutManager = bodyBinding.mTeamRv.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(
                position,
                0
            ) //立即置顶，scrollToPosition指定项会滚动到屏幕的可见范围，其实滚动已经到了position
            adapter.notifyDataSetChanged()
        }


        // Keeps the index in step with the team list: if a drag leaves team 3 as the first visible
        // row, index row 3 is highlighted and moved to the top of typeRv.
        bodyBinding.mTeamRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Nothing to highlight before data arrives or after an empty result.
                if (statsAdapter.items.isEmpty()) {
                    return
                }
                // Only follow scrolls driven by the user; jumps made in code arrive while idle.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                // 获取第一个可见位置
                val firstPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                statsAdapter.items.forEach {
                    it.isSelect = false
                }
                statsAdapter.items[firstPosition].isSelect = true
                val layoutManager = bodyBinding.typeRv.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(
                    firstPosition,
                    0
                ) //立即置顶，scrollToPosition指定项会滚动到屏幕的可见范围，其实滚动已经到了position
                statsAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initFlow() {
        super.initFlow()
        viewModel.successData.observe(this@LeagueTeamFragment) {
            // An empty result shows the NO_DATA page in the team list, clears both adapters and
            // hides the index.
            if (it.isEmpty()) {
                EmptyPageHelper(requireContext()).createEmptyPageView(EmptyPageType.NO_DATA)
                    .also {
                        leagueTeamAdapter.stateView = it
                        leagueTeamAdapter.isStateViewEnable = true
                    }
                statsAdapter.submitList(emptyList())
                leagueTeamAdapter.submitList(emptyList())
                bodyBinding.typeRv.visibility = View.GONE
            } else {
                (it[0] as LeagueTeamBean).isSelect = true
                bodyBinding.typeRv.visibility = View.VISIBLE
                statsAdapter.submitList(it)
                leagueTeamAdapter.submitList(it)
            }

        }
        lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED; collection is cancelled when
            // it stops and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LeagueEvent.events.collect { seasonId ->
                    if (this@LeagueTeamFragment.seasonId != seasonId) {
                        this@LeagueTeamFragment.seasonId = seasonId
                        viewModel.getCompTeamData(competitionId, seasonId)
                    }
                }

            }
        }

    }

}
