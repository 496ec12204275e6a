/*
 * Sums the bytes in the app's cache directories and formats the total, or deletes their contents.
 * Both paths go through cacheDirs, so they see the same folders.
 */
package com.syretec.qiujuzhang.business.core.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * The app's cache: the internal cache dir plus the external one when storage is mounted.
 */
object CacheSizeUtils {
    private fun cacheDirs(context: Context?): List<File> {
        // A null context gives no directories, so the size reads 0K and clearing does nothing.
        context ?: return emptyList()
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    /**
     * Recurses into folders; a folder that cannot be listed counts as 0.
     */
    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    fun getTotalCacheSize(context: Context?): String {
        val size = cacheDirs(context).sumOf { sizeOf(it) }.toDouble()
        val kb = size / 1024
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            // Example: 3,145,728 bytes is 3072 KB, which fails the KB bound and prints 3.00MB
            // here.
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }

    fun clearAllCache(context: Context?) {
        // Only the contents are deleted; the cache directories themselves stay.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
