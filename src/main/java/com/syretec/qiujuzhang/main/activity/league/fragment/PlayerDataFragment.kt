/*
 * Shows a player's statistics grouped by competition, with a horizontal row of competition tabs
 * above a list of one season's figures. onCreate parses the player JSON from the arguments and
 * asks PlayerDataViewModel for data. The successData observer then selects the first competition
 * and loads its latest season. Tapping a tab or choosing a season in PlayerDataDialog updates
 * eventPosition and seasonPosition. showDialog and the dialog callback read these two positions to
 * index into the tab adapter's items. The observers and click handlers all use the two lateinit
 * adapters that initView creates.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.adapter.PlayerDataTabAdapter
import com.syretec.qiujuzhang.main.adapter.PlayerSeasonsAdapter
import com.syretec.qiujuzhang.main.bean.PlayerDataBean
import com.syretec.qiujuzhang.main.bean.PlayerStats
import com.syretec.qiujuzhang.main.databinding.FragmentPlayerDataBinding
import com.syretec.qiujuzhang.main.dialog.PlayerDataDialog

class PlayerDataFragment : BaseVMFragment<FragmentPlayerDataBinding, PlayerDataViewModel>() {
    private lateinit var mTabAdapter: PlayerDataTabAdapter
    private lateinit var mSeasonsAdapter: PlayerSeasonsAdapter
    /**
     * Index of the selected competition in mTabAdapter.items; the observer resets it to 0 whenever
     * a new non-empty list arrives.
     */
    private var eventPosition = 0
    /**
     * Index into the selected competition's playerSeasons; loadEventData sets it to the last
     * index, so three seasons give 2.
     */
    private var seasonPosition = 0
    private var mPlayerStats: PlayerStats? = null
    private lateinit var playerJson: String;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must exist, as set by newInstance under "playerJson". The request starts once
        // per fragment creation. If parsing yields no PlayerStats, no request is made.
        arguments!!.apply {
            playerJson = getString("playerJson","")
            mPlayerStats = GsonUtil.getGson().fromJson(
                playerJson,
                object : TypeToken<PlayerStats>() {}.type
            )
            mPlayerStats?.let { viewModel.playerData(it.playerId) }
        }
    }

    override fun initView() {
        super.initView()
        mTabAdapter = PlayerDataTabAdapter()
        bodyBinding.mTabLayout.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        bodyBinding.mTabLayout.adapter = mTabAdapter
        mSeasonsAdapter = PlayerSeasonsAdapter()
        bodyBinding.mRv.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.mRv.adapter = mSeasonsAdapter
        // Clears every item's selection flag and marks the tapped one. It then loads that
        // competition's latest season. notifyDataSetChanged redraws every tab so the old highlight
        // disappears.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            for (item in adapter.items) {
                item.isSelect = false
            }
            adapter.items[position].isSelect = true
            eventPosition = position
            loadEventData(adapter.items[position])
            adapter.notifyDataSetChanged()
        }
        bodyBinding.tvStage.setOnClickListener {
            // The season picker opens only after competitions have loaded, because showDialog
            // reads items[eventPosition].
            if (mTabAdapter.items.isNotEmpty()) showDialog()
        }
    }

    companion object {

        fun newInstance(playerJson: String): PlayerDataFragment {
            return PlayerDataFragment().apply {
                arguments = Bundle().apply {
                    putString("playerJson", playerJson)
                }
            }
        }
    }


    override fun initFlow() {
        super.initFlow()
        // Only a non-empty list updates the tabs and finishes the refresh. A null or empty list
        // leaves the refresh indicator running.
        viewModel.successData.observe(this) {
            it?.let { dataList ->
                if (dataList.isNotEmpty()) {
                    dataList[0].isSelect = true
                    eventPosition = 0
                    mTabAdapter.submitList(dataList)
                    loadEventData(dataList[0])
                    bodyBinding.refreshLayout.finishRefresh()
                }
            }
        }
        // A failed request only stops the refresh indicator; the tabs and seasons already shown
        // stay as they are.
        viewModel.errorData.observe(this) {
            bodyBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Always shows the last entry of playerSeasons, so that list must be non-empty, since last()
     * throws on an empty list. The label joins the competition name, a space, the season name and
     * the "赛季" suffix.
     */
    private fun loadEventData(dataBean: PlayerDataBean) {
        val lastSeasons = dataBean.playerSeasons.last()
        seasonPosition = dataBean.playerSeasons.size - 1
        bodyBinding.tvStage.text =
            dataBean.competitionName + " " + lastSeasons.seasonName + "赛季"
        mSeasonsAdapter.submitList(lastSeasons.playerData)
    }

    /**
     * Passes the dialog a new mutable copy of the current competition's seasons, with
     * seasonPosition as the preselected index. On selection the dialog records the index, rewrites
     * the label and list the same way loadEventData does, and then dismisses itself.
     */
    private fun showDialog() {
        val mDialog = PlayerDataDialog(
            requireContext(), mTabAdapter.items[eventPosition].playerSeasons.toMutableList(),
            seasonPosition
        )
        mDialog.setOnDataListener(object : PlayerDataDialog.OnDataListener {
            override fun OnSelect(index: Int) {
                seasonPosition = index
                val dataBean = mTabAdapter.items[eventPosition]
                val season = dataBean.playerSeasons[index]
                bodyBinding.tvStage.text =
                    dataBean.competitionName + " " + season.seasonName + "赛季"
                mSeasonsAdapter.submitList(season.playerData)
                mDialog.dismiss()
            }
        })
        mDialog.show()
    }

}
