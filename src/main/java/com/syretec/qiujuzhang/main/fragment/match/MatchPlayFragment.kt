/*
 * Shows a list of matches for the type passed in its arguments ("all" or "ongoing") and keeps it
 * current by polling. Loads go through MatchPlayViewModel on first setup and on pull-to-refresh,
 * and the fragment reacts only by observing the view model's list, loading flag and error. Polling
 * is a single Job: it is started once after the first non-empty list and again on every resume,
 * and it is cancelled on pause and when the view is destroyed.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.FtbListAdapter
import com.syretec.qiujuzhang.main.bean.MatchBean
import com.syretec.qiujuzhang.main.databinding.FragmentMatchPlayBinding
import com.syretec.qiujuzhang.main.utils.EmptyPageHelper
import com.syretec.qiujuzhang.main.utils.EmptyPageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MatchPlayFragment :
    BaseVMFragment<FragmentMatchPlayBinding, MatchPlayViewModel>() {
    /**
     * Stays null when no argument was given; then loadMatch and the polling loop match no branch
     * and send no request.
     */
    private var type: String? = null

    private lateinit var mListAdapter: FtbListAdapter

    private var job: Job? = null

    /**
     * Set when the first non-empty list arrives and never reset, so the delayed first start is
     * scheduled at most once per fragment instance.
     */
    private var isStartWs = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString(ARG_TYPE)
    }

    override fun initView() {
        mListAdapter = FtbListAdapter()
        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(SpaceItemDecoration(0, DensityConverter.dpToPx(requireContext(), 4f).toInt()))
            adapter = mListAdapter
        }
        bodyBinding.smartLayout.setOnRefreshListener {
            loadMatch()
        }

        mListAdapter.setOnItemClickListener { adapter, view, position ->
            MatchDetailsActivity.start(requireContext(), adapter.items[position].matchInfoId)
        }
    }

    /**
     * Holds today's value from DateUtils; only the "all" request passes it on.
     */
    private var time: Long = 0

    override fun initFlow() {
        super.initFlow()
        viewModel.matchBeans.observe(this) {
            // The list is still submitted when it is empty, so the adapter can fall back to the
            // NO_DATA state view set just above.
            if (it.isEmpty()) {
                // 如果数据为空显示空页面
                loadEmpty(EmptyPageType.NO_DATA)
            }
            mListAdapter.submitList(it)
            // 首次有数据时，延迟 30 秒后开始轮询
            if (it.isNotEmpty() && !isStartWs) {
                isStartWs = true
                // Runs on lifecycleScope, so it dies with the fragment. If the fragment is not
                // resumed after 30 s, the start is skipped, because onResume starts the loop
                // anyway.
                lifecycleScope.launch {
                    delay(30_000)
                    if (isResumed) startLoopRequest()
                }
            }
        }
        viewModel.isLoading.observe(this) {
            if (it) {
                showLoadingDialog(requireContext())
            } else {
                dismissLoadingDialog()
                // Ending the refresh animation when loading stops covers both the pull-to-refresh
                // path and the initial load.
                bodyBinding.smartLayout.finishRefresh()
            }
        }
        // 错误监听
        viewModel.errorData.observe(this) {
            loadEmpty(EmptyPageType.ERROR)
            // The list is cleared so that the ERROR state view shows instead of stale rows.
            mListAdapter.submitList(emptyList())
        }
    }

    override fun initParam() {
        loadMatch()
    }

    private fun loadMatch() {
        // "all" loads by today's date with no status filter, while "ongoing" asks for live matches
        // with status "Playing".
        when (type) {
            "all" -> {
                time = DateUtils.getToday()
                viewModel.loadAllMatch(time, "")
            }
            "ongoing" -> {
                time = DateUtils.getToday()
                viewModel.loadAllMatchLive("Playing")
            }
        }
    }

    private fun loadEmpty(type: EmptyPageType) {
        // A new empty page view is built on every call and replaces the adapter's previous state
        // view.
        val empty = EmptyPageHelper(requireContext()).createEmptyPageView(type)
        mListAdapter.stateView = empty
        mListAdapter.isStateViewEnable = true
    }

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: String) = MatchPlayFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TYPE, type)
            }
        }
    }

    /**
     * Cancels any running loop first, so at most one poller exists. The first request fires at
     * once and then every 30 s; a resume at t=0 fetches at 0, 30, 60 s and so on.
     */
    internal fun startLoopRequest() {
        job?.cancel() // 如果已有协程，先取消
        // This scope is not tied to the lifecycle, so the cancel calls in onPause and
        // onDestroyView are the only things that stop the loop.
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                when (type) {
                    "all" -> viewModel.wsMatchLive("")
                    "ongoing" -> viewModel.wsMatchLive("Playing")
                }
                delay(30_000) // 每 30 秒执行一次
            }
        }
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground restarts polling, which also fetches once immediately.
        startLoopRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
    }
}
