/*
 * Places one inflated player item per player inside this FrameLayout, following a formation grid.
 * setFormation inflates items keyed 1..n and takes the grid from LineupUtils, turned around for
 * the away side. It sorts players by formation place, then positions the item for each nonzero
 * grid cell by margins and fills in its avatar, number, score, name and incident icons. Positions
 * come from measuredWidth and measuredHeight, so the view must already be measured; before that
 * both are 0 and every item lands at margin 0.
 */
package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.databinding.LineupItemPlayerBinding
import com.syretec.qiujuzhang.common.entity.TeamPlayersBean
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.LineupUtils
import com.syretec.qiujuzhang.common.utils.MatchEventUtils

class LineupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keys are 1-based and match the nonzero numbers in the formation grid.
     */
    private val playerViews = mutableMapOf<Int, LineupItemPlayerBinding>()

    fun setFormation(enum: String, person: List<TeamPlayersBean>, isAway: Boolean) {
        // A later call replaces the players an earlier one added.
        removeAllViews()
        for (i in 1..person.size) {
            val binding = LineupItemPlayerBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            playerViews[i] = binding
            addView(binding.root)
        }

        val lineup = if (!isAway) {
            LineupUtils.getHomeLineup(enum)
        } else {
            // Reversing the rows and each row's columns turns the grid 180 degrees, so the away
            // side faces the home side.
            LineupUtils.getHomeLineup(enum).reversedArray().map { it.reversedArray() }.toTypedArray()
        }
        val sortedList = person.sortedBy { it.playerFormationPlace }
        val width = measuredWidth
        val height = measuredHeight
        val rowHeight = height / lineup.size
        // Eight integer columns. Example: width 1080 gives colWidth 135 and dxWidth 67, so column
        // 3 gets leftMargin 338 and column 0 gets -67.
        val colWidth = width / 8
        val dxWidth = colWidth / 2
        L.e("[setFormation] width = $width")
        L.e("[setFormation] height = $height")

        for (row in lineup.indices) {
            for (col in lineup[row].indices){
                val num = lineup[row][col]
                if (num != 0){
                    val binding = playerViews[num]
                    // Grid number 1 picks the player with the lowest playerFormationPlace, so each
                    // grid number must not exceed person.size.
                    val playerBean = sortedList[num - 1]
                    val view = binding!!.root
                    // The cast holds because the item was inflated against this FrameLayout, which
                    // gives it FrameLayout layout params.
                    val params = view.layoutParams as LayoutParams
                    params.leftMargin = colWidth * col  - dxWidth
                    params.topMargin = row * rowHeight
                    view.layoutParams = params

                    ImgLoader.displayAvatar(context, playerBean.playerImg, binding.rivArt)

                    binding.tvNum.setBackgroundResource(
                        if (!isAway) R.drawable.home_player_number_tv_bg_shape
                        else R.drawable.away_player_number_tv_bg_shape)

                    binding.tvNum.text = playerBean.playerNumber.toString()
                    binding.tvScore.text = playerBean.playerScore
                    binding.tvUserName.text = playerBean.playerName

                    // Each incident type writes one shared icon, so a later incident of the same
                    // type replaces an earlier one's icon; other types are ignored.
                    playerBean.playerIncidents.forEach {
                        when (it.incidentType) {
                            "card" -> {
                                binding.ivCard.setImageResource(MatchEventUtils.getTypeIcon(it.type))
                                binding.ivCard.setVisibility(View.VISIBLE)
                            }
                            "goal" -> {
                                binding.ivGaol.setImageResource(MatchEventUtils.getTypeIcon(it.type))
                                binding.llGaol.setVisibility(View.VISIBLE)
                            }
                            "substitute" -> {
                                binding.ivState.setImageResource(MatchEventUtils.getTypeIcon(it.type))
                                binding.llState.setVisibility(View.VISIBLE)
                            }
                        }
                    }


                }
            }
        }

    }

}
