/*
 * Types into the data search screen and waits until the result list shows the expected text. A
 * league name finds that league, and an unknown name shows the empty-result notice.
 */
package com.syretec.qiujuzhang.data.search

import android.widget.EditText
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchDataActivityTest {

    /**
     * No button is pressed, so the screen must search on its own when the text changes.
     */
    private fun search(page: SearchDataActivity, text: String, expect: String): List<String> {
        page.findViewById<EditText>(R.id.search_edit).setText(text)
        // Re-reads the list on each call, so waitFor sees results that arrive later.
        val shown = { StartHarness.texts(page.findViewById(R.id.search_recycle)) }
        // Matches a substring: the empty case waits for the notice without its trailing full-width
        // exclamation mark.
        waitFor { shown().any { expect in it } }
        return shown()
    }

    @Test
    fun tournamentSearchFindsALeagueByNameAndSaysSoWhenNothingMatches() {
        openApp()
        val page = Robolectric.buildActivity(SearchDataActivity::class.java).setup().get()
        val found = search(page, "英超", "英超")
        assertTrue(found.toString(), "英超" in found)
        val none = search(page, "不存在的联赛", "暂无相关搜索内容")
        // Here the whole notice, with its full-width exclamation mark, must be a single shown
        // text.
        assertTrue(none.toString(), "暂无相关搜索内容！" in none)
    }
}
