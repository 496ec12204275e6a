package app.analytics

import android.util.Log

// Analytics events; the Umeng service is not available here, so events go to the log.
object UmengReporter {
    fun initUmengSdk(channel: String?, debug: Boolean, fileProvider: String?) {
        Log.d("UmengReporter", "init $channel")
    }

    fun tickEvent(event: String, params: Map<String, Any?>? = null) {
        Log.d("UmengReporter", "$event $params")
    }
}
