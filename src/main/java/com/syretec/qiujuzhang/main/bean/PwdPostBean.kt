/*
 * Carries a phone and a password; both default to empty strings.
 */
package com.syretec.qiujuzhang.main.bean

data class PwdPostBean(val password: String = "", val phone: String = "")
