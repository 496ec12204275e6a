/*
 * Runs an SMS code check for one of two flows, chosen by the type extra. In the password flow the
 * new password is entered on this screen. In the phone flow a correct code leads on to the
 * new-phone screen. Clicks send the code or submit through AuthenticationMainVM, and its LiveData
 * results drive the send button's countdown, the toasts and the navigation. The screen also
 * listens on the default EventBus for UpdatePhoneEvent and closes itself when one arrives.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.utils.ValidIdCard
import com.syretec.qiujuzhang.main.activity.setting.vm.AuthenticationMainVM
import com.syretec.qiujuzhang.main.databinding.ActivityPwdAuthenticationMainBinding
import com.syretec.qiujuzhang.main.event.UpdatePhoneEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 短信验证码验证界面
 * 验证通过后可以：修改密码、修改手机号码
 */
class PwdAuthenticationMainActivity : BaseVMActivity<ActivityPwdAuthenticationMainBinding,AuthenticationMainVM>() {

    /**
     * Set in initView and read by the send and submit handlers, so those handlers rely on initView
     * having run before any click.
     */
    private lateinit var type:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        bodyBinding.submit.setOnClickListener {
            if (bodyBinding.codeEdit.text.toString().trim().isEmpty()){
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }
            when(type){
                TYPE_CHANGE_PASSWORD -> changePwd(bodyBinding.codeEdit.text.toString().trim())
                TYPE_CHANGE_PHONE -> changePhone(bodyBinding.codeEdit.text.toString().trim())
            }
        }
        bodyBinding.tvSendCode.setOnClickListener {
            sendCode()
            // The button is disabled at once so the code cannot be requested again while waiting;
            // the countdown observer or the codeError observer enables it again.
            bodyBinding.tvSendCode.isEnabled = false
        }
        // This registration is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }
    companion object {
        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_PHONE = "extra_phone"

        const val TYPE_CHANGE_PHONE = "change_phone"
        const val TYPE_CHANGE_PASSWORD = "change_password"
        /**
         * 启动验证码验证页面
         * @param context 上下文
         */
        fun start(context: Context,type: String, phone: String) {
            val intent = Intent(context, PwdAuthenticationMainActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_PHONE, phone)
            context.startActivity(intent)
        }

    }

    override fun initView() {
        // A missing extra falls back to the password flow. A value matching neither constant gets
        // no UI setup, and sending and submitting then do nothing.
        type = intent.getStringExtra(EXTRA_TYPE) ?: TYPE_CHANGE_PASSWORD
        val phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        bodyBinding.tvPhone.text = "向+86 " + phone + "获取验证码短信"

        when (type){
            TYPE_CHANGE_PASSWORD-> setupChangePasswordUI()
            TYPE_CHANGE_PHONE-> setupChangePhoneUI()
        }
    }

    override fun initFlow() {
        viewModel.countdown.observe(this){
            bodyBinding.tvSendCode.text = "重新发送($it)"
            // For example a value of 5 shows 重新发送(5) with the button disabled; at 0 the text drops
            // the number and the button is enabled again.
            if (it == 0){
                bodyBinding.tvSendCode.text = "重新发送"
                bodyBinding.tvSendCode.isEnabled = true
            }else{
                bodyBinding.tvSendCode.isEnabled = false
            }
        }
        viewModel.successCode.observe(this){
            ToastUtil.show("已发送")
        }
        viewModel.codeError.observe(this) {
            ToastUtil.show(it.message)
            bodyBinding.tvSendCode.isEnabled = true
        }
        viewModel.modify.observe(this){
            ToastUtil.show("修改成功")
            finish()
        }
        // In the phone flow, a passed check of the old number moves on to SetNewPhoneActivity with
        // the emitted value. This screen is not finished here; it closes when UpdatePhoneEvent
        // arrives.
        viewModel.checkOldPhone.observe(this){
            //进入设置新手机号页面
            SetNewPhoneActivity.start(this, it)
        }
    }

    /**
     * 构建修改密码UI
     */
    private fun setupChangePasswordUI() {
        bodyBinding.llTips.visibility =View.GONE
        bodyBinding.newCL.visibility = View.VISIBLE
        bodyBinding.cmCL.visibility = View.VISIBLE
    }

    /**
     * 构建修改手机号UI
     */
    private fun setupChangePhoneUI() {
        bodyBinding.llTips.visibility =View.VISIBLE
        bodyBinding.newCL.visibility = View.GONE
        bodyBinding.cmCL.visibility = View.GONE

    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        when (type){
            TYPE_CHANGE_PASSWORD-> viewModel.sendPwdCode()
            TYPE_CHANGE_PHONE-> viewModel.sendPhoneCode()
        }
    }

    /**
     * 修改密码的提交方法
     */
    private fun changePwd(code:String){
        val newPwd = bodyBinding.newPwd.text.toString().trim()
        val twoPwd = bodyBinding.twoPwd.text.toString().trim()
        // Checks run in order and stop at the first failure: both fields filled, then equal, then
        // ValidIdCard.isPasswordValid. For example, entering abc123 and abc124 shows the mismatch
        // toast without checking the rule.
        when {
            newPwd.isEmpty() || twoPwd.isEmpty() -> {
                ToastUtil.show("请输入密码并确认！")
            }
            newPwd != twoPwd -> {
                ToastUtil.show("新密码和二次确认密码不一致！")
            }
            !ValidIdCard.isPasswordValid(newPwd) -> {
                ToastUtil.show("请保证您的密码由6-20位数字和字母组成")
            }
            else -> {
                viewModel.modifyPwd(code, newPwd, twoPwd)
            }
        }
    }

    /**
     * 修改手机号的提交方法
     */
    private fun changePhone(code: String) {
        // Only the code is submitted here; success is handled by the checkOldPhone observer.
        viewModel.updatePhoneCheckOld(code)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收UpdatePhoneEvent事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePhoneEvent(event: UpdatePhoneEvent) {
        finish()
    }
}
