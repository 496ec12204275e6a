package com.syretec.qiujuzhang.main.update

import android.app.DownloadManager
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.main.model.AppUpdateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppVersionUpdateDialogTest {

    @Test
    fun theFinishedDownloadOfTheNamedVersionIsHandedToTheInstaller() {
        val server = StartHarness.server()
        val main = StartHarness.run(maxScreens = 2).last() as MainActivity
        // what the server answers an older version of the app
        val model = JSON.parseObject(URL("$server/api/common/version/info?app_version=1").readText())
            .getObject("data", AppUpdateModel::class.java)
        main.onAppVersionLoad(model)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.update_new_version_update_frame).performClick()
        StartHarness.idle()

        // the system's download manager fetches the file, then reports it finished
        val downloads = main.getSystemService(DownloadManager::class.java)
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = Shadow.extract<ShadowDownloadManager>(downloads).getRequest(id).let { Shadow.extract<ShadowDownloadManager.ShadowRequest>(it) }
        File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(main.application).clearNextStartedActivities()
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        StartHarness.idle()

        val install = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.syretec.qiujuzhang.fileprovider/external_files/${model.newest_info!!.version_code}.apk", install.data.toString())
    }
}
