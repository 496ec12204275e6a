/*
 * Tests that a football list setting persists once the settings page has closed. open() launches
 * the page from a bare host Activity with the sport id "1". It builds the page from the intent
 * that was started, moves the ViewPager to its third page (index 2), and returns the controller so
 * the test can drive the page's lifecycle. The test turns off the follow-note switch and destroys
 * the page, then checks the stored setting and a freshly opened page.
 */
package com.syretec.qiujuzhang.match.settting

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchSettingActivityTest {

    private fun open(): org.robolectric.android.controller.ActivityController<MatchSettingActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // launch only queues an intent on the host; the page itself is built from that intent in
        // the next line.
        MatchSettingActivity.launch(host, "1")
        val page = Robolectric.buildActivity(MatchSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        page.get().findViewById<ViewPager>(R.id.match_setting_pager).currentItem = 2
        StartHarness.idle()
        return page
    }

    @Test
    fun turningOffFollowNotesInTheListSettingsIsKept() {
        val page = open()
        // The first text in the window is the page title, which for sport id "1" must be 足球设置.
        assertEquals("足球设置", StartHarness.texts(page.get().window.decorView).first())
        page.get().findViewById<VSwitch>(R.id.show_note_switch).toggle()
        // The stored value is read only after pause, stop and destroy. The check therefore passes
        // whether the switch saves at once or as the page closes.
        page.pause().stop().destroy()

        assertFalse(SpUtils.getInstance().getFootballSetting()!!.displayFollowNote)
        // A second open() builds a new page, so the switch state has to come from the stored
        // setting.
        assertFalse(open().get().findViewById<VSwitch>(R.id.show_note_switch).isToggleOn)
    }
}
