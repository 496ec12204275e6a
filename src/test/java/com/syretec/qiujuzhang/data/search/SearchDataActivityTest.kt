package com.syretec.qiujuzhang.data.search

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.activity.LauncherActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchDataActivityTest {

    private fun search(page: SearchDataActivity, text: String, expect: String): List<String> {
        page.findViewById<EditText>(R.id.search_edit).setText(text)
        var shown = emptyList<String>()
        repeat(25) {
            Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle()
            shown = StartHarness.texts(page.findViewById(R.id.search_recycle))
            if (shown.any { expect in it }) return shown
        }
        return shown
    }

    @Test
    fun tournamentSearchFindsALeagueByNameAndSaysSoWhenNothingMatches() {
        StartHarness.server()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        StartHarness.idle()
        val page = Robolectric.buildActivity(SearchDataActivity::class.java).setup().get()
        val found = search(page, "英超", "英超")
        println(found)
        assertTrue(found.toString(), "英超" in found)
        val none = search(page, "不存在的联赛", "暂无相关搜索内容")
        println(none)
        assertTrue(none.toString(), "暂无相关搜索内容！" in none)
    }
}
