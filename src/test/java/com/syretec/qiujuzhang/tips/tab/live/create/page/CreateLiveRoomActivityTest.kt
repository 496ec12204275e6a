/*
 * Covers creating a live room as an expert. One test fills the form, hands a cover result to the
 * picture page and accepts the date and time pickers as they open. It then submits and checks that
 * the new room shows as 待直播 on the expert's own rooms page. The other test refuses the camera for
 * the cover and checks that the filled-in form stays open. Under Robolectric started activities do
 * not run, so activity results are handed back by hand with receiveResult. Each test ends with a
 * logout.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.mine.page.ChangeAvatarActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateLiveRoomActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    @Test
    fun anExpertCreatesARoomAndSeesItAmongHisRoomsToCome() {
        StartHarness.smsLogin("13800009003")
        val mine = Robolectric.buildActivity(MyLiveRoomActivity::class.java).setup().get()
        mine.findViewById<TextView>(R.id.m_live_room_create)!!.performClick()
        val createIntent = shadowOf(mine).nextStartedActivity
        val create = Robolectric.buildActivity(CreateLiveRoomActivity::class.java, createIntent).setup().get()
        create.findViewById<EditText>(R.id.create_live_title_et)!!.setText("周末英超前瞻")
        // the cover: the picture page the 相册 choice opens answers with the uploaded picture's url and path
        ChangeAvatarActivity.launchForGallery(create, false)
        // The result is returned against the intent the picture page was started with, so the
        // create page takes it as the answer to its own request.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("url", StartHarness.server() + "/img/cover.png").putExtra("path", "/img/cover.png"))
        // Tapping the time field opens a date picker first, and accepting it opens the time
        // picker. idle is needed between the two so that the latest dialog is the time picker.
        create.findViewById<TextView>(R.id.create_live_time)!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartHarness.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartHarness.idle()
        create.findViewById<TextView>(R.id.create_live_btn)!!.performClick()
        // The create page finishing is taken as the server having accepted the room.
        waitFor { create.isFinishing }
        // The rooms page gets OK for its create request and is expected to load its list again, so
        // the new room turns up.
        shadowOf(mine).receiveResult(createIntent, Activity.RESULT_OK, Intent())
        waitFor { "周末英超前瞻" in StartHarness.texts(mine.window.decorView) }
        val shown = StartHarness.texts(mine.window.decorView)
        assertTrue(shown.toString(), "周末英超前瞻" in shown && "待直播" in shown)
    }

    @Test
    fun refusingTheCameraForTheCoverKeepsTheFilledInFormOpen() {
        StartHarness.smsLogin("13800009003")
        val create = Robolectric.buildActivity(CreateLiveRoomActivity::class.java).setup().get()
        create.findViewById<EditText>(R.id.create_live_title_et)!!.setText("周末英超前瞻")
        create.findViewById<View>(R.id.create_live_covert)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.camera_btn)!!.performClick() // 拍照
        // idle lets the permission request start, which adds the XXPermissions request fragment
        // that the next step finds with single.
        StartHarness.idle()
        // the user answers the system's question with no
        (create as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<XXPermissions.RequestFragment>().single()
            .onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        StartHarness.idle()
        // The denied answer must not close the page, so the typed title and cover choice are kept.
        assertFalse(create.isFinishing)
    }
}
