/*
 * Checks that the expert ranking page lists three known experts, and that the expert search shows
 * a match for part of a name and its empty text when nothing matches. The open helper starts the
 * app and clears earlier activity starts. It then lets the given launch call start a page from the
 * launcher activity and builds that page from the recorded intent.
 */
package com.syretec.qiujuzhang.tips.page

import android.app.Activity
import android.content.Intent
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ExpertSearchActivityTest {

    private fun open(start: (Activity) -> Unit): Activity {
        val launcher = openApp()
        // Without this, nextStartedActivity could return a page started during the app's own
        // start-up instead of the one start asks for.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        start(launcher)
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    private fun shows(page: Activity, text: String): Boolean {
        // Polls until some text on the page contains the wanted one, then reads the texts again
        // for the result.
        waitFor { StartHarness.texts(page.window.decorView).any { text in it } }
        return StartHarness.texts(page.window.decorView).any { text in it }
    }

    @Test
    fun rankingsAndSearchListExpertsAndSaySoWhenNoneMatch() {
        val rank = open { ExpertRankActivity.launch(it, sportType = "1") }
        assertTrue(shows(rank, "老张看球") && shows(rank, "西甲密探") && shows(rank, "中超老炮"))

        val search = open { ExpertSearchActivity.launch(it, "tips") }
        val input = search.findViewById<EditText>(R.id.expertInputView)
        // Setting the text is expected to run the search by itself; no search button is pressed.
        input.setText("西甲")
        assertTrue(shows(search, "西甲密探"))
        input.setText("没有这个专家")
        assertTrue(shows(search, "暂无相关搜索内容"))
    }
}
