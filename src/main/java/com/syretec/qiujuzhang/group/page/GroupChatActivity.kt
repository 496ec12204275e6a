/*
 * Hosts the group chat screen: genFragment supplies a GroupChatFragment, and launch passes the
 * group id as the "groupId" extra that the fragment reads.
 */
package com.syretec.qiujuzhang.group.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

/**
 * 群聊界面
 **/
class GroupChatActivity : SingleFragmentActivity() {

    override fun genFragment(): Fragment = GroupChatFragment()

    override fun initStatusBar() {}

    companion object Launcher {
        /**
         * The extra key has to stay equal to the BindIntentParam key in GroupChatFragment.
         */
        fun launch(context: Context, groupId: String) {
            val intent = Intent(context, GroupChatActivity::class.java);
            intent.putExtra("groupId", groupId)
            context.startActivity(intent)
        }
    }
}
