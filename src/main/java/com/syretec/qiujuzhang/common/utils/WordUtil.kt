/*
 * Resolves string resources through one cached Resources object and converts text to and from
 * backslash-u hex escapes. string2UnicodeEmoji escapes only the characters that isEmojiCharacter
 * flags. decodeUnicode rewrites its input as a run of escapes, and unicode2String then turns each
 * escape back into one character. string2Unicode escapes every character and is used in both
 * directions.
 */
package com.syretec.qiujuzhang.common.utils

import android.content.res.Resources

import androidx.annotation.StringRes

import com.syretec.qiujuzhang.common.CommonAppContext

import java.nio.charset.StandardCharsets

/**
 * @description 字符串工具类
 */
object WordUtil {
    /**
     * This is read when the object is first used. CommonAppContext must hold its instance by then,
     * or the !! throws.
     */
    private val sResources: Resources = CommonAppContext.getInstance()!!.resources

    fun getString(@StringRes res: Int): String {
        return sResources.getString(res)
    }

    /**
     * 将字符串中的emoji表情转换成可以在utf-8字符集下保存的格式（表情转换成unicode编码）
     *
     * @param str 转换之前的字符串
     * @return 转换之后的字符串
     */
    fun string2UnicodeEmoji(str: String): String {
        val sb = StringBuilder()
        // The loop works per UTF-16 unit, so a character outside the basic plane is escaped as two
        // separate surrogate halves.
        for (codePoint in str.toCharArray()) {
            if (isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                sb.append("\\u").append(Integer.toHexString(codePoint.code))
            } else {
                sb.append(codePoint)
            }
        }
        return sb.toString()
    }

    fun decodeUnicode(theString: String): String {
        val outBuffer = StringBuilder()
        if (theString.startsWith("\\u")) {
            val unicodeArray = theString.split("\\\\u".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (s in unicodeArray) {
                if (s.isEmpty()) {
                    outBuffer.append("")
                } else {
                    try {
                        outBuffer.append("\\u")
                        outBuffer.append(s.substring(0, 4))
                        // 将剩余字符转换为Unicode编码
                        outBuffer.append(string2Unicode(s.substring(4)))
                    } catch (e: StringIndexOutOfBoundsException) {
                        // 出现异常 转换字符串 长度 小于4
                        outBuffer.append("\\u")
                        outBuffer.append(s.substring(0, 2))
                        outBuffer.append(string2Unicode(s.substring(2)))
                    }
                }
            }
        } else {
            val unicodeArray = theString.split("\\\\u".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in unicodeArray.indices) {
                if (i == 0) {
                    // Text before the first escape is plain, so every one of its characters is
                    // escaped.
                    outBuffer.append(string2Unicode(unicodeArray[i]))
                } else {
                    try {
                        outBuffer.append("\\u")
                        outBuffer.append(unicodeArray[i].substring(0, 4))
                        // 将剩余字符转换为Unicode编码
                        outBuffer.append(string2Unicode(unicodeArray[i].substring(4)))
                    } catch (e: StringIndexOutOfBoundsException) {
                        // 出现异常 转换字符串 长度 小于4
                        outBuffer.append("\\u")
                        outBuffer.append(unicodeArray[i].substring(0, 2))
                        outBuffer.append(string2Unicode(unicodeArray[i].substring(2)))
                    }
                }
            }
        }
        return unicode2String(String(outBuffer.toString().toByteArray(StandardCharsets.UTF_8), StandardCharsets.UTF_8))
    }

    private fun unicode2String(unicode: String): String {
        val string = StringBuilder()
        val hex = unicode.split("\\\\u".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // The loop starts at 1 because the rewritten string begins with an escape, which leaves
        // the first piece empty. A piece that is not hex is appended as it is. Continuing the
        // example, 0041 and 78 give "Ax".
        for (i in 1 until hex.size) {
            // 转换出每一个代码点
            try {
                val data = hex[i].toInt(16)
                // 追加成string
                string.append(data.toChar())
            } catch (ignored: NumberFormatException) {
                string.append(hex[i])
            }
        }
        return string.toString()
    }

    fun string2Unicode(string: String): String {

        // 将字符串转换成Unicode
        val unicode = StringBuilder()
        for (i in string.indices) {
            // 取出每一个字符
            val c = string[i]
            // 转换为unicode
            unicode.append("\\u").append(Integer.toHexString(c.code))
        }
        return unicode.toString()
    }

    /**
     * 检测是否有emoji表情
     */
    private fun isEmojiCharacter(codePoint: Char): Boolean {
        // Returns true for every character other than 0x0, tab, line feed, carriage return,
        // 0x20–0xD7FF and 0xE000–0xFFFD. That covers the other control characters, surrogate
        // halves, 0xFFFE and 0xFFFF.
        return !(codePoint == 0x0.toChar() || codePoint == 0x9.toChar() || codePoint == 0xA.toChar() || codePoint == 0xD.toChar() || codePoint.code >= 0x20 && codePoint.code <= 0xD7FF || codePoint.code >= 0xE000 && codePoint.code <= 0xFFFD)
    }
}
