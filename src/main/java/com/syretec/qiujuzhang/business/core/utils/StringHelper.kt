/*
 * Supplies stateless string utilities for hashing, parsing, formatting and labeling.
 * genRandomString builds its token through md5, and each parser that takes a default delegates to
 * its nullable twin. The remaining helpers each stand alone: file suffix lookup, decimal
 * formatting, mapping Chinese source labels to English codes, resource lookup with a nullable
 * Context, and an http prefix check.
 */
package com.syretec.qiujuzhang.business.core.utils

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.Random

object StringHelper {
    /**
     * Returns the object itself, so callers can write StringHelper.instance.
     */
    val instance get() = this


    @JvmStatic
    @JvmOverloads
    fun genRandomString(
            mixStr: String = ""
    ): String {
        val random = Random()
        val strBase = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val numberChar = StringBuffer()
        // Appends 62 characters, each drawn from the 62-letter alphabet, then hashes them with
        // DateTimeUtils.getSecondTime() and mixStr, giving 32 hex characters, or empty if md5
        // fails.
        for (i in 0 until 62) {
            numberChar.append(strBase[random.nextInt(strBase.length)])
        }
        return md5("${DateTimeUtils.getSecondTime()}${numberChar}$mixStr")
    }

    /**
     * 获取文件后缀
     *
     * @param filePath 原始文本信息
     * @param default  默认后缀
     * @return 文件后缀
     */
    @JvmStatic
    fun getFileSuffix(
            filePath: String? = null,
            default: String = ""
    ): String {
        var result = default
        if (filePath == null) {
            return result
        }
        // Searches backward from the end, so the last dot wins and the suffix keeps it:
        // "photo.tar.gz" gives index 9 and ".gz"; with no dot the index is -1 and default is
        // returned.
        val index: Int = filePath.lastIndexOf('.', filePath.length, true)
        if (index in 0 until filePath.length) {
            try {
                result = filePath.subSequence(index, filePath.length).toString()
            } catch (_: Exception) {
            }
        }
        return result
    }

    /**
     * 将浮点数格式化为指定小数位数的字符串
     *
     * @param num         被格式化的浮点数
     * @param decimalsLen 小数点后的位数
     * @param dealInteger 为整数时是否省略小数部分
     */
     fun formatDecimals(
            num: Double,
            decimalsLen: Int,
            dealInteger: Boolean
    ): String {
        return if (dealInteger) {
            // Math.round gives a Long, so the difference is zero only when num has no fraction:
            // 3.0 gives "3", while 3.14159 with decimalsLen 2 gives "3.14".
            val isInt = Math.round(num) - num == 0.0
            if (isInt) {
                num.toLong().toString()
            } else {
                String.format(Locale.CHINESE, "%1$.${decimalsLen}f", num)
            }
        } else {
            String.format(Locale.CHINESE, "%1$.${decimalsLen}f", num)
        }
    }

    fun md5(input: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5") // 创建MessageDigest对象并指定算法为"MD5"
            val messageDigest = md.digest(input.toByteArray()) // 对输入字符串进行哈希计算
            val signum = BigInteger(1, messageDigest) // 将哈希结果转换为BigInteger对象
            // BigInteger drops leading zero digits, so a digest whose first byte is 0x0a yields 31
            // hex characters and the loop pads it to 32.
            var hashText = signum.toString(16) // 将BigInteger对象转换为十六进制字符串
            // 确保哈希字符串长度为32个字符
            while (hashText.length < 32) {
                hashText = "0$hashText"
            }
            hashText
        } catch (e: Exception) {
            // 出现异常时返回空字符串
            ""
        }
    }

    /**
     * Accepts signs, decimals and exponents; null or unparsable text gives null.
     */
    fun toFloat(str: String?): Float? = str?.let {
        try {
            it.toFloat()
        } catch (_: Exception) {
            null
        }
    }

    fun toInt(str: String?): Int? = str?.let {
        // isDigitsOnly rejects signs, so "-5" gives null; an empty string passes the check but
        // toIntOrNull still returns null, as it does for values beyond Int range.
        if (TextUtils.isDigitsOnly(it)) {
            it.toIntOrNull()
        } else {
            null
        }
    }

    fun toLong(str: String?): Long? = str?.let {
        if (TextUtils.isDigitsOnly(it)) {
            it.toLongOrNull()
        } else {
            null
        }
    }

    /**
     * These overloads return defaultValue whenever the nullable parser returns null.
     */
    fun toFloat(str: String?, defaultValue: Float): Float {
        return toFloat(str) ?: defaultValue
    }

    fun toInt(str: String?, defaultValue: Int): Int {
        return toInt(str) ?: defaultValue
    }

    fun toLong(str: String?, defaultValue: Long): Long {
        return toLong(str) ?: defaultValue
    }

    /**
     * 将中文来源转换成对应英文
     */
    fun formatSource(cnSource: String?): String = when (cnSource) {
        "首页-关注" -> {
            "home_follow"
        }

        "首页-推荐" -> {
            "home_rec"
        }

        "push推送" -> {
            "push"
        }

        "大V号-关注" -> {
            "dv_follow"
        }

        "大V号主页" -> {
            "dv_home"
        }

        "文章详情页" -> {
            "article_detail"
        }

        "已购方案页" -> {
            "purchase"
        }

        "个人主页" -> {
            "person_home"
        }

        "首页-海外专家" -> {
            "home_oversea"
        }

        "比赛详情-分析" -> {
            "match_detail_article"
        }

        "比赛详情页联赛大牛" -> {
            "tournament_genius"
        }


        else -> {
            // Labels not listed are returned unchanged, and null becomes an empty string.
            cnSource ?: ""
        }
    }

    fun getString(
            cnt: Context?,
            @StringRes id: Int
    ): String = if (cnt == null) "" else cnt.resources.getString(id)

    fun isHttpUrl(str:String?) =str?.startsWith("http")==true || str?.startsWith("https")==true

}
