/*
 * Carries a check code and a phone string; neither has a default, so both must be given.
 */
package com.syretec.qiujuzhang.common.entity

data class RegisterBean(val checkCode: String, val phone: String)
