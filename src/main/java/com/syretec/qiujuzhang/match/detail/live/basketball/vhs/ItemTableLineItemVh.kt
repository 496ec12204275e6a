package com.syretec.qiujuzhang.match.detail.live.basketball.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import tabletitle.TableLineItem

/**
 * One team's row of the basketball score table: logo and name, the periods, OT and the total;
 * a column is bold where this team scored more.
 */
class ItemTableLineItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<TableLineItem>(context, parent, R.layout.match_basket_table_line_item_layout) {
    override fun onBind(data: TableLineItem?, position: Int) {
        containerView.findViewById<SimpleDraweeView>(R.id.tableLineLogo).setImageURI(data?.column1Url ?: "")
        containerView.findViewById<TextView>(R.id.tableLineColumn1).text = data?.column1Con ?: ""
        val columns = listOf(
            R.id.tableLineColumn2 to (data?.column2Con to data?.column2ConBold),
            R.id.tableLineColumn3 to (data?.column3Con to data?.column3ConBold),
            R.id.tableLineColumn4 to (data?.column4Con to data?.column4ConBold),
            R.id.tableLineColumn5 to (data?.column5Con to data?.column5ConBold),
            R.id.tableLineColumn6 to (data?.column6Con to data?.column6ConBold),
            R.id.tableLineColumn7 to (data?.column7Con to data?.column7ConBold)
        )
        columns.forEach { (id, value) ->
            val tv = containerView.findViewById<TextView>(id)
            tv.text = value.first ?: "-"
            tv.typeface = if (value.second == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // The last row draws no divider under it.
        containerView.findViewById<View>(R.id.tableLineDivider).visibility =
            if (data?.isEnd == true) View.GONE else View.VISIBLE
    }
}
