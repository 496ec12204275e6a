/*
 * Hosts PurchasedPlanFragment under the title 已购方案; launch starts it with an explicit Intent that
 * carries no extras.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class PurchasedPlanActivity : BusinessSimpleActivity() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PurchasedPlanActivity::class.java))
        }
    }

    override fun getPageTitle(): String = "已购方案"

    override fun createFragment(): Fragment {
        return PurchasedPlanFragment()
    }
}
