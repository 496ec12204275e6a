/*
 * Shows short toasts from any thread. The resource-id overload and the text overload both end in
 * toast(CharSequence), which reposts itself onto the UI thread when called from another thread,
 * then shows the toast with the global context.
 */
package app.notice

import android.widget.Toast
import android.os.Looper
import app.config.AppConfig
import app.context.AppContextHolder
import app.executor.AppExecutors

object ToastUtils {
    val instance get() = this
    val Instance @JvmName("getInstanceAlias") get() = this

    /**
     * Does nothing when no global context is available; otherwise it resolves the string and hands
     * it to the text overload.
     */
    fun toast(strId: Int) {
        AppContextHolder.getGlobalContext()?.let { ctx ->
            toast(ctx.getString(strId))
        }
    }

    fun toast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        // Toasts must be shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // postToast calls toast again on the UI thread, so the empty-message and context
            // checks run a second time before the toast is shown.
            AppExecutors.getInstance().runOnUiThread {
                postToast(msg)
            }
            return
        }
        (AppContextHolder.getGlobalContext() ?: return).takeIf {
            Looper.myLooper() == Looper.getMainLooper()
        }?.let {
            try {
                Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                if (AppConfig.isDebug()) {
                    Toast.makeText(AppContextHolder.getGlobalContext(), "弹窗异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun postToast(sequence: CharSequence) {
        toast(sequence)
    }
}
