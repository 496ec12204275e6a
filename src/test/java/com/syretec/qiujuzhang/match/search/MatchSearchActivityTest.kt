/*
 * Tests the match search page, opened from the search button on the main screen's match tab. The
 * search helper types a query and fires the keyboard's search action. It waits until a text it
 * expects shows up in the result list, then returns every text the list holds. One run searches
 * for 阿森纳 and expects its opponent 利物浦 among the results, and a second run with an unknown team
 * expects the empty-result message.
 */
package com.syretec.qiujuzhang.match.search

import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchSearchActivityTest {

    /**
     * Waits for a specific text rather than for any change, because the last search's rows stay on
     * screen until the new answer replaces them.
     */
    private fun search(page: MatchSearchActivity, text: String, expect: String): List<String> {
        // Calls onEditorAction with IME_ACTION_SEARCH, as a keyboard's search key would.
        page.findViewById<TextView>(R.id.searchInputView).apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        val shown = { StartHarness.texts(page.findViewById(R.id.match_search_list)) }
        waitFor { shown().any { expect in it } }
        return shown()
    }

    @Test
    fun searchFindsAMatchByTeamNameAndSaysSoWhenNothingMatches() {
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabMatch).performClick()
        StartHarness.idle()
        main.findViewById<View>(R.id.match_search).performClick()
        val page = Robolectric.buildActivity(MatchSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val found = search(page, "阿森纳", "利物浦")
        assertTrue(found.toString(), found.containsAll(listOf("阿森纳", "利物浦")))
        // The empty-result message is looked for inside the result list view itself.
        val none = search(page, "不存在的队", "暂无相关搜索内容")
        assertTrue(none.toString(), "暂无相关搜索内容" in none)
    }
}
