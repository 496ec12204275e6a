/*
 * Holds a single name; as a data class it gets value equality and copy.
 */
package com.syretec.qiujuzhang.main.bean

data class FtbAllBean(val name: String)
