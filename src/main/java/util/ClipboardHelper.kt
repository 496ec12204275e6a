/*
 * Copies text to the system clipboard as plain text. copyString shows a confirmation toast only
 * when the copy succeeded.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.notice.ToastUtils

object ClipboardHelper {

    fun copyString(context: Context?, msg: String?) {
        if (saveString(context, msg)) {
            showToast()
        }
    }

    /**
     * Returns false without touching the clipboard when the context is null, the string is null or
     * empty, the clipboard service is unavailable, or setting the clip throws. Otherwise it
     * returns true.
     */
    fun saveString(context: Context?, str: String?): Boolean {
        if (context == null) {
            return false
        }
        if (str.isNullOrEmpty()) {
            return false
        }
        try {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                ?.also {
                    it.setPrimaryClip(
                        ClipData.newPlainText(
                            "Label",
                            str
                        )
                    )
                } ?: return false
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun showToast() {
        ToastUtils.toast("复制成功")
    }
}
