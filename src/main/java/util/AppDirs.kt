package util

import com.blankj.utilcode.util.Utils
import java.io.File

object AppDirs {
    // DownloadManager writes the apk with setDestinationInExternalFilesDir(ctx, "", name)
    val DOWNLOAD_DIR: File?
        get() = Utils.getApp().getExternalFilesDir("")
    val downloadDir: File?
        get() = DOWNLOAD_DIR
}
