/*
 * Opens the expert search screen in a single-fragment activity that does no status-bar setup of
 * its own.
 */
package com.syretec.qiujuzhang.tips.page

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class ExpertSearchActivity : SingleFragmentActivity() {
    override fun genFragment(): Fragment = ExpertSearchFragment()

    override fun initStatusBar() {
    }

    companion object {
        /**
         * The non-null type is passed as the "search" extra.
         */
        fun launch(cnt: Context, type: String) {
            val intent = Intent(cnt, ExpertSearchActivity::class.java)
            intent.putExtra("search", type)
            cnt.startActivity(intent)
        }
    }

}
