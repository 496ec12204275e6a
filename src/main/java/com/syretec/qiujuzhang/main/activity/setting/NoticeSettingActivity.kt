/*
 * Shows the notification settings layout; only the back button is wired, and it finishes the
 * activity. start launches the screen with no extras, so nothing is read from the intent.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.databinding.ActivityNoticeSettingBinding

class NoticeSettingActivity : BaseActivity<ActivityNoticeSettingBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
    }

}
