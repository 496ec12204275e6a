/*
 * Holds a name and an Int icon defaulting to zero; name has no default, so every caller must
 * supply it.
 */
package com.syretec.qiujuzhang.main.bean

data class SmallProgramBean(val icon: Int = 0, val name: String)
