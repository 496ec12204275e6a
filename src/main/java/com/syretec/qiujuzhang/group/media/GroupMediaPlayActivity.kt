/*
 * Hosts a single GroupMediaPlayFragment and is started through launch with a video path.
 */
package com.syretec.qiujuzhang.group.media

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class GroupMediaPlayActivity : SingleFragmentActivity() {

    companion object Launcher {
        fun launch(context: Context, videoPath: String?) {
            val intent = Intent(context, GroupMediaPlayActivity::class.java)
            // This key must match the key on the fragment's @BindIntentParam videoPath field.
            intent.putExtra("videoPath", videoPath)
            context.startActivity(intent)
        }
    }

    override fun genFragment(): Fragment = GroupMediaPlayFragment()

    /**
     * This is left empty because the fragment sets up the status bar itself in onVisible.
     */
    override fun initStatusBar() {
    }

}
