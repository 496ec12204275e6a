/*
 * Derives a device identifier by hashing the Android ID together with a hash of the app's first
 * signing certificate. getDeviceId returns null if either part is missing. The value stays the
 * same only while both the Android ID and the signing key stay the same. Both hashes use SHA-256
 * and are rendered by bytesToHex as 64 uppercase hex characters.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PhoneInfoUtils {
    fun getDeviceId(context: Context): String? {
        val androidId = getAndroidId(context)
        val appSignature = getAppSignature(context)
        return if (androidId != null && appSignature != null) {
            val combinedInfo = "$androidId-$appSignature"
            hashString(combinedInfo)
        } else {
            null
        }
    }

    // 获取 Android ID
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    // 获取应用签名
    private fun getAppSignature(context: Context): String? {
        val packageManager = context.packageManager
        val packageName = context.packageName
        try {
            // A missing package or digest algorithm is caught below and makes the method return
            // null, as does an empty signature array.
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures!!
            if (signatures.isNotEmpty()) {
                val signature = signatures[0]
                val md = MessageDigest.getInstance("SHA-256")
                val digest = md.digest(signature.toByteArray())
                return bytesToHex(digest)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
        return null
    }

    // 将字节数组转换为十六进制字符串
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = "0123456789ABCDEF".toCharArray()
        val hexValue = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            // Masking with 0xFF turns a signed byte into 0..255 so the table indexes stay in
            // range: byte -1 becomes 255 and gives "FF", and byte 10 gives "0A".
            val v: Int = (bytes[i].toInt() and 0xFF)
            hexValue[i * 2] = hexChars[v ushr 4]
            hexValue[i * 2 + 1] = hexChars[v and 0x0F]
        }
        return String(hexValue)
    }

    // 对字符串进行哈希处理
    private fun hashString(input: String): String {
        // If SHA-256 is unavailable this returns an empty string instead of null, and getDeviceId
        // passes that empty string on.
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            val digest: ByteArray = md.digest(input.toByteArray(Charsets.UTF_8))
            bytesToHex(digest)
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
