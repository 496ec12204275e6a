/*
 * Runs the update path end to end against the harness's server. The main screen fetches the
 * version info and shows AppVersionUpdateDialog with the newest version's name and description,
 * and tapping update hands a request to the system DownloadManager. The test then does the
 * download manager's part itself: it copies the file from the request's uri to its destination,
 * marks the request successful and broadcasts ACTION_DOWNLOAD_COMPLETE with its id. The app must
 * then start an install view on a FileProvider uri named after the newest version code.
 */
package com.syretec.qiujuzhang.main.update

import android.app.DownloadManager
import android.content.Intent
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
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
    fun theStartOffersTheNewerVersionAndHandsItsFinishedDownloadToTheInstaller() {
        val server = StartHarness.server()
        val main = StartHarness.mainScreen() as MainActivity
        // the main screen asks the server for the newest version and offers it
        waitFor { (ShadowDialog.getLatestDialog() as? AppVersionUpdateDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Reads the same endpoint the app reads, so the assertions follow the server's data rather
        // than fixed strings.
        val model = JSON.parseObject(URL("$server/api/common/version/info").readText()).getObject("data", AppUpdateModel::class.java)
        // The dialog prefixes the version name with V.
        assertEquals("V${model.newest_info!!.version_name}", dialog.findViewById<TextView>(R.id.update_new_version_code).text.toString())
        assertEquals(model.newest_info!!.description, dialog.findViewById<TextView>(R.id.update_new_version_desc).text.toString())
        dialog.findViewById<android.view.View>(R.id.update_new_version_update_frame).performClick()
        // Lets the click's work run so the download request exists before it is queried.
        StartHarness.idle()

        // the system's download manager fetches the file, then reports it finished
        val downloads = main.getSystemService(DownloadManager::class.java)
        // The id in the first row of an unfiltered query, which is the request the click enqueued.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        // The shadow request keeps the destination and the source uri the app set, and lets the
        // test set the status the manager reports.
        val request = Shadow.extract<ShadowDownloadManager>(downloads).getRequest(id).let { Shadow.extract<ShadowDownloadManager.ShadowRequest>(it) }
        File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Grants the right to request package installs before the broadcast, and clears activities
        // started earlier so that nextStartedActivity below is the one the broadcast leads to.
        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(main.application).clearNextStartedActivities()
        main.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        StartHarness.idle()

        val install = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file is the newest version code plus .apk, served through the app's file provider.
        assertEquals("content://com.syretec.qiujuzhang.fileprovider/external_files/${model.newest_info!!.version_code}.apk", install.data.toString())
    }
}
