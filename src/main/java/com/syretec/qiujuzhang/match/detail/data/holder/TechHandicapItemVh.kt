/*
 * Binds one row of a match-detail table of handicap and over/under counts into the layout it
 * shares with TechStateItemVh. onBind uses data.row to choose both the stripe colour and which of
 * four field groups fills the row. Rows 1 and 2 use the *_as_win and *_as_loss counts, with titles
 * from SecretKeyHolder.secretModel. Rows 3 and 4 use *_tl_over and *_tl_under, with fixed literal
 * titles. Each row fills six cells: three from itemData.home and three from itemData.away, each
 * set in total, home, away order.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import secret.SecretKeyHolder

/**
 * Inflates tech_state_item_vh_layout, the same layout TechStateItemVh uses, so both holders rely
 * on the ids techStateRoot, techStateTitle and the six value cells.
 */
class TechHandicapItemVh(val context: Context, parent: ViewGroup) : BaseVh<TechHandicapItem>(
    context, parent, R.layout.tech_state_item_vh_layout
) {

    /**
     * Returns without touching any view when data or its itemData is null, so a reused view keeps
     * whatever the previous bind wrote.
     */
    override fun onBind(data: TechHandicapItem?, position: Int) {
        data ?: return
        data.itemData ?: return
        // Stripes by parity: rows 2 and 4 get c_F6F8F9 and rows 1 and 3 get c_white, so adjacent
        // rows alternate.
        containerView.findViewById<LinearLayout>(R.id.techStateRoot).setBackgroundColor(
            ColorUtils.instance.getColorInt(
                (if (data.row % 2 == 0) R.color.c_F6F8F9 else R.color.c_white)
            )
        )
        // A row number outside 1 to 4 matches no branch, so only the background changes and every
        // text stays as it was last set.
        when (data.row) {
            // Row 2 shows loss counts, and its title is read from SecretKeyHolder.secretModel at
            // each bind, giving null when that model is null.
            2 -> {
                containerView.findViewById<TextView>(R.id.techStateTitle).setText(
                    SecretKeyHolder.secretModel?.loss_odds)
                // The home team's total_, home_ and away_ variants go into techStateTotal,
                // techStateRecent and techState. A null anywhere in the chain shows "-", so
                // home.total_as_loss = 5 shows "5" and a missing home shows "-".
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(data.itemData?.home?.total_as_loss?.toString() ?: "-")
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(data.itemData?.home?.home_as_loss?.toString() ?: "-")
                containerView.findViewById<TextView>(R.id.techState).setText(data.itemData?.home?.away_as_loss?.toString() ?: "-")
                // The away team's counts fill the mirrored away cells in the same total, home,
                // away order.
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_as_loss?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.home_as_loss?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechState).setText(
                    data.itemData?.away?.away_as_loss?.toString() ?: "-"
                )
            }
            // Row 1 mirrors row 2, using the *_as_win fields and the win_odds title.
            1 -> {
                containerView.findViewById<TextView>(R.id.techStateTitle).setText(SecretKeyHolder.secretModel?.win_odds)
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(
                    data.itemData?.home?.total_as_win?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(
                    data.itemData?.home?.home_as_win?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techState).setText(
                    data.itemData?.home?.away_as_win?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_as_win?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.home_as_win?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechState).setText(
                    data.itemData?.away?.away_as_win?.toString() ?: "-"
                )
            }
            // Row 3 sets a fixed literal title instead of reading secretModel and reads the
            // *_tl_over fields.
            3->{
                containerView.findViewById<TextView>(R.id.techStateTitle).setText("大")
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(
                    data.itemData?.home?.total_tl_over?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(
                    data.itemData?.home?.home_tl_over?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techState).setText(
                    data.itemData?.home?.away_tl_over?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_tl_over?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.home_tl_over?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechState).setText(
                    data.itemData?.away?.away_tl_over?.toString() ?: "-"
                )
            }
            // Row 4 is the counterpart of row 3, using the *_tl_under fields in the same six-cell
            // order.
            4->{
                containerView.findViewById<TextView>(R.id.techStateTitle).setText("小")
                containerView.findViewById<TextView>(R.id.techStateTotal).setText(
                    data.itemData?.home?.total_tl_under?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techStateRecent).setText(
                    data.itemData?.home?.home_tl_under?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.techState).setText(
                    data.itemData?.home?.away_tl_under?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateTotal).setText(
                    data.itemData?.away?.total_tl_under?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechStateRecent).setText(
                    data.itemData?.away?.home_tl_under?.toString() ?: "-"
                )
                containerView.findViewById<TextView>(R.id.awayTechState).setText(
                    data.itemData?.away?.away_tl_under?.toString() ?: "-"
                )
            }
        }
    }

}
