/*
 * Hosts a MyLiveRoomFragment as its single fragment, and initStatusBar is left empty. The
 * companion Launcher's launch starts the page with a plain intent that carries no extras.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class MyLiveRoomActivity : SingleFragmentActivity() {

    override fun initStatusBar() {
        // No status bar setup for this page
    }

    companion object Launcher {
        fun launch(cnt: Context) {
            cnt.startActivity(Intent(cnt, MyLiveRoomActivity::class.java))
        }
    }

    override fun genFragment(): Fragment = MyLiveRoomFragment()

}
