/*
 * Drives the phone-number step of a login screen. It fills the number field and caps it at eleven
 * characters. It recolors the send button as the text changes, toggles the agreement checkbox and
 * opens the agreement and privacy pages. The phoneNum field is the shared state: applyPhoneNum
 * seeds it, the text watcher overwrites it on every edit, and the send-code click reads it. All
 * view lookups go through containerView, which returns the root view passed in. init wires every
 * listener, so calling it again adds another text watcher.
 */
package com.syretec.qiujuzhang.login

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import callback.PhoneInputCallback
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.webkit.help.WebViewLauncher
import com.syretec.qiujuzhang.login.view.VRadioButton
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import kotlinx.android.extensions.LayoutContainer
import listener.SimpleTextWatcher

class PhoneLoginPanel(
    private val rooView: View,
    val callback: PhoneInputCallback
) : LayoutContainer {

    /**
     * Latest number text, null until seeded or edited; the send-code click reads only this.
     */
    private var phoneNum: String? = null

    override val containerView: View
        get() = rooView

    /**
     * init runs this before the filter and watcher are attached, so the seeded number is neither
     * truncated nor seen by the watcher; the button color here depends only on non-emptiness.
     */
    private fun applyPhoneNum(phoneNum: String?) {
        this.phoneNum = phoneNum
        containerView.findViewById<TextView>(R.id.userLoginSendCode).setBackgroundResource(
            if (isValidPhoneNum(phoneNum)) R.drawable.common_bg_1867ff_radius_45 else R.drawable.common_bg_c0c0c0_radius_45
        )
        containerView.findViewById<TextView>(R.id.userLoginPhoneArea).text = "+86 |"
        containerView.findViewById<EditText>(R.id.userLoginPhoneCode).setText(this.phoneNum)
    }

    companion object {
        const val MAX_PHONE_LENGTH = 11

        /**
         * True for any non-null, non-empty string; length and digits are not checked.
         */
        fun isValidPhoneNum(phoneNum: String?): Boolean {
            return phoneNum.isNullOrEmpty().not()
        }
    }

    // 号码长度达到上限后不再接受输入
    private val phoneFilter = object : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // A null dest counts as length 0.
            val len = (dest?.length ?: 0) - (dend - dstart)
            // Room left, e.g. 10 characters kept plus a pasted 4-character source gives keep 1, so
            // only the first pasted character is returned.
            val keep = MAX_PHONE_LENGTH - len
            return if (keep <= 0) {
                ""
            } else if (keep >= end - start) {
                source ?: ""
            } else {
                source?.subSequence(start, start + keep) ?: ""
            }
        }
    }


    fun init(phoneNum: String?) {
        applyPhoneNum(phoneNum)
        containerView.findViewById<TextView>(R.id.userLoginPhoneArea).text = "+86 |"
        containerView.findViewById<EditText>(R.id.userLoginPhoneCode).clearFocus()
        containerView.findViewById<EditText>(R.id.userLoginPhoneCode).filters = arrayOf(phoneFilter)
        containerView.findViewById<EditText>(R.id.userLoginPhoneCode).addTextChangedListener(object :
            SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Blue only at exactly MAX_PHONE_LENGTH characters; any other length shows grey.
                containerView.findViewById<TextView>(R.id.userLoginSendCode).setBackgroundResource(
                    if (s?.toString()?.length == MAX_PHONE_LENGTH) R.drawable.blue_button_45 else R.drawable.common_bg_c0c0c0_radius_45
                )
                // Empty text stores an empty string, which the send click treats as missing.
                this@PhoneLoginPanel.phoneNum = s?.toString()
            }
        })

        // The checkbox starts unchecked on each init, and tapping its frame flips its current
        // state.
        containerView.findViewById<VRadioButton>(R.id.userLoginAgreeBt).changeState(false)
        containerView.findViewById<LinearLayout>(R.id.userLoginAgreeBtFrame).setOnClickListener {
            val isChecked =
                containerView.findViewById<VRadioButton>(R.id.userLoginAgreeBt).isChecked.not()
            containerView.findViewById<VRadioButton>(R.id.userLoginAgreeBt).changeState(isChecked)
        }

        ClickUtils.applyGlobalDebouncing(containerView.findViewById<TextView>(R.id.userLoginProtocolBt)) {
            // The link comes from app config and is null when the config or jumpUrl is absent.
            WebViewLauncher.launchX5WebView(
                it.context,
                AppConfigManager.getInstance().appConfig?.jumpUrl?.register_protocol_url,
                "用户协议"
            )
        }
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<TextView>(R.id.userLoginPrivacyPolicy)) {
            WebViewLauncher.launchX5WebView(
                it.context, AppConfigManager.getInstance().appConfig?.jumpUrl?.privacy_policy_url, "隐私政策"
            )
        }

        ClickUtils.applyGlobalDebouncing(containerView.findViewById<TextView>(R.id.userLoginSendCode)) {
            val phoneNum = this@PhoneLoginPanel.phoneNum
            // A null or empty number reports failure through the callback and stops.
            if (TextUtils.isEmpty(phoneNum)) {
                callback.sendFail()
                return@applyGlobalDebouncing
            }

            // When the callback reports the protocol unselected, the click does nothing further.
            if (callback.isProtocolSelected()) {
                callback.toSendVerifyCode(phoneNum!!)
            }
        }
    }
}
