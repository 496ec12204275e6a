/*
 * Hosts CancelAccountFragment in BusinessSimpleActivity and supplies the fragment and the screen
 * title through the two overrides.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class CancelAccountActivity : BusinessSimpleActivity() {
    companion object {
        /**
         * Does nothing unless UserLoginManager reports a login.
         */
        fun launch(context: Context) {
            if (!UserLoginManager.getInstance().isLogin) {
                return
            }
            val intent = Intent(context, CancelAccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        return CancelAccountFragment()
    }

    override fun provideTitle(): String = "注销账号"
}
