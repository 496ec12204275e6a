/*
 * Callback that a view implements to receive the changed tips home filter.
 */
package com.syretec.qiujuzhang.tips.view

import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

interface FilterChangeListener {
    fun onFilterChanged(filter: TipsHomeFilterModel)
}
