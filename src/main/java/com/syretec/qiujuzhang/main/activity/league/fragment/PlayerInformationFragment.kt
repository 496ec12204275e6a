/*
 * Shows a player's profile details as a list with pull-to-refresh. It reads the player JSON from
 * its arguments in onCreate and starts a request keyed on the parsed playerId, as
 * PlayerDataFragment does. Each pull-to-refresh repeats the same request. A success replaces the
 * adapter's list, and an error only stops the refresh indicator.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.adapter.PlayerInformationAdapter
import com.syretec.qiujuzhang.main.bean.PlayerStats
import com.syretec.qiujuzhang.main.databinding.FragmentPlayerInformationBinding

class PlayerInformationFragment : BaseVMFragment<FragmentPlayerInformationBinding, PlayerInformationViewModel>() {

    private lateinit var mAdapter: PlayerInformationAdapter
    private var mPlayerStats: PlayerStats? = null
    private lateinit var playerJson: String;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must exist, as set by newInstance under "playerJson". If the JSON yields no
        // PlayerStats, no request is made and the list stays empty.
        arguments!!.apply {
            playerJson = getString("playerJson","")
            mPlayerStats = GsonUtil.getGson().fromJson(
                playerJson,
                object : TypeToken<PlayerStats>() {}.type
            )
            mPlayerStats?.let { viewModel.getPlayerInfo(it.playerId) }
        }
    }

    companion object {
        fun newInstance(playerJson: String): PlayerInformationFragment {
            return PlayerInformationFragment().apply {
                arguments = Bundle().apply {
                    putString("playerJson", playerJson)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        mAdapter = PlayerInformationAdapter()
        bodyBinding.mRecycler.layoutManager =
            LinearLayoutManager(bodyBinding.mRecycler.context)
        bodyBinding.mRecycler.adapter = mAdapter
        // Refresh re-fetches with the same playerId parsed in onCreate. Without a PlayerStats it
        // does nothing, so the indicator is not finished here.
        bodyBinding.refreshLayout.setOnRefreshListener {
            mPlayerStats?.let { viewModel.getPlayerInfo(it.playerId) }
        }
    }

    override fun initFlow() {
        super.initFlow()
        // Every result replaces the whole list. Both success and error end the refresh, so a
        // completed request never leaves the spinner running.
        viewModel.successData.observe(this) {
            mAdapter.submitList(it)
            bodyBinding.refreshLayout.finishRefresh()
        }
        viewModel.errorData.observe(this) {
            bodyBinding.refreshLayout.finishRefresh()
        }
    }
}
