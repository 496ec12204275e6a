/*
 * Checks the match detail page's share sheet end to end under Robolectric. It opens the app and
 * routes to match 3001, taps the share button, checks the sheet's four labels, then picks WeChat
 * and reads the line the share service logged under the tag "UMShare". It then opens the sheet a
 * second time and picks copy link, so the same link must show up in the log and on the clipboard.
 */
package com.syretec.qiujuzhang.match.detail

import android.content.ClipboardManager
import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MatchDetailShareTest {

    @Test
    fun sharingAMatchToWeChatHandsTheShareServiceItsTitleAndLink() {
        openApp()
        val page = route("/match/detail?match_id=3001&sport_id=1")
        StartHarness.tap(page.findViewById(R.id.match_share)) // a finger on the button's middle
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(listOf("分享到", "微信", "朋友圈", "复制链接"), StartHarness.texts(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.shareIconWechatFrame).performClick()

        val shared = ShadowLog.getLogsForTag("UMShare").map { it.msg }
        // The expected link joins the app.server.url system property, the match_detail share path
        // and a JSON query holding the match id as a string. Both assertions below compare against
        // this one string.
        val link = "${System.getProperty("app.server.url")}/share/match_detail?{\"match_id\":\"3001\"}"
        assertEquals(listOf("share to WEIXIN: 阿森纳 vs 利物浦 $link"), shared)

        // Runs pending main-thread work from the first share before the button is tapped again.
        StartHarness.idle()
        page.findViewById<View>(R.id.match_share).performClick()
        // getLatestDialog keeps returning the first sheet until a new dialog is made, so the wait
        // ends only once the second sheet is the latest dialog.
        waitFor { ShadowDialog.getLatestDialog() != sheet }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.shareIconCopyFrame).performClick()
        // The copy action is checked through the system ClipboardManager, whose first clip item
        // must carry exactly the link built above.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip
        assertEquals(link, clip?.getItemAt(0)?.text.toString())
    }
}
