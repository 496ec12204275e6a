/*
 * Opens a chat input screen for one group. Launch starts nothing when
 * UserLoginManager.needJumpLogin() is true; otherwise it passes groupId as an extra without an
 * opening animation, and genFragment hands that id to ChatInputFragment.
 */
package com.syretec.qiujuzhang.match.detail.chat.input

import android.content.Context
import android.content.Intent
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import util.KeyboardUtils

class ChatInputActivity : SingleFragmentActivity() {
    companion object Launcher {
        fun launch(cnt: Context, groupId: String) {
            if (UserLoginManager.getInstance().needJumpLogin()) {
                return
            }
            val intent = Intent(cnt, ChatInputActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("groupId", groupId)
            cnt.startActivity(intent)
        }
    }

    override fun initStatusBar() {}

    override fun finish() {
        KeyboardUtils.hideKeyBoard(this)
        // Zero for both animations removes the closing transition, matching the NO_ANIMATION flag
        // used on launch.
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun genFragment(): ChatInputFragment {
        val fragment = ChatInputFragment()
        fragment.setGroupId(intent.getStringExtra("groupId"))
        return fragment
    }
}
