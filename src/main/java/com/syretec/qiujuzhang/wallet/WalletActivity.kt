/*
 * Hosts WalletFragment as the recharge page at router path /wallet/recharge, with
 * WalletJumpHandler intercepting that route. The coin amount travels as the "need" extra from
 * launch into createFragment, and a newly delivered intent replaces the current one so later reads
 * see it.
 */
package com.syretec.qiujuzhang.wallet

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.router.wallet.WalletJumpHandler
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity

@RouterPage(
    path = ["/wallet/recharge"],
    interceptors = [WalletJumpHandler::class]
)
class WalletActivity : BusinessSimpleActivity()  {

    override fun createFragment(): Fragment {
        val walletFragment = WalletFragment()
        // -1 is both the launch default and the read default, so a missing or null need reaches
        // setNeedCoin as -1.
        walletFragment.setNeedCoin(intent?.getIntExtra("need", -1))
        return walletFragment
    }

    companion object {
        fun launch(context: Context, needCoin: Int? = -1) {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("need", needCoin)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val url = data.extras?.getString("result")
            //支付结果回调
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, intent would still return the original launch intent.
        setIntent(intent)
        val uri = intent.data
        if(uri != null && uri.scheme == "alipays"){
           val result = uri.getQueryParameter("result")
            //支付结果回调
        }
    }

    override fun getPageTitle(): String {
        return "充值"
    }
}
