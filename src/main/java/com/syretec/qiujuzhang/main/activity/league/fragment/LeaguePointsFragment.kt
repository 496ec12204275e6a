/*
 * Shows a competition's standings for one season: the view model loads them in onCreate, and they
 * are reloaded on pull-to-refresh or when LeagueEvent emits a different season id. initFlow stores
 * each result's stage list in ranks, and disposeView picks a layout. One stage with one group
 * gives a single table that switches between total, home and away through three text views. Any
 * other shape gives a horizontal tab row built by initLeagueTab. model keeps the total/home/away
 * choice across reloads, and pull-to-refresh works only while the host activity's app bar is fully
 * expanded.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.TeamDetailsActivity
import com.syretec.qiujuzhang.main.adapter.LeagueRankAdapter
import com.syretec.qiujuzhang.main.adapter.LeagueRankV2Adapter
import com.syretec.qiujuzhang.main.adapter.LeagueTabAdapter
import com.syretec.qiujuzhang.main.adapter.LeagueTabV2Adapter
import com.syretec.qiujuzhang.main.bean.StageRankBean
import com.syretec.qiujuzhang.main.bean.TeamStats
import com.syretec.qiujuzhang.main.databinding.FragmentLeaguePointsBinding
import com.syretec.qiujuzhang.main.event.LeagueEvent
import java.util.LinkedList
import kotlinx.coroutines.launch

class LeaguePointsFragment : BaseVMFragment<FragmentLeaguePointsBinding, LeaguePointsViewModel>() {
    /**
     * Both ids are read from the arguments in onCreate, and seasonId is later overwritten by
     * values from LeagueEvent.
     */
    var competitionId = 0
    var seasonId = 0

    //0 总 ，1 主 ，2 客
    private var model = 0

    private var ranks: List<StageRankBean> = LinkedList()

    private lateinit var mAdapter: LeagueRankAdapter
    private lateinit var mLeagueRankV2Adapter: LeagueRankV2Adapter
    private lateinit var leagueTabAdapter: LeagueTabAdapter
    private lateinit var mLeagueTabV2Adapter: LeagueTabV2Adapter

    /**
     * Kept in a field so the same instance can be removed in onDestroyView.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        onAppBarOffsetChanged(verticalOffset)
    }

    companion object {
        /**
         * The bundle keys must match the ones onCreate reads back.
         */
        fun newInstance(competitionId: Int, seasonId: Int): LeaguePointsFragment {
            val args = Bundle()
            args.putInt("competitionId", competitionId)
            args.putInt("seasonId", seasonId)
            val fragment = LeaguePointsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance, since a null arguments makes the !!
        // throw.
        val bundle = arguments!!
        competitionId = bundle.getInt("competitionId")
        seasonId = bundle.getInt("seasonId")

        L.e(" [onCreate] competitionId = $competitionId")

        // Starts the first load before initView runs; initFlow's observers handle the result.
        viewModel.loadCompRank(competitionId, seasonId)
    }

    override fun initView() {
        super.initView()

        mAdapter = LeagueRankAdapter()
        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // model is set even when ranks is empty, so disposeView still applies the choice once data
        // loads.
        bodyBinding.tvAll.setOnClickListener {
            model = 0
            if (ranks.isNotEmpty()) {
                updateTab(model)
                mAdapter.submitList(ranks[0].groups[0].total)
            }

        }
        bodyBinding.tvHone.setOnClickListener {
            model = 1
            if (ranks.isNotEmpty()) {
                updateTab(model)
                mAdapter.submitList(ranks[0].groups[0].home)
            }

        }
        bodyBinding.tvAway.setOnClickListener {
            model = 2
            if (ranks.isNotEmpty()) {
                updateTab(model)
                mAdapter.submitList(ranks[0].groups[0].away)
            }
        }

        requireActivity()
            .findViewById<AppBarLayout>(R.id.ablAppBar)
            ?.addOnOffsetChangedListener(offsetListener)
        // Resets to the total tab before reloading, so disposeView shows the total list for the
        // new data.
        bodyBinding.smartLayout.setOnRefreshListener {
            model = 0
            updateTab(model)
            viewModel.loadCompRank(competitionId, seasonId)
        }
        // Collection runs only while the fragment is at least STARTED and restarts on each start.
        // With seasonId 5, an event of 5 is ignored, while 6 sets seasonId to 6 and reloads.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LeagueEvent.events.collect {
                    if (seasonId != it) {
                        seasonId = it;
                        viewModel.loadCompRank(competitionId, seasonId)
                    }
                }
            }
        }
        // Opens team details with the teamId of the tapped row in the adapter's current list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            TeamDetailsActivity.start(requireContext(), adapter.items[position].teamId)
        }
    }

    override fun initFlow() {
        super.initFlow()
        // A success stores the stages, shows the competition system text, rebuilds the views and
        // then stops the refresh animation.
        viewModel.successData.observe(this) { data ->
            this.ranks = data.stageRankVOS
            bodyBinding.tvCompetitionSystem.text = data.competitionSystem
            disposeView()
            bodyBinding.smartLayout.finishRefresh()
        }
        // An error only stops the refresh animation and leaves the previous table on screen.
        viewModel.errorData.observe(this) {
            bodyBinding.smartLayout.finishRefresh()
        }
    }

    private fun disposeView() {
        // An empty result keeps whatever the views showed before.
        if (ranks.isEmpty()) {
            return
        }
        L.e("ranks.size = " + ranks.size)
        L.e("ranks[0].groups.size = " + ranks[0].groups.size)
        // For example, one stage with one group uses the single table, while one stage with three
        // groups or two stages uses tabs.
        if (ranks.size == 1 && ranks[0].groups.size == 1) {
            bodyBinding.llModel.visibility = View.VISIBLE
            bodyBinding.tabRv.visibility = View.GONE
            // The adapter is set again because an earlier load may have left the V2 adapter in
            // this list.
            bodyBinding.mRecycler.adapter = mAdapter
            bodyBinding.llTipsTitle.visibility = View.VISIBLE
            when (model) {
                0 -> {
                    mAdapter.submitList(ranks[0].groups[0].total)
                }

                1 -> {
                    mAdapter.submitList(ranks[0].groups[0].home)
                }

                2 -> {
                    mAdapter.submitList(ranks[0].groups[0].away)
                }
            }
        } else {
            bodyBinding.llTipsTitle.visibility = View.GONE
            bodyBinding.llModel.visibility = View.GONE
            bodyBinding.tabRv.visibility = View.VISIBLE
            initLeagueTab()
        }
    }

    /**
     * Creates fresh adapters on every call and marks the first stage and its first group as
     * selected before they are shown.
     */
    private fun initLeagueTab() {
        leagueTabAdapter = LeagueTabAdapter()
        mLeagueTabV2Adapter = LeagueTabV2Adapter()
        mLeagueRankV2Adapter = LeagueRankV2Adapter()
        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        ranks[0].isSelect = true
        ranks[0].groups[0].isSelect = true
        // With one stage the tabs are its groups, and the table shows the first group's total
        // rows. With more stages the tabs are the stages, and the body list gets the first stage's
        // groups.
        when (ranks.size) {
            1 -> {
                bodyBinding.tabRv.apply {
                    layoutManager = mLayoutManager
                    adapter = mLeagueTabV2Adapter
                }
                mLeagueTabV2Adapter.submitList(ranks[0].groups)
                bodyBinding.mRecycler.adapter = mAdapter
                bodyBinding.llTipsTitle.visibility = View.VISIBLE

                mAdapter.submitList(ranks[0].groups[0].total)
            }

            else -> {
                bodyBinding.tabRv.apply {
                    layoutManager = mLayoutManager
                    adapter = leagueTabAdapter
                }
                leagueTabAdapter.submitList(ranks)
                bodyBinding.mRecycler.adapter = mLeagueRankV2Adapter
                bodyBinding.llTipsTitle.visibility = View.GONE
                mLeagueRankV2Adapter.submitList(ranks[0].groups)
            }
        }

        // Clears the flag on every stage, selects the tapped one and shows its groups;
        // notifyDataSetChanged redraws the tabs, because their list object stays the same.
        leagueTabAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            mLeagueRankV2Adapter.submitList(adapter.items[position].groups)
            adapter.notifyDataSetChanged()
        }

        // A group tab always shows that group's total rows, whatever model holds.
        mLeagueTabV2Adapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }

            adapter.items[position].isSelect = true
            mAdapter.submitList(adapter.items[position].total)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * An offset of 0 means the app bar is fully expanded; any other offset turns refresh off, so a
     * pull gesture does not compete with expanding the bar.
     */
    fun onAppBarOffsetChanged(verticalOffset: Int) {
        bodyBinding.smartLayout.setEnableRefresh(verticalOffset == 0)
    }

    /**
     * Highlights the chosen button with color, background and bold type, and resets the other two.
     * A status outside 0 to 2 changes nothing.
     */
    private fun updateTab(status: Int) {
        when (status) {
            0 -> {
                bodyBinding.tvAll.setTextColor(requireContext().resources.getColor(R.color.match_186))
                bodyBinding.tvHone.setTextColor(requireContext().resources.getColor(R.color.yc_99))
                bodyBinding.tvAway.setTextColor(requireContext().resources.getColor(R.color.yc_99))

                bodyBinding.tvAll.setBackgroundResource(R.drawable.region_tv_shape)
                bodyBinding.tvHone.setBackgroundResource(0)
                bodyBinding.tvAway.setBackgroundResource(0)
                bodyBinding.tvAll.typeface = Typeface.DEFAULT_BOLD
                bodyBinding.tvHone.typeface = Typeface.DEFAULT
                bodyBinding.tvAway.typeface = Typeface.DEFAULT
            }

            1 -> {
                bodyBinding.tvHone.setTextColor(requireContext().resources.getColor(R.color.match_186))
                bodyBinding.tvAll.setTextColor(requireContext().resources.getColor(R.color.yc_99))
                bodyBinding.tvAway.setTextColor(requireContext().resources.getColor(R.color.yc_99))

                bodyBinding.tvHone.setBackgroundResource(R.drawable.region_tv_shape)
                bodyBinding.tvAll.setBackgroundResource(0)
                bodyBinding.tvAway.setBackgroundResource(0)
                bodyBinding.tvHone.typeface = Typeface.DEFAULT_BOLD
                bodyBinding.tvAll.typeface = Typeface.DEFAULT
                bodyBinding.tvAway.typeface = Typeface.DEFAULT
            }

            2 -> {
                bodyBinding.tvAway.setTextColor(requireContext().resources.getColor(R.color.match_186))
                bodyBinding.tvHone.setTextColor(requireContext().resources.getColor(R.color.yc_99))
                bodyBinding.tvAll.setTextColor(requireContext().resources.getColor(R.color.yc_99))

                bodyBinding.tvAway.setBackgroundResource(R.drawable.region_tv_shape)
                bodyBinding.tvHone.setBackgroundResource(0)
                bodyBinding.tvAll.setBackgroundResource(0)
                bodyBinding.tvAway.typeface = Typeface.DEFAULT_BOLD
                bodyBinding.tvHone.typeface = Typeface.DEFAULT
                bodyBinding.tvAll.typeface = Typeface.DEFAULT
            }
        }


    }


    override fun onDestroyView() {
        // The activity outlives this view, so the listener is removed here to stop its app bar
        // from calling onAppBarOffsetChanged after the view is destroyed.
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar)
            ?.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
