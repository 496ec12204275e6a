/*
 * Resolves files under a "compressed_images" folder in the app's internal cache directory, and
 * creates that folder on demand so that callers can write straight to the returned File.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context
import java.io.File

object CachePathUtils {
    const val COMPRESSED_IMAGE_DIR = "compressed_images"

    /**
     * 获取压缩图片的缓存目录
     * 如果目录不存在会自动创建
     */
    fun getCacheDir(context: Context): File {
        val cacheDir = File(context.cacheDir, COMPRESSED_IMAGE_DIR)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    /**
     * 获取压缩图片的保存路径
     * @param context Context
     * @param fileName 文件名
     * @return File
     */
    fun getCompressedImagePath(context: Context, fileName: String): File {
        // Only the parent folder is created; the file itself is not created and may not exist yet.
        return File(getCacheDir(context), fileName)
    }
}
