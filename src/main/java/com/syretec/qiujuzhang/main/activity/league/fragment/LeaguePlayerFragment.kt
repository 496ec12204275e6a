/*
 * Shows player statistics for one competition and season as two linked lists, typeRv as selectable
 * tabs and mTeamRv as player rows, both fed the same list from LeaguePlayerViewModel. The ids come
 * from the arguments set by newInstance and trigger the first load in onCreate. Later season
 * changes arrive through LeagueEvent.events and reload only when the season differs. Tapping a tab
 * scrolls the player list to that index, and scrolling the player list moves the selected tab to
 * the first visible row, so both lists must keep the same indices.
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
import com.syretec.qiujuzhang.main.adapter.LeaguePlayerAdapter
import com.syretec.qiujuzhang.main.adapter.LeaguePlayerStatsAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentLeaguePlayerBinding
import com.syretec.qiujuzhang.main.event.LeagueEvent
import com.syretec.qiujuzhang.main.utils.EmptyPageHelper
import com.syretec.qiujuzhang.main.utils.EmptyPageType
import kotlinx.coroutines.launch

class LeaguePlayerFragment : BaseVMFragment<FragmentLeaguePlayerBinding , LeaguePlayerViewModel>() {
    private lateinit var statsAdapter: LeaguePlayerStatsAdapter
    private lateinit var leaguePlayerAdapter: LeaguePlayerAdapter

    /**
     * These are zero until onCreate reads the arguments. seasonId is also overwritten by each new
     * season from LeagueEvent, which lets repeated events be skipped.
     */
    var competitionId: Int = 0
    var seasonId: Int = 0

    companion object {
        /**
         * Stores the ids under the keys onCreate reads back, and the arguments Bundle is kept when
         * the system recreates the fragment.
         */
        fun newInstance(competitionId: Int, seasonId: Int): LeaguePlayerFragment {
            val fragment = LeaguePlayerFragment()
            val args = Bundle()
            args.putInt("competitionId", competitionId)
            args.putInt("seasonId", seasonId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments!!.let {
            competitionId = it.getInt("competitionId")
            seasonId = it.getInt("seasonId")
        }
        // The result reaches the observer registered in initFlow even if it arrives earlier,
        // because LiveData replays its latest value to a new observer.
        viewModel.getCompPlayerData(competitionId, seasonId)
    }

    override fun initView() {
        super.initView()
        statsAdapter = LeaguePlayerStatsAdapter()
        bodyBinding.typeRv.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = statsAdapter
        }
        leaguePlayerAdapter = LeaguePlayerAdapter()
        bodyBinding.mTeamRv.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = leaguePlayerAdapter
        }
        // Every selection is cleared before the tapped one is marked, so exactly one tab is
        // selected. The same position then scrolls the player list.
        statsAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            (bodyBinding.mTeamRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
            // A full refresh is used because the previously selected tab can be anywhere in the
            // list.
            adapter.notifyDataSetChanged()
        }
        // Keep the stats tab selection in sync with the first visible player row
        bodyBinding.mTeamRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips the sync while no data is loaded.
                if (statsAdapter.items.isNotEmpty()) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // If row 3 is the topmost visible player row, pos is 3, and tab 3 becomes the
                    // only selected tab and is scrolled to the top of typeRv.
                    val pos = layoutManager.findFirstVisibleItemPosition()
                    statsAdapter.items.forEach {
                        it.isSelect = false
                    }
                    statsAdapter.items[pos].isSelect = true
                    (bodyBinding.typeRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        pos,
                        0
                    )
                    statsAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun initFlow() {
        super.initFlow()
        viewModel.successData.observe(this){
            // An empty result clears both adapters, shows the no-data page as
            // leaguePlayerAdapter's state view and hides the tabs.
            if(it.isEmpty()){
                val view = EmptyPageHelper(requireContext()).createEmptyPageView(EmptyPageType.NO_DATA)
                leaguePlayerAdapter.stateView = view
                leaguePlayerAdapter.isStateViewEnable = true
                statsAdapter.submitList(emptyList())
                leaguePlayerAdapter.submitList(emptyList())
                bodyBinding.typeRv.visibility = View.GONE
            }else{
                bodyBinding.typeRv.visibility = View.VISIBLE
                // Preselects the first entry so a tab is highlighted before any tap or scroll. The
                // bean is the same object held by both adapters.
                it[0].isSelect = true
                statsAdapter.submitList(it)
                leaguePlayerAdapter.submitList(it)
            }
        }
        // Collection runs only while the fragment is at least STARTED, is cancelled on stop and
        // restarts on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LeagueEvent.events.collect {
                    // If seasonId is 5, an event of 5 is ignored, while an event of 6 sets
                    // seasonId to 6 and refetches with the unchanged competitionId.
                    if(seasonId == it){
                        return@collect
                    }
                    seasonId = it
                    viewModel.getCompPlayerData(competitionId, it)
                }
            }
        }
    }
}
