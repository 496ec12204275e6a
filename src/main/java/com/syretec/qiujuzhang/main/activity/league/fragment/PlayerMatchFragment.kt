/*
 * Shows a player's matches one group at a time, where each group has a year label and a list of
 * matches. onCreate parses the player JSON from the arguments and asks the view model for that
 * player's groups. The view model's successData delivers the list, and the fragment first shows
 * the last group. The shared index picks which group the label, adapter and prev/next buttons
 * reflect, and the buttons, the picker dialog and each reload all change it the same way.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.adapter.PlayerMatchAdapter
import com.syretec.qiujuzhang.main.bean.PlayerMatchBean
import com.syretec.qiujuzhang.main.bean.PlayerStats
import com.syretec.qiujuzhang.main.databinding.FragmentPlayerMatchBinding
import com.syretec.qiujuzhang.main.dialog.PlayerMatchDialog

class PlayerMatchFragment : BaseVMFragment<FragmentPlayerMatchBinding, PlayerMatchViewModel>() {
    private lateinit var playerJson: String


    /**
     * Position in mPlayerMatch of the group on screen; every path that changes it then calls
     * updateButtonVisibility and resubmits that group's matches.
     */
    private var index = 0
    private var mPlayerMatch = emptyList<PlayerMatchBean>()
    private lateinit var mAdapter: PlayerMatchAdapter
    private var mPlayerStats: PlayerStats? = null

    companion object {
        fun newInstance(playerJson:String): PlayerMatchFragment {
            val fragment = PlayerMatchFragment()
            val bundle = Bundle()
            bundle.putString("playerJson",playerJson)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to an empty string, and the let below sends a request only
        // when parsing gives non-null stats.
        playerJson = requireArguments().getString("playerJson","")
        mPlayerStats = GsonUtil.gson.fromJson(playerJson, object : TypeToken<PlayerStats>() {}.type)
        mPlayerStats?.let { stats->
            viewModel.playerMatches(stats.playerId)
        }

    }

    override fun initFlow() {
        super.initFlow()
        // Each load, including pull-to-refresh, jumps to the last group: with 3 groups the index
        // becomes 2, which hides llNext and shows llUpper. An empty result replaces mPlayerMatch
        // but leaves the label and list as they were.
        viewModel.successData.observe(this) {
            bodyBinding.refreshLayout.finishRefresh()
            mPlayerMatch = it
            if (it.isEmpty()) return@observe
            val bean = it.last()
            index = it.size - 1
            updateButtonVisibility()

            bodyBinding.tvStage.text = bean.year.toString()
            mAdapter.submitList(bean.matches)
        }
        // A failed load only stops the refresh spinner, so whatever was shown before stays on
        // screen.
        viewModel.errorData.observe(this) {
            bodyBinding.refreshLayout.finishRefresh()
        }
    }

    override fun initView() {
        super.initView()
        mAdapter = PlayerMatchAdapter()
        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        bodyBinding.refreshLayout.setOnRefreshListener {
            // With no parsed stats there is nothing to request, so the elvis branch ends the
            // refresh at once.
            mPlayerStats?.let { stats->
                viewModel.playerMatches(stats.playerId)
            }?:bodyBinding.refreshLayout.finishRefresh()
        }

        bodyBinding.llNext.setOnClickListener {
            // The index stays within the list only because updateButtonVisibility hides llNext on
            // the last group and llUpper on the first.
            if (mPlayerMatch.isEmpty()) return@setOnClickListener
            index++
            updateButtonVisibility()
            bodyBinding.tvStage.text = mPlayerMatch[index].year.toString()
            mAdapter.submitList(mPlayerMatch[index].matches)
        }
        bodyBinding.llUpper.setOnClickListener {
            if (mPlayerMatch.isEmpty()) return@setOnClickListener
            index--
            updateButtonVisibility()
            bodyBinding.tvStage.text = mPlayerMatch[index].year.toString()
            mAdapter.submitList(mPlayerMatch[index].matches)
        }
        bodyBinding.tvStage.setOnClickListener {
            showWheelDialog()
        }
    }

    private fun showWheelDialog() {
        if (mPlayerMatch.isNullOrEmpty()) {
            ToastUtil.show("暂无赛程信息")
        } else {
            // The dialog gets a copy of the groups and the current index, and a selection updates
            // the view just as the buttons do.
            val dialog = PlayerMatchDialog(requireContext(), mPlayerMatch.toMutableList(), index)
            dialog.setOnMatchListener(object : PlayerMatchDialog.OnMatchListener {
                override fun OnSelect(position: Int) {
                    index = position
                    updateButtonVisibility()
                    bodyBinding.tvStage.text = mPlayerMatch[index].year.toString()
                    mAdapter.submitList(mPlayerMatch[index].matches)
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }


    /**
     * Index 0 hides llUpper and the last index hides llNext, so a single group hides both.
     */
    private fun updateButtonVisibility() {
        if (index == 0) {
            bodyBinding.llUpper.visibility = View.GONE
        } else {
            bodyBinding.llUpper.visibility = View.VISIBLE
        }
        if (index == mPlayerMatch.size-1) {
            bodyBinding.llNext.visibility = View.GONE
        } else {
            bodyBinding.llNext.visibility = View.VISIBLE
        }
    }

}
