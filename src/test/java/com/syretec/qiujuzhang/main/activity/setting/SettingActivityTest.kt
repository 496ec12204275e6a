/*
 * Checks the settings screen for a signed-in user, signed URLs after object-storage credentials
 * change, and the album permission explanation. pwdLogin signs in before the screens that need a
 * user. The signing test swaps the credentials stored on CommonAppConfig between two calls to the
 * same OSSClientManager instance. The permission test answers the request by calling the
 * XXPermissions request fragment directly, as the system would. The token is cleared after each
 * test.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.hjq.permissions.XXPermissions
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.OssStsBean
import com.syretec.qiujuzhang.common.oss.OSSClientManager
import com.syretec.qiujuzhang.main.R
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

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @After
    fun logOut() = CommonAppConfig.cleanUserToken()

    @Test
    fun settingsShowTheNameTheServerKeepsForTheSignedInUser() {
        StartHarness.pwdLogin()

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        assertEquals("球迷小王", page.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun uploadsSignWithTheRenewedCredentialsOnceTheFirstExpire() {
        val host = "https://oss-cn-hangzhou.aliyuncs.com"
        // The first credentials expired in 2020, and the first signing call below uses them.
        CommonAppConfig.ossStsBean = OssStsBean("id1", "secret1", "2020-01-01T00:00:00Z", "token1", host, "bucket")
        OSSClientManager.getInstance().presignConstrainedObjectURL("bucket", "a.jpg", 60)
        // Fresh credentials valid until 2099 replace them on the shared config before the second
        // call.
        CommonAppConfig.ossStsBean = OssStsBean("id2", "secret2", "2099-01-01T00:00:00Z", "token2", host, "bucket")
        val url = OSSClientManager.getInstance().presignConstrainedObjectURL("bucket", "a.jpg", 60)
        // The second URL must carry the new token; the URL is printed when it doesn't.
        assertTrue(url, "token2" in url)
    }

    @Test
    fun theAlbumPermissionsExplanationGoesAwayOnceTheSystemQuestionIsAnswered() {
        StartHarness.pwdLogin()

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // Tapping this entry brings up the explanation popup with the system permission request.
        page.findViewById<View>(R.id.art).performClick()
        StartHarness.idle()
        // Reads the most recent popup window the application has shown.
        val explanation = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(explanation.isShowing)
        // the user answers the system's question with no, without touching the explanation
        page.supportFragmentManager.fragments.filterIsInstance<XXPermissions.RequestFragment>().single()
            .onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_DENIED))
        StartHarness.idle()
        // The explanation must close on the system answer alone.
        assertFalse(explanation.isShowing)
    }
}
