/*
 * Starts a single-fragment screen for a result and hosts a FixedHeightFragment in it. The schedule
 * list goes through the companion's shared mScheduleList, not the Intent, while the two selected
 * indices go as Intent extras. When the screen closes, it hides the keyboard and turns off the
 * closing animation.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleListModel
import util.KeyboardUtils

class FixedHeightActivity : SingleFragmentActivity() {

    companion object {
        // 临时共享数据的List
        var mScheduleList: ArrayList<ScheduleListModel> = ArrayList()

        /**
         * Clears the shared list before copying, so a null or empty list leaves it empty instead
         * of keeping items from an earlier launch.
         */
        fun launchToResult(
            context: Activity,
            list: List<ScheduleListModel>? = arrayListOf<ScheduleListModel>(),
            selectedIndex: Int,
            parentSelectedIndex: Int
        ) {
            val intent = Intent(context, FixedHeightActivity::class.java)
            // 清空之前的数据
            mScheduleList.clear()
            // 添加新的数据
            if (!list.isNullOrEmpty()) {
                mScheduleList.addAll(list)
            }
            intent.putExtra("selectedIndex", selectedIndex)
            intent.putExtra("parentSelectedIndex", parentSelectedIndex)
            context.startActivityForResult(intent, 103)
        }
    }

    override fun initStatusBar() {
    }

    override fun genFragment(): Fragment {
        return FixedHeightFragment()
    }


    override fun finish() {
        // Hides the keyboard while the window is still there, then uses
        // overridePendingTransition(0, 0) to drop the exit animation.
        KeyboardUtils.hideKeyBoard(this)
        overridePendingTransition(0, 0)
        super.finish()
    }


}
