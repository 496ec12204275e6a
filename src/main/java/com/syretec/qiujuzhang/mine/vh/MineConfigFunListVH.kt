/*
 * Binds a MineConfigFunItem into a grouped row. It picks the row background from the group flags,
 * fills the name and image from the item's itemData, and shows a capped count badge. Taps go to
 * the item's callback with that itemData.
 */
package com.syretec.qiujuzhang.mine.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MineConfigFunListVH(
    val context: Context, parent: ViewGroup,
) : BaseVh<MineConfigFunItem>(context, parent, R.layout.mine_tab_config_list_common_item) {
    override fun onBind(data: MineConfigFunItem?, position: Int) {
        data?.let {
            // With no itemData the bind returns early, so the row keeps whatever it showed before.
            val itemData = data.itemData ?: return
            // Round the corners according to the item's position in its group
            if (data.groupFirst && data.groupLast) {
                containerView.findViewById<ConstraintLayout>(R.id.mine_config_item_layout)
                    .setBackgroundResource(R.drawable.common_bg_white_radius_8)
            } else if (data.groupFirst) {
                containerView.findViewById<ConstraintLayout>(R.id.mine_config_item_layout)
                    .setBackgroundResource(R.drawable.common_bg_white_radius_8_8_0_0)
            } else if (data.groupLast) {
                containerView.findViewById<ConstraintLayout>(R.id.mine_config_item_layout)
                    .setBackgroundResource(R.drawable.common_bg_white_radius_0_0_8_8)
            } else {
                // Middle rows get a plain white color rather than a drawable.
                containerView.findViewById<ConstraintLayout>(R.id.mine_config_item_layout)
                    .setBackgroundColor(ColorUtils.getColor(R.color.c_white))
            }
            containerView.findViewById<TextView>(R.id.tv_mine_config_content).text =
                itemData.name
            containerView.findViewById<SimpleDraweeView>(R.id.iv_config_pic)
                .setImageURI(itemData.img_url)
            // The badge text is capped: 5 shows "5" and 150 shows "99+". Zero or negative counts
            // hide the badge.
            if (itemData.red_num > 0) {
                containerView.findViewById<TextView>(R.id.message_count).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.message_count).text =
                    if (itemData.red_num > 99) "99+" else itemData.red_num.toString()
            } else {
                // Hiding the badge explicitly matters because a recycled row may still show the
                // previous item's badge.
                containerView.findViewById<TextView>(R.id.message_count).visibility = View.GONE
            }
            // The listener is set again on each bind, so a tap passes the currently bound
            // itemData.
            containerView.findViewById<ConstraintLayout>(R.id.mine_config_item_layout)
                .setIntervalClickListener {
                    data.callback(itemData)
                }
        }
    }

}
