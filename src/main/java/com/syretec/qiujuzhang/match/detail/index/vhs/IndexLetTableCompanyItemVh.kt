/*
 * Binds one bookmaker row of an odds table, showing an initial triple and an immediate triple of
 * left, center and right values. Each immediate value is colored and given an up, down or hidden
 * arrow, based on how it compares with its initial value. When reverse is true, the left and right
 * data swap columns, and the comparisons swap with them, so each arrow matches the value drawn
 * beside it. The center comparison is numeric for the Asia index type and goes through
 * SportsFormatter.compare for every other type. Tapping the row opens IndexDetailActivity for this
 * bookmaker, and isLast chooses which border view frames the row.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.detail.IndexDetailActivity
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.view.BorderWithBottomCornersView
import com.syretec.qiujuzhang.match.detail.index.view.ThreeSidesBorderView
import com.syretec.qiujuzhang.match.list.model.SportType
import app.resources.ColorUtils
import app.resources.SportsFormatter

class IndexLetTableCompanyItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<IndexLetTableCompanyItem>(
        context,
        parent,
        R.layout.index_let_table_company_item_layout
    ) {

    override fun onBind(data: IndexLetTableCompanyItem?, position: Int) {
        data ?: return
        // A row with no itemData is skipped entirely, so its views keep whatever the previous bind
        // set.
        val itemData = data.itemData ?: return

        containerView.findViewById<TextView>(R.id.indexTableCompanyName).text = itemData.book_name
        // The reverse case writes the right-side fields into the left column and the left-side
        // fields into the right column, while the center column is identical in both branches. A
        // null reverse counts as false.
        if (data.reverse == true) {
            containerView.findViewById<TextView>(R.id.indexTableStartLeft).text =
                itemData.initial_right

            val startCenter = containerView.findViewById<TextView>(R.id.indexTableStartCenter)

            // The pan value goes through convertPan only for Asia odds in football. Every other
            // combination shows the raw ovalue0 or ovalue text.
            startCenter.text =
                if (data.indexType == IndexType.INDEX_TYPE_ASIA && data.sportId == SportType.SPORT_FOOTBALL.type)
                    SportsFormatter.instance.convertPan(itemData.ovalue0)
                else itemData.ovalue0

            containerView.findViewById<TextView>(R.id.indexTableStartRight).text =
                itemData.initial_left

            containerView.findViewById<TextView>(R.id.indexTableImmediateLeft).text =
                itemData.current_right
            containerView.findViewById<TextView>(R.id.indexTableImmediateCenter).text =
                if (data.indexType == IndexType.INDEX_TYPE_ASIA && data.sportId == SportType.SPORT_FOOTBALL.type)
                    SportsFormatter.instance.convertPan(itemData.ovalue)
                else itemData.ovalue
            containerView.findViewById<TextView>(R.id.indexTableImmediateRight).text =
                itemData.current_left
        } else {
            containerView.findViewById<TextView>(R.id.indexTableStartLeft).text =
                itemData.initial_left

            val startCenter = containerView.findViewById<TextView>(R.id.indexTableStartCenter)

            startCenter.text =
                if (data.indexType == IndexType.INDEX_TYPE_ASIA && data.sportId == SportType.SPORT_FOOTBALL.type)
                    SportsFormatter.instance.convertPan(itemData.ovalue0)
                else itemData.ovalue0

            containerView.findViewById<TextView>(R.id.indexTableStartRight).text =
                itemData.initial_right
            containerView.findViewById<TextView>(R.id.indexTableImmediateLeft).text =
                itemData.current_left
            containerView.findViewById<TextView>(R.id.indexTableImmediateCenter).text =
                if (data.indexType == IndexType.INDEX_TYPE_ASIA && data.sportId == SportType.SPORT_FOOTBALL.type)
                    SportsFormatter.instance.convertPan(itemData.ovalue)
                else itemData.ovalue
            containerView.findViewById<TextView>(R.id.indexTableImmediateRight).text =
                itemData.current_right
        }


        // The center arrow icon is made visible unconditionally on every bind.
        containerView.findViewById<ImageView>(R.id.indexTabArrowIcon)
            .setVisibility(View.VISIBLE)


        // The left column compares whichever side is displayed there, so with reverse true it
        // compares current_right against initial_right.
        val leftUpDown = if (data.reverse == true) {
            SportsFormatter.instance.compare(itemData.current_right, itemData.initial_right)
        } else {
            SportsFormatter.instance.compare(itemData.current_left, itemData.initial_left)
        }
        // A compare result of 1 draws a down arrow with c_00A757 text, and 2 draws an up arrow
        // with c_FF5048 text. Any other result resets the text to c_333333 and hides the arrow
        // while keeping its space, because INVISIBLE is used rather than GONE.
        when (leftUpDown) {
            1 -> {
                containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                    .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                containerView.findViewById<ImageView>(R.id.PanLeftArrow)
                    .setImageResource(R.drawable.current_down_arrow)
                containerView.findViewById<ImageView>(R.id.PanLeftArrow).visibility = View.VISIBLE
            }

            2 -> {
                containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                    .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                containerView.findViewById<ImageView>(R.id.PanLeftArrow)
                    .setImageResource(R.drawable.current_up_arrow)
                containerView.findViewById<ImageView>(R.id.PanLeftArrow).visibility = View.VISIBLE
            }

            else -> {
                containerView.findViewById<TextView>(R.id.indexTableImmediateLeft)
                    .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                containerView.findViewById<ImageView>(R.id.PanLeftArrow).visibility = View.INVISIBLE
            }
        }

        // The Asia check compares the type values rather than the enum, and here it does not
        // depend on the sport.
        if (data.indexType.type == IndexType.INDEX_TYPE_ASIA.type) {
            val value = itemData.ovalue
            val ovalue0 = itemData.ovalue0

            // Text that is missing or not a number counts as 0f, so a blank value compared with
            // "0.5" still gives a direction.
            val current = value?.toFloatOrNull() ?: 0f
            val initial = ovalue0?.toFloatOrNull() ?: 0f


            // With initial "0.5" and current "0.25", diff is 0.25, which gives an up arrow and
            // c_FF5048 text. With initial "0.25" and current "0.5", diff is -0.25, which gives a
            // down arrow and c_00A757 text. Equal values hide the arrow.
            val diff = initial - current
            when {
                diff > 0 -> {
                    containerView.findViewById<ImageView>(R.id.panCenterArrow)
                        .setImageResource(R.drawable.current_up_arrow)
                    containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                        View.VISIBLE
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                }

                diff < 0 -> {
                    containerView.findViewById<ImageView>(R.id.panCenterArrow)
                        .setImageResource(R.drawable.current_down_arrow)
                    containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                        View.VISIBLE
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                }

                else -> {
                    containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                        View.INVISIBLE
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                }
            }
        }else{
            // For types other than Asia, the center uses the same 1 or 2 result convention as the
            // side columns, comparing the current ovalue with the initial ovalue0.
            val leftCenter = SportsFormatter.instance.compare(itemData.ovalue, itemData.ovalue0)
            when (leftCenter) {
                1 -> {
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                    containerView.findViewById<ImageView>(R.id.panCenterArrow)
                        .setImageResource(R.drawable.current_down_arrow)
                    containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                        View.VISIBLE
                }

                2 -> {
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                    containerView.findViewById<ImageView>(R.id.panCenterArrow)
                        .setImageResource(R.drawable.current_up_arrow)
                    containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                        View.VISIBLE
                }

                else -> {
                    containerView.findViewById<TextView>(R.id.indexTableImmediateCenter)
                        .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                    containerView.findViewById<ImageView>(R.id.panCenterArrow).visibility =
                        View.INVISIBLE
                }
            }
        }


        // The right column mirrors the left: with reverse true it compares the left-side fields,
        // because those are what the right column shows.
        val rightUpDown = if (data.reverse == true) {
            SportsFormatter.instance.compare(itemData.current_left, itemData.initial_left)
        } else {
            SportsFormatter.instance.compare(itemData.current_right, itemData.initial_right)
        }
        when (rightUpDown) {
            1 -> {
                containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                    .setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                containerView.findViewById<ImageView>(R.id.panRightArrow)
                    .setImageResource(R.drawable.current_down_arrow)
                containerView.findViewById<ImageView>(R.id.panRightArrow).visibility = View.VISIBLE
            }

            2 -> {
                containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                    .setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                containerView.findViewById<ImageView>(R.id.panRightArrow)
                    .setImageResource(R.drawable.current_up_arrow)
                containerView.findViewById<ImageView>(R.id.panRightArrow).visibility = View.VISIBLE
            }

            else -> {
                containerView.findViewById<TextView>(R.id.indexTableImmediateRight)
                    .setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                containerView.findViewById<ImageView>(R.id.panRightArrow).visibility =
                    View.INVISIBLE
            }
        }
        // The click listener is set again on every bind, so it always launches with the currently
        // bound data. The fixed "1" argument and the reverse flag are passed on together with the
        // match, sport, book and team title.
        itemView.setIntervalClickListener {
            data.matchId
            IndexDetailActivity.launcher.launch(context, data.matchId, data.indexDetailMatchId, "1", data.sportId, itemData.book_id, data.teamTitle, data.reverse)
        }
        // Exactly one of the two border views is visible. The bottom-cornered border frames the
        // last row, and the three-sided border frames every other row.
        if (data.isLast) {
            containerView.findViewById<ThreeSidesBorderView>(R.id.threeLineBg).visibility =
                View.GONE
            containerView.findViewById<BorderWithBottomCornersView>(R.id.cornerLineBg).visibility =
                View.VISIBLE
        } else {
            containerView.findViewById<ThreeSidesBorderView>(R.id.threeLineBg).visibility =
                View.VISIBLE
            containerView.findViewById<BorderWithBottomCornersView>(R.id.cornerLineBg).visibility =
                View.GONE

        }

    }
}
