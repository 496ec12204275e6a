/*
 * Holds two optional ExpeirdListModel sections and joins them into one list through
 * getExpiredList.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class ExpeirdModel {

    var expiring_list : ExpeirdListModel? = null

    var expired_list : ExpeirdListModel? = null

    /**
     * Builds a new list on each call, with the expiring section first and the expired section
     * second, and skips any that are null; if both are null, it returns an empty list.
     */
    fun getExpiredList() : MutableList<ExpeirdListModel>{
        val expiredList = mutableListOf<ExpeirdListModel>()
        expiring_list?.let {
            expiredList.add(it)
        }
        expired_list?.let {
            expiredList.add(it)
        }
        return expiredList
    }
}
