/*
 * Binds a phone number to a user profile that arrives as JSON in the launch intent, then logs in
 * with that phone and an SMS code. Button clicks validate input and call LoginBdPhoneVM, whose
 * LiveData streams drive toasts, the send-code button and navigation. The send button stays
 * disabled from the request until the countdown reaches zero or an error arrives. On success the
 * token is stored, a FinishEvent is posted and the screen closes.
 */
package com.syretec.qiujuzhang.main.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidatorUtils
import com.syretec.qiujuzhang.main.activity.setting.ChangePasswordActivity
import com.syretec.qiujuzhang.main.bean.UserResponse
import com.syretec.qiujuzhang.main.bean.WxUserInfo
import com.syretec.qiujuzhang.main.databinding.ActivityLoginBdPhoneBinding
import com.syretec.qiujuzhang.main.event.FinishEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginBdPhoneActivity : BaseVMActivity<ActivityLoginBdPhoneBinding, LoginBdPhoneVM>() {
    /**
     * Set in onCreate only when the JSON extra is present; the login click reads it, so callers
     * must launch through start with valid JSON.
     */
    private lateinit var mUserResponse: UserResponse

    companion object {
        private const val EXTRA_JSON_DATA = "extra_json_data"

        /**
         * The user response is passed as serialized JSON so it fits in the intent extras;
         * handleJsonData parses it back.
         */
        fun start(context: Context, jsonData: String) {
            val intent = Intent(context, LoginBdPhoneActivity::class.java).apply {
                putExtra(EXTRA_JSON_DATA, jsonData)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        intent.getStringExtra(EXTRA_JSON_DATA)?.let { jsonString ->
            handleJsonData(jsonString)
        }
    }

    private fun handleJsonData(jsonData: String) {
        // A TypeToken supplies the full generic type to Gson; a malformed string makes fromJson
        // throw here, during onCreate.
        mUserResponse = GsonUtil.gson.fromJson(jsonData, object : TypeToken<UserResponse>() {}.type)
    }

    override fun initView() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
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
            // Disabling before the request blocks repeated sends; errorData or a countdown of zero
            // re-enables it.
            bodyBinding.tvSendCode.isEnabled = false
            viewModel.sendCode(phone)
        }
        viewModel.successCode.observe(this@LoginBdPhoneActivity){
            showToast("已发送")
        }
        bodyBinding.btnLogin.setOnClickListener {
            val phone = bodyBinding.editPhone.text.toString()
            val code = bodyBinding.editCode.text.toString()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!ValidatorUtils.isPhoneExact(phone)) {
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            if (code.isBlank()) {
                showToast("请输入验证码")
                return@setOnClickListener
            }
            // Arguments are positional, so their order must follow the WxUserInfo constructor: the
            // typed code first, the typed phone seventh, the rest copied from the parsed profile.
            val userJsonData = WxUserInfo(
                code,
                mUserResponse.wxUserResponse.city,
                mUserResponse.wxUserResponse.country,
                mUserResponse.wxUserResponse.headimgurl,
                mUserResponse.wxUserResponse.nickname,
                mUserResponse.wxUserResponse.openid,
                phone,
                mUserResponse.wxUserResponse.province,
                mUserResponse.wxUserResponse.sex,
                mUserResponse.wxUserResponse.unionid
            )

            // The profile plus phone and code go to the view model as one JSON string; the result
            // comes back through successData or errorData.
            viewModel.wxLogin(GsonUtil.toJson(userJsonData))
        }

    }

    override fun initParam() {
    }


    override fun initFlow() {
        viewModel.errorData.observe(this, Observer { it ->
            lifecycleScope.launch(Dispatchers.Main) {
                ToastUtil.show(it.message)
                // Re-enabling here lets the user retry after a failed send, even if a countdown
                // was running.
                bodyBinding.tvSendCode.isEnabled = true
            }
        })
        viewModel.countdown.observe(this@LoginBdPhoneActivity) { countdown ->
            lifecycleScope.launch(context = Dispatchers.Main) {
                // Set for every tick and overwritten at zero: a value of 5 shows "重新发送(5)" with
                // the button disabled, while 0 shows plain "重新发送" and enables it.
                bodyBinding.tvSendCode.text = "重新发送($countdown)"
                if (countdown == 0) {
                    bodyBinding.tvSendCode.text = "重新发送"
                    bodyBinding.tvSendCode.isEnabled = true
                } else {
                    bodyBinding.tvSendCode.isEnabled = false
                }
            }
        }
        viewModel.successData.observe(this) {
            L.e(" [successData] it = $it")
            CommonAppConfig.getInstance()!!.userToken = it.token
            // Only an isSetPassword value of 1 opens ChangePasswordActivity in "set_password"
            // mode, and this screen still finishes right after.
            if (it.isSetPassword == 1) {
                ChangePasswordActivity.start(this, "set_password", "")
            }
            // Posted before finish so other subscribers to FinishEvent can react to the completed
            // login.
            EventBus.getDefault().post(FinishEvent())
            finish()
        }
    }
}
