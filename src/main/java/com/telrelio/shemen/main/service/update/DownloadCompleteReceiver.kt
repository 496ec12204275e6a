/*
 * Handles the system download-complete broadcast by looking up the finished download in
 * DownloadManager by its id. If the download succeeded and the file name taken from its local URI
 * contains .apk, that name is posted on the key_download_apk_finish LiveEventBus channel. Any
 * error while reading the row is printed, and the cursor is always closed.
 */
package com.telrelio.shemen.main.service.update

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor

import com.jeremyliao.liveeventbus.LiveEventBus

class DownloadCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
            val reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val query: DownloadManager.Query = DownloadManager.Query().setFilterById(reference)
            val manager =
                context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            // With a null context, the manager and the cursor are both null, and nothing is
            // posted.
            val cursor: Cursor? = manager?.query(query)
            try {
                if (cursor != null && cursor.moveToFirst()) {

                    val filepath =
                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    val status =
                        cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        //下载完成
                        val apkName = filepath?.substring(
                            filepath.lastIndexOf("/"),
                            filepath.length
                        )?.replace("/","")

                        if (apkName?.contains(".apk") == true) {
                            LiveEventBus.get().with("key_download_apk_finish")
                                .post(apkName)
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            } finally {
                cursor?.close()
            }

        }
    }
}
