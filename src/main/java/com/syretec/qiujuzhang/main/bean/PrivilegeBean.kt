/*
 * Pairs an integer image value with a text; both must be supplied.
 */
package com.syretec.qiujuzhang.main.bean

data class PrivilegeBean(val img: Int, val adTx: String)
