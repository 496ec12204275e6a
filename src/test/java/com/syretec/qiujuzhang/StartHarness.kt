package com.syretec.qiujuzhang

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Does the host's part of a start under Robolectric: the Application from the manifest is already created by the
 * runner; this starts the activity the manifest names as launcher, idles the main looper, follows each activity that
 * the one on screen starts, and prints what each screen (and a dialog on top of it) shows.
 */
object StartHarness {

    /** Starts the launcher; returns the activities opened, in order. [onScreen] may act on each (e.g. a dialog). */
    fun run(maxScreens: Int = 4, onScreen: (Activity, Dialog?) -> Unit = { _, _ -> }): List<Activity> {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        val opened = ArrayList<Activity>()
        var intent: android.content.Intent? = launch
        while (intent != null && opened.size < maxScreens) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            idle()
            opened += activity
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            println("screen: ${cls.name}")
            println("  shows: " + texts(activity.window.decorView))
            if (dialog != null) println("  dialog: " + texts(dialog.window!!.decorView))
            onScreen(activity, dialog)
            idle()
            intent = shadowOf(app).nextStartedActivity
        }
        return opened
    }

    /** Starts the stand-in server in-process (once per JVM) and points the app at it through `app.server.url`. */
    fun server(): String = System.getProperty("app.server.url")
        ?: stubs.server.StubServer.start(0).also { System.setProperty("app.server.url", it) }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    /** The texts of the visible TextViews under [v], in layout order. */
    fun texts(v: View): List<String> {
        val out = ArrayList<String>()
        fun walk(x: View) {
            if (x.visibility != View.VISIBLE) return
            if (x is TextView && x.text.isNotBlank()) out += x.text.toString().trim()
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }
}
