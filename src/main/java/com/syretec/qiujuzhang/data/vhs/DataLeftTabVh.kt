/*
 * Binds one category in a left-side tab list. It sets the name, styles a checked item in bold blue
 * on white and any other item in normal grey on light grey, and sends taps on unchecked items to
 * the item's click callback with the category id.
 */
package com.syretec.qiujuzhang.data.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class DataLeftTabVh(val context: Context, parent: ViewGroup) :
    BaseVh<DataMaterialItem>(context,parent, R.layout.item_match_category_layout) {
    override fun onBind(data: DataMaterialItem?, position: Int) {
        // A null item or model leaves the row showing whatever it was last bound to.
        data?.model?.apply {

            containerView.findViewById<TextView>(R.id.item_tv).text = categoryName
            containerView.findViewById<TextView>(R.id.item_tv).setIntervalClickListener {
               // Tapping the already checked category does nothing.
               if(!isCheck){
                   data.click(categoryId)
               }
            }
            // Both branches set typeface, text color and background, so a reused row never keeps
            // the styling of the item it showed before.
            if (isCheck) {
                containerView.findViewById<TextView>(R.id.item_tv).typeface = Typeface.DEFAULT_BOLD
                containerView.findViewById<TextView>(R.id.item_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.c_1867FF))
                containerView.findViewById<TextView>(R.id.item_tv).setBackgroundColor(ColorUtils.instance.getColorInt(
                    R.color.c_white))

            } else {
                containerView.findViewById<TextView>(R.id.item_tv).typeface = Typeface.DEFAULT
                containerView.findViewById<TextView>(R.id.item_tv)
                    .setTextColor(ContextCompat.getColor(context, R.color.c_666666))
                containerView.findViewById<TextView>(R.id.item_tv)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.c_F6F8F9))
            }
        }
    }
}
