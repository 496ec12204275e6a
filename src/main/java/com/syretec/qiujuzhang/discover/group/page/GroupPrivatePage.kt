/*
 * Hosts a single GroupPrivateFragment; launch passes the group id under the "group_id" extra, and
 * the status bar is left to the fragment's onVisible.
 */
package com.syretec.qiujuzhang.discover.group.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class GroupPrivatePage: SingleFragmentActivity() {

    companion object {
        fun launch(context: Context, groupId: String ?) {
            val intent = Intent(context, GroupPrivatePage::class.java)
            intent.putExtra("group_id", groupId)
            context.startActivity(intent)
        }
    }

    override fun genFragment(): Fragment {
        return GroupPrivateFragment()
    }

    override fun initStatusBar() {
    }

}
