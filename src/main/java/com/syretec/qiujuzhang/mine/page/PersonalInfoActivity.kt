/*
 * Opens the personal information page by supplying PersonalInfoFragment as its content and a fixed
 * title. The companion starts it from a given Context with a plain intent.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class PersonalInfoActivity : BusinessSimpleActivity() {

    override fun createFragment(): Fragment {
        return PersonalInfoFragment()
    }

    override fun getPageTitle(): String {
        return "个人信息"
    }

    companion object Launcher {

        fun launch(context: Context) {
            context.startActivity(
                Intent(context, PersonalInfoActivity::class.java)
            )
        }
    }

}
