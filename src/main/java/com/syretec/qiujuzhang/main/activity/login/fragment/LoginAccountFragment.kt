/*
 * Lets the user sign in with a phone number or user name and a password, and requires the
 * agreement checkbox to be ticked first. The login button validates the inputs, passes the
 * password through Base64Utils.encode, wraps it with the phone in PwdPostBean as JSON and hands it
 * to the view model. The isAgree flag is shared by the checkbox toggle and the agreement dialog,
 * whose confirm path sets it and retries the login. In initFlow the view model's LiveData results
 * are observed: success stores the token and closes the host activity with RESULT_OK, and an error
 * shows its message.
 */
package com.syretec.qiujuzhang.main.activity.login.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.utils.Base64Utils
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.TextViewSpanUtils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.AgreementWebActivity
import com.syretec.qiujuzhang.main.activity.login.LoginIndexActivity
import com.syretec.qiujuzhang.main.activity.login.RetrievePwdActivity
import com.syretec.qiujuzhang.main.bean.PwdPostBean
import com.syretec.qiujuzhang.main.databinding.FragmentLoginAccountBinding
import com.syretec.qiujuzhang.main.dialog.AgreementDialog
import com.syretec.qiujuzhang.main.dialog.OnAgreeClickListener
import kotlinx.coroutines.launch

class LoginAccountFragment : BaseVMFragment<FragmentLoginAccountBinding, LoginAccountViewModel>()
{
    companion object
    {
        fun newInstance(): LoginAccountFragment
        {
            return LoginAccountFragment()
        }

    }

    /**
     * Starts false on every new instance and is not restored from savedInstanceState.
     */
    private var isAgree = false

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
    }

    override fun initView()
    {
        super.initView()

        //忘记密码
        bodyBinding.tvForgetPwd.setOnClickListener {
            RetrievePwdActivity.start(requireContext())
        }
        //微信登录
        bodyBinding.ivWxLogin.setOnClickListener {
            (requireActivity() as LoginIndexActivity).wxLogin()
        }
        //协议
        bodyBinding.ivCheckBox.setOnClickListener {
            isAgree = !isAgree
            bodyBinding.ivCheckBox.setImageResource(if (isAgree) R.mipmap.ic_check_box_check else R.mipmap.ic_check_box_uncheck)
        }

        bodyBinding.btnLogin.setOnClickListener {
            login()
        }

        // Each ColorText pairs an agreement title and colour with a handler that opens
        // AgreementWebActivity for that agreement's id.
        TextViewSpanUtils.setText(bodyBinding.tvTips, getString(R.string.login_tips),
            TextViewSpanUtils.ColorText("《球局掌隐私政策》", Color.parseColor("#FF1867FF"))
            {
                AgreementWebActivity.start(requireContext(),AgreementType.PRIVACY_POLICY.id)
            },
            TextViewSpanUtils.ColorText("《球局掌用户服务协议》", Color.parseColor("#FF1867FF"))
            {
                AgreementWebActivity.start(requireContext(),AgreementType.USER_SERVICE_AGREEMENT.id)
            },
        )
    }

    private fun login()
    {
        val phone = bodyBinding.editPhone.text.toString()
        val password = bodyBinding.etPassword.text.toString()
        // The agreement check comes before the field checks, so an unticked box shows the dialog
        // even when the fields are empty; confirming it re-enters login().
        if (!isAgree)
        {
            showAgreeDialog()
            return
        }
        if (phone.isNotEmpty())
        {
            if (password.isNotEmpty())
            {
                // For example, with the box ticked and both fields filled, the encoded password
                // and the phone go into PwdPostBean, and the view model receives its JSON.
                val encryptedString = Base64Utils.encode(password)
                val passwordBean = PwdPostBean(encryptedString, phone)
                viewModel.loginPwd(GsonUtil.toJson(passwordBean))
            }
            else
            {
                ToastUtil.show("请输入密码")
            }
        }
        else
        {
            ToastUtil.show("请输入手机号或用户名")
        }
    }

    private fun showAgreeDialog()
    {
        AgreementDialog(requireContext(), object : OnAgreeClickListener
        {
            override fun onConfirmClick()
            {
                isAgree = true
                // Updates the icon to match the flag before retrying, so the UI shows the accepted
                // state.
                bodyBinding.ivCheckBox.setImageResource(if (isAgree) R.mipmap.ic_check_box_check else R.mipmap.ic_check_box_uncheck)
                // This time the agreement check passes and the fields are validated.
                login()
            }

            // Cancelling leaves isAgree false and sends nothing.
            override fun onCancelClick()
            {
            }
        }).show()
    }

    override fun initFlow()
    {
        super.initFlow()
        // With the fragment as lifecycle owner, values are delivered only while it is at least
        // started.
        viewModel.successData.observe(this) { response ->
            lifecycleScope.launch {
                ToastUtil.show("登录成功")
                // The !! throws if getInstance returns null.
                CommonAppConfig.getInstance()!!.userToken = response.token
                // RESULT_OK tells the caller that started this screen that sign-in succeeded.
                requireActivity().setResult(Activity.RESULT_OK,null)
                requireActivity().finish()
            }
        }
        viewModel.errorData.observe(this) { error ->
            lifecycleScope.launch {
                ToastUtil.show(error.message)
            }
        }
    }
}
