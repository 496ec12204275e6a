/*
 * Router handler that opens the wallet activity with no extras, then reports code 200 to the
 * callback.
 */
package app.router.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.wallet.WalletActivity

/**
 * 钱包Activity跳转处理器
 */
class WalletJumpHandler : BaseRouteHandler() {

    override fun handleNativeJump(
        request: UriRequest,
        callback: UriCallback,
        intentExtra: Bundle?
    ) {
        val context = request.context
        val intent = Intent(context, WalletActivity::class.java)


        // A non-Activity context cannot start an activity in an existing task, so a new task is
        // requested.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)

        // 返回成功
        callback.onComplete(200)
    }
}
