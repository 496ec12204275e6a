/*
 * Shows a team's transfers split into incoming and outgoing tabs. The arguments set by newInstance
 * give teamId and seasonName, which trigger the first load. Later loads come from pull-to-refresh
 * or from TeamEvent season changes. The view model's LiveData hands each result to distributeData,
 * which sorts it into inList and outList and submits the list for the tab that position selects.
 * The activity's app bar offset decides whether pull-to-refresh is enabled, so its listener is
 * added in initView and removed in onDestroyView.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.graphics.Typeface
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.TeamTransferAdapter
import com.syretec.qiujuzhang.main.bean.Transfer
import com.syretec.qiujuzhang.main.databinding.FragmentTeamTransferBinding
import com.syretec.qiujuzhang.main.event.TeamEvent

import java.util.LinkedList

import kotlinx.coroutines.launch

class TeamTransferFragment : BaseVMFragment<FragmentTeamTransferBinding, TeamTransferViewModel>() {

    private lateinit var mAdapter: TeamTransferAdapter
    /**
     * Kept as a field so the same instance can be removed again in onDestroyView.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, i ->
        onAppBarOffsetChanged(i)
    }

    var teamId = 0
    lateinit var seasonName: String

    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        // Refresh is enabled only when the app bar is fully expanded (offset 0); any collapse,
        // such as -40, disables it.
        bodyBinding.smartLayout.setEnableRefresh(verticalOffset == 0)
    }

    /**
     * 0 selects the incoming tab (inList) and 1 the outgoing tab (outList); distributeData reads
     * it after a reload to choose the list shown.
     */
    private var position = 0
    var inList = LinkedList<Transfer>()
    var outList = LinkedList<Transfer>()

    companion object {
        fun newInstance(teamId: Int, seasonName: String): TeamTransferFragment {
            return TeamTransferFragment().apply {
                arguments = Bundle().apply {
                    putInt("teamId", teamId)
                    putString("seasonName", seasonName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! requires that the fragment be created through newInstance; without arguments it
        // throws a NullPointerException here.
        arguments!!.apply {
            teamId = getInt("teamId", 0)
            seasonName = getString("seasonName")!!
            if (seasonName != null) {
                viewModel.getTeamTransfers(teamId, seasonName)
            }
        }


    }

    override fun initView() {
        super.initView()

        mAdapter = TeamTransferAdapter()
        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        bodyBinding.smartLayout.setOnRefreshListener {
            // teamId stays at its default of 0 when no argument was given, and in that case no
            // request is made.
            if (teamId != 0) {
                viewModel.getTeamTransfers(teamId, seasonName)
            }
        }

        bodyBinding.tvZR.setOnClickListener {
            position = 0
            bodyBinding.tvZC.setBackgroundResource(0)
            bodyBinding.tvZR.setBackgroundResource(R.drawable.region_tv_shape)
            bodyBinding.tvZC.typeface = Typeface.DEFAULT
            bodyBinding.tvZR.typeface = Typeface.DEFAULT_BOLD
            bodyBinding.tvZR.setTextColor(requireContext().getColor(R.color.match_186))
            bodyBinding.tvZC.setTextColor(requireContext().getColor(R.color.yc_99))
            mAdapter.submitList(inList)
        }

        bodyBinding.tvZC.setOnClickListener {
            position = 1
            bodyBinding.tvZR.setBackgroundResource(0)
            bodyBinding.tvZC.setBackgroundResource(R.drawable.region_tv_shape)
            bodyBinding.tvZR.typeface = Typeface.DEFAULT
            bodyBinding.tvZC.typeface = Typeface.DEFAULT_BOLD
            bodyBinding.tvZC.setTextColor(requireContext().getColor(R.color.match_186))
            bodyBinding.tvZR.setTextColor(requireContext().getColor(R.color.yc_99))
            mAdapter.submitList(outList)
        }

        val appBarLayout: AppBarLayout = requireActivity().findViewById(R.id.ablAppBar)
        appBarLayout.addOnOffsetChangedListener(offsetListener)

    }

    override fun onDestroyView() {
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar)
            ?.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    override fun initFlow() {
        super.initFlow()

        viewModel.successData.observe(this) {
            distributeData(it)
            bodyBinding.smartLayout.finishRefresh()
        }
        viewModel.errorData.observe(this) {
            bodyBinding.smartLayout.finishRefresh()
        }

        // repeatOnLifecycle stops collecting below STARTED and restarts on return, so season
        // changes are acted on only while the fragment is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                TeamEvent.events.collect {
                    // An event for the season already loaded is skipped, so no duplicate request
                    // is sent.
                    if (seasonName == it) {
                        return@collect
                    }
                    seasonName = it
                    viewModel.getTeamTransfers(teamId, it)
                }
            }
        }

    }

    /**
     * A transfer whose toTeamId equals teamId is incoming (inOut 1), and every other transfer is
     * outgoing (inOut 0). For example, with teamId 7, a transfer to team 7 goes into inList and
     * one to team 3 goes into outList. Both lists are cleared first, so a reload replaces the old
     * entries instead of appending to them.
     */
    private fun distributeData(list: List<Transfer>) {
        inList.clear()
        outList.clear()
        list.forEach {
            if (it.toTeamId == teamId) {
                it.inOut = 1
                inList.add(it)
            } else {
                it.inOut = 0
                outList.add(it)
            }
        }
        mAdapter.submitList(if (position == 0) inList else outList)
    }
}
