/*
 * Follows the privacy link in the first-launch dialog to AgreementWebActivity. It captures the
 * intent the dialog's host started, builds the page from that intent, and checks the title and
 * loaded URL. Finally it clicks the back arrow to close the page. The server URL is set as a
 * system property for the run and cleared afterwards.
 */
package com.syretec.qiujuzhang.main.activity

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syretec.qiujuzhang.common.AgreementType
import com.syretec.qiujuzhang.common.HostConfig
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.dialog.OpenAppDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AgreementWebActivityTest {

    @After
    fun clearProperty() {
        // Clears the property so later tests don't see this test's server address.
        System.clearProperty("app.server.url")
    }

    @Test
    fun firstLaunchDialogLinkOpensTheAgreementPageAndItsBackArrowClosesIt() {
        System.setProperty("app.server.url", "http://127.0.0.1:8080")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OpenAppDialog(host, {}, {}).apply { show() }.also { dialog ->
            val content = dialog.findViewById<TextView>(R.id.tvContent)
            val text = content.text as Spanned
            // Clicks the first ClickableSpan in the dialog text. The assertions below expect it to
            // lead to the privacy-policy page.
            text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(content)
        }
        // Runs queued main-thread work so the span's activity start is recorded before it is read.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AgreementWebActivity::class.java.name, intent.component!!.className)

        // Building the page from the captured intent gives it the same extras the dialog sent.
        val page = Robolectric.buildActivity(AgreementWebActivity::class.java, intent).setup().get()
        assertEquals(AgreementType.PRIVACY_POLICY.description, page.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(HostConfig.AGREEMENT + AgreementType.PRIVACY_POLICY.urlSuffix,
            shadowOf(page.findViewById<WebView>(R.id.mWeb)).lastLoadedUrl)
        ShadowLooper.idleMainLooper()
        val back = page.findViewById<View>(R.id.ivBlack)
        // The back arrow must be shown and at least 40dp tall. The height is in pixels, so 40 is
        // scaled by density; at density 2 it must reach 80px.
        assertTrue(back.isShown && back.height >= 40 * page.resources.displayMetrics.density)
        back.performClick()
        assertTrue(page.isFinishing)
    }
}
