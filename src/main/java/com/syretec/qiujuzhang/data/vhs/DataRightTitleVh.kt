/*
 * Shows the item's itemData as a title in a single TextView. A null item or null itemData clears
 * the text; itemData must be a String or null, or the cast throws.
 */
package com.syretec.qiujuzhang.data.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class DataRightTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<DataRightTitleItem>(context,parent, R.layout.data_right_title) {
    override fun onBind(data: DataRightTitleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.right_title).text = data?.itemData as String?
    }
}
