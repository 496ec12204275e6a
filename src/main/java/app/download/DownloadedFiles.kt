/*
 * Lists the file names of finished downloads. It asks the system DownloadManager for successful
 * downloads only, reads each local URI from the cursor, and keeps the part after the last slash.
 * Each name is added once. The cursor is always closed, and any failure is printed and stops the
 * scan.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor

import com.blankj.utilcode.util.Utils

class DownloadedFiles {
    // File names (without path) of all successfully finished downloads, without duplicates
    public fun queryDownload(): List<String> {
        val fileNames = mutableListOf<String>()

        val query = DownloadManager.Query()
        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        val manager =
            Utils.getApp().getSystemService(
                Context.DOWNLOAD_SERVICE
            ) as? DownloadManager
        // If the service is missing or is not a DownloadManager, the cursor is null, the loop
        // never runs, and an empty list is returned.
        val cursor: Cursor? = manager?.query(query)
        try {
            while (cursor?.moveToNext() == true) {
                // Rows with no local URI are skipped rather than ending the scan.
                var fileUri = cursor.getString(
                    cursor
                        .getColumnIndexOrThrow(
                            DownloadManager.COLUMN_LOCAL_URI
                        )
                ) ?: continue
                fileUri = fileUri.substring(fileUri.lastIndexOf("/"), fileUri.length)
                fileUri = fileUri.replace("/", "")
                // This is a linear check, so each name is kept once, in first-seen order.
                if (!fileNames.contains(fileUri)) {
                    fileNames.add(fileUri)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return fileNames
    }
}
