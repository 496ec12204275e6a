/*
 * Binds one book row. The radio icon follows isCheck, and a tap on the icon calls the item's
 * callback. The label is the book name, and for one fixed book_id a value from
 * SecretKeyHolder.secretModel is appended in brackets.
 */
package com.syretec.qiujuzhang.match.detail.index.edit

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.index_edit_item_layout.view.*
import secret.SecretKeyHolder

class IndexEditItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<IndexEditItemData>(context, parent, R.layout.index_edit_item_layout) {
    /**
     * Does nothing when data or its book is null, so the views keep whatever they showed before.
     */
    override fun onBind(data: IndexEditItemData?, position: Int) {
        data?.itemData?.let {
            containerView.check_img.setImageResource(if (it.isCheck) R.drawable.common_icon_radio_bt_select else R.drawable.common_icon_radio_bt)
            // Passes the position given at bind time; the callback finds its book's index in
            // mBookList itself.
            containerView.check_img.setIntervalClickListener {
                data.callback.invoke(position)
            }
            val bookName = if (it.book_id == "112471") "${it.book_name}(${SecretKeyHolder.secretModel?.let_odds})" else it.book_name
            containerView.name.text = bookName
        }
    }
}
