/*
 * Account screen for a logged-in user that shows the user's uid, with a back button and a button
 * that opens account cancellation. launch starts nothing unless UserLoginManager reports a login.
 * The status bar is set up by the private setupStatusBar after setContentView, and the inherited
 * initStatusBar hook is left empty. showUserInfo runs in both onCreate and onResume, so the uid is
 * reloaded when the user returns from another screen.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class AccountActivity : BaseActivity() {
    private fun setupStatusBar() {
        // Must run after setContentView, since titleBarMarginTop needs mineSettingTitleLayout from
        // the layout to push it below the status bar.
        ImmersionBar.with(this)
            .titleBarMarginTop(findViewById<RelativeLayout>(R.id.mineSettingTitleLayout))
            .statusBarColor(R.color.c_white)
            .autoDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .navigationBarWithKitkatEnable(true)
            .init()
    }

    private var loggedIn: Boolean? = null

    /**
     * Left without a body; setupStatusBar, called from onCreate, does this screen's status bar
     * work.
     */
    override fun initStatusBar() {
        // 空实现
    }

    companion object {
        fun launch(context: Context) {
            // Returns silently when no one is logged in, so the caller gets no feedback.
            if (!UserLoginManager.getInstance().isLogin) {
                return
            }
            val intent = Intent(context, AccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity)
        setupStatusBar()
        // On first start the uid is set here and again in the onResume that follows.
        showUserInfo(UserLoginManager.getInstance().getUserBaseInfo())
        SpUtils.getInstance().getPhoneInfo()
        // Looked up as nullable, so if the layout lacks this view, no listener is attached and
        // nothing fails.
        val btnBack = findViewById<ImageView?>(R.id.settingGenderBack)
        btnBack?.setIntervalClickListener {
            finish()
        }
        findViewById<TextView>(R.id.closeAccountBtn).setIntervalClickListener {
            // CancelAccountActivity.launch checks the login state again before opening.
            CancelAccountActivity.launch(this)
        }
    }

    override fun onResume() {
        super.onResume()
        showUserInfo(UserLoginManager.getInstance().getUserBaseInfo())
    }

    private fun showUserInfo(userInfo: UserBaseInfoModel?) {
        val tvUserId = findViewById<TextView>(R.id.tvAccountId)
        // A null model or a null uid leaves the field empty.
        tvUserId.text = userInfo?.uid
    }
}
