/*
 * Hosts the group list screen: genFragment supplies a GroupListFragment, launch starts it with no
 * extras, and the fragment styles the status bar itself.
 */
package com.syretec.qiujuzhang.group.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

/**
 * 群列表界面
 **/
class GroupListActivity : SingleFragmentActivity() {

    override fun genFragment(): Fragment = GroupListFragment()

    override fun initStatusBar() {}

    companion object Launcher {
        fun launch(cnt: Context) {
            cnt.startActivity(Intent(cnt, GroupListActivity::class.java))
        }
    }
}
