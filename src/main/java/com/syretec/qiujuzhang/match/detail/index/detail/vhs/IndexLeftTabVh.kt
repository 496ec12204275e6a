/*
 * Binds one bookmaker tab in a side tab list. It sets the label, forwards taps on unselected tabs
 * to click with the book_id, and styles the tab from detailCheck. Every style property is set in
 * both branches, so a recycled view never keeps a previous tab's look.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class IndexLeftTabVh(val context: Context, parent: ViewGroup) : BaseVh<IndexLeftTabItem>(context, parent, R.layout.index_left_tab_vh_layout) {
    override fun onBind(data: IndexLeftTabItem?, position: Int) {
        data?.run {
            model?.let {model->
                containerView.findViewById<TextView>(R.id.item_tv).let {
                    // Only this book_id gets two lines: the name, then ovalue0 in parentheses. A
                    // "+" is added only when ovalue0 parses as a positive integer, so "1" shows
                    // (+1), while "-1" or "1.5" show unchanged.
                    if (model.book_id == "112471"){
                        it.maxLines = 2
                    }else{
                        it.maxLines = 1
                    }

                    it.text = if (model.book_id == "112471"){
                        "${model.book_name}\n(${if (model.ovalue0?.toIntOrNull()?:0>0) "+"+model.ovalue0 else model.ovalue0})"
                    }else{
                        model.book_name
                    }
                }

                containerView.findViewById<TextView>(R.id.item_tv).setIntervalClickListener {
                    // A tap on the already selected tab does nothing, so click fires only when
                    // switching books.
                    if (!model.detailCheck){
                        click(model.book_id)
                    }
                }

                if (model.detailCheck){
                    containerView.findViewById<View>(R.id.item_line).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.item_tv).typeface = Typeface.DEFAULT_BOLD
                    containerView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(context,R.color.c_1867FF))
                    containerView.findViewById<TextView>(R.id.item_tv).setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_white))
                }else{
                    containerView.findViewById<View>(R.id.item_line).visibility = View.INVISIBLE
                    containerView.findViewById<TextView>(R.id.item_tv).typeface = Typeface.DEFAULT
                    containerView.findViewById<TextView>(R.id.item_tv).setTextColor(ContextCompat.getColor(context,R.color.c_666666))
                    containerView.findViewById<TextView>(R.id.item_tv).setBackgroundColor(ContextCompat.getColor(context,R.color.c_F6F8F9))
                }
            }


        }
    }
}
