/*
 * Shows the password-login screen. Tapping the account text closes it and returns to the screen
 * that opened it.
 */
package com.syretec.qiujuzhang.main.activity.login

import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.databinding.ActivityLoginPwdBinding

class LoginPwdActivity : BaseActivity<ActivityLoginPwdBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        bodyBinding.tvAccount.setOnClickListener {
            finish()
        }

    }
}
