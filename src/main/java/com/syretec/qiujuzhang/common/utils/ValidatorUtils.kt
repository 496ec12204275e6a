package com.syretec.qiujuzhang.common.utils

object ValidatorUtils {

    /**
     * 验证手机号是否合法（1开头、第二位为3-9的11位数字）
     *
     * @param phone 要验证的手机号
     * @return 如果手机号是合法的，则返回true；否则返回false
     */
    fun isPhoneLegal(phone: String): Boolean {
        // 使用正则表达式验证手机号是否合法（1开头、第二位为3-9的11位数字）
        val regExp = "^1[3-9]\\d{9}$"
        // matches needs the whole string, so a second digit of 2 fails, as does a 12-digit string.
        return phone.matches(regExp.toRegex())
    }

    /**
     * 验证手机号是否为1开头的11位数字
     *
     * @param phone 要验证的手机号
     * @return 如果手机号是合法的，则返回true；否则返回false
     */
    fun isPhoneExact(phone: String): Boolean {
        // 使用正则表达式验证手机号是否为1开头的11位数字
        val regExp = "^(1)\\d{10}$"
        return phone.matches(regExp.toRegex())
    }

    /**
     * 验证身份证号码是否合法
     *
     * @param idCard 要验证的身份证号码
     * @return 如果身份证号码是合法的，则返回true；否则返回false
     */
    fun isIDCardLegal(idCard: String): Boolean {
        // 使用正则表达式验证身份证号码是否合法
        val regExp = "^[1-9]\\d{5}(19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}(\\d|X)$"
        // Looser than ValidIdCard: it runs no calendar or check-digit test, allows years 19xx–20xx
        // only, and accepts uppercase X only.
        return idCard.matches(regExp.toRegex())
    }
}
