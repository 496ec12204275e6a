/*
 * Shows the privacy settings screen, where each row opens another page: the permission management
 * screen, or the agreement web page for the user service agreement, the SDK sharing list or the
 * privacy policy. All listeners are set in onCreate after the bound layout becomes the content
 * view. Other screens enter through the static start method.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.activity.AgreementWebActivity
import com.syretec.qiujuzhang.main.databinding.ActivityPrivacySettingBinding

/**
 * 隐私设置
 */
class PrivacySettingActivity : BaseActivity<ActivityPrivacySettingBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        bodyBinding.rlPm.setOnClickListener {
            PermissionManageActivity.start(this)
        }
        // The three agreement rows share one web page and differ only in the AgreementType id they
        // pass.
        bodyBinding.rlYhxy.setOnClickListener {
            AgreementWebActivity.start(this, AgreementType.USER_SERVICE_AGREEMENT.id)
        }
        bodyBinding.rlSdk.setOnClickListener {
            AgreementWebActivity.start(this, AgreementType.SDK_SHARING_LIST.id)
        }
        bodyBinding.rlYsxy.setOnClickListener {
            AgreementWebActivity.start(this, AgreementType.PRIVACY_POLICY.id)
        }
    }
    companion object {
        /**
         * 启动隐私设置页面
         * @param context 上下文
         */
        fun start(context: Context) {
            val intent = Intent(context, PrivacySettingActivity::class.java)
            context.startActivity(intent)
        }
    }

}
