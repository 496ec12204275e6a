/*
 * Shows a team's league standings for one season, loading them through the view model and
 * rendering stage tabs, group tabs and a ranking list. onCreate reads teamId and seasonName from
 * the arguments and requests data; initFlow routes each successful result into distributeData,
 * which stores allList and picks the flat or grouped list adapter. Stage-tab clicks index allList
 * by position, so cmpTabList and allList must stay aligned. Pull-to-refresh works only while the
 * activity's app bar is fully expanded, and a TeamEvent season change reloads data unless the
 * season is unchanged.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.TeamCmpTabAdapter
import com.syretec.qiujuzhang.main.adapter.TeamPointTabAdapter
import com.syretec.qiujuzhang.main.adapter.TeamRankAdapter
import com.syretec.qiujuzhang.main.adapter.TeamRankV2Adapter
import com.syretec.qiujuzhang.main.bean.TeamCmpTabBean
import com.syretec.qiujuzhang.main.bean.TeamRank
import com.syretec.qiujuzhang.main.databinding.FragmentTeamPointsBinding
import com.syretec.qiujuzhang.main.event.TeamEvent
import kotlinx.coroutines.launch
import java.util.LinkedList

class TeamPointsFragment:BaseVMFragment<FragmentTeamPointsBinding,
        TeamPointsViewModel>() {

    companion object{
        /**
         * The argument keys written here must match the ones onCreate reads back.
         */
        fun newInstance(teamId: Int, seasonName: String): TeamPointsFragment {
            val args = Bundle()
            args.putInt("teamId",teamId)
            args.putString("seasonName",seasonName)
            val fragment = TeamPointsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var pointTabAdapter: TeamPointTabAdapter
    private lateinit var mAdapter: TeamRankAdapter
    private lateinit var cmpAdapter: TeamCmpTabAdapter
    /**
     * Nullable because it is created only inside distributeData, and a new one each load; click
     * handlers reach it through safe calls.
     */
    private var mTeamRankV2Adapter: TeamRankV2Adapter?=null

    lateinit var seasonName: String
    var teamId: Int = 0

    /**
     * Holds one tab per stage of allList, in the same order, and is rebuilt on every load.
     */
    private val cmpTabList = LinkedList<TeamCmpTabBean>()
    private var allList : List<TeamRank> = listOf()

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        onAppBarOffsetChanged(verticalOffset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang asserts that arguments and seasonName exist, as newInstance guarantees.
        // Any other construction path throws here.
        arguments!!.let {
            teamId=it.getInt("teamId",0)
            seasonName= it.getString("seasonName")!!
            viewModel.getTeamRank(teamId,seasonName)
        }
    }

    override fun initView() {
        super.initView()
        pointTabAdapter = TeamPointTabAdapter()

        bodyBinding.tabRv.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        bodyBinding.tabRv.adapter = pointTabAdapter

        mAdapter = TeamRankAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(bodyBinding.mRecycler.context)
        bodyBinding.mRecycler.adapter = mAdapter

        cmpAdapter = TeamCmpTabAdapter()
        bodyBinding.mTabRv.layoutManager=LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        bodyBinding.mTabRv.adapter = cmpAdapter

        // Only the clicked stage tab stays selected. The position indexes allList directly, which
        // is valid only because cmpTabList was built from it in the same order.
        cmpAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }

            adapter.items[position].isSelect = true
            adapter.notifyDataSetChanged()

            if (!allList[position].groups.isNullOrEmpty()){
                allList[position].groups.forEach {
                    it.isSelect=false
                }
                // For a stage with groups [A, B], A becomes the selected group tab and both groups
                // go to the grouped list.
                allList[position].groups[0].isSelect=true
                pointTabAdapter.submitList(allList[position].groups)
                mTeamRankV2Adapter?.submitList(allList[position].groups)
            }else{
                pointTabAdapter.submitList(listOf())
                mTeamRankV2Adapter?.submitList(listOf())
            }
        }

        // Picking a group shows that group's teamRank in the flat TeamRankAdapter.
        pointTabAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            adapter.notifyDataSetChanged()

            mAdapter.submitList(adapter.items[position].teamRank)
        }


        bodyBinding.smartLayout.setOnRefreshListener {
            // The guard skips the request if seasonName has not been assigned yet.
            if (::seasonName.isInitialized) {
                viewModel.getTeamRank(teamId,seasonName)
            }
        }

        // The listener sits on the activity's AppBarLayout, which outlives this fragment's view.
        // onDestroyView removes it so a destroyed view's binding is never touched.
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar).addOnOffsetChangedListener(offsetListener)
    }

    override fun onDestroyView() {
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar)
            ?.removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }


    private fun onAppBarOffsetChanged(verticalOffset: Int) {
        // An offset of 0 means the app bar is fully expanded. Any negative offset, such as -120
        // after scrolling, disables pull-to-refresh.
        bodyBinding.smartLayout.setEnableRefresh(verticalOffset == 0)
    }
    override fun initFlow() {
        super.initFlow()
        // Both outcomes end the refresh animation; passing false marks the refresh as failed.
        viewModel.successData.observe(this){
            distributeData(it)
            bodyBinding.smartLayout.finishRefresh()
        }
        viewModel.errorData.observe(this) {
            bodyBinding.smartLayout.finishRefresh(false)
        }

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                TeamEvent.events.collect{
                    // Re-emitting the current season is ignored, so no duplicate request is made.
                    if (seasonName==it){
                        return@collect
                    }
                    seasonName=it
                    viewModel.getTeamRank(teamId,it)
                }
            }
        }
    }



    private fun distributeData(list:List<TeamRank>){
        this.allList=list
        // New tab beans start unselected; the branches below mark the first one.
        cmpTabList.clear()
        list.forEach {
            cmpTabList.add(TeamCmpTabBean(false,it.stageName))
        }
        // A single stage with a single group uses the flat TeamRankAdapter with the title row.
        // Every other shape uses the grouped TeamRankV2Adapter. The first stage tab, if any, starts
        // selected; an empty list leaves no tabs and no rows.
        when(list.size){
            1->{
                if(list[0].groups.size==1){
                    bodyBinding.llTitle.visibility = View.VISIBLE
                    bodyBinding.mRecycler.setAdapter(mAdapter)
                    mAdapter.submitList(list[0].groups[0].teamRank)
                    // The single group is flagged as selected so its tab renders highlighted even
                    // though tabRv is hidden.
                    list[0].groups[0].isSelect = true
                    pointTabAdapter.submitList(list[0].groups)

                    bodyBinding.tabRv.visibility = View.GONE
                    bodyBinding.mTabRv.visibility = View.VISIBLE
                    // Index 0 exists because this branch runs only when the list has exactly one
                    // stage.
                    cmpTabList[0].isSelect = true
                    cmpAdapter.submitList(cmpTabList)
                }else{
                    bodyBinding.llTitle.visibility = View.GONE
                    bodyBinding.tabRv.visibility = View.GONE
                    cmpTabList[0].isSelect = true
                    cmpAdapter.submitList(cmpTabList)

                    mTeamRankV2Adapter = TeamRankV2Adapter()
                    bodyBinding.mRecycler.adapter = mTeamRankV2Adapter
                    mTeamRankV2Adapter?.submitList(list[0].groups)

                }
            }
            else->{
                bodyBinding.llTitle.visibility = View.GONE
                bodyBinding.tabRv.visibility = View.GONE
                cmpTabList.firstOrNull()?.isSelect = true
                cmpAdapter.submitList(cmpTabList)

                // A fresh adapter replaces the recycler's current one on every multi-group load.
                // TeamRankAdapter stays detached until a single-stage, single-group result
                // reattaches it.
                mTeamRankV2Adapter = TeamRankV2Adapter()
                bodyBinding.mRecycler.adapter = mTeamRankV2Adapter
                mTeamRankV2Adapter?.submitList(list.firstOrNull()?.groups)

            }
        }
    }

}
