/*
 * Handles account cancellation. A debounced button click sends the cancel request asynchronously
 * through ApiClient. On success it shows a toast, logs out locally, starts MainActivity and
 * finishes the host activity. On failure it shows the returned message.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.notice.ToastUtils

class CancelAccountFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.cancel_account_fragment_layout
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Debounced, so rapid taps do not send several cancel requests within ClickUtils'
        // interval.
        ClickUtils.applyGlobalDebouncing(view?.findViewById<TextView>(R.id.voidAccountBtn)) {
            onVoidAccountClick(it)
        }
    }

    private fun onVoidAccountClick(view: View) {
        requestCancelAccount()
    }

    private fun requestCancelAccount() {
        val callback = object : RequestCallback<Any>() {
            // The response body is ignored; only the success callback matters.
            override fun onSuccess(model: Any?) {
                ToastUtils.toast("注销账号成功")
                //退出登录界面
                logoutAndExit()
            }

            override fun onFail(status: Int, message: String?) {
                // A null or empty failure message shows no feedback at all.
                if (message != null && !message.isEmpty())
                    ToastUtils.toast(message)
            }
        }
        ApiClient.getApiService().cancelAccount().enqueue(callback)
    }

    private fun logoutAndExit() {
        // The local logout runs before MainActivity is started.
        UserLoginManager.getInstance().logout();
        startActivity(Intent(activity, MainActivity::class.java))
        // If the fragment is no longer attached, activity is null and nothing is finished.
        activity?.finish()
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
