/*
 * Binds one region tab. The category text goes into both a selected and a normal text view, and
 * only one of them is shown, together with the indicator when selected, depending on whether the
 * category equals the item's selected value. Tapping an unselected tab passes its category to the
 * item's click callback.
 */
package com.syretec.qiujuzhang.data.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MaterialRegionItemVh(context: Context, parent: ViewGroup) :
    BaseVh<MaterialRegionItem>(context,parent, R.layout.data_tab_view_layout) {

    override fun onBind(data: MaterialRegionItem?, position: Int) {
        data?.let { item ->
            containerView.findViewById<TextView>(R.id.tab_selected_tv).text = item.category
            containerView.findViewById<TextView>(R.id.tab_normal_tv).text = item.category

            // For example, category "A" with selected "A" shows the selected text and the
            // indicator; selected "B" shows the normal text. INVISIBLE keeps the space of the
            // hidden views.
            if (item.category == item.selected) {
                containerView.findViewById<TextView>(R.id.tab_selected_tv).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tab_normal_tv).visibility = View.INVISIBLE
                containerView.findViewById<View>(R.id.tab_indicator_view).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.tab_selected_tv).visibility = View.INVISIBLE
                containerView.findViewById<TextView>(R.id.tab_normal_tv).visibility = View.VISIBLE
                containerView.findViewById<View>(R.id.tab_indicator_view).visibility = View.INVISIBLE
            }

            itemView.setIntervalClickListener {
                // Compares against the selected value captured at bind time, so the list must
                // rebind for a new selection to take effect.
                if (item.category != item.selected) {
                    item.clickListener(item.category)
                }
            }
        }

    }
}
