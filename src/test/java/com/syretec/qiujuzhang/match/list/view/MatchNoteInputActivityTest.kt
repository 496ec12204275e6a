/*
 * Tests the match note page, reached both from a followed row in the match list and by being
 * launched directly. The first test signs in and follows match 3001 through the API before any
 * screen loads. It also makes the 比赛 tab open on the follow list, so the row with the note button
 * is on screen. It taps the note, builds the note page from the intent the main screen started,
 * and checks that an empty save is refused with a toast. It then checks that a real note closes
 * the page and appears both on the row and in SpUtils. The second test builds the page from a
 * MatchNote extra and checks the fifty-character cap and its counter. Each test ends with a
 * logout, so the login from smsLogin does not carry into the next test.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.tap
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.MatchTabFragment
import com.syretec.qiujuzhang.match.list.model.MatchNote
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen: the row stands clear of the 数据追踪 bar
class MatchNoteInputActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    @Test
    fun aNoteWrittenFromAFollowedRowIsSavedByATapOnSaveAndShownOnTheRow() {
        StartHarness.smsLogin("13800007002")
        // The follow is made on the server before the main screen is built, so the follow list's
        // first load already holds match 3001.
        ApiClient.getApiService().matchFollow(3001, 1).execute()
        SpUtils.getInstance().saveMatchListDefaultTab(MatchPageType.PAGE_FOOTBALL_FOLLOW.type) // the 比赛 tab opens on the list left last: 关注
        val main = StartHarness.mainScreen()
        val tab = StartHarness.bottomTab<MatchTabFragment>(main, R.id.mainTabMatch)
        // Looks the note view up again on every call, because the current child tab fragment and
        // its view can change while the list loads.
        fun note() = tab.getCurrentChildTabFragment()?.view?.findViewById<TextView>(R.id.football_list_note)
        waitFor { note()?.isShown == true }
        // Empties the queue of started activities, so the next read returns the intent from the
        // note tap.
        shadowOf(main).clearNextStartedActivities() // (the start's screens)
        tap(note()!!)
        // The page is built from the very intent the main screen started, so it gets the row's own
        // extras.
        val page = Robolectric.buildActivity(MatchNoteInputActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        StartHarness.idle()
        assertTrue(StartHarness.texts(page.window.decorView).containsAll(listOf("阿森纳", "利物浦")))

        tap(page.findViewById(R.id.note_clear))
        tap(page.findViewById(R.id.note_save))
        // A save with the field cleared is refused: the toast text is checked, and the page stays
        // open.
        assertEquals("笔记不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        Thread.sleep(600) // 保存 lets one tap through in 600 ms
        page.findViewById<EditText>(R.id.note_edit).setText("主队必胜")
        tap(page.findViewById(R.id.note_save))

        // The accepted save finishes the page at once, but the row is refreshed only later, hence
        // the wait below.
        assertTrue(page.isFinishing)
        waitFor { note()?.text.toString() == "主队必胜" }
        assertEquals("主队必胜", note()?.text.toString())
        // Among the football notes that SpUtils stores, the ones for match 3001 must come to
        // exactly one, holding the new text.
        assertEquals(listOf("主队必胜"), SpUtils.getInstance().getFootballMatchNote()?.filter { it.matchId == 3001 }?.map { it.noteStr })
    }

    @Test
    fun aNoteStopsAtItsFiftyCharacters() {
        // Only the fields the page reads are set; sportId is a string here, while matchId is a
        // number.
        val note = MatchNote().apply { matchId = 3001; sportId = "1"; home_name = "阿森纳"; away_name = "利物浦" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchNoteInputActivity::class.java).putExtra("note", note)
        val page = Robolectric.buildActivity(MatchNoteInputActivity::class.java, intent).setup().get()
        val edit = page.findViewById<EditText>(R.id.note_edit)
        // Starts 2 characters short of the limit: 48 + 2 = 50.
        edit.setText("主".repeat(48))
        listOf("大", "小", "冷").forEach { edit.text.append(it) } // as the quick words add them

        // Of the three appended words, 大 and 小 fill the field to 50 characters and 冷 is dropped.
        assertEquals("主".repeat(48) + "大小", edit.text.toString())
        // The counter reads the current length over the limit, which here is 50/50.
        assertEquals("50/50", page.findViewById<TextView>(R.id.note_textSize_tv).text.toString())
    }
}
