/*
 * Shows a horizontal strip of days above a list of matches, either played results or upcoming
 * fixtures, chosen by the type argument passed through newInstance. On start it asks
 * NotStartedViewModel for the day strip and today's matches. Observers on the view model's
 * LiveData then fill both adapters, drive the loading dialog and the refresh indicator, and show
 * an empty or error page. Tapping a day or pulling to refresh reloads matches for the selected
 * day's timestamp. The observers use mWeekAdapter and mListAdapter, so initView must have built
 * them before any data arrives.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.FtbListAdapter
import com.syretec.qiujuzhang.main.adapter.WeekDayAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentNotStartedBinding
import com.syretec.qiujuzhang.main.utils.EmptyPageHelper
import com.syretec.qiujuzhang.main.utils.EmptyPageType

class NotStartedFragment : BaseVMFragment<FragmentNotStartedBinding, NotStartedViewModel>() {
    private lateinit var mListAdapter: FtbListAdapter
    private lateinit var mWeekAdapter: WeekDayAdapter
    /**
     * Either "result" or "course", read from the arguments in onCreate. Any other value makes
     * loadMatch request nothing and leaves matchStatus null.
     */
    private var type: String? = null
    /**
     * Copy of timestamp, taken just before each loadAllMatch request.
     */
    private var time: Long = 0
    private var matchStatus: String? = null
    /**
     * Timestamp of the currently selected day. It is updated from the selected week item when the
     * strip loads and on every day tap, and pull-to-refresh reuses it.
     */
    var timestamp = TimeUtils.getStartCurrentTimestamp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString(ARG_TYPE)
    }

    override fun initParam() {
        loadMatch()
    }

    /**
     * Maps the tab type to a week layout and a server status: results use layout 1 and "Played",
     * fixtures use layout 0 and "Fixture". The status is kept in matchStatus for later day and
     * refresh requests.
     */
    private fun loadMatch() {
        if (type=="result"){
            matchStatus="Played"
            getViewModel().loadWeekData(1)
            getViewModel().loadTodayList("Played")
        }else if (type=="course"){
            matchStatus="Fixture"
            getViewModel().loadWeekData(0)
            getViewModel().loadTodayList("Fixture")
        }
    }

    override fun initFlow() {
        getViewModel().weekData.observe(this) {
            mWeekAdapter.submitList(it)
            // If several items are marked selected, the last one's date wins; if none is,
            // timestamp keeps its previous value.
            mWeekAdapter.items.forEach { bean ->
                if (bean.isSelect){
                    timestamp = bean.date.time
                }
            }
            // Results scroll to the newest day at the end of the strip, and fixtures scroll to the
            // first day at the start.
            if (type=="result"){
                getBodyBinding().mDayRv.scrollToPosition(mWeekAdapter.items.lastIndex)
            }else if (type=="course"){
                getBodyBinding().mDayRv.scrollToPosition(0)
            }
            getBodyBinding().smartLayout.finishRefresh()
        }
        // Shows the dialog while a request runs. On false it also ends the refresh animation, and
        // false is posted after both successful and failed requests.
        getViewModel().isLoading.observe(this) {
            if (it) {
                showLoadingDialog(requireContext())
            } else {
                dismissLoadingDialog()
                getBodyBinding().smartLayout.finishRefresh()
            }
        }
        getViewModel().matchBeans.observe(this) {
            // An empty list installs the no-data page as the adapter's state view. The empty list
            // is still submitted, so that page is what appears.
            if (it.isEmpty()) {
                loadEmpty(EmptyPageType.NO_DATA)
            }
            mListAdapter.submitList(it)
        }
        // Errors show the message, switch the list's state view to the error page and end the
        // refresh animation. Items submitted earlier stay in the adapter.
        getViewModel().errorData.observe(this) {
            ToastUtil.show(it.message)
            loadEmpty(EmptyPageType.ERROR)
            getBodyBinding().smartLayout.finishRefresh()
        }
    }

    override fun initView() {
        val context = requireContext()
        mWeekAdapter = WeekDayAdapter()
        getBodyBinding().mDayRv.layoutManager =
            LinearLayoutManager(context).apply { this.orientation = LinearLayoutManager.HORIZONTAL }
        getBodyBinding().mDayRv.addItemDecoration(
            SpaceItemDecoration(
                DensityConverter.dpToPx(
                    activity as FragmentActivity,
                    2F
                ).toInt(), 0
            )
        )
        getBodyBinding().mDayRv.adapter = mWeekAdapter
        mListAdapter = FtbListAdapter()
        getBodyBinding().mRecycler.layoutManager = LinearLayoutManager(context)
        getBodyBinding().mRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityConverter.dpToPx(requireContext(), 4F).toInt()
            )
        )
        getBodyBinding().mRecycler.adapter = mListAdapter

        // Single selection: every day is cleared, the tapped one is marked, and the whole list is
        // redrawn because both the old and the new selected rows change. The tapped day's
        // timestamp then drives a loadAllMatch request with the tab's status.
        mWeekAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            timestamp = adapter.items[position].date.time
            adapter.notifyDataSetChanged()
            time = timestamp
            getViewModel().loadAllMatch(time,matchStatus!!)
        }
        // Refresh reloads the selected day with loadAllMatch rather than loadTodayList, so after a
        // day tap it repeats that day's request.
        getBodyBinding().smartLayout!!.setOnRefreshListener {
            time = timestamp
            getViewModel().loadAllMatch(time,matchStatus!!)
        }
        // Opens the details screen for the tapped match, passing its matchInfoId.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            MatchDetailsActivity.start(requireContext(),adapter.items[position].matchInfoId)
        }
    }

    /**
     * Builds a fresh empty-page view of the given kind on every call and enables it as the list
     * adapter's state view.
     */
    private fun loadEmpty(type: EmptyPageType) {
        val emptyPageHelper = EmptyPageHelper(requireContext()).createEmptyPageView(type)
        mListAdapter.stateView = emptyPageHelper
        mListAdapter.isStateViewEnable = true
    }

    companion object {
        private const val ARG_TYPE = "type"
        /**
         * Stores the type under ARG_TYPE so that onCreate can read it back, including after the
         * fragment is recreated from its saved arguments.
         */
        fun newInstance(type: String): NotStartedFragment {
            val fragment = NotStartedFragment()
            val args = Bundle()
            args.putString(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
