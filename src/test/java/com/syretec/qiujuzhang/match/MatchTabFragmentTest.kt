package com.syretec.qiujuzhang.match

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.login.UserLoginStep
import com.syretec.qiujuzhang.match.filter.MatchScoreFilterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchTabFragmentTest {

    private fun until(done: () -> Boolean) {
        for (i in 1..25) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle(); if (done()) return }
    }

    private fun matchTab(): Pair<FragmentActivity, MatchTabFragment> {
        StartHarness.server()
        val main = StartHarness.run(maxScreens = 2) { _, dialog ->
            dialog?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        }.last() as FragmentActivity
        main.findViewById<View>(R.id.mainTabMatch).performClick()
        StartHarness.idle()
        return main to main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<MatchTabFragment>().first()
    }

    /** The rows of the list on screen, each bound by the list's own adapter. */
    private fun rows(tab: MatchTabFragment): List<List<String>> {
        var rows = emptyList<List<String>>()
        until {
            val rv = tab.getCurrentChildTabFragment()?.view?.findViewById<MListView>(R.id.match_list_view)?.recyclerList
            @Suppress("UNCHECKED_CAST") val a = rv?.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            rows = if (rv == null || a == null) emptyList() else (0 until a.itemCount).map { i ->
                StartHarness.texts(a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView)
            }
            rows.size > 1
        }
        return rows
    }

    @Test
    fun footballAndBasketballListsShowTheDaysMatchesWithScoresAndStatus() {
        val (_, tab) = matchTab()
        tab.switchTab("1,all")
        val football = rows(tab)
        val arsenal = football.first { it.containsAll(listOf("阿森纳", "利物浦")) }
        assertTrue(arsenal.toString(), arsenal.containsAll(listOf("1", "0", "1-0")) && arsenal.any { Regex("\\d+'").matches(it) })
        tab.switchTab("2,all")
        val lakers = rows(tab).first { it.containsAll(listOf("湖人", "凯尔特人")) }
        assertTrue(lakers.toString(), lakers.containsAll(listOf("78", "81")) && lakers.any { it.startsWith("第三节") })
    }

    @Test
    fun theScoreFilterNarrowsTheListToTheChosenLeagues() {
        val (main, tab) = matchTab()
        tab.switchTab("1,all")
        assertTrue(rows(tab).any { "阿森纳" in it })
        tab.openScoreFilter()
        val started = shadowOf(main).nextStartedActivityForResult
        val page = Robolectric.buildActivity(MatchScoreFilterActivity::class.java, started.intent).setup().get()
        StartHarness.idle()
        val chip = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "英超", View.FIND_VIEWS_WITH_TEXT) }.first()
        (chip.parent as View).performClick()
        page.findViewById<View>(R.id.score_filter_sure).performClick()
        shadowOf(main).receiveResult(started.intent, shadowOf(page).resultCode, null)
        StartHarness.idle()
        val after = rows(tab)
        assertTrue(after.toString(), after.any { "巴塞罗那" in it })
        assertFalse(after.toString(), after.any { "阿森纳" in it || "切尔西" in it })
    }

    @Test
    fun followingAMatchPutsItInTheFollowedList() {
        StartHarness.server()
        val mobile = "13800007001"
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(printed, true))
        try { ApiClient.getApiService().getUserSendPhoneCodeRequest(mobile).execute() } finally { System.setOut(out) }
        val code = Regex("sms code for $mobile: (\\d{6})").find(printed.toString())!!.groupValues[1]
        UserLoginStep().reqUserBaseInfo(ApiClient.getApiService().getUserTokenByPhoneRequest(mobile, code, "").execute().body()!!.data).blockingFirst()

        val (_, tab) = matchTab()
        tab.switchTab("1,all")
        StartHarness.idle()
        val rv = tab.getCurrentChildTabFragment()!!.requireView().findViewById<MListView>(R.id.match_list_view).recyclerList
        rows(tab)
        @Suppress("UNCHECKED_CAST") val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val arsenal = (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
            .first { "阿森纳" in StartHarness.texts(it) }
        arsenal.findViewById<View>(R.id.ft_follow_status).performClick()
        until { false } // the follow request
        tab.switchTab("1,follow")
        StartHarness.idle()
        val followed = rows(tab)
        assertTrue(followed.toString(), followed.any { it.containsAll(listOf("阿森纳", "利物浦")) })
    }
}
