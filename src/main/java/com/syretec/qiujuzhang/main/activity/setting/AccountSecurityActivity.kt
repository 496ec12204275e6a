/*
 * Shows and edits the user's account security: phone, real-name status, password, WeChat binding
 * and account logout. onCreate asks the view model for safe info. The observer in initFlow caches
 * each result in mAuthStatus and fills the status labels. Every tap handler reads that cache and
 * shows a toast while it is still null. A result from RealNameActivity and EventBus events for
 * phone or WeChat changes trigger another fetch, so the cache and labels catch up with the server.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.activity.setting.vm.AccountSecurityVM
import com.syretec.qiujuzhang.main.bean.UserAuthStatus
import com.syretec.qiujuzhang.main.databinding.ActivityAccountSecurityBinding
import com.syretec.qiujuzhang.main.dialog.LogoutAccountDialog
import com.syretec.qiujuzhang.main.event.UpdatePhoneEvent
import com.syretec.qiujuzhang.main.event.WxBindEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSecurityActivity : BaseVMActivity<ActivityAccountSecurityBinding, AccountSecurityVM>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountSecurityActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until safeInfo first emits, and also stays null if every fetch fails, because the
     * error observer leaves it unchanged.
     */
    private var mAuthStatus: UserAuthStatus? = null

    /**
     * The label changes at once. mAuthStatus keeps its old realNameStatus until the re-fetch returns.
     */
    private val changeNicknameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            bodyBinding.tvRel.text = "已认证"
            viewModel.fetchSafeInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        viewModel.fetchSafeInfo()
    }

    override fun initParam() {
    }

    override fun initView() {
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        // Only an unverified status (0) opens RealNameActivity; any other status makes the tap do
        // nothing, with no toast.
        bodyBinding.rlName.setOnClickListener {
            mAuthStatus?.let {
                if (it.realNameStatus == 0) {
                    changeNicknameLauncher.launch(Intent(this, RealNameActivity::class.java))
                }
            } ?: ToastUtil.show("数据异常")
        }

        bodyBinding.rlPwd.setOnClickListener {
            // Passes the bound phone, which is empty when no phone is bound.
            mAuthStatus?.let {
                PwdAuthenticationMainActivity.start(this, "change_password" , it.phone)
            } ?: ToastUtil.show("数据异常")
        }

        bodyBinding.rllogoout.setOnClickListener {
            showLogoutDialog()
        }
        bodyBinding.rlPhone.setOnClickListener {
            mAuthStatus?.let {
                ChangePhoneActivity.start(this,it.phone)
            }?: ToastUtil.show("数据异常")
        }
        bodyBinding.rlWx.setOnClickListener {
            mAuthStatus?.let {
                //先判断微信是否绑定
                if (it.wxAuthStatus == 0) {
                    viewModel.wcLogin(this)
                } else {
                    ToastUtil.show("请勿重复绑定")
                }
            } ?:ToastUtil.show("数据异常")

        }


        // EventBus throws if the same subscriber registers twice, so initView must run only once
        // per instance; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initFlow() {
        viewModel.safeInfo.observe(this) {
            // Overwritten on every emission, so the guards in the tap handlers see the latest
            // fetched status.
            mAuthStatus = it!!
            // An empty phone string means unbound here, the same test showLogoutDialog uses to
            // refuse logout.
            bodyBinding.tvPhone.text = if (it.phone.isEmpty()) "未绑定" else it.phone
            bodyBinding.tvRel.text = if (it.realNameStatus == 0) "未认证" else "已认证"
            bodyBinding.tvWx.text = if (it.wxAuthStatus == 0) "未绑定" else "已绑定"
        }
        viewModel.error.observe(this) {
            ToastUtil.show(it.message)
        }
    }

    private fun showLogoutDialog() {
        mAuthStatus?.let {
            if (it.phone.isEmpty()) {
                ToastUtil.show("未绑定手机号")
                // This return leaves showLogoutDialog itself because let is inline, so the elvis
                // branch is not reached and only the phone toast shows.
                return
            }
            val dialog = LogoutAccountDialog(this, it.phone)
            dialog.show()
        } ?:ToastUtil.show("数据异常")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePhoneEvent(event: UpdatePhoneEvent) {
        viewModel.fetchSafeInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxBindEvent(event: WxBindEvent) {
        // Only result 1 counts as bound. mAuthStatus is then re-fetched, so the WeChat tap
        // checks the new wxAuthStatus once it returns.
        bodyBinding.tvWx.text = if (event.result == 1) "已绑定" else "绑定失败"
        // On any other result the label shows failure and no fetch runs, so mAuthStatus keeps its
        // old wxAuthStatus.
        if (event.result == 1) {
            viewModel.fetchSafeInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
