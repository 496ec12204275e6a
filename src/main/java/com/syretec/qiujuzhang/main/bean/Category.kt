/*
 * Models a category tree in which each node lists its own children, and only isSelect can change
 * after construction.
 */
package com.syretec.qiujuzhang.main.bean

data class Category(
    var isSelect: Boolean = false,
    val categoryId: Int = 0,
    val categoryName: String = "",
    val categoryLogo: String = "",
    val categoryCode: String = "",
    val children: List<Category> = emptyList()
)
