/*
 * Shows match data in a list. newMatchDataFragment puts a match JSON string into the arguments,
 * and onCreate parses it into a MatchDetailsBean. initView then builds the RecyclerView and asks
 * the view model to load data for the match's IDs and home team image. initFlow submits each list
 * the view model emits to the adapter. onCreate must run before initView, because matchDetailsBean
 * is lateinit and is read there.
 */
package com.syretec.qiujuzhang.main.fragment.details

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.adapter.DataFragmentAdapter
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import com.syretec.qiujuzhang.main.databinding.FragmentMatchDataBinding

class MatchDataFragment :
    BaseVMFragment<FragmentMatchDataBinding, MatchDataViewModel>() {


    private var matchJson: String? = null

    private lateinit var mAdapter: DataFragmentAdapter

    private lateinit var matchDetailsBean: MatchDetailsBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the arguments and the "matchJson" entry are asserted non-null, so a fragment
        // created without newMatchDataFragment throws here.
        matchJson = arguments!!.getString("matchJson")

        matchDetailsBean = GsonUtil.getGson()
            .fromJson<MatchDetailsBean>(matchJson!!,
                object : TypeToken<MatchDetailsBean>() {}.type)

    }

    override fun initView() {

        mAdapter = DataFragmentAdapter()

        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(requireContext())
        // 10 dp is converted to pixels for the screen density (30 px at density 3.0) and truncated
        // to an Int.
        bodyBinding.mRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityConverter.dpToPx(requireContext(), 10F).toInt()
            )
        )

        bodyBinding.mRecycler.adapter = mAdapter

        // The team IDs are turned into strings, while the match and competition IDs are passed as
        // they are.
        viewModel.loadStartData(
            matchDetailsBean.matchInfoId,
            matchDetailsBean.homeTeamId.toString(),
            matchDetailsBean.awayTeamId.toString(),
            matchDetailsBean.competitionId,
            matchDetailsBean.homeTeamImg
        )

    }

    override fun initFlow() {

        viewModel.successData.observe(this) {
            // submitList replaces the adapter's contents with each list the view model emits.
            mAdapter.submitList(it)
        }

    }

    companion object {

        /**
         * The JSON travels in the arguments Bundle, so onCreate can read it again whenever the
         * fragment is created from these arguments.
         */
        fun newMatchDataFragment(matchJson: String): MatchDataFragment {
            return MatchDataFragment().apply {
                arguments = Bundle().apply {
                    putString("matchJson", matchJson)
                }
            }
        }

    }

}
