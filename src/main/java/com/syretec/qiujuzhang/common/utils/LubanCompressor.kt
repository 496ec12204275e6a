/*
 * Wraps the Luban image compressor in two entry points. compressImg handles one Uri and passes the
 * output path to onSuccess. compressImgList handles several paths and calls onSuccess once with
 * the collected outputs. Both exclude GIF paths from compression through the filter, and they
 * write to different target directories. The single-image variant only logs errors, so its
 * onSuccess is not called when compression fails.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.util.LinkedList
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object LubanCompressor {

    const val SDCARD_MNT = "/mnt/sdcard"
    /**
     * Read once, when the object is first used, unlike getSDCardPath, which queries the storage
     * directory on every call.
     */
    val SDCARD: String = Environment.getExternalStorageDirectory().path

    private fun getSDCardPath(): String {
        return Environment.getExternalStorageDirectory().path
    }

    /**
     * 压缩图片
     *
     */
    fun compressImg(context: Context, uri: Uri, onSuccess:(String)-> Unit){
        // ignoreBy(0) sets no minimum size, so any image can be compressed. Output goes to the
        // app-specific external files directory, or to an empty path if that directory is
        // unavailable.
        Luban.with(context)
            .load(uri)
            .ignoreBy(0)
            .setTargetDir(context.getExternalFilesDir(null)?.path ?: "")
            .filter {
                    // Returns true only for non-empty paths that do not end in .gif, compared
                    // case-insensitively; a null path throws here.
                    path -> path!!.isNotEmpty() && !path.lowercase().endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        L.e("onStart")
                    }

                    override fun onSuccess(file: File?) {
                        L.e("onSuccess")
                        file?.let {
                            val path = it.absolutePath
                            path?.let {l->
                                onSuccess(l)
                                L.e("path = $l")
                            }
                        }
                    }

                    // The failure is only logged; the caller's onSuccess is not called, so the
                    // caller receives no signal.
                    override fun onError(e: Throwable?) {
                        L.e("e = [${e!!.message}]")
                    }
                }).launch()
    }

    /**
     * 压缩图片
     * onSuccess:返回压缩图片的路径列表
     */
    fun compressImgList(context: Context, list: List<String>, onSuccess:(MutableList<String>)-> Unit){
        // Collects each output path; together with failedCount, it decides when every input has
        // reported back.
        val compressList: LinkedList<String> = LinkedList()
        var failedCount = 0
        // ignoreBy(1024) leaves images of 1024 KB or less uncompressed, and output is written to
        // the external storage root returned by getSDCardPath.
        Luban.with(context)
            .load(list)
            .ignoreBy(1024)
            .setTargetDir(getSDCardPath())
            .filter {
                    path -> path!!.isNotEmpty() && !path.lowercase().endsWith(".gif")
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(file: File?) {
                    file?.let {
                        val path = it.absolutePath
                        path?.let {l->
                            compressList.add(l)
                            // The callback runs once, when every input has either produced a file
                            // or failed. Failed entries are left out of the list.
                            if(list.size == compressList.size + failedCount){
                                onSuccess(compressList)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    // Counting failures lets the completion check reach list.size even when some
                    // inputs fail. With 3 inputs, 2 successes and 1 error, the callback fires once
                    // the third report arrives and carries two paths.
                    failedCount++
                    if(list.size == compressList.size + failedCount){
                        onSuccess(compressList)
                    }
                }
            }).launch()
    }
}
