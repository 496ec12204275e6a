/*
 * Holds one lazily built instance that posts Runnables to the main thread through a Handler on the
 * main Looper.
 */
package app.executor

import android.os.Handler
import android.os.Looper

class AppExecutors private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnUiThread(block: Runnable) {
        // post queues the block even when called on the main thread, so it runs later, not inline.
        mainHandler.post(block)
    }

    companion object {
        private val INSTANCE by lazy { AppExecutors() }

        @JvmStatic
        fun getInstance(): AppExecutors = INSTANCE
    }
}
