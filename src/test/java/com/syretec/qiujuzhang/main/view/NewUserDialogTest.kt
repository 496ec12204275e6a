package com.syretec.qiujuzhang.main.view

import android.view.View
import app.config.AppConfig
import com.alibaba.fastjson.JSON
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NewUserDialogTest {
    private var offered = 0

    @Before
    fun freshInstallOfTheNewestVersion() {
        StartHarness.server()
        offered = StubServer.offerVersion(AppConfig.APP_INTERNAL_VERSION) // nothing newer to offer than this app
        UserLoginManager.instance.logout() // a new install has nobody logged in; earlier tests in the JVM may leave a user
    }

    @After
    fun restoreVersion() {
        StubServer.offerVersion(offered)
    }

    @Test
    fun theFirstStartShowsTheNewUserDialogWithTheServersPicture() {
        val server = StartHarness.server()
        StartHarness.run(maxScreens = 2)
        waitFor { (ShadowDialog.getLatestDialog() as? NewUserDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as NewUserDialog
        assertTrue(dialog.isShowing)
        val popImg = JSON.parseObject(URL("$server/api/common/config/index").readText()).getJSONObject("data").getJSONObject("install_pop").getString("pop_img")
        // the picture the dialog asks for (Fresco's native memory is not there under Robolectric to fetch it) is the server's
        val image = dialog.findViewById<SimpleDraweeView>(R.id.new_user_dialog_image)!!
        val asked = Regex("uri=([^,]*),").find(image.controller.toString())?.groupValues?.get(1)
        assertEquals(popImg, asked)
        dialog.findViewById<View>(R.id.new_user_dialog_close)!!.performClick() // closing also empties the dialog queue for later tests
        assertFalse(dialog.isShowing)
    }
}
