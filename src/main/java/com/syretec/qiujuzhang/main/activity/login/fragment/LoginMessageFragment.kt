/*
 * Runs phone-number plus verification-code login inside the host login activity. Tapping the
 * send-code control checks the phone number, disables the control and asks the view model to send
 * a code; the view model's countdown LiveData then drives the control's label and enabled state.
 * Tapping login first requires the agreement flag, which comes from the checkbox or the agreement
 * dialog, and then checks the fields and calls the view model's phoneToken. The successData
 * observer stores the token, sets RESULT_OK and finishes the host, which is cast to
 * LoginIndexActivity, so the fragment must be hosted by that activity.
 */
package com.syretec.qiujuzhang.main.activity.login.fragment

import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.PrivacyBean
import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.HostConfig
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.TextViewSpanUtils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidatorUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.AgreementWebActivity
import com.syretec.qiujuzhang.main.activity.login.LoginIndexActivity
import com.syretec.qiujuzhang.main.activity.setting.ChangePasswordActivity
import com.syretec.qiujuzhang.main.databinding.FragmentLoginMessageBinding
import com.syretec.qiujuzhang.main.dialog.AgreementDialog
import com.syretec.qiujuzhang.main.dialog.OnAgreeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginMessageFragment :
    BaseVMFragment<FragmentLoginMessageBinding, LoginMessageViewModel>() {
    /**
     * Starts false, so the first login tap opens the agreement dialog unless the checkbox was
     * ticked first; only the checkbox tap and the dialog's confirm change it.
     */
    private var isAgree = false
    /**
     * Filled in initView by appending two entries; nothing clears it first.
     */
    val privacyList: MutableList<PrivacyBean> = ArrayList()

    companion object {
        fun newInstance(): LoginMessageFragment {
            return LoginMessageFragment()
        }
    }

    override fun initParam() {
        super.initParam()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        privacyList.add(PrivacyBean("用户协议", HostConfig.HOST_API, "和"))
        privacyList.add(PrivacyBean("隐私政策", HostConfig.HOST_API, "、"))
        // Without agreement the dialog stands in for the login call, and its confirm continues the
        // login itself.
        bodyBinding.btnLogin.setOnClickListener {
            if (!isAgree) {
                showAgreeDialog()
            } else {
                phoneLogin()
            }
        }
        bodyBinding.tvSendCode.setOnClickListener {
            val phone = bodyBinding.editPhone.text.toString()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!ValidatorUtils.isPhoneExact(phone)) {
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps do not send twice; only the countdown
            // reaching 0 or errorData while no countdown runs re-enables it.
            bodyBinding.tvSendCode.isEnabled = false
            viewModel.sendCode(phone)
        }

        viewModel.successCode.observe(this) {
            showToast("已发送")
        }
        bodyBinding.ivWxLogin.setOnClickListener {
            (requireActivity() as LoginIndexActivity).wxLogin()
        }
        bodyBinding.ivCheckBox.setOnClickListener {
            isAgree = !isAgree
            // The icon always mirrors the flag just flipped, so the UI and isAgree cannot drift
            // apart.
            bodyBinding.ivCheckBox.setImageResource(if (isAgree) R.mipmap.ic_check_box_check else R.mipmap.ic_check_box_uncheck)
        }
        // Turns the two bracketed agreement titles inside the tips string into colored tappable
        // spans, each opening AgreementWebActivity with its own agreement type id.
        TextViewSpanUtils.setText(
            bodyBinding.tvTips,
            getString(R.string.login_tips),
            TextViewSpanUtils.ColorText(
                "《球局掌隐私政策》",
                Color.parseColor("#FF1867FF"),
            ) {
                AgreementWebActivity.start(requireContext(), AgreementType.PRIVACY_POLICY.id)
            },
            TextViewSpanUtils.ColorText(
                "《球局掌用户服务协议》",
                Color.parseColor("#FF1867FF"),
            ) {
                AgreementWebActivity.start(
                    requireContext(),
                    AgreementType.USER_SERVICE_AGREEMENT.id
                )
            },
        )
    }

    private fun showAgreeDialog() {
        AgreementDialog(
            requireContext(),
            object : OnAgreeClickListener {
                override fun onConfirmClick() {
                    // Confirming counts as agreeing, so the box is ticked and login proceeds at
                    // once, still going through the field checks.
                    isAgree = true
                    bodyBinding.ivCheckBox.setImageResource(if (isAgree) R.mipmap.ic_check_box_check else R.mipmap.ic_check_box_uncheck)
                    phoneLogin()
                }

                override fun onCancelClick() {

                }

            }
        ).show()
    }


    /**
     * Checks run in order (blank phone, phone format, blank code); the first failure shows a toast
     * and stops, so a request goes out only with all three checks passed.
     */
    fun phoneLogin() {
        val phone = bodyBinding.editPhone.text.toString()
        val code = bodyBinding.editCode.text.toString()
        if (phone.isBlank()) {
            ToastUtil.show("请输入手机号")
            return
        }

        if (!ValidatorUtils.isPhoneExact(phone)) {
            ToastUtil.show("请输入正确手机号")
            return
        }
        if (code.isBlank()) {
            ToastUtil.show("请输入验证码")
            return
        }
        phoneLogin(phone, code)

    }

    fun login(token: String) {
        viewModel.onClickLogin(token)
    }

    fun phoneLogin(phone: String, code: String) {
        viewModel.phoneToken(phone, code)
    }

    override fun initFlow() {
        super.initFlow()
        viewModel.successData.observe(this) {
            ToastUtil.show("登录成功")
            // The token is saved before any navigation; the double-bang throws if getInstance
            // returns null.
            CommonAppConfig.getInstance()!!.userToken = it.token
            // A value of 1 opens ChangePasswordActivity in set_password mode, yet the login
            // activity is still finished right after.
            if (it.isSetPassword == 1) {
                ChangePasswordActivity.start(requireActivity(), "set_password", "")
            }
            requireActivity().setResult(RESULT_OK, null)
            (requireActivity() as LoginIndexActivity).finish()
        }
        viewModel.errorData.observe(this) {
            ToastUtil.show(it.message)
            // errorData also carries login failures, so a running countdown keeps the button locked.
            bodyBinding.tvSendCode.isEnabled = (viewModel.countdown.value ?: 0) == 0
        }
        viewModel.countdown.observe(this) {

            // For a value of 60 the label shows the count 60 and the control stays disabled; at 0
            // the plain resend label returns and the control is enabled again.
            lifecycleScope.launch(Dispatchers.Main) {
                bodyBinding.tvSendCode.text = "重新发送($it)"
                if (it == 0) {
                    bodyBinding.tvSendCode.text = "重新发送"
                    bodyBinding.tvSendCode.isEnabled = true
                } else {
                    bodyBinding.tvSendCode.isEnabled = false
                }
            }
        }
    }

}
