package com.syretec.qiujuzhang.common.utils

import android.util.Base64

object Base64Utils {
    /**
     * 对字符串进行 Base64 编码
     * @param input 需要编码的字符串
     * @return Base64 编码后的字符串
     */
    fun encode(input: String): String {
        val bytes = input.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the output on a single line with no trailing newline.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * 对 Base64 编码的字符串进行解码
     * @param base64String 需要解码的 Base64 编码字符串
     * @return 解码后的原始字符串
     */
    fun decode(base64String: String): String {
        // DEFAULT decoding tolerates line breaks. Malformed padding throws
        // IllegalArgumentException.
        val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
