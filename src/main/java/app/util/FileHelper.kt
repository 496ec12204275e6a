/*
 * Filesystem helpers that report failure as null or an empty string instead of throwing. checkDir
 * returns its input path when the directory exists afterwards, and getFileMD5 hashes the file's
 * content. getFileUri prepares an empty file and wraps it in a content URI through the
 * FileProvider authority set by AppConfig.init.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.config.AppConfig
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

object FileHelper {

    /**
     * 创建文件夹，创建成功时返回路径，否则返回 null
     */
    fun checkDir(dirPath: String?): String? {
        val file = dirPath?.let { File(it) } ?: return null
        return try {
            // mkdirs returns false when the directory already exists, so an existing directory is
            // checked separately and also gives the path.
            if(file.mkdirs() || file.isDirectory) dirPath else null
        }  catch (ex: Exception){
            null
        }
    }

    /**
     * 获取文件MD5值
     * @param file：文件对象
     * @return：md5字符串
     */
    fun getFileMD5(file: File): String {
        // Directories and missing files give "", the same value returned when reading fails.
        if (!file.isFile) {
            return ""
        }
        val digest: MessageDigest
        val bytes = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { inputStream ->
                while (inputStream.read(bytes, 0, 1024).also { len = it } != -1) {
                    digest.update(bytes, 0, len)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        // BigInteger drops leading zero bytes, so a digest starting with byte 0x0f prints 31 hex
        // digits and is padded back to 32.
        var result = BigInteger(1, digest.digest()).toString(16)
        if (result.length < 32) {
            result = result.padStart(32, '0')
        }
        return result.uppercase(Locale.ROOT)
    }

    /**
     * 生成文件uri，已存在的文件会先删除再重新创建
     */
    fun getFileUri(context: Context?, filePath: String?): Uri?{
        return try {
            if(context == null || filePath == null || TextUtils.isEmpty(filePath)){
                return null
            }
            val file = File(filePath)
            if(!file.parentFile.exists()){
                file.parentFile.mkdirs()
            }
            // Any existing file at the path is deleted and recreated empty, so its old content is
            // lost.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()//创建文件
            val authority = AppConfig.APP_FILE_PROVIDER
            FileProvider.getUriForFile(context, authority, file)
        } catch (e: Exception){
            null
        }
    }

}
