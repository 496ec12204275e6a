/*
 * Covers the tips tab and the expert rank page it links to, on a screen 3000dp tall so that rows
 * further down the lists are laid out and can be found. The tests check that the article and plan
 * lists show what the server returns, and that the rank board shows one expert's hit rate for the
 * three-day and month periods. A third test checks that following the only expert on the
 * basketball board is stored on the server. The private tap helper only accepts a view that is
 * shown and also has a visible rectangle, because a pager's off-screen pages still report isShown.
 * logOut ends each test's session.
 */
package com.syretec.qiujuzhang.tips

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class TipsTabFragmentTest {

    @Test
    fun expertTabListsTheArticlesAndThePlansFromTheServer() {
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabTips).performClick()
        val texts = { StartHarness.texts(main.window.decorView) }
        waitFor { texts().any { "马竞防守稳固" in it } }
        assertTrue(texts().toString(), texts().any { "马竞防守稳固，小球值得关注" in it })
        assertTrue(texts().toString(), texts().any { "曼城主场强势，让球可博" in it })

        // Pager index 1 is the plans page; setting currentItem switches to it without tapping a
        // tab.
        main.findViewById<ViewPager>(R.id.tips_home_view_pager).currentItem = 1 // 计划
        // The plan list may not exist until its page is made, so a missing view gives an empty
        // list and waitFor keeps polling.
        val plans = { main.findViewById<View>(R.id.red_plan_list)?.let { StartHarness.texts(it) }.orEmpty() }
        waitFor { "老张看球" in plans() }
        assertTrue(plans().toString(), "老张看球" in plans())
        // 西甲密探's hits (7014, then 7006) closed his first two periods: the running one is the 3rd; each row shows its plan state
        val rows = main.findViewById<MListView>(R.id.red_plan_list).recyclerList
        // Only laid-out children of the list are read, and first throws if none of them names
        // 西甲密探.
        val row = (0 until rows.childCount).map { StartHarness.texts(rows.getChildAt(it)) }.first { "西甲密探" in it }
        assertTrue(row.toString(), "3期" in row)
        // The id is looked up from the screen's root, so this checks the first red_plan_type view
        // found, which need not sit in 西甲密探's row.
        assertTrue(main.findViewById<ImageView>(R.id.red_plan_type)!!.drawable != null)
    }

    @After
    fun logOut() = UserLoginManager.instance.logout()

    /** A finger's tap on the first view on screen under [root] that [match] picks (a pager's other pages are shown but off screen). */
    private fun tap(root: View, match: (View) -> Boolean) {
        // A view that is not shown, or that has no part inside the window, ends the search of its
        // whole subtree. Otherwise the view itself is returned if it matches, or else its children
        // are searched in order and the first hit wins.
        fun find(v: View): View? = if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) null else if (match(v)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitFor { find(root) != null }
        // find runs again after the wait. If the view left the screen in between, the error lists
        // the root's texts.
        StartHarness.tap(find(root) ?: error("not on screen: ${StartHarness.texts(root)}"))
    }

    /**
     * Only an exact match counts, so a short label such as 月榜 does not also pick a longer text
     * that contains it.
     */
    private fun tapText(root: View, text: String) = tap(root) { it is TextView && it.text.toString() == text }

    @Test
    fun theRateBoardCountsThePlansSettledInItsPeriod() {
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabTips).performClick()
        waitFor { "更多专家" in StartHarness.texts(main.window.decorView) }
        tapText(main.window.decorView, "更多专家")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started page's class is loaded by name from the intent's component, so the test does
        // not name the rank page's class.
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out android.app.Activity>, intent).setup().get().window.decorView
        waitFor { "三日榜" in StartHarness.texts(page) }
        val named = { root: View, text: String -> StartHarness.withText(root, text).firstOrNull() }
        // The board is taken as the view two parents above the 三日榜 label, so the expert's name is
        // only looked for inside it.
        val board = named(page, "三日榜")!!.parent.parent as View // the 命中榜 page
        // 中超老炮's hit rate: his one plan settled in the last 3 days (7018) missed; of his 4 in the last 30 (7018-7021) two hit
        val rate = { named(board, "中超老炮")?.let { (it.parent as View).findViewById<TextView>(R.id.expert_rank_three_value).text.toString() } }
        tapText(board, "三日榜")
        waitFor { rate() == "0" }
        assertEquals("0", rate())
        tapText(board, "月榜")
        waitFor { rate() == "50" }
        assertEquals("50", rate())
    }

    @Test
    fun followingTheOnlyExpertOfTheBasketballBoardFollowsHim() {
        StartHarness.smsLogin("13800001401")
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabTips).performClick()
        waitFor { "更多专家" in StartHarness.texts(main.window.decorView) }
        tapText(main.window.decorView, "更多专家")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val board = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out android.app.Activity>, intent).setup().get()
        val page = board.window.decorView
        waitFor { "老张看球" in StartHarness.texts(page) }
        // After switching to the basketball board, 篮板王 is its only row, so the button tap below
        // can only land in his row.
        tapText(page, "篮球")
        waitFor { "篮板王" in StartHarness.texts(page) }
        assertTrue(StartHarness.texts(page).toString(), "篮板王" in StartHarness.texts(page))
        // This picks the first on-screen view with the follow button's id.
        tap(page) { it.id == R.id.expert_rank_three_btn }
        // The follow is checked against id 9003 on the server, not against the button's look on
        // the page.
        val followed = { ApiClient.getApiService().getExpertFollowState("9003").execute().body()?.data?.followed }
        waitFor { followed() == 1 }
        // settle lets the remaining work end before the last read and the logout.
        StartHarness.settle()
        assertEquals(1, followed())
    }
}
