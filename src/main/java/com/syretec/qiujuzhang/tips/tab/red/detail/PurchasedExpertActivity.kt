/*
 * Hosts a single fragment under a fixed page title, and its launch method passes relType to that
 * fragment as an intent extra.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class PurchasedExpertActivity : BusinessSimpleActivity() {

    override fun createFragment(): Fragment {
        return PurchasedExpertFragment()
    }

    override fun getPageTitle(): String {
        return "已购专家"
    }

    companion object {
        fun launch(
            cnt: Context,
            relType: String
        ) {
            val intent = Intent(cnt, PurchasedExpertActivity::class.java).apply {
                // The key must stay "relType", because the fragment binds its field from an extra
                // with that same name.
                putExtra("relType", relType)
            }
            cnt.startActivity(intent)
        }
    }


}
