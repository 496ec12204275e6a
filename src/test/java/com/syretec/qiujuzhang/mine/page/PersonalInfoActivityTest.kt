/*
 * Tests the profile page: loading the nickname, submitting an edit, the avatar gallery choice, and
 * closing during a submit. The nickname helper waits until the field reads the expected value and
 * returns its text for the caller's assertion. The expected default is 用户 followed by the number's
 * last four digits, so 13800001202 gives 用户1202. The edit test submits a new nickname and waits
 * for the under-review marker. It then opens a second page and expects the new nickname there. The
 * last test destroys the page right after submitting and settles, so it passes as long as nothing
 * throws when the answer arrives.
 */
package com.syretec.qiujuzhang.mine.page

import android.view.View
import android.widget.EditText
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness.settle
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PersonalInfoActivityTest {

    private fun nickname(page: PersonalInfoActivity, expected: String): String {
        val field = page.findViewById<EditText>(R.id.set_nickname)
        // Waits for an exact match, because the field may still be empty or show an older value
        // while the profile loads.
        waitFor { field.text.toString() == expected }
        return field.text.toString()
    }

    @Test
    fun theProfileShowsTheUserAndANicknameEditIsKept() {
        smsLogin("13800001202")
        val page = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        assertEquals("用户1202", nickname(page, "用户1202"))

        page.findViewById<EditText>(R.id.set_nickname).setText("球迷1202")
        page.findViewById<View>(R.id.commit_update).performClick()
        // Submitting shows the under-review marker instead of closing the page.
        waitFor { page.findViewById<View>(R.id.under_review_view).isShown }
        assertTrue(page.findViewById<View>(R.id.under_review_view).isShown)

        // A new page instance must load the edited nickname.
        val again = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        assertEquals("球迷1202", nickname(again, "球迷1202"))
    }

    @Test
    fun choosingTheAlbumForTheAvatarOpensTheGallery() {
        smsLogin("13800001502")
        val page = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        page.findViewById<View>(R.id.set_avatar_root).performClick()
        // Taps the album button in the dialog that was just opened by the avatar row.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.album_btn).performClick()

        val next = shadowOf(page).nextStartedActivity
        // getIntExtra falls back to 0 when the extra is missing, so the started intent must carry
        // the gallery type explicitly.
        assertEquals(ChangeAvatarActivity.OPEN_TYPE_GALLERY, next.getIntExtra(ChangeAvatarActivity.EXTRA_OPEN_TYPE, 0))
    }

    @Test
    fun leavingRightAfterSubmittingLetsTheAnswerArriveWithoutACrash() {
        smsLogin("13800001503")
        val controller = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup()
        nickname(controller.get(), "用户1503")
        controller.get().findViewById<EditText>(R.id.set_nickname).setText("球迷1503")
        controller.get().findViewById<View>(R.id.commit_update).performClick()
        // The page is destroyed while the submit request may still be in flight.
        controller.pause().stop().destroy()
        // Lets the pending answer be delivered after the page is gone.
        settle()
    }
}
