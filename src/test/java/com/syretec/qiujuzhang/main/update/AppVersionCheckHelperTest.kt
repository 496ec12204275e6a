/*
 * Calls AppVersionCheckHelper.checkAppVersionNew with update models built by hand, where a
 * non-null result means an update is offered. model() turns show_win on and gives the newest
 * version a sign and a url, so only the version codes or the time window can decide the result.
 */
package com.syretec.qiujuzhang.main.update

import androidx.appcompat.app.AppCompatActivity
import com.syretec.qiujuzhang.main.model.AppUpdateModel
import com.syretec.qiujuzhang.main.model.AppVersionModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppVersionCheckHelperTest {

    /**
     * current goes into info and newest into newest_info, so model(300, 301) describes an
     * installed 300 with 301 available.
     */
    private fun model(current: Int, newest: Int) = AppUpdateModel().apply {
        info = AppVersionModel().apply { version_code = current; show_win = 1 }
        newest_info = AppVersionModel().apply { version_code = newest; file_sign = "sign"; url = "http://127.0.0.1/app.apk" }
    }

    @Test
    fun offersTheNewerVersionTheServerNamesAndNothingWhenCurrent() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 301 is newer than 300, so an update is offered.
        assertNotNull(AppVersionCheckHelper.instance.checkAppVersionNew(host, model(300, 301)))
        // With equal codes nothing is offered.
        assertNull(AppVersionCheckHelper.instance.checkAppVersionNew(host, model(301, 301)))
    }

    @Test
    fun offersNothingOutsideTheServersUpdateWindow() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Start and end are both twelve hours from now, so the window is a single instant that the
        // present time is not at.
        val later = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 12) }
        val at = SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(later.time)
        assertNull(AppVersionCheckHelper.instance.checkAppVersionNew(host, model(300, 301).apply { info!!.start_time = at; info!!.end_time = at }))
    }
}
