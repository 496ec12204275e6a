/*
 * Drives the data tab of the main screen against the test server, on a 2000dp-tall screen so more
 * rows are laid out at once. Each check switches a tab, reads every visible text with
 * StartHarness.texts, and polls with waitFor until the server's data shows. It covers the three
 * pages (leagues, the model web page and the world cup with its group standings) and the league
 * finder's switch of regions by sport. After each test, settle lets late answers land.
 */
package com.syretec.qiujuzhang.data

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tall height qualifier keeps lower rows laid out, so the text lookups below can find them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DataTabFragmentTest {

    /** The pages' answers still in flight land before the next test sets up its application (a late frame found none). */
    @After
    fun settle() = StartHarness.settle()

    @Test
    fun theDataTabShowsTheLeaguesTheModelPageAndTheWorldCupWithItsGroups() {
        val main = StartHarness.mainScreen()
        val bottom = main.findViewById<View>(R.id.mainTabModel)
        // the config offers a world-cup page, so the bottom tab reads 聚焦
        assertEquals("聚焦", bottom.findViewById<TextView>(R.id.mainTabTv).text.toString())
        // The click switches the bottom tab, and idle runs the fragment transaction before the
        // pager is read.
        bottom.performClick()
        StartHarness.idle()
        val tabs = main.findViewById<TabLayout>(R.id.data_tab_layout)
        val pager = main.findViewById<ViewPager>(R.id.dataTabViewPager)!!
        val pages = pager.adapter!!
        assertEquals(3, tabs.tabCount)
        // instantiateItem returns the pager's fragment for position i; before its view exists the
        // result is an empty list, so waitFor keeps polling.
        val shown = { i: Int -> (pages.instantiateItem(pager, i) as Fragment).view?.let { StartHarness.texts(it) }.orEmpty() }

        // 足总杯 is the last expected league; once it shows, the list has loaded.
        waitFor { "足总杯" in shown(0) }
        assertTrue(shown(0).toString(), shown(0).containsAll(listOf("热门", "英超", "西甲", "足总杯")))

        tabs.getTabAt(1)!!.select()
        StartHarness.idle()
        val web = main.findViewById<ArenaWebView>(R.id.data_web).view as android.webkit.WebView
        // The model page loads server plus /mould into the web view.
        assertEquals(StartHarness.server() + "/mould", shadowOf(web).lastLoadedUrl)

        tabs.getTabAt(2)!!.select()
        waitFor { "世界杯决赛：阿根廷法国谁能捧杯" in shown(2) }
        assertTrue(shown(2).toString(), shown(2).containsAll(listOf("小组积分", "淘汰赛", "阿根廷", "法国", "方案2条", "世界杯专家")))

        // the group-stage entry opens the cup's standings, one table a group
        val app = RuntimeEnvironment.getApplication()
        // Empties the queue of started activities, so nextStartedActivity returns the one this
        // click starts.
        shadowOf(app).clearNextStartedActivities()
        // clickText returns false if no view has the text or its click has no listener, and the
        // assert then fails.
        assertTrue(clickText(main.window.decorView, "小组积分"))
        // Robolectric does not launch started activities, so the recorded intent is built into the
        // league page by hand.
        val page = Robolectric.buildActivity(LeagueDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { "B组" in StartHarness.texts(page.window.decorView) }
        val shownThere = StartHarness.texts(page.window.decorView)
        // Keeps only the texts from A组 on, so team names shown higher on the page don't count.
        val groups = shownThere.subList(shownThere.indexOf("A组"), shownThere.size)
        // 阿根廷 must fall inside group A (index 1 up to B组's index) and 法国 after B组; for [A组, 阿根廷,
        // B组, 法国] the indices are 1 < 2 < 3.
        assertTrue(shownThere.toString(), groups.indexOf("阿根廷") in 1 until groups.indexOf("B组") && groups.indexOf("B组") < groups.indexOf("法国"))
    }

    @Test
    fun theLeagueFinderListsTheCountriesOfARegionForTheChosenSport() {
        // bottomTab opens the tab and returns its fragment; requireView fails if the view was not
        // made.
        val page = StartHarness.bottomTab<DataTabFragment>(StartHarness.mainScreen(), R.id.mainTabModel).requireView()
        // 欧洲 (chosen first) lists its countries, not itself again; the first, 英格兰, shows its leagues
        waitFor { "英格兰" in StartHarness.texts(page) }
        assertTrue(StartHarness.texts(page).toString(), StartHarness.texts(page).containsAll(listOf("欧洲", "英格兰", "西班牙", "足总杯")))
        // 篮球 gives the basketball regions and leagues, not the football ones
        page.findViewById<View>(R.id.tips_home_basketball).performClick()
        // 美国 shows once the basketball regions have replaced the football ones.
        waitFor { "美国" in StartHarness.texts(page) }
        val basket = StartHarness.texts(page)
        // 英格兰 being absent shows that the football countries were dropped, not just joined by the
        // basketball ones.
        assertTrue(basket.toString(), basket.containsAll(listOf("美洲", "美国", "NBA")) && "英格兰" !in basket)
    }

    /**
     * Walks depth-first; any stops at the first match, so at most one view is clicked.
     */
    private fun clickText(v: View, text: String): Boolean =
        if (v is TextView && v.text.toString() == text) v.performClick()
        else v is android.view.ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
}
