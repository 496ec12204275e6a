/*
 * Fills a two-team statistics row with team names, per-type counts for host and guest, and ratio
 * views that compare the two sides. The item's params map is keyed by type strings such as "17" or
 * "12". Each value is a Pair whose first holds the host count and second the guest count, and
 * every helper picks one side through atHost. Text views get strings with "-" for anything absent,
 * while ratio views get the raw nullable numbers. The combined "12" plus "11" value is computed
 * separately for the text and for the line ratio.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.match.detail.live.football.view.MatchRatioCircleView
import com.syretec.qiujuzhang.match.detail.live.football.view.ScoreRatioLineView

/**
 * Each onBind writes every view it looks up, with null or "-" when the item or a value is absent,
 * so no value from an earlier item is left in these views.
 */
class ItemDetailInfoVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchDetailInfoItem>(context, parent, R.layout.match_soccer_detail_live_info) {
    /**
     * 类型 "12" 与 "11" 的次数之和，均无数据时为 "-"
     */
    private fun getShootTotal(atHost: Boolean, params: HashMap<String, Pair<Int?, Int?>>?): String {
        // Example for the host: "12" = 3 and "11" = 5 gives "8"; only "12" = 3 gives "3"; only
        // "11" = 5 gives "5"; neither, or a null params, gives "-".
        val threePt = getTypeParamsValue(atHost, "12", params)
        val field = getTypeParamsValue(atHost, "11", params)

        return if (threePt != null && field != null) {
            (threePt + field).toString()
        } else {
            threePt?.toString() ?: (field?.toString() ?: "-")
        }
    }

    /**
     * 类型 "12" 与 "11" 的次数之和，缺失按 0 计
     */
    private fun getShootTotalValue(atHost: Boolean, params: HashMap<String, Pair<Int?, Int?>>?): Int {
        // Unlike getShootTotal, a missing side counts as 0, so the result is never null: "12" = 3
        // with "11" absent gives 3, and both absent gives 0.
        return (getTypeParamsValue(atHost, "12", params) ?: 0)
            .plus(getTypeParamsValue(atHost, "11", params) ?: 0)
    }

    /**
     * 根据类型获取参数值
     */
    private fun getTypeParamsStr(
        atHost: Boolean,
        type: String,
        params: HashMap<String, Pair<Int?, Int?>>?
    ): String {
        // A null params, a missing key or a null value on the chosen side all end in "-"; a stored
        // 0 shows as "0", not "-".
        return params?.let {
            if (atHost) {
                it[type]?.first
            } else {
                it[type]?.second
            }
        }?.toString() ?: "-"
    }

    /**
     * Same lookup as getTypeParamsStr but returns the raw Int?, which is null in each of those
     * three missing cases; the ratio views and the shot totals use it.
     */
    private fun getTypeParamsValue(
        atHost: Boolean,
        type: String,
        params: HashMap<String, Pair<Int?, Int?>>?
    ): Int? {
        return params?.let {
            if (atHost) {
                it[type]?.first
            } else {
                it[type]?.second
            }
        }
    }

    override fun onBind(data: MatchDetailInfoItem?, position: Int) {
        val params = data?.params

        containerView.findViewById<TextView>(R.id.ingInfoHostName).text = data?.hostName
        containerView.findViewById<TextView>(R.id.ingInfoGuestName).text = data?.guestName
        containerView.findViewById<HelveticaBoldView>(R.id.ingAttachTimesHost).text =
            getTypeParamsStr(atHost = true, "17", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingHighAttachTimesHost).text =
            getTypeParamsStr(atHost = true, "18", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingControlTimesHost).text =
            getTypeParamsStr(atHost = true, "1", params)
        containerView.findViewById<TextView>(R.id.ingCornerNumHost).text =
            getTypeParamsStr(atHost = true, "2", params)
        containerView.findViewById<TextView>(R.id.ingRedNumHost).text =
            getTypeParamsStr(atHost = true, "15", params)
        containerView.findViewById<TextView>(R.id.ingYellowNumHost).text =
            getTypeParamsStr(atHost = true, "14", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingShootInHost).text =
            getTypeParamsStr(atHost = true, "12", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingShootAwayHost).text =
            getTypeParamsStr(atHost = true, "11", params)
        // Uses the summed "12" plus "11" text, so a host side with only one of the two still shows
        // that one count.
        containerView.findViewById<HelveticaBoldView>(R.id.ingShootTowardsHost).text =
            getShootTotal(atHost = true, params)

        containerView.findViewById<HelveticaBoldView>(R.id.ingAttachTimesGuest).text =
            getTypeParamsStr(atHost = false, "17", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingHighAttachTimesGuest).text =
            getTypeParamsStr(atHost = false, "18", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingControlTimesGuest).text =
            getTypeParamsStr(atHost = false, "1", params)
        containerView.findViewById<TextView>(R.id.ingCornerNumGuest).text =
            getTypeParamsStr(atHost = false, "2", params)
        containerView.findViewById<TextView>(R.id.ingRedNumGuest).text =
            getTypeParamsStr(atHost = false, "15", params)
        containerView.findViewById<TextView>(R.id.ingYellowNumGuest).text =
            getTypeParamsStr(atHost = false, "14", params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingShootInGuest).text =
            getTypeParamsStr(atHost = false, "12", params)
        // The guest views are set in a different order than the host views, but each call targets
        // its own id, so the order has no effect.
        containerView.findViewById<HelveticaBoldView>(R.id.ingShootTowardsGuest).text =
            getShootTotal(atHost = false, params)
        containerView.findViewById<HelveticaBoldView>(R.id.ingShootAwayAway).text =
            getTypeParamsStr(atHost = false, "11", params)

        // Each ratio view gets the host value and the guest value of the same type, and either of
        // them may be null when absent.
        containerView.findViewById<MatchRatioCircleView>(R.id.ingAttachRatio).setRatio(
            getTypeParamsValue(atHost = true, "17", params),
            getTypeParamsValue(atHost = false, "17", params)
        )
        containerView.findViewById<MatchRatioCircleView>(R.id.ingHighAttachRatio).setRatio(
            getTypeParamsValue(atHost = true, "18", params),
            getTypeParamsValue(atHost = false, "18", params)
        )
        containerView.findViewById<MatchRatioCircleView>(R.id.ingControlRatio).setRatio(
            getTypeParamsValue(atHost = true, "1", params),
            getTypeParamsValue(atHost = false, "1", params)
        )
        // Uses the zero-filled totals, so this view always gets two numbers; with nothing recorded
        // it receives 0f and 0f.
        containerView.findViewById<ScoreRatioLineView>(R.id.ingShootTowardsRatio).setRatio(
            getShootTotalValue(atHost = true, params).toFloat(),
            getShootTotalValue(atHost = false, params).toFloat()
        )
        // Conversion to Float happens only when a value exists, so an absent side passes null.
        containerView.findViewById<ScoreRatioLineView>(R.id.ingShootInRatio).setRatio(
            getTypeParamsValue(atHost = true, "12", params)?.toFloat(),
            getTypeParamsValue(atHost = false, "12", params)?.toFloat(),
        )
        containerView.findViewById<ScoreRatioLineView>(R.id.ingShootAwayRatio).setRatio(
            getTypeParamsValue(atHost = true, "11", params)?.toFloat(),
            getTypeParamsValue(atHost = false, "11", params)?.toFloat(),
        )
    }
}
