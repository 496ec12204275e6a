/*
 * Shows finished matches for a chosen day: a horizontal strip of days from
 * DateUtils.getDateWithToDay sits above a vertical match list. Tapping a day marks only that day
 * as selected, stores its date in timestamp and calls getMatch. getMatch shows the loading view,
 * asks HttpsMainUtils for page 1 of past matches at timestamp, and submits the result on the main
 * thread. The first load in onViewCreated uses the starting value from
 * TimeUtils.getStartCurrentTimestamp. Tapping a match opens MatchDetailsActivity with that match's
 * id.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.FtbDayAdapter
import com.syretec.qiujuzhang.main.adapter.WeekDayAdapter
import com.syretec.qiujuzhang.main.databinding.FtbOverListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FtbOverListFragment :
    BaseFragment<FtbOverListLayoutBinding>(){

    companion object{
        fun newInstance() = FtbOverListFragment()
    }

    var timestamp :Long = TimeUtils.getStartCurrentTimestamp()
    private lateinit var mAdapter: FtbDayAdapter
    private lateinit var mWeekAdapter: WeekDayAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mBinding = bodyBinding
        mBinding.allRecycler.layoutManager = LinearLayoutManager(activity)
        // The 8 dp gap is converted to pixels and goes in the second argument here, but in the
        // first argument for the horizontal day strip below, so each list is spaced along its own
        // direction.
        mBinding.allRecycler.addItemDecoration(SpaceItemDecoration(0, DensityConverter.dpToPx(activity as FragmentActivity, 8F).toInt()))
        mAdapter = FtbDayAdapter()
        mBinding.allRecycler.adapter = mAdapter

        mWeekAdapter = WeekDayAdapter()
        val llManager =  LinearLayoutManager(activity)
        llManager.orientation = LinearLayoutManager.HORIZONTAL
        bodyBinding.mDayRv.layoutManager = llManager
        bodyBinding.mDayRv.addItemDecoration(SpaceItemDecoration(DensityConverter.dpToPx(activity as FragmentActivity, 8F).toInt(), 0))

        bodyBinding.mDayRv.adapter = mWeekAdapter


        mAdapter.setOnItemClickListener { adapter, _, position ->
            MatchDetailsActivity.start(requireContext(), adapter.items[position].id)
        }

        mWeekAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            // Date.time is in milliseconds, and dividing by 1000 gives seconds. For example,
            // 1700000000000 ms becomes 1700000000, and getMatch sends that value.
            timestamp = (adapter.items[position].date.time/1000)
            // Every day item is redrawn because any of them may have had its isSelect flag
            // cleared.
            adapter.notifyDataSetChanged()
            getMatch()

        }
        // The days are submitted only after the click listeners are set.
        mWeekAdapter.submitList(DateUtils.getDateWithToDay())



        getMatch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Suppress("SuspiciousIndentation")
    fun getMatch(){
        loadingView()
        // Each callback switches to Dispatchers.Main before it touches the adapter, the loading
        // view or a toast.
        HttpsMainUtils.getMatchPast(1,timestamp, object : MatchCallBack<CodeBean> {
            override fun onResponse(response: CodeBean) {
                // A non-zero code only hides the loading view, so the list from the previous day
                // stays on screen.
                if(response.code == 0){
                    GlobalScope.launch(Dispatchers.Main) {
                        val list  = response.data.list.filter {  it.status != "detele" || it.status != "cancel" }
                        mAdapter.submitList(response.data.list)
                        hideLoading()
                    }


                } else {
                    GlobalScope.launch(Dispatchers.Main) {
                        hideLoading()
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                GlobalScope.launch(Dispatchers.Main) {
                    // toString turns a null message into the text "null" instead of throwing.
                    showToast(throwable.message.toString())
                    hideLoading()
                }

            }
        })
    }
}
