/*
 * Shows one day's football matches in a vertical list, with the day picked from a horizontal strip
 * of dates. When the view is created, both lists are set up, the date strip is filled from
 * DateUtils.getDateWithToDay, and getMatch loads matches for the current timestamp. Tapping a date
 * moves the selection, stores that date's time in timestamp and reloads. Request results come back
 * through a MatchCallBack and are applied on the main dispatcher, and every outcome hides the
 * loading view.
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

class FtbDayListFragment : BaseFragment<FtbOverListLayoutBinding>() {
    private lateinit var mAdapter: FtbDayAdapter
    private lateinit var mWeekAdapter: WeekDayAdapter
    /**
     * Sent as the day parameter of getMatchDay; a date tap replaces it with the picked date in
     * seconds, e.g. 1700000000000 ms / 1000 = 1700000000.
     */
    var timestamp: Long = TimeUtils.getStartCurrentTimestamp()
    companion object {
        fun newInstance(): FtbDayListFragment {
            return FtbDayListFragment()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bodyBinding.allRecycler.apply {
            layoutManager = LinearLayoutManager(activity)
            // 8dp is converted to pixels for the current screen density before it is used as list
            // spacing.
            addItemDecoration(SpaceItemDecoration(0, DensityConverter.dpToPx(activity as FragmentActivity, 8f).toInt()))
            mAdapter = FtbDayAdapter()
            adapter = mAdapter
            // Opens the details screen with the id of the tapped match row.
            mAdapter.setOnItemClickListener { _, _, position ->
                MatchDetailsActivity.start(requireContext(),mAdapter.items[position].id)
            }
        }

        // 设置adapter
        mWeekAdapter = WeekDayAdapter()
        bodyBinding.mDayRv.apply {
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = manager
            addItemDecoration(
                SpaceItemDecoration(
                    DensityConverter.dpToPx(activity as FragmentActivity, 8f).toInt(),
                    0
                )
            )
            adapter = mWeekAdapter
            mWeekAdapter.submitList(DateUtils.getDateWithToDay())
            mWeekAdapter.setOnItemClickListener { _, _, position ->
                mWeekAdapter.items.map { it.isSelect = false }
                mWeekAdapter.items[position].isSelect = true
                timestamp = mWeekAdapter.items[position].date.time / 1000L
                // The items were changed in place, so nothing else would tell the adapter to
                // redraw.
                mWeekAdapter.notifyDataSetChanged()
                getMatch()
            }
        }
        // The first load uses the default timestamp.
        getMatch()
    }
    fun getMatch(){
        // The loading view shown here is hidden on success, on a non-zero code and on error.
        loadingView()
        HttpsMainUtils.getMatchDay(1,timestamp, object : MatchCallBack<CodeBean> {
            override fun onResponse(response: CodeBean) {
                if (response.code == 0) {
                    // Moves to the main dispatcher before touching the adapter or the views from
                    // the callback.
                    GlobalScope.launch(Dispatchers.Main) {
                        val list = response.data.list.filterNot { it.status == "detele"&&it.status=="cancel"  }
                        mAdapter.submitList(response.data.list)
                        hideLoading()
                    }
                } else {
                    // With a non-zero code, only the loading view is hidden and the current list
                    // stays on screen.
                    GlobalScope.launch(Dispatchers.Main) {
                        hideLoading()
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                GlobalScope.launch(Dispatchers.Main) {
                    // The error message is shown as a toast before the loading view is hidden.
                    showToast(throwable.message.toString())
                    hideLoading()
                }
            }
        })
    }
}
