package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import tabletitle.TableTitleRow

/**
 * Title row of the basketball score table: seven column titles.
 */
class ItemTableTitleItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<TableTitleRow>(context, parent, R.layout.match_basket_table_title_item_layout) {
    override fun onBind(data: TableTitleRow?, position: Int) {
        val titles = listOf(
            data?.column1Title, data?.column2Title, data?.column3Title, data?.column4Title,
            data?.column5Title, data?.column6Title, data?.column7Title
        )
        val ids = listOf(
            R.id.tableTitleColumn1, R.id.tableTitleColumn2, R.id.tableTitleColumn3, R.id.tableTitleColumn4,
            R.id.tableTitleColumn5, R.id.tableTitleColumn6, R.id.tableTitleColumn7
        )
        ids.forEachIndexed { i, id -> containerView.findViewById<TextView>(id).text = titles[i] ?: "" }
    }
}
