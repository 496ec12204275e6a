/*
 * Binds a MineRecordsItem into a cell sized to a quarter of the app screen width, showing the
 * model's image and name. On tap it passes the item to its own callback.
 */
package com.syretec.qiujuzhang.mine.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MineRecordsListVh(
    val context: Context, parent: ViewGroup,
) : BaseVh<MineRecordsItem>(context, parent, R.layout.mine_records_item){
    override fun onBind(data: MineRecordsItem?, position: Int) {
        // Four items fit across the screen
        containerView.findViewById<LinearLayout>(R.id.records_root).layoutParams.apply {
            // Integer division rounds down: a 1080 px wide screen gives 270 px, and 1081 px also
            // gives 270.
            this.width = ScreenUtils.getAppScreenWidth() / 4
            // Assigning the params back makes the view apply the changed width.
            containerView.findViewById<LinearLayout>(R.id.records_root).layoutParams = this
        }
        containerView.findViewById<SimpleDraweeView>(R.id.records_img).setImageURI(data?.model?.img_url)
        // A null item or model sets null text, which TextView shows as empty.
        containerView.findViewById<TextView>(R.id.records_title).text = data?.model?.name
        // With a null item the safe calls skip the callback, so the tap does nothing.
        itemView.setIntervalClickListener { data?.callback?.invoke(data) }
    }
}
