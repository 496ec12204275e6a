/*
 * Holds a name with a selection flag that can change and starts false.
 */
package com.syretec.qiujuzhang.main.bean

data class RegionBean(var isSelect: Boolean = false, val name: String = "")
