/*
 * Hosts WalletOrderListFragment under a fixed title. launch starts it with the balance stored
 * under the "balance" extra, the same key the fragment binds as its balance parameter.
 */
package com.syretec.qiujuzhang.wallet

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

class WalletOrderListActivity : BusinessSimpleActivity() {
    companion object {
        fun launch(
            context: Context, balance: Int
        ) {
            context.startActivity(Intent(context, WalletOrderListActivity::class.java).apply {
                putExtra("balance", balance)
            })
        }
    }

    override fun getPageTitle(): String {
        return "明细"
    }

    override fun createFragment(): Fragment {
        return WalletOrderListFragment()
    }

}
