/*
 * Lets the user close their account after confirming with a phone verification code. The start
 * helper passes a phone number that initView only displays, while the send-code and submit buttons
 * hand off to LogoutAccountVM. initFlow observes the view model's LiveData. It shows toasts for a
 * sent code or an error, and drives the resend countdown on the send button. On success it clears
 * the stored user token and then closes every activity in the task.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.activity.setting.vm.LogoutAccountVM
import com.syretec.qiujuzhang.main.databinding.ActivityLogoutAccountBinding
import org.json.JSONObject

class LogoutAccountActivity : BaseVMActivity<ActivityLogoutAccountBinding, LogoutAccountVM>() {
    companion object {
        private const val EXTRA_PHONE = "extra_phone"
        /**
         * The phone string travels under EXTRA_PHONE and is used only as display text in initView.
         */
        fun start(context: Context, phone: String) {
            val intent = Intent(context, LogoutAccountActivity::class.java)
            intent.putExtra(EXTRA_PHONE, phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {
        bodyBinding.ivBlack.setOnClickListener { finish() }
        bodyBinding.tvSendCode.setOnClickListener {
            viewModel.sendPhoneCode()
        }
        bodyBinding.submit.setOnClickListener {
            // The input is trimmed, so whitespace-only text counts as empty; empty input shows a
            // toast and sends no request.
            val verifyCode = bodyBinding.tvCode.text.toString().trim()
            if (verifyCode.isEmpty()) {
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }

            // The request body is a JSON string with the single key checkCode, e.g. input 123456
            // becomes {"checkCode":"123456"}.
            val param = JSONObject().apply {
                put("checkCode", verifyCode)
            }
            viewModel.writeOff(param.toString())
        }
    }

    override fun initView() {
        // A missing extra leaves tvPhone with whatever text the layout gives it.
        intent.getStringExtra(EXTRA_PHONE)?.let {
            bodyBinding.tvPhone.text = it
        }
    }

    override fun initFlow() {
        viewModel.successCode.observe(this) {
            ToastUtil.show("已发送")
        }
        viewModel.codeError.observe(this) {
            ToastUtil.show(it.message)
        }
        // For a value n above zero the button reads "重新发送(n)" and stays disabled, e.g. 5 gives
        // "重新发送(5)"; at 0 the number is dropped and the button is re-enabled so a new code can be
        // requested.
        viewModel.countdown.observe(this) {
            bodyBinding.tvSendCode.text = "重新发送($it)"
            if (it == 0) {
                bodyBinding.tvSendCode.text = "重新发送"
                bodyBinding.tvSendCode.isEnabled = true
            } else {
                bodyBinding.tvSendCode.isEnabled = false
            }
        }
        // The token is cleared before exitApp closes the activities.
        viewModel.success.observe(this) {
            CommonAppConfig.getInstance()!!.cleanUserToken()
            exitApp()
        }
    }

    /**
     * finishAffinity finishes this activity and the activities below it in the task that share its
     * affinity.
     */
    fun exitApp() {
        //关掉所有的页面
        finishAffinity()
    }
}
