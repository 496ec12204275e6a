/*
 * Checks an 18-character ID number in three stages, and any stage can reject it. The pattern
 * checks the shape, a strict calendar parse checks the embedded birth date, and a weighted sum
 * checks the final character. Passwords are checked by a separate regex.
 */
package com.syretec.qiujuzhang.common.utils

import java.text.SimpleDateFormat
import java.util.Locale

object ValidIdCard {
    fun isValidIdCard(id: String): Boolean {
        // 验证18位身份证号码
        val pattern = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2]\\d|3[0-1])\\d{3}[\\dXx]\$".toRegex()
        if (!pattern.matches(id)) {
            return false
        }

        // 提取出生日期
        val year = id.substring(6, 10).toInt() // 年
        val month = id.substring(10, 12).toInt() // 月
        val day = id.substring(12, 14).toInt() // 日

        // 验证日期
        if (!isValidDate(year, month, day)) {
            return false
        }

        // 校验位
        if (id.length == 18) {
            val checkCode = calculateCheckCode(id)
            return checkCode == id.last().uppercaseChar()
        }

        return true
    }

    private fun isValidDate(year: Int, month: Int, day: Int): Boolean {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Strict parsing rejects dates the pattern lets through, such as April 31 or February
            // 29 in a non-leap year.
            dateFormat.isLenient = false
            dateFormat.parse("$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}")
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun calculateCheckCode(id: String): Char {
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val checkCodes = "10X98765432"
        var sum = 0
        for (i in 0..16) {
            sum += id[i].toString().toInt() * weights[i]
        }
        // Each of the first 17 digits is multiplied by its weight. The remainder of the sum (0 to
        // 10) indexes the table, so 0 gives '1' and 2 gives 'X'. The caller uppercases the last
        // character before comparing.
        return checkCodes[sum % 11]
    }

    // 定义密码验证正则表达式
    private val passwordRegex = "^(?=.*[a-zA-Z])(?=.*[0-9]).{6,20}\$".toRegex()

    /**
     * 验证密码是否符合要求
     * @param password 要验证的密码
     * @return 如果密码符合要求，则返回true；否则返回false
     */
    fun isPasswordValid(password: String): Boolean {
        // 判断密码是否匹配规则
        return passwordRegex.matches(password)
    }
}
