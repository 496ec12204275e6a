/*
 * Password-reset screen. It checks the phone, new password, confirmation and code locally, then
 * hands them to the ViewModel's performLogin. The send-code button is disabled from the tap until
 * the request fails or the countdown reaches 0. All results come back through ViewModel LiveData
 * observed in initView and initFlow.
 */
package com.syretec.qiujuzhang.main.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidIdCard
import com.syretec.qiujuzhang.common.utils.ValidatorUtils
import com.syretec.qiujuzhang.main.databinding.ActivityRetrievePwdBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetrievePwdActivity : BaseVMActivity<ActivityRetrievePwdBinding, ActivityRetrievePwdVM>() {
    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, RetrievePwdActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initView() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        bodyBinding.btnLogin.setOnClickListener {
            val phone = bodyBinding.editPhone.text.toString().trim()
            val password = bodyBinding.editNewPwd.text.toString().trim()
            val password2 = bodyBinding.editPwd.text.toString().trim()
            val code = bodyBinding.editCode.text.toString().trim()
            // Checks run in order and only the first failing one shows a toast. For example, an
            // empty phone with mismatched passwords reports only the phone.
            when {
                phone.isEmpty() -> {
                    ToastUtil.show("手机号不能为空！")
                }

                password.isEmpty() -> {
                    ToastUtil.show("新密码不能为空！")
                }

                password2.isEmpty() -> {
                    ToastUtil.show("确认密码不能为空！")
                }

                code.isEmpty() -> {
                    ToastUtil.show("验证码不能为空！")
                }

                password != password2 -> {
                    ToastUtil.show("新密码和二次确认密码不一致！")
                }

                // The format rule is checked only on password, because password2 is already known
                // to be equal.
                !ValidIdCard.isPasswordValid(password) -> {
                    ToastUtil.show("请保证您的密码由6-20位数字和字母组成")
                }

                else -> {
                    // Arguments go in the order code, password, password2, phone.
                    viewModel.performLogin(code, password, password2, phone)
                }
            }
        }
        bodyBinding.tvSendCode.setOnClickListener {
            val phone = bodyBinding.editPhone.text.toString().trim()
            // The blank check comes first, so isPhoneExact only sees non-blank input.
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            } else if (!ValidatorUtils.isPhoneExact(phone)) {
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            // Disabling here stops repeated taps from sending again. The error observer or a
            // countdown value of 0 enables it again.
            bodyBinding.tvSendCode.isEnabled = false
            viewModel.sendCode(phone)
        }
        // Shows the toast once for each successful send-code response.
        viewModel.successCode.observe(this){
            ToastUtil.show("已发送")
        }
        // A failed request shows its message and allows sending the code again.
        viewModel.error.observe(this) {
            ToastUtil.show(it.message)
            bodyBinding.tvSendCode.isEnabled = true
        }
    }

    override fun initParam() {
    }

    override fun initFlow() {
        viewModel.successPerform.observe(this) {
            // Only code 200 shows the message and closes the screen. Any other code does nothing
            // here.
            if (it.code == 200) {
                ToastUtil.show(it.message)
                finish()
            }
        }
        viewModel.countdown.observe(this){
            lifecycleScope.launch(Dispatchers.Main) {
                // Each tick relabels the button, for example 59 gives the numbered label and stays
                // disabled. At 0 the plain label is set and the button is enabled.
                bodyBinding.tvSendCode.text="重新发送("+it+")"
                if(it==0){
                    bodyBinding.tvSendCode.text="重新发送"
                    bodyBinding.tvSendCode.isEnabled = true
                }else{
                    bodyBinding.tvSendCode.isEnabled = false
                }

            }

        }
    }

}
