/*
 * Lets the user enter a new phone number, ask for an SMS check code for it, and submit both to
 * change the bound phone. The click handlers check the input and then call the view model. The
 * observers in initFlow react to the view model's LiveData: a sent code, errors, a countdown that
 * controls the resend button, and update success. On success the screen posts the new number over
 * EventBus and closes.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidatorUtils
import com.syretec.qiujuzhang.main.activity.setting.vm.SetNewPhoneVM
import com.syretec.qiujuzhang.main.databinding.ActivitySetNewPhoneBinding
import com.syretec.qiujuzhang.main.event.UpdatePhoneEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SetNewPhoneActivity : BaseVMActivity<ActivitySetNewPhoneBinding, SetNewPhoneVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    companion object {

        const val EXTRA_CODE = "extra_code"

        /**
         * The caller's code travels as an intent extra under EXTRA_CODE and is read back in
         * initView.
         */
        fun start(context: Context, code: String) {
            val intent = Intent(context, SetNewPhoneActivity::class.java)
            intent.putExtra(EXTRA_CODE, code)
            context.startActivity(intent)
        }
    }

    private var code: String? = null
    override fun initParam() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }

        // A code is requested only when the trimmed number is non-blank and passes
        // ValidatorUtils.isPhoneExact. Either failure shows a toast and returns without touching
        // the view model.
        bodyBinding.sendCode.setOnClickListener {
            val phone = bodyBinding.tvPhone.text.toString().trim()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!ValidatorUtils.isPhoneExact(phone)) {
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            viewModel.sendPhoneCode(phone = phone)

        }

        // Runs the same phone checks as sendCode, then also needs a non-blank code. It builds a
        // JSON object with the keys checkCode and newPhone and passes it to updatePhone as a
        // string.
        bodyBinding.submit.setOnClickListener {
            val phone = bodyBinding.tvPhone.text.toString().trim()
            val code = bodyBinding.codeEdit.text.toString().trim()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!ValidatorUtils.isPhoneExact(phone)) {
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            if (code.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            val param = JSONObject()
            param.put("checkCode", code)
            param.put("newPhone", phone)
            viewModel.updatePhone(param.toString())
        }

    }

    override fun initView() {
        code = intent.getStringExtra(EXTRA_CODE).toString()
    }

    override fun initFlow() {
        viewModel.successCode.observe(this) {
            ToastUtil.show("已发送")
        }
        viewModel.codeError.observe(this) { ogeException ->
            ToastUtil.show(ogeException.message)
        }

        // While the value is non-zero, the button shows the remaining count and stays disabled.
        // When it reaches 0, the text goes back to plain resend and the button is enabled again.
        // For example, 3 shows the count and disables the button; 0 enables it.
        viewModel.countdown.observe(this) {
            bodyBinding.sendCode.text = "重新发送($it)"
            if (it != null && it == 0) {
                bodyBinding.sendCode.text = "重新发送"
                bodyBinding.sendCode.isEnabled = true
            } else {
                bodyBinding.sendCode.isEnabled = false
            }
        }

        // The posted number is read again from the input field when the update succeeds. It
        // therefore matches whatever the field holds at that moment.
        viewModel.updateSuccess.observe(this) {
            EventBus.getDefault().post(
                UpdatePhoneEvent(
                    bodyBinding.tvPhone.text.toString().trim()
                )
            )
            finish()
        }
    }
}
