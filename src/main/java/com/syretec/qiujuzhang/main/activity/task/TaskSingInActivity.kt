/*
 * Shows a sign-in and task screen whose contents are all built in code. There is a seven-column
 * grid of weekday sign-in cells and a vertical list of task groups. onCreate sizes the stateBar
 * view, then initView wires both RecyclerViews and the click handlers and ends by filling them
 * through setData. The sign-in button only opens SignInDialog; nothing here changes the grid after
 * setData.
 */
package com.syretec.qiujuzhang.main.activity.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.SignInAdapter
import com.syretec.qiujuzhang.main.adapter.TaskAdapter
import com.syretec.qiujuzhang.main.bean.TaskItemBean
import com.syretec.qiujuzhang.main.bean.TaskSingItemBean
import com.syretec.qiujuzhang.main.bean.TaskStrip
import com.syretec.qiujuzhang.main.databinding.ActivityTaskSingInBinding
import com.syretec.qiujuzhang.main.dialog.SignInDialog

import java.util.LinkedList

class TaskSingInActivity : BaseActivity<ActivityTaskSingInBinding>() {

    private lateinit var singInAdapter: SignInAdapter
    private lateinit var taskAdapter: TaskAdapter

    /**
     * setData uses only indexes 0 to 2, and both task groups reuse the same three icons.
     */
    val icons = listOf(
        R.mipmap.ic_mine_task_01,
        R.mipmap.ic_mine_task_02,
        R.mipmap.ic_mine_task_03,
        R.mipmap.ic_mine_task_04,
        R.mipmap.ic_mine_task_05,
        R.mipmap.ic_mine_task_06
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        // The layout params are replaced so stateBar is full width and exactly as tall as the
        // status bar.
        bodyBinding.stateBar.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this))
        initView()
    }

    private fun initView() {
        singInAdapter = SignInAdapter()
        // Seven columns let the seven weekday cells fill a single row.
        bodyBinding.dayRecyclerView.layoutManager =
            GridLayoutManager(this, 7)
        bodyBinding.dayRecyclerView.adapter = singInAdapter

        taskAdapter = TaskAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(this)
        bodyBinding.mRecycler.addItemDecoration(
            SpaceItemDecoration(
                0, DensityConverter.dpToPx(bodyBinding.mRecycler.context, 10F).toInt()
            )
        )
        bodyBinding.mRecycler.adapter = taskAdapter

        bodyBinding.tvQianDao.setOnClickListener {
            showDialog()
        }
        bodyBinding.flOut.setOnClickListener{
            finish()
        }


        // setData must run last because it calls submitList on both adapters, which exist only
        // after the lines above.
        setData()
    }


    private fun setData() {
        // Every cell starts unsigned, with the same reward "100", icon and 10000L. Only the
        // weekday label differs, in order from 星期一 to 星期日.
        val linkedList = LinkedList<TaskSingItemBean>()
        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期一",
                10000L
            )
        )
        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期二",
                10000L
            )
        )

        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期三",
                10000L
            )
        )
        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期四",
                10000L
            )
        )
        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期五",
                10000L
            )
        )
        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期六",
                10000L
            )
        )
        linkedList.add(
            TaskSingItemBean(
                isSing = false,
                reward = "100",
                icon = R.mipmap.ic_mine_task_g,
                "星期日",
                10000L
            )
        )

        // The match is exact string equality, so DateUtils.getTodayWeek must return one of these
        // labels for any cell to be marked. If it returns 星期三, only the third cell gets isSing =
        // true. If it returns anything else, all seven stay unsigned.
        for (bean in linkedList) {
            if (bean.week == DateUtils.getTodayWeek()) {
                bean.isSing = true
            }
        }
        // The flags are set before the first submitList, so the adapter receives the marked state
        // with its initial data.
        singInAdapter.submitList(linkedList)

        val taskGroups = LinkedList<TaskItemBean>()

        // Daily strips use the six-argument form, with 5 or 1 as the third argument and rewards
        // "5", "10" and "15".
        val dailyTasks = LinkedList<TaskStrip>()
        dailyTasks.add(
            TaskStrip(
                icons.get(0),
                "每日分享",
                5,
                0,
                false,
                "5"
            )
        )
        dailyTasks.add(
            TaskStrip(
                icons.get(1),
                "每日签到",
                1,
                0,
                false,
                "10"
            )
        )
        dailyTasks.add(
            TaskStrip(
                icons.get(2),
                "资讯阅读",
                1,
                0,
                false,
                "15"
            )
        )
        taskGroups.add(
            TaskItemBean(
                "每日任务", dailyTasks
            )
        )
        // Newcomer strips pass a seventh string argument and use 0 as their third argument, where
        // daily strips use 5 or 1.
        val newcomerTasks = LinkedList<TaskStrip>()
        newcomerTasks.add(
            TaskStrip(
                icons.get(0),
                "实名认证",
                0,
                0,
                false,
                "100",
                "完成实名认证"
            )
        )
        newcomerTasks.add(
            TaskStrip(
                icons.get(1),
                "观看比赛",
                0,
                0,
                false,
                "100",
                "在一场比赛直播间停留10分钟"
            )
        )
        newcomerTasks.add(
            TaskStrip(
                icons.get(2),
                "金币充值",
                0,
                0,
                false,
                "150",
                "进行一次金币充值"
            )
        )
        taskGroups.add(
            TaskItemBean(
                "新人任务", newcomerTasks
            )
        )

        // The adapter receives two groups in order: the daily group first, then the newcomer
        // group.
        taskAdapter.submitList(taskGroups)
    }

    private fun showDialog() {
        // Each tap creates and shows a new dialog instance.
        SignInDialog(this).show()
    }


    companion object {
        fun start(context: Context) {
            // with(context) makes this refer to the given context, so both the Intent and
            // startActivity use the caller's context.
            with(context) {
                val intent = Intent(this, TaskSingInActivity::class.java)
                startActivity(intent)
            }
        }
    }


}
