/*
 * Binds a single switch to the yRState flag in CommonAppConfig: the saved value sets the switch on
 * create, each toggle writes the new state straight back, and the back button closes the screen.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.databinding.ActivityMatchSettingV2Binding

class MatchSettingV2Activity : BaseActivity<ActivityMatchSettingV2Binding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MatchSettingV2Activity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        // The state is set before the listener is attached, so this initial assignment does not
        // trigger a write.
        bodyBinding.mSwitchBtn.isChecked = CommonAppConfig.getInstance()!!.yRState
        bodyBinding.mSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            CommonAppConfig.getInstance()!!.yRState = isChecked
        }
    }

}
