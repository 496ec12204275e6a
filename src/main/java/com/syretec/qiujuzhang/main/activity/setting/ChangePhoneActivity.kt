/*
 * Shows the phone number passed through start and, on submit, opens PwdAuthenticationMainActivity
 * in "change_phone" mode with that number, then closes itself. The number is read in initView and
 * later used by the submit listener set up in initParam.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.main.activity.setting.vm.ChangePhoneVM
import com.syretec.qiujuzhang.main.databinding.ActivityChangePhoneBinding

/**
 * 功能：修改手机号界面
 */
class ChangePhoneActivity : BaseVMActivity<ActivityChangePhoneBinding, ChangePhoneVM>() {

    /**
     * Set in initView; the submit listener reads it only on a click, after the screen is set up.
     */
    private lateinit var phone: String

    companion object {
        const val EXTRA_PHONE = "extra_phone"
        fun start(context: Context, phone: String) {
            val intent = Intent(context, ChangePhoneActivity::class.java).apply {
                putExtra(EXTRA_PHONE, phone)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {
        bodyBinding.ivBlack.setOnClickListener { finish() }
        bodyBinding.submit.setOnClickListener {
            PwdAuthenticationMainActivity.start(
                this,
                "change_phone", phone
            )
            // Finishing here removes this screen, so going back from the authentication screen
            // skips it.
            finish()
        }
    }

    override fun initView() {
        // A missing extra becomes an empty string, which is then shown and passed on unchanged.
        phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
        bodyBinding.tvPhone.text = phone
    }

    override fun initFlow() {

    }
}
