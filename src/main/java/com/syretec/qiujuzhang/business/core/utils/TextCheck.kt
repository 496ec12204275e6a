/*
 * Null-safe emptiness checks on CharSequence, also exposed to Java as checkTextNotEmpty.
 */
package com.syretec.qiujuzhang.business.core.utils

import android.text.TextUtils

/**
 * 检查字符串是否为空
 */
fun <T : CharSequence> T?.checkEmpty(): Boolean = TextUtils.isEmpty(this)

/**
 * 检查字符串是否不为空
 */
fun <T : CharSequence> T?.checkNotEmpty(): Boolean = !checkEmpty()

@JvmName("checkTextNotEmpty")
fun checkNotEmpty(text: CharSequence?): Boolean = text.checkNotEmpty()
