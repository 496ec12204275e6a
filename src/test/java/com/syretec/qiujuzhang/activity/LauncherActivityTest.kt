/*
 * Drives LauncherActivity under Robolectric against the local server StartHarness starts. Before
 * each test, the shared first-launch flag is set back to true so the dialog shows; after each
 * test, the user is logged out. The tests cover agreeing and reaching the five bottom tabs,
 * declining, a later launch that forwards a push link, a later launch that logs a stored token
 * into IM, and the link-to-page table of ArenaRouter.
 */
package com.syretec.qiujuzhang.activity

import android.content.Intent
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.utils.SharedPreferencesHelper
import com.syretec.qiujuzhang.im.utils.TIMSDKInitializer
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Before
    fun firstLaunch() {
        StartHarness.server()
        // the choice is kept in preferences the whole JVM shares: an earlier test (or method) may have made it
        SharedPreferencesHelper.getInstance().put("sp_first", true)
    }

    /**
     * Builds a new launcher, clicks the given button in the latest dialog, which firstLaunch makes
     * the first-launch one, and then runs the main looper so the click's effects land.
     */
    private fun launcherDialogButton(id: Int): LauncherActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()
        StartHarness.idle()
        return launcher
    }

    /**
     * UserLoginManager is a shared instance, so logging out keeps the login made by pwdLogin from
     * reaching later tests.
     */
    @After
    fun logOut() = UserLoginManager.instance.logout()

    @Test
    fun firstLaunchAgreeingOpensMainScreenWhoseBottomTabsShowTheirScreens() {
        val main = StartHarness.mainScreen()
        assertTrue(main is MainActivity)
        val tabs = main.supportFragmentManager.fragments.first().childFragmentManager
        // the tabs come with the app config, which MainFragment may still be loading from the server
        waitFor { tabs.fragments.isNotEmpty() }
        // Maps each bottom tab id to the simple class name of the fragment that must be the only
        // visible child after that tab is clicked.
        val expected = mapOf(
            R.id.mainTabMatch to "MatchTabFragment", R.id.mainTabModel to "DataTabFragment",
            R.id.mainTabTips to "TipsTabFragment", R.id.mainTabMine to "MineTabNewFragment",
            R.id.mainTabDiscover to "DiscoverTabFragment"
        )
        for ((id, screen) in expected) {
            main.findViewById<android.view.View>(id).performClick()
            StartHarness.idle()
            // Only visible fragments are compared, so tab pages left hidden in the child manager
            // don't count.
            assertEquals(listOf(screen), tabs.fragments.filter { it.isVisible }.map { it.javaClass.simpleName })
        }
    }

    @Test
    fun decliningClosesAndTheDialogComesBackNextLaunch() {
        // Declining finishes the launcher without recording the choice, so isFirst stays true and
        // the next launch shows the dialog again.
        assertTrue(launcherDialogButton(com.syretec.qiujuzhang.main.R.id.tvfalse).isFinishing)
        assertTrue(CommonAppConfig.getInstance()!!.isFirst)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun laterLaunchOpensMainScreenWithThePushLink() {
        CommonAppConfig.getInstance()!!.updateFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)
            .putExtra("jump_url", "/news/detail?id=1")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        StartHarness.idle()
        // nextStartedActivity returns the launcher's first started intent, which must open
        // MainActivity and carry the same jump_url.
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("/news/detail?id=1", next.getStringExtra("jump_url"))
    }

    @Test
    fun laterLaunchWithAStoredTokenLogsTheUserInToTheIm() {
        StartHarness.pwdLogin()
        CommonAppConfig.getInstance()!!.updateFirst()
        TIMSDKInitializer.unInitSDK() // as in a new process, where the start has not run yet
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // IM login completes asynchronously, so the test polls up to waitFor's limit, and the
        // assert after it reports the status if login never finished.
        waitFor { V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().loginStatus)
    }

    @Test
    fun arenaRouterOpensThePageRegisteredForALinkAndTheWebPageForHttp() {
        launcherDialogButton(com.syretec.qiujuzhang.main.R.id.tvtrue)
        val app = RuntimeEnvironment.getApplication()
        // Clears the intents queued so far, such as the launcher's start of the main screen, so
        // each nextStartedActivity below belongs to one link.
        shadowOf(app).clearNextStartedActivities()
        // Relative links resolve to registered in-app pages and the https URL to the common web
        // view; the class names are relative to the app package.
        val pages = mapOf(
            "/match/detail?match_id=1&sport_id=1" to "match.detail.MatchDetailActivity",
            "/expert/article?id=1" to "tips.page.TipsDetailActivity",
            "/news/detail?id=1" to "news.detail.NewsDetailActivity",
            "https://127.0.0.1/page" to "business.webkit.activity.CommonWebViewActivity"
        )
        for ((link, page) in pages) {
            ArenaRouter.startUri(app, link)
            StartHarness.idle()
            val next = shadowOf(app).nextStartedActivity
            // The link serves as the assertion message, so a failure names the route that opened
            // nothing or opened the wrong page.
            assertNotNull(link, next)
            assertEquals(link, "com.syretec.qiujuzhang.$page", next.component!!.className)
        }
    }
}
