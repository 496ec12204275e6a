/*
 * Draws one filter option and styles it by whether its key equals the owning item's mSelected.
 * Tapping an option that is not selected passes it to data.call. The holder never changes
 * mSelected itself, so the new styling only shows once onBind runs again with updated data.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ArticleFilterVh(val context: Context, parent: ViewGroup) :
    BaseVh<ArticleFilterItem>(context, parent,  R.layout.article_filter_vh_layout) {

    override fun onBind(data: ArticleFilterItem?, position: Int) {
        data?.itemData?.let {
            containerView.findViewById<TextView>(R.id.articleFilterTv).text = it.name

            // Both branches set colour, weight and size. A recycled view must never keep the other
            // state's styling, so neither branch can be dropped.
            if(it.key == data.mSelected){
                containerView.findViewById<TextView>(R.id.articleFilterTv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                containerView.findViewById<TextView>(R.id.articleFilterTv).setTypeface(null, Typeface.BOLD)
                // The selected option is 15sp and bold, while an unselected one is 14sp and normal
                // weight.
                containerView.findViewById<TextView>(R.id.articleFilterTv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }else{
                containerView.findViewById<TextView>(R.id.articleFilterTv).setTextColor(ColorUtils.getColor(R.color.c_666666))
                containerView.findViewById<TextView>(R.id.articleFilterTv).setTypeface(null, Typeface.NORMAL)
                containerView.findViewById<TextView>(R.id.articleFilterTv).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            containerView.findViewById<TextView>(R.id.articleFilterTv).setIntervalClickListener{ _ ->
                if(it.key != data.mSelected){
                    data.call.invoke(it)
                }
            }
        }
    }
}
