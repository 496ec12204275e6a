/*
 * Draws a home-versus-away multi-dimension comparison chart for a match. onBind sets both team
 * names, then parseData fills three parallel lists (home values, away values and labels) from the
 * response. formatValue then scales each pair against a fixed radius and passes the result to
 * SoccerMultiView. Both steps work on the holder's own lists, so parseData must run before
 * formatValue on each bind.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.model.NativeMultiDimensionResp
import com.syretec.qiujuzhang.match.detail.data.view.SoccerMultiView
import util.DensityUtils

class SoccerNativeMultiVh(val context: Context, parent: ViewGroup) :
    BaseVh<NativeMultiDimensionItem>(
        context, parent, R.layout.soccer_native_multi_presenter_layout
    ) {

    /**
     * In these parallel lists, index i holds the home value, away value and label of one
     * dimension. parseData keeps the lists the same length, which formatValue relies on when it
     * reads awayList with homeList's indices.
     */
    private val homeList = arrayListOf<Float>()
    private val awayList = arrayListOf<Float>()
    private val textList = arrayListOf<String>()

    /**
     * This pixel length is what the larger value of each pair is scaled to.
     */
    private val radius = DensityUtils.dp2px(57.5f)

    /**
     * In each pair the larger value becomes r and the smaller keeps its ratio to it. Example: h =
     * 80, a = 40 and r = 100 give 100 and 50. Equal values both become r.
     */
    private fun formatValue(r: Float) {
        val hList = arrayListOf<Float>()
        val aList = arrayListOf<Float>()
        for (i in 0 until homeList.size) {
            val h = homeList[i]
            val a = awayList[i]
            if (h > a) {
                hList.add(r)
                aList.add(a / h * r)
            } else if (h < a) {
                hList.add(h / a * r)
                aList.add(r)
            } else {
                hList.add(r)
                aList.add(r)
            }
        }
        containerView.findViewById<SoccerMultiView>(R.id.soccerMultiView)
            .setDataList(hList, aList, textList)
    }


    /**
     * The lists are cleared first because the holder is reused across binds and parseData only
     * appends. Dimensions are added in a fixed order, so the chart's axes keep the same sequence.
     */
    private fun parseData(data: NativeMultiDimensionResp?) {
        this.homeList.clear()
        this.awayList.clear()
        this.textList.clear()

        val h = data?.home
        val a = data?.away

        // 进攻欲望
        if (validValue(h?.attackAmbition) && validValue(a?.attackAmbition)) {
            h?.attackAmbition?.let {
                homeList.add(it)
                textList.add("进攻欲望")
            }
            a?.attackAmbition?.let {
                awayList.add(it)
            }
        }

        // 主客
        if (validValue(h?.home_away) && validValue(a?.home_away)) {
            h?.home_away?.let {
                homeList.add(it)
                textList.add("主客")
            }
            a?.home_away?.let {
                awayList.add(it)
            }
        }

        // 技术
        if (validValue(h?.playingSkill) && validValue(a?.playingSkill)) {
            h?.playingSkill?.let {
                homeList.add(it)
                textList.add("技术")
            }
            a?.playingSkill?.let {
                awayList.add(it)
            }
        }

        // 防守
        if (validValue(h?.defense) && validValue(a?.defense)) {
            h?.defense?.let {
                homeList.add(it)
                textList.add("防守")
            }
            a?.defense?.let {
                awayList.add(it)
            }
        }

        // 进攻
        if (validValue(h?.attack) && validValue(a?.attack)) {
            h?.attack?.let {
                homeList.add(it)
                textList.add("进攻")
            }
            a?.attack?.let {
                awayList.add(it)
            }
        }

        // 状态
        if (validValue(h?.state) && validValue(a?.state)) {
            h?.state?.let {
                homeList.add(it)
                textList.add("状态")
            }
            a?.state?.let {
                awayList.add(it)
            }
        }

        // 身价
        if (validValue(h?.worth) && validValue(a?.worth)) {
            h?.worth?.let {
                homeList.add(it)
                textList.add("身价")
            }
            a?.worth?.let {
                awayList.add(it)
            }
        }
    }

    override fun onBind(data: NativeMultiDimensionItem?, position: Int) {
        // With no itemData, the names are still set and the chart is bound with empty lists.
        val item = data?.itemData
        containerView.findViewById<TextView>(R.id.soccerMultiHomeName).text =
            data?.matchInfo?.home_team_name
        containerView.findViewById<TextView>(R.id.soccerMultiAwayName).text =
            data?.matchInfo?.away_team_name

        parseData(item)
        formatValue(radius.toFloat())
    }


    /**
     * This rejects null and zero. With zeros excluded, the divisor in formatValue is never zero.
     */
    private fun validValue(value: Float?): Boolean {
        return value != null && value != 0f
    }

}
