package com.syretec.qiujuzhang

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sun.net.httpserver.HttpServer
import com.syretec.qiujuzhang.activity.LauncherActivity
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.ApiService
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.login.UserLoginStep
import com.syretec.qiujuzhang.main.activity.login.fragment.LoginAccountViewModel
import com.syretec.qiujuzhang.main.fragment.MineViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import stubs.server.StubServer

/**
 * Does the host's part of a start under Robolectric: the Application from the manifest is already created by the
 * runner; this starts the activity the manifest names as launcher, idles the main looper, follows each activity that
 * the one on screen starts, and prints what each screen (and a dialog on top of it) shows.
 */
object StartHarness {

    /** Starts the launcher; returns the activities opened, in order. [onScreen] acts on each (default: agrees to the dialog). */
    fun run(maxScreens: Int = 4, onScreen: (Activity, Dialog?) -> Unit = { _, d -> d?.findViewById<View>(agree)?.performClick() }): List<Activity> {
        resetCarryOver()
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        val opened = ArrayList<Activity>()
        var intent: Intent? = launch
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

    private val agree = com.syretec.qiujuzhang.main.R.id.tvtrue

    /** Mends what an earlier test left JVM-wide: the app context held (each test has a new Application), and the
     *  debounced clicks, which turn back on from the main looper (that test's queue was dropped). */
    private fun resetCarryOver() {
        Utils.init(RuntimeEnvironment.getApplication())
        ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /** Starts the app from its launcher (agreeing to the first-launch dialog if it shows), against the server stand-in. */
    fun openApp(): Activity {
        server()
        resetCarryOver()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(agree)?.performClick()
        idle()
        return launcher
    }

    /** Starts the app from its launcher against the server stand-in, agreeing to the first-launch dialog; returns the main screen. */
    fun mainScreen(): androidx.fragment.app.FragmentActivity {
        server()
        return run(maxScreens = 2).last() as androidx.fragment.app.FragmentActivity
    }

    /** Clicks the main screen's bottom tab [id] and returns the page of class [T] the main fragment shows for it. */
    inline fun <reified T : androidx.fragment.app.Fragment> bottomTab(main: androidx.fragment.app.FragmentActivity, id: Int): T {
        main.findViewById<View>(id).performClick()
        idle()
        return main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Polls [done] while the main looper runs what answers posted; gives up after 10 s. */
    fun waitFor(done: () -> Boolean) = repeat(50) { if (done()) return; Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    /** Lets the requests in flight answer and runs what they post, until none is left. */
    fun settle() {
        val calls = ((ApiClient::class.java.getDeclaredField("mRetrofit").apply { isAccessible = true }.get(null) as Retrofit)
            .callFactory() as OkHttpClient).dispatcher
        var quiet = 0
        waitFor { if (calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet++ else quiet = 0; quiet > 1 }
    }

    /** Opens the app and logs [mobile] in as the login page does: the code the server stand-in issued, then the user's info. */
    fun smsLogin(mobile: String) {
        openApp()
        settle() // the start's requests, sent logged out, would otherwise answer after the login and clear its user info
        val api = ApiClient.getApiService()
        api.getUserSendPhoneCodeRequest(mobile).execute()
        val token = api.getUserTokenByPhoneRequest(mobile, StubServer.smsCode(mobile), "").execute().body()!!.data
        UserLoginStep().reqUserBaseInfo(token).blockingFirst()
    }

    /** Logs the seed user 13800000001 in on the older host by password, as its login page does, and loads the user's info. */
    fun pwdLogin() {
        server()
        val login = LoginAccountViewModel().apply { loginPwd("""{"phone":"13800000001","password":"MTIzNDU2"}""") }
        waitFor { login.successData.value != null }
        CommonAppConfig.getInstance()!!.userToken = login.successData.value!!.token
        MineViewModel().getBaseUserInfo(CommonAppConfig.getInstance()!!.userToken)
        waitFor { !CommonAppConfig.getInstance()!!.userInfo.isNullOrEmpty() }
    }

    /** Starts [link] through ArenaRouter as the app does and builds the activity it starts. */
    fun route(link: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        ArenaRouter.startUri(app, link)
        var intent: Intent? = null // some routes ask the server first
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    /** A finger's tap on the middle of [v]: it goes to whichever view lies there. A frame is drawn first, as the
     *  screen shows one before a finger comes (a pager's page turn ends in a frame's draw). */
    fun tap(v: View) {
        v.rootView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.rootView.width, v.rootView.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The views under [root] that show [text]. */
    fun withText(root: View, text: String): List<View> = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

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

    /** Pulls up [layout] with the app's API pointed at [baseUrl] for that one request; true if the footer then shows no more data. */
    fun noMoreAfterLoadingMoreFrom(layout: SmartRefreshLayout, baseUrl: String): Boolean {
        val service = ApiClient::class.java.getDeclaredField("mainApiService").apply { isAccessible = true }
        val usual = service.get(null)
        val retrofit = ApiClient::class.java.getDeclaredField("mRetrofit").apply { isAccessible = true }.get(null) as Retrofit
        service.set(null, retrofit.newBuilder().baseUrl(baseUrl).build().create(ApiService::class.java))
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        } finally {
            service.set(null, usual)
        }
        idle()
        return SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(layout)
    }

    /** Runs [block] with the base URL of a server that answers every request with 503. */
    fun <T> withBusyServer(block: (String) -> T): T {
        val busy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
            start()
        }
        try {
            return block("http://127.0.0.1:${busy.address.port}/")
        } finally {
            busy.stop(0)
        }
    }
}
