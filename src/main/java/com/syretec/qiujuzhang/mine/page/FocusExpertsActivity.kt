/*
 * Hosts a FocusExpertsFragment in a BusinessSimpleActivity page titled 关注. Callers open it through
 * launch, which starts it with an explicit Intent from the given context.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class FocusExpertsActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return FocusExpertsFragment()
    }

    override fun getPageTitle(): String {
        return "关注"
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, FocusExpertsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
