/*
 * Builds one row of a pre-match index table from a NativeDataPreCompanyIndexModel, and does all of
 * its binding once, in the init block. The row background alternates by index. The title and
 * centre cells depend on type_id and on whether sportId equals the basketball sport type. The left
 * and right cells take the model's left and right fields, swapped when isBasket is true, and each
 * current value is then coloured by comparing it with its initial value through getColor. sportId
 * and isBasket are separate inputs, so the caller must keep them consistent.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import app.resources.SportsFormatter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreCompanyIndexModel
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder

@SuppressLint("ViewConstructor")
class NewDataMatchPreIndexView(context: Context, val curJumpUrl: String?, val model: NativeDataPreCompanyIndexModel?, val sportId: String?, val isBasket: Boolean?, val index: Int) : LinearLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.new_data_match_pre_index_item_layout, this)
        // An even index gives c_white and an odd index gives c_F6F8F9, so rows 0, 1 and 2 go
        // c_white, c_F6F8F9, c_white; this runs even when model is null.
        findViewById<LinearLayout>(R.id.preIndexBg).setBackgroundColor(ColorUtils.getColorInt(if (index % 2 == 0) R.color.c_white else R.color.c_F6F8F9))

        // With a null model only the layout and background are set, with no texts, colours or
        // click listener.
        model?.apply {
            // 1/13: handicap, 2/12: win-lose odds, 3/14: total / over-under
            when (type_id) {
                "1", "13" -> {
                    findViewById<TextView>(R.id.prMatchIndexTitle).text = if (sportId == SportType.SPORT_BASKETBALL.type) SecretKeyHolder.secretModel?.let_score else "亚"
                    // For basketball the raw ovalue0 is shown after a 主 prefix, e.g. "3.5" becomes
                    // "主3.5"; other sports pass it through FootballUtils.formatDaXiaoYaPan.
                    findViewById<TextView>(R.id.newDataStartIndexCenter).text = if (sportId == SportType.SPORT_BASKETBALL.type) "主$ovalue0" else FootballUtils.formatDaXiaoYaPan(ovalue0)
                    findViewById<TextView>(R.id.newDataCurrentIndexCenter).text = if (sportId == SportType.SPORT_BASKETBALL.type) "主$ovalue" else FootballUtils.formatDaXiaoYaPan(ovalue)
                    // The whole row opens curJumpUrl through ArenaRouter, and each of the three
                    // branches sets the same handler.
                    setIntervalClickListener {
                        ArenaRouter.startUri(context, curJumpUrl)
                    }
                }
                "2", "12" -> {
                    findViewById<TextView>(R.id.prMatchIndexTitle).text = if (sportId == SportType.SPORT_BASKETBALL.type) "胜负" else "欧"
                    findViewById<TextView>(R.id.newDataStartIndexCenter).text = if (sportId == SportType.SPORT_BASKETBALL.type) "-" else initial_middle
                    findViewById<TextView>(R.id.newDataCurrentIndexCenter).text = if (sportId == SportType.SPORT_BASKETBALL.type) "-" else current_middle
                    setIntervalClickListener {
                        ArenaRouter.startUri(context, curJumpUrl)
                    }
                }
                "3", "14" -> {
                    findViewById<TextView>(R.id.prMatchIndexTitle).text = if (sportId == SportType.SPORT_BASKETBALL.type) "总分" else "大"
                    findViewById<TextView>(R.id.newDataStartIndexCenter).text = ovalue0
                    findViewById<TextView>(R.id.newDataCurrentIndexCenter).text = ovalue
                    setIntervalClickListener {
                        ArenaRouter.startUri(context, curJumpUrl)
                    }
                }
            }
            // basketball shows the sides in swapped order
            val initialRight = if (isBasket == true) initial_right else initial_left
            val initialLeft = if (isBasket == true) initial_left else initial_right
            val currentRight = if (isBasket == true) current_right else current_left
            val currentLeft = if (isBasket == true) current_left else current_right

            findViewById<TextView>(R.id.newDataStartIndexLeft).text = initialRight
            // Both tag branches return initialLeft, so type_id changes only the tag text; the tag
            // is shown only when isBasket is true and is GONE otherwise.
            findViewById<TextView>(R.id.newDataStartIndexRight).text = if (isBasket == true) {
                findViewById<TextView>(R.id.newDataStartIndexRightTag).visibility = View.VISIBLE
                // Only type_id "3" and "14" get the 大 tag. Every other type is tagged 主.
                if (type_id == "3" || type_id == "14") {
                    findViewById<TextView>(R.id.newDataStartIndexRightTag).text = "大"
                    initialLeft
                } else {
                    findViewById<TextView>(R.id.newDataStartIndexRightTag).text = "主"
                    initialLeft
                }
            } else {
                findViewById<TextView>(R.id.newDataStartIndexRightTag).visibility = View.GONE
                initialLeft
            }

            findViewById<TextView>(R.id.newDataCurrentIndexLeft).text = currentRight
            findViewById<TextView>(R.id.newDataCurrentIndexRight).text = if (isBasket == true) {
                findViewById<TextView>(R.id.newDataCurrentIndexRightTag).visibility = View.VISIBLE
                if (type_id == "3" || type_id == "14") {
                    findViewById<TextView>(R.id.newDataCurrentIndexRightTag).text = "大"
                    currentLeft
                } else {
                    findViewById<TextView>(R.id.newDataCurrentIndexRightTag).text = "主"
                    currentLeft
                }
            } else {
                findViewById<TextView>(R.id.newDataCurrentIndexRightTag).visibility = View.GONE
                currentLeft
            }

            // Each current cell is compared with the initial value in its own column, so the left
            // cell compares currentRight with initialRight.
            findViewById<TextView>(R.id.newDataCurrentIndexLeft).setTextColor(getColor(SportsFormatter.compare(currentRight, initialRight)))
            // Only type_id "2" compares the middle values; every other type, "12" included,
            // compares ovalue with ovalue0 through SportsFormatter.asPanCompare.
            val centerColorType = if (type_id == "2") {
                SportsFormatter.compare(current_middle, initial_middle)
            } else {
                SportsFormatter.asPanCompare(ovalue, ovalue0)
            }
            findViewById<TextView>(R.id.newDataCurrentIndexCenter).setTextColor(getColor(centerColorType))
            findViewById<TextView>(R.id.newDataCurrentIndexRight).setTextColor(getColor(SportsFormatter.compare(currentLeft, initialLeft)))
        }
    }

    /**
     * Maps a comparison result code to a text colour: 1 gives c_00A757, 2 gives c_F34242, and 0 or
     * any other value gives c_333333.
     */
    fun getColor(num: Int): Int {
        return when (num) {
            0 -> ColorUtils.getColorInt(R.color.c_333333)
            1 -> ColorUtils.getColorInt(R.color.c_00A757)
            2 -> ColorUtils.getColorInt(R.color.c_F34242)
            else -> ColorUtils.getColorInt(R.color.c_333333)
        }
    }
}
