/*
 * Shows a dialog asking the user to accept the user agreement and privacy policy. Back presses and
 * outside taps do not close it, because the dialog is built with cancelable set to false. Two text
 * links open the matching web pages, and two buttons report the user's choice through the
 * constructor callbacks. Both buttons dismiss the dialog after their callback runs.
 */
package com.syretec.qiujuzhang.main.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.AppConfig
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener

/**
 * 隐私协议弹窗
 * 用户级别监听隐私协议的回调
 *
 **/
class PrivacyProtocolDialog(
    private val mContext: Context, // 上下文环境
    private val cancel: () -> Unit, // 暂不使用回调
    private val accept: () -> Unit // 同意并进入回调
) : AlertDialog(mContext, false, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background lets the inflated layout supply all of the dialog's
        // visible shape and background.
        window?.setBackgroundDrawable(null)
        val view = LayoutInflater.from(mContext).inflate(R.layout.main_pop_privacy_accept, null)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        setContentView(view)
        // On the "dy_qjz" channel each link opens a separate page that carries an extra title
        // query parameter; every other channel opens the default page.
        findViewById<TextView>(R.id.user_accept_tv)!!.setIntervalClickListener {
            // 前往用户协议
            val url = if (AppConfig.APP_CHANNEL == "dy_qjz") {
                "https://wap.sports.example/common/help/register_protocol_dy?title=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&top_bar_style=0"
            } else {
                "https://wap.sports.example/common/help/register_protocol?top_bar_style=0"
            }
            openUrl(url)
        }
        findViewById<TextView>(R.id.private_accept_tv)!!.setIntervalClickListener {
            // 前往隐私政策
            val url = if (AppConfig.APP_CHANNEL == "dy_qjz") {
                "https://wap.sports.example/common/help/privacy_policy_dy?title=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&top_bar_style=0"
            } else {
                "https://wap.sports.example/common/help/privacy_policy?top_bar_style=0"
            }
            openUrl(url)
        }
        findViewById<TextView>(R.id.privactAcceptCancel)!!.setIntervalClickListener {
            // 不同意：不做任何事情 回调告知
            cancel.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.privactAcceptEnsure)!!.setIntervalClickListener {
            // 同意：全局保存状态
            SpUtils.getInstance().saveAcceptProtocol()
            accept.invoke()
            dismiss()
        }
    }

    /**
     * 打开url
     */
    private fun openUrl(path: String) {
        val uri = Uri.parse(path)
        val view = Intent(Intent.ACTION_VIEW, uri)
        // The page goes to whichever app handles ACTION_VIEW for the URL, and the dialog stays
        // open behind it.
        mContext.startActivity(view)
    }
}
