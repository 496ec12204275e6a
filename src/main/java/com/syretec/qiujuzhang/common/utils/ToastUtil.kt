/*
 * Shows short or long toasts through the application instance from CommonAppContext, and skips
 * null or empty text. There is also a throttled variant and a centered custom-layout toast with a
 * success or error icon. Only showThrottled reads and writes currentTime, so plain show calls
 * never delay it.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import com.syretec.qiujuzhang.common.CommonAppContext
import com.syretec.qiujuzhang.common.R

object ToastUtil {

    /**
     * The second of the last throttled toast; 0 until one is shown, so the first call shows its toast.
     */
    private var currentTime = 0L
    fun show(@StringRes res: Int) {
        show(WordUtil.getString(res))
    }

    fun show(content: String?) {
        if (null != content && !TextUtils.isEmpty(content)) {
            Toast.makeText(CommonAppContext.getInstance()!!, content, Toast.LENGTH_SHORT).show()
        }
    }

    fun showLongToast(content: String?) {
        if (null != content && !TextUtils.isEmpty(content)) {
            Toast.makeText(CommonAppContext.getInstance()!!, content, Toast.LENGTH_LONG).show()
        }
    }

    fun showThrottled(content: String?) {
        if (null != content && !TextUtils.isEmpty(content)) {
            val thisTime = System.currentTimeMillis() / 1000
            // The comparison counts whole seconds and drops any content, not just repeats. After a
            // throttled toast at second 1000, a call at 1009 gives 9 and returns, while one at
            // 1010 shows.
            if (thisTime - currentTime < 10) {
                return
            }
            currentTime = thisTime
            Toast.makeText(CommonAppContext.getInstance()!!, content, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToast(context: Context, message: String, isSuccess: Boolean = false) {
        // The view is inflated without a parent because the toast holds it. The layout must
        // contain ivState and tvTips.
        val toastView = LayoutInflater.from(context).inflate(R.layout.prompt_item_dialog, null)
        val imageView = toastView.findViewById<ImageView>(R.id.ivState)
        if (isSuccess) {
            imageView.setImageResource(R.mipmap.ic_prompt_success_dialog)
        } else {
            imageView.setImageResource(R.mipmap.ic_prompt_error_dialog)
        }
        val textView = toastView.findViewById<TextView>(R.id.tvTips)
        textView.text = message
        val toast = Toast(context)
        toast.view = toastView
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
