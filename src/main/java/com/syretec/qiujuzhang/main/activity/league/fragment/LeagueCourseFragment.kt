/*
 * Shows a season's schedule as a vertical list of rounds, with a header naming the round at the
 * top and previous and next buttons. Data arrives through the view model's successData. If the
 * first bean's weekFlag is set, only that bean's rounds are shown, after every round is stamped
 * with its group name; otherwise every group's rounds are flattened into new WeekMatch objects.
 * LoadDataView picks the starting round, submits the list and installs a scroll listener that
 * keeps week, select, the header and the buttons in step with the first visible row.
 * Pull-to-refresh works only while the app bar is fully expanded, and a season change from
 * LeagueEvent reloads the data.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.LeagueCourseAdapter
import com.syretec.qiujuzhang.main.bean.LeagueCourseBean
import com.syretec.qiujuzhang.main.bean.WeekMatch
import com.syretec.qiujuzhang.main.databinding.FragmentLeagueCourseBinding
import com.syretec.qiujuzhang.main.dialog.CourseWeekDialog
import com.syretec.qiujuzhang.main.event.LeagueEvent
import kotlinx.coroutines.launch

/**
 * 赛季赛程
 */
class LeagueCourseFragment :
    BaseVMFragment<FragmentLeagueCourseBinding, LeagueCourseViewModel>() {

    /**
     * Created in initView and read by the dialog callback and the scroll listener, so it must
     * exist before either runs.
     */
    private lateinit var mAdapter: LeagueCourseAdapter

    /**
     * Index of the round at the top of the list. The buttons step it, the dialog sets it, and the
     * scroll listener overwrites it with the first visible position.
     */
    private var week = 0

    /**
     * Round passed to CourseWeekDialog as the current choice. It is updated on each scroll and on
     * each load.
     */
    private var select = WeekMatch()

    /**
     * Last non-empty list from successData; showDialog does nothing while it is still empty.
     */
    private var course: List<LeagueCourseBean> = listOf()

    // 当前绑定的列表滚动监听，重新加载数据时替换
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Kept in a field so that onDestroyView can remove the same instance it added.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        // 监听 AppBarLayout 的偏移变化
        onAppBarOffsetChanged(verticalOffset)
    }

    /**
     * Read from the arguments in onCreate; seasonId can later be replaced by a LeagueEvent.
     */
    var competitionId = 0
    var seasonId = 0

    companion object {
        // 创建实例时使用的方法
        fun newInstance(competitionId: Int,seasonId: Int): LeagueCourseFragment {
            val fragment = LeagueCourseFragment()
            val args = Bundle()
            args.putInt("competitionId", competitionId)
            args.putInt("seasonId", seasonId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires creation through newInstance; a missing key reads as 0. The first fetch starts
        // here, before the view exists, and its result is handled in initFlow.
        arguments!!.let { it ->
            competitionId = it.getInt("competitionId")
            seasonId = it.getInt("seasonId")
        }
        viewModel.getLeagueMatch(competitionId, seasonId)
    }

    override fun initView() {
        super.initView()

        mAdapter = LeagueCourseAdapter()
        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        bodyBinding.llUpper.setOnClickListener {
            // The button is hidden at index 0. After the jump, the scroll listener recomputes week
            // from the first visible row.
            week--
            L.e(" [onScrolled] llUpper week = $week")
            (bodyBinding.mRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(week, 0)
        }

        bodyBinding.llNext.setOnClickListener {
            week++
            L.e(" [onScrolled] llNext week = $week")
            (bodyBinding.mRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(week, 0)
        }

        bodyBinding.llCurrent.setOnClickListener {
            showDialog()
        }

        bodyBinding.smartLayout.setOnRefreshListener {
            // Refresh refetches only when both ids are non-zero.
            if (competitionId != 0&&seasonId != 0) {
                viewModel.getLeagueMatch(competitionId, seasonId)
            }
        }

        // The app bar belongs to the host activity; if it has none, refresh is never toggled by
        // offset.
        val appBarLayout: AppBarLayout? = requireActivity().findViewById(R.id.ablAppBar)
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
    }

    override fun onDestroyView() {
        // The activity's app bar outlives this view, so the listener is detached here before the
        // binding goes away.
        requireActivity().findViewById<AppBarLayout>(R.id.ablAppBar)
            ?.removeOnOffsetChangedListener(appBarOffsetListener)
        super.onDestroyView()
    }

    fun showDialog() {
        if (course.isEmpty()) return
        val dialog = CourseWeekDialog(requireContext(), course, select)
        dialog.setOnSeasonListener(object : CourseWeekDialog.OnSeasonListener {
            override fun OnSelect(group: String, item: String) {
                // 找不到对应轮次时，定位到该分组的最后一项
                var index = 0
                // Example: with rows A/1, A/2, B/1, B/2, choosing B and 2 gives 3, choosing B and
                // 5 also gives 3, and an unknown group gives 0.
                for(i in 0 until mAdapter.items.size) {
                    if (mAdapter.items[i].stageGroupName == group) {
                        index = i
                        if (mAdapter.items[i].week == item) {
                            break
                        }
                    }
                }
                week = index
                (bodyBinding.mRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    fun onAppBarOffsetChanged(verticalOffset: Int) {
        // An offset of 0 means the bar is fully expanded; any collapse disables pull-to-refresh.
        bodyBinding.smartLayout.setEnableRefresh(verticalOffset == 0)
    }

    override fun initFlow() {
        super.initFlow()

        viewModel.successData.observe(this) { it ->
            if (it.size == 0) return@observe
            course = it
            val data = it[0]
            if (data.weekFlag) {
                // Names are stamped on every bean's rounds, although only the first bean's rounds
                // are displayed below.
                for (i in it.indices) {
                    val stageGroupName = it[i].stageGroupName
                    it[i].weekMatchList.apply {
                        for (j in indices) {
                            get(j).apply {
                                this.stageGroupName = stageGroupName
                            }
                        }
                    }
                }
                optimizationData(data.weekMatchList)
            }else {
                cupTournament(it)
            }
        }

        lifecycleScope.launch {
            // Events are collected only while the fragment is started. A repeated seasonId is
            // ignored, so it causes no refetch.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                LeagueEvent.events.collect { it ->
                    if (seasonId != it) {
                        seasonId = it
                        viewModel.getLeagueMatch(competitionId, seasonId)
                    }
                }
            }
        }
    }

    private fun optimizationData(matchs: List<WeekMatch>) {
        // Reset so that if no round qualifies, the list starts at the first round.
        week = 0
        LoadDataView(matchs)
    }

    fun cupTournament(list: List<LeagueCourseBean>) {
        val newList = mutableListOf<WeekMatch>()
        // Example: group A with two rounds and group B with one round give three entries in the
        // order A, A, B.
        for (it in list) {
            for (i in it.weekMatchList.indices) {
                val stageGroupName = it.stageGroupName
                val week = it.weekMatchList[i].week
                val matchList = it.weekMatchList[i].matchList
                newList.add(WeekMatch(matchList, week, stageGroupName))
            }
        }
        week = 0
        LoadDataView(newList)
    }

    private fun LoadDataView(matchs: List<WeekMatch>) {
        val start = TimeUtils.getStartCurrentTimestamp()
        val size = matchs.size
        // Picks the first round whose last match's dateTime, divided by 1000, is at or after
        // today's start. If rounds 0 and 1 ended before today, week becomes 2.
        for (i in 0 until size) {
            if (matchs[i].matchList.last().dateTime / 1000 >= start) {
                week = i
                break
            }
        }
        mAdapter.submitList(matchs)

        // A numeric week gives a header such as "A 第3轮" for the chosen round; otherwise the header
        // is the first round's group name.
        val stage = if (matchs[0].week.toIntOrNull() != null) {
            "${matchs[week].stageGroupName} 第${matchs[week].week}轮"
        } else {
            matchs[0].stageGroupName
        }

        bodyBinding.tvStage.text = stage

        // The previous listener is removed so that repeated loads do not stack listeners that each
        // capture an older list.
        scrollListener?.let { bodyBinding.mRecycler.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // 获取第一个可见项的位置
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // 获取最后一个可见项的位置（完全显示）
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                week = firstVisibleItemPosition
                select = mAdapter.items[week]

                L.e(" [onScrolled] week = $week")

                val stage = if (matchs[week].week.toIntOrNull() != null) { "${matchs[week].stageGroupName} 第${matchs[week].week}轮" } else { matchs[week].stageGroupName }
                bodyBinding.tvStage.text = stage
                bodyBinding.llUpper.visibility = if (week != 0) View.VISIBLE else View.GONE
                // Next is hidden once the final row is completely visible, not just when it is at
                // the top.
                bodyBinding.llNext.visibility = if (lastVisibleItemPosition == mAdapter.itemCount-1) View.GONE else View.VISIBLE

            }
        }
        scrollListener = listener
        bodyBinding.mRecycler.addOnScrollListener(listener)

        (bodyBinding.mRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(week, 0)
        // Set directly so the dialog has a current round even before any scroll event arrives.
        select = matchs[week]
        bodyBinding.llUpper.visibility = if (week != 0) View.VISIBLE else View.GONE
        // Before any scroll, the end check uses the chosen index itself; afterwards the listener
        // applies the full-visibility rule.
        bodyBinding.llNext.visibility = if (week == matchs.size-1) View.GONE else View.VISIBLE
    }

}
