package com.syretec.qiujuzhang.match.list.view

import android.app.Activity
import android.widget.EditText
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.match.list.manager.FootballNoteManager
import com.syretec.qiujuzhang.match.list.model.MatchNote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchNoteInputActivityTest {

    @Test
    fun aNoteTypedForAMatchIsSavedAndKept() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MatchNoteInputActivity.launch(host, MatchNote().apply { matchId = 3001; sportId = "1"; home_name = "阿森纳"; away_name = "利物浦" })
        val page = Robolectric.buildActivity(MatchNoteInputActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        StartHarness.idle()
        assertTrue(StartHarness.texts(page.window.decorView).containsAll(listOf("阿森纳", "利物浦", "0/50")))

        page.findViewById<EditText>(R.id.note_edit).setText("主队必胜")
        page.findViewById<android.view.View>(R.id.note_save).performClick()

        assertTrue(page.isFinishing)
        assertEquals("主队必胜", FootballNoteManager.getInstance().noteMap[3001]?.noteStr)
        assertEquals(listOf("主队必胜"), SpUtils.getInstance().getFootballMatchNote()?.filter { it.matchId == 3001 }?.map { it.noteStr })
    }
}
