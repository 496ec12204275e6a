/*
 * Binds one row of the record feature table. data.row picks the title prefix and the row
 * background, and the six counts of itemData fill the win, draw, loss and handicap win, draw, loss
 * cells through formatCount.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RecordFeatureItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<RecordFeatureItemData>(context, parent, R.layout.record_feature_item_vh_layout) {


    override fun onBind(data: RecordFeatureItemData?, position: Int) {
        data ?: return
        val itemData = data.itemData ?: return
        // Rows 1 and 3 get no background and rows 2 and 4 a light fill, which gives stripes; any
        // row other than 1 to 3 takes the last branch. The background is set on every bind, so it
        // never depends on an earlier one.
        containerView.findViewById<TextView>(R.id.recordFeatureTitle).text = when (data.row) {
            1 -> {
                itemView.setBackgroundColor(0)
                "主队对阵前${itemData.opposite_team_count}"
            }
            2 -> {
                itemView.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F6F8F9))
                "主队对阵后${itemData.opposite_team_count}"
            }
            3 -> {
                itemView.setBackgroundColor(0)
                "客队对阵前${itemData.opposite_team_count}"
            }
            else -> {
                itemView.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F6F8F9))
                "客队对阵后${itemData.opposite_team_count}"
            }
        }
        containerView.findViewById<TextView>(R.id.recordFeatureWin).text = formatCount(itemData.win_count)
        containerView.findViewById<TextView>(R.id.recordFeatureDraw).text = formatCount(itemData.draw_count)
        containerView.findViewById<TextView>(R.id.recordFeatureLoss).text = formatCount(itemData.loss_count)
        containerView.findViewById<TextView>(R.id.recordFeatureHandicapWin).text = formatCount(itemData.win_handicap_count)
        containerView.findViewById<TextView>(R.id.recordFeatureHandicapDraw).text = formatCount(itemData.draw_handicap_count)
        containerView.findViewById<TextView>(R.id.recordFeatureHandicapLoss).text = formatCount(itemData.loss_handicap_count)
    }


    /**
     * Null and 0 both show "-", so a real zero count is never shown as a number.
     */
    private fun formatCount(count: Int?): String {
        if (count == null || count == 0) {
            return "-"
        }
        return count.toString()
    }

}
