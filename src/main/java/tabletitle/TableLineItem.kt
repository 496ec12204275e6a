/*
 * Builds one team's row of a period score table from a match detail model. bindData picks the home
 * or away side once and uses it for every column. Column 1 gets that team's name and logo, columns
 * 2 to 6 get the four periods and overtime from score_info, and column 7 gets the match total.
 * Each score column has a bold flag that is true only when this side scored strictly more than the
 * other side in that period or overall.
 */
package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.ItemTableLineItemVh
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(ItemTableLineItemVh::class)
class TableLineItem : DataHolder<Any>(null) {
    /**
     * 是否是主队
     */
    var isHost = false

    /**
     * 是否是结束
     */
    var isEnd = false

    /**
     * 列1-6 通用字段
     */
    var column1Con: String? = null
    var column2Con: String? = null
    var column3Con: String? = null
    var column4Con: String? = null
    var column5Con: String? = null
    var column6Con: String? = null

    /**
     * 列1图片url
     */
    var column1Url: String? = null

    /**
     * 列2-6 是否高亮
     */
    var column2ConBold: Boolean? = false
    var column3ConBold: Boolean? = false
    var column4ConBold: Boolean? = false
    var column5ConBold: Boolean? = false
    var column6ConBold: Boolean? = false

    /**
     * 7列字段（最后一列）
     */
    var column7Con: String? = null

    /**
     * 最后一列--是否高亮
     */
    var column7ConBold: Boolean? = false

    /**
     * @param model 数据model
     * @param isHost 是否是主队
     * @param isEnd 是否是结束
     */
    fun bindData(model: MatchDetailInfoModel?, isHost: Boolean, isEnd: Boolean) {
        this.isHost = isHost
        this.isEnd = isEnd
        // Column 1 and its logo are copied from the model without parsing, so a null model leaves
        // both null.
        column1Con = if (isHost) {
            model?.home_team_name
        } else {
            model?.away_team_name
        }
        column1Url = if (isHost) {
            model?.home_logo_url
        } else {
            model?.away_logo_url
        }

        //计算典型部分：Period1 Period2 Period3 Period4 ot
        model?.score_info?.forEach {
            // con is this side's raw score string and is shown as is. The parsed numbers below are
            // used only for the bold comparison, so a non-numeric score is still displayed but
            // counts as 0 when deciding bold.
            val con = if (isHost) it.home else it.away
            // Null or unparsable scores count as 0.
            val homeScore = it.home?.toIntOrNull() ?: 0
            val awayScore = it.away?.toIntOrNull() ?: 0
            // Types other than Period1 to Period4 and ot are ignored. If the same type appears
            // twice, the later entry overwrites the earlier one.
            when (it.type) {
                "Period1" -> {
                    column2Con = con
                    // The host row bolds when homeScore exceeds awayScore, and the away row when
                    // awayScore exceeds homeScore. A 25-25 period bolds neither.
                    column2ConBold = if (isHost) {
                        homeScore > awayScore
                    } else {
                        awayScore > homeScore
                    }
                }
                "Period2" -> {
                    column3Con = con
                    column3ConBold = if (isHost) {
                        homeScore > awayScore
                    } else {
                        awayScore > homeScore
                    }
                }
                "Period3" -> {
                    column4Con = con
                    column4ConBold = if (isHost) homeScore > awayScore
                    else awayScore > homeScore
                }
                "Period4" -> {
                    column5Con = con
                    column5ConBold = if (isHost) homeScore > awayScore
                    else awayScore > homeScore
                }
                "ot" -> {
                    column6Con = con
                    column6ConBold = if (isHost) homeScore > awayScore
                    else awayScore > homeScore
                }
            }
        }

        // Totals use the same null-to-zero parsing as the periods. A null model therefore puts "0"
        // in column 7 for either side, with bold off.
        val homeTotal = model?.home_team_score?.toIntOrNull() ?: 0
        val awayTotal = model?.away_team_score?.toIntOrNull() ?: 0
        column7Con = if (isHost) {
            homeTotal.toString()
        } else {
            awayTotal.toString()
        }
        // With totals of 98 to 95, the host row bolds and the away row does not.
        column7ConBold = if (isHost) {
            homeTotal > awayTotal
        } else {
            awayTotal > homeTotal
        }

    }
}
