/*
 * Hosts the expert application form. It is a simple business activity shell that supplies a page
 * title and a new ApplyExpertFragment, and it is opened through launch.
 */
package com.syretec.qiujuzhang.mine.page.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class ApplyExpertActivity : BusinessSimpleActivity() {

    override fun getPageTitle() : String{
        return "申请专家号"
    }

    override fun createFragment(): Fragment {
        return ApplyExpertFragment()
    }

    companion object {
        fun launch(context: Context) {
            // When the login manager says a login jump is needed, the method returns without
            // starting this page.
            if(UserLoginManager.getInstance().needJumpLogin()){
                return
            }

            context.startActivity(Intent(context, ApplyExpertActivity::class.java))
        }
    }
}
