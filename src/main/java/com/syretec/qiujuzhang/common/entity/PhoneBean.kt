/*
 * Wraps a single phone string that has no default, so callers must always supply it.
 */
package com.syretec.qiujuzhang.common.entity

data class PhoneBean(
    val phone: String
)
