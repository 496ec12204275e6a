/*
 * Lets the user either set a first password or change an existing one, chosen by the type extra
 * given to start. onCreate reads the type (and, for a change, keeps the JSON-data extra as code),
 * then sets the title and the visibility of tvPass. Submit reads both trimmed fields, checks them
 * with validatePassword, and sends them through HttpsMainUtils with the user token via
 * upSetPassword or upChangePassword. Each network callback moves onto lifecycleScope to show a
 * toast and, on success, close the screen.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.Base64Utils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidIdCard
import com.syretec.qiujuzhang.main.databinding.ActivityChangePasswordBinding
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 功能：修改密码界面
 */
class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_JSON_DATA = "extra_json_data"

        /**
         * Callers should use TYPE_CHANGE_PASSWORD or TYPE_SET_PASSWORD for type; any other value
         * gets no title and still submits through upChangePassword.
         */
        fun start(context: Context, type: String, jsonData: String) {
            val intent = Intent(context, ChangePasswordActivity::class.java).apply {
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_JSON_DATA, jsonData)
            }
            context.startActivity(intent)
        }
        const val TYPE_CHANGE_PASSWORD = "change_password"
        const val TYPE_SET_PASSWORD = "set_password"
    }

    /**
     * Assigned only when type is TYPE_CHANGE_PASSWORD, so upChangePassword must only run in that
     * case, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var code: String
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)

        bodyBinding.ivBlack.setOnClickListener { finish() }

        bodyBinding.tvPass.setOnClickListener { finish() }

        // toString on a missing extra gives the text "null", which matches neither type constant,
        // so tvPass stays visible and submit goes to upChangePassword.
        type = intent.getStringExtra(EXTRA_TYPE).toString()
        if (type.equals(TYPE_CHANGE_PASSWORD)) {
            code = intent.getStringExtra(EXTRA_JSON_DATA).toString()
            bodyBinding.tvPass.visibility = View.GONE
        } else {
            bodyBinding.tvPass.visibility = View.VISIBLE
        }

        // 设置界面标题和显示控制
        when (type) {
            TYPE_CHANGE_PASSWORD -> setupChangePasswordUI()
            TYPE_SET_PASSWORD -> setupSetPasswordUI()
        }

        // 设置提交按钮点击事件
        bodyBinding.submit.setOnClickListener {
            val newPassword = bodyBinding.editPwd.text.toString().trim()
            val confirmPassword = bodyBinding.editPwd2.text.toString().trim()

            // upSetPassword and upChangePassword read the fields again themselves, so the values
            // checked here must match what they send.
            if (validatePassword(newPassword, confirmPassword)) {
                if (type == TYPE_SET_PASSWORD) {
                    upSetPassword()
                } else {
                    upChangePassword()
                }
            }
        }
    }

    /**
     * 设置修改密码界面
     */
    private fun setupChangePasswordUI() {
        bodyBinding.tvTitle.text = "修改密码"
        bodyBinding.tvPass.visibility = View.GONE
    }

    /**
     * 设置首次设置密码界面
     */
    private fun setupSetPasswordUI() {
        bodyBinding.tvTitle.text = "设置新密码"
        bodyBinding.tvPass.visibility = View.VISIBLE
    }


    private fun upSetPassword() {
        val newPassword = bodyBinding.editPwd.text.toString().trim()
        val confirmPassword = bodyBinding.editPwd2.text.toString().trim()
        // In this path both fields go through Base64Utils.encode before they are sent;
        // upChangePassword sends the trimmed text as typed.
        val encodePwd1 = Base64Utils.encode(newPassword)
        val encodePwd2 = Base64Utils.encode(confirmPassword)
        val jsonObject = JSONObject()
        jsonObject.put("newPassword", encodePwd1)
        jsonObject.put("confirmPassword", encodePwd2)
        val json  = jsonObject.toString()
        // The !! throws a NullPointerException if CommonAppConfig has no instance.
        HttpsMainUtils.setPassword(json, CommonAppConfig.getInstance()!!.userToken, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // lifecycleScope runs on the main dispatcher, so the toast and finish happen on
                // the UI thread whatever thread calls back, and the block is dropped if the
                // activity is already destroyed.
                lifecycleScope.launch {
                    ToastUtil.show("设置成功")
                    finish()
                }
            }

            override fun onError(throwable: Throwable) {
                lifecycleScope.launch {
                    ToastUtil.show(throwable.message)
                }
            }
        })
    }

    /**
     * 改变密码
     */
    private fun upChangePassword() {
        val jsonObject = JSONObject()
        // The change request needs the value passed as the JSON-data extra, sent as checkCode.
        jsonObject.put("checkCode", code)
        jsonObject.put("newPassword", bodyBinding.editPwd.text.toString().trim())
        jsonObject.put("confirmPassword", bodyBinding.editPwd2.text.toString().trim())
        val json  = jsonObject.toString()
        HttpsMainUtils.setResetPassword(json, CommonAppConfig.getInstance()!!.userToken, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                lifecycleScope.launch {
                    ToastUtil.show("设置成功")
                    finish()
                }
            }

            override fun onError(throwable: Throwable) {
                lifecycleScope.launch {
                    ToastUtil.show(throwable.message)
                }
            }
        })
    }

    /**
     * 验证密码
     */
    private fun validatePassword(newPassword: String, confirmPassword: String): Boolean {
        // The checks run in order and the first failure shows its toast and stops. For example,
        // "abc" and "abd" report a mismatch before any format check, and an empty new password is
        // reported even if the confirm field is also empty.
        when {
            newPassword.isEmpty() -> {
                ToastUtil.show("新密码不能为空！")
                return false
            }
            confirmPassword.isEmpty() -> {
                ToastUtil.show("确认密码不能为空！")
                return false
            }
            newPassword != confirmPassword -> {
                ToastUtil.show("新密码和确认密码不一致！")
                return false
            }
            // Runs only after the two fields are known to be equal, so checking newPassword covers
            // both.
            !ValidIdCard.isPasswordValid(newPassword) -> {
                ToastUtil.show("请保证您的密码由6-20位数字和字母组成")
                return false
            }
            else -> return true
        }
    }
}
