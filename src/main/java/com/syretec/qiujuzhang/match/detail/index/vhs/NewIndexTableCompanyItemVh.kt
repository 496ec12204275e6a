/*
 * Binds one bookmaker row of the odds table: the book name, the initial and current values for the
 * left, centre and right columns, a colour and arrow for each current value, a click that opens
 * the detail screen, and the row's border. All the work happens in onBind, which reads the item's
 * itemData and its reverse, indexType and isLast flags. When reverse is true, the left and right
 * values are swapped in both the text and the comparisons, while the centre column stays in place.
 * Each branch sets colour and visibility again on every bind, so a recycled row never keeps the
 * arrows of the row it showed before.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import app.resources.SportsFormatter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.detail.IndexDetailActivity
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.view.BorderWithBottomCornersView
import com.syretec.qiujuzhang.match.detail.index.view.ThreeSidesBorderView

/**
 * Inflates new_index_company_table_item_layout through BaseVh; context is kept as a property
 * because the click handler needs it to launch the detail screen.
 */
class NewIndexTableCompanyItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<NewIndexTableCompanyItem>(
        context,
        parent,
        R.layout.new_index_company_table_item_layout
    ) {

    /**
     * Nothing is bound when data or its itemData is null, so the row keeps whatever the recycled
     * view showed last.
     */
    override fun onBind(data: NewIndexTableCompanyItem?, position: Int) {
        data?.apply {
            this.itemData?.let { itemData->
                containerView.findViewById<TextView>(R.id.indexTableCompanyName)
                    .text = itemData.book_name
                // reverse is a nullable Boolean, and only true swaps the sides, so null behaves
                // like false; in the swapped case the left column shows the right-hand values and
                // the right column shows the left-hand ones.
                if (data.reverse == true) {
                    containerView.findViewById<TextView>(R.id.indexTableStartLeft)
                        .text = itemData.initial_right
                    // In Asian handicap mode the centre value goes through convertPan before it is
                    // shown, and other types show the raw string; the comparison further down
                    // still works on the raw value.
                    containerView.findViewById<TextView>(R.id.indexTableStartCenter)
                        .text = if (data.indexType == IndexType.INDEX_TYPE_ASIA) {
                        SportsFormatter.instance.convertPan(itemData.ovalue0)
                    } else {
                        itemData.ovalue0
                    }
                    containerView.findViewById<TextView>(R.id.indexTableStartRight)
                        .text = itemData.initial_left

                    containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                        .text = itemData.current_right
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .text = if (data.indexType == IndexType.INDEX_TYPE_ASIA) {
                        SportsFormatter.instance.convertPan(itemData.ovalue)
                    } else {
                        itemData.ovalue
                    }
                    containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                        .text = itemData.current_left
                } else {
                    containerView.findViewById<TextView>(R.id.indexTableStartLeft)
                        .text = itemData.initial_left
                    containerView.findViewById<TextView>(R.id.indexTableStartCenter)
                        .text = if (data.indexType == IndexType.INDEX_TYPE_ASIA) {
                        SportsFormatter.instance.convertPan(itemData.ovalue0)
                    } else {
                        itemData.ovalue0
                    }
                    containerView.findViewById<TextView>(R.id.indexTableStartRight)
                        .text = itemData.initial_right

                    containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                        .text = itemData.current_left
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .text = if (data.indexType == IndexType.INDEX_TYPE_ASIA) {
                        SportsFormatter.instance.convertPan(itemData.ovalue)
                    } else {
                        itemData.ovalue
                    }
                    containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                        .text = itemData.current_right
                }

                // Shown on every bind; nothing in this class hides it again.
                containerView.findViewById<ImageView>(R.id.indexTabArrowIcon).apply {
                    visibility = View.VISIBLE
                }
                // The left arrow follows what the left column displays, so in reverse mode it
                // compares the right-hand current value against the right-hand initial value.
                val leftCompareResult = if (data.reverse == true){
                    SportsFormatter.instance.compare(itemData.current_right, itemData.initial_right)
                } else {
                    SportsFormatter.instance.compare(itemData.current_left, itemData.initial_left)
                }

                // Only results 2 and 1 draw an arrow: 2 paints the text c_FF5048 with the up
                // arrow, 1 paints it c_00A757 with the down arrow, and any other result resets the
                // text to c_333333 and hides the arrow while keeping its space (INVISIBLE).
                when (leftCompareResult) {
                    2 -> {
                        containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                            .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))

                        containerView.findViewById<ImageView>(R.id.PanLeftArrow)
                            .setImageResource(R.drawable.current_up_arrow)
                        containerView.findViewById<ImageView>(R.id.PanLeftArrow).visibility = View.VISIBLE
                    }

                    1 -> {
                        containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                            .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))

                        containerView.findViewById<ImageView>(R.id.PanLeftArrow)
                            .setImageResource(R.drawable.current_down_arrow)
                        containerView.findViewById<ImageView>(R.id.PanLeftArrow).visibility = View.VISIBLE
                    }

                    else -> {
                        containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                            .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                        containerView.findViewById<ImageView>(R.id.PanLeftArrow).visibility = View.INVISIBLE
                    }
                }

                // Asian handicap values are compared as numbers here rather than through
                // SportsFormatter.compare, and the difference is start minus current, not current
                // minus start.
                if (data.indexType.type == IndexType.INDEX_TYPE_ASIA.type) {
                    // A null value becomes the text "null", which falls back to 0f like any other
                    // text that cannot be parsed; for example, ovalue null and ovalue0 "0.25" give
                    // 0.25 - 0 = 0.25.
                    val firstOddsValue = "${itemData.ovalue}".toFloatOrNull() ?: 0f
                    val secondOddsValue = "${itemData.ovalue0}".toFloatOrNull() ?: 0f
                    // Example: ovalue0 0.5 and ovalue 0.25 give 0.25, which is above zero, so the
                    // up arrow and c_FF5048 are used; equal values give 0, the neutral colour and
                    // a hidden arrow.
                    val centerCompareResult = secondOddsValue - firstOddsValue
                    // The when both sets the arrow and yields the colour resource, which is then
                    // applied to the centre text.
                    val centerValueTextColor = when {
                        centerCompareResult > 0.0 -> {
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).setImageResource(R.drawable.current_up_arrow)
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility = View.VISIBLE
                            R.color.c_FF5048
                        }

                        centerCompareResult < 0.0 -> {
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).setImageResource(R.drawable.current_down_arrow)
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility = View.VISIBLE
                            R.color.c_00A757
                        }
                        else -> {
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility = View.INVISIBLE
                            R.color.c_333333
                        }
                    }
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(
                            ColorUtils.instance.getColorInt(
                                centerValueTextColor
                            )
                        )
                } else {
                    // Other index types pass current before initial, the same order as the side
                    // columns, so results 2 and 1 map to the same colours and arrows as there.
                    when (SportsFormatter.instance.compare(itemData.ovalue, itemData.ovalue0)) {

                        2 -> {
                            containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))

                            containerView.findViewById<ImageView>(R.id.panCenterArrow)
                                .setImageResource(R.drawable.current_up_arrow)
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility = View.VISIBLE
                        }

                        1 -> {
                            containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))

                            containerView.findViewById<ImageView>(R.id.panCenterArrow)
                                .setImageResource(R.drawable.current_down_arrow)
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility = View.VISIBLE
                        }

                        else -> {
                            containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                                .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                            containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                                View.INVISIBLE
                        }
                    }
                }

                // Mirrors the left comparison: in reverse mode the right column shows the
                // left-hand values, so those are the ones compared.
                val rightCompareResult = if (data.reverse == true){
                    SportsFormatter.instance.compare(itemData.current_left, itemData.initial_left)
                } else {
                    SportsFormatter.instance.compare(itemData.current_right, itemData.initial_right)
                }

                when (rightCompareResult) {

                    2 -> {
                        containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                            .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                        containerView.findViewById<ImageView>(R.id.panRightArrow)
                            .setImageResource(R.drawable.current_up_arrow)
                        containerView.findViewById<ImageView>(R.id.panRightArrow).visibility = View.VISIBLE
                    }

                    1 -> {
                        containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                            .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                        containerView.findViewById<ImageView>(R.id.panRightArrow)
                            .setImageResource(R.drawable.current_down_arrow)
                        containerView.findViewById<ImageView>(R.id.panRightArrow).visibility = View.VISIBLE
                    }

                    else -> {
                        containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                            .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                        containerView.findViewById<ImageView>(R.id.panRightArrow).visibility = View.INVISIBLE
                    }
                }

                // Set again on every bind so the listener always captures this row's item and
                // itemData; the launch passes the item's match ids, sport id, team title and
                // reverse flag, the literal "3" and the row's book_id.
                itemView.setIntervalClickListener {
                    IndexDetailActivity.launcher.launch(
                        this@NewIndexTableCompanyItemVh.context,
                        this.matchId,
                        this.indexDetailMatchId,
                        "3",
                        this.sportId,
                        itemData.book_id,
                        teamTitle,
                        this.reverse
                    )
                }

                // Exactly one of the two border views is visible: the last row uses the one with
                // bottom corners, and every other row uses the three-sided one.
                if (this.isLast) {
                    containerView.findViewById<ThreeSidesBorderView>(R.id.threeLineBg).visibility =
                        View.GONE
                    containerView.findViewById<BorderWithBottomCornersView>(R.id.cornerLineBg).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<ThreeSidesBorderView>(R.id.threeLineBg).visibility =
                        View.VISIBLE
                    containerView.findViewById<BorderWithBottomCornersView>(R.id.cornerLineBg).visibility = View.GONE
                }
            }
        }
    }

}
