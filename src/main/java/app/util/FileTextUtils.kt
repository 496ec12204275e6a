/*
 * Helpers for styled text and file hashing. appendStyled notes the builder length before and after
 * appending, so every span given covers only the new text, and FileTextUtils.appendStyled forwards
 * to it. Context.getFileMD5 works like FileHelper.getFileMD5 but does not use its receiver, and it
 * uppercases with the default locale.
 */
package app.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

/**
 * 追加文本，并为追加的文本设置样式
 */
fun SpannableStringBuilder.appendStyled(text: String, vararg spans: Any): SpannableStringBuilder {
    val start = this.length
    append(text)
    val end = this.length
    for (span in spans) {
        // The span is exclusive at both ends, so text later inserted at either edge is not styled.
        // For example, appending "cd" to "ab" gives spans over [2, 4).
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * 获取文件MD5值
 * @param file：文件对象
 * @return：md5字符串
 */
fun Context.getFileMD5(file: File): String {
    if (!file.isFile) {
        return ""
    }
    val digest: MessageDigest
    val bytes = ByteArray(1024)
    var len: Int
    try {
        digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { inputStream ->
            while ((inputStream.read(bytes, 0, 1024).also { len = it }) != -1) {
                digest.update(bytes, 0, len)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
    var result = BigInteger(1, digest.digest()).toString(16)
    if (result.length < 32) {
        result = result.padStart(32, '0')
    }
    return result.uppercase(Locale.getDefault())
}

object FileTextUtils {
    fun appendStyled(builder: SpannableStringBuilder, text: String, vararg spans: Any) =
        builder.appendStyled(text, *spans)
}
