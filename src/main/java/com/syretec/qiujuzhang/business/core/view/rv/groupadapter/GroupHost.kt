package com.syretec.qiujuzhang.business.core.view.rv.groupadapter

/**
 * 父 Adapter 的内部接口
 */
interface GroupHost {
    /**
     * 子 Adapter 内的位置对应到父 Adapter 中的位置，子 Adapter 不在本组时返回 null
     */
    fun getOldRealIndex(group: ChildAdapter?, posInGroupBeforeChange: Int): Int?

    fun parentAdapter(): GroupAdapter

    /**
     * Parent position of item, or -1 when it is null or in no child.
     */
    fun indexOfItem(item: Any?): Int
}
