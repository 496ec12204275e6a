/*
 * Holds match detail data for a row rendered by ItemDetailInfoVh. The holder is created empty, and
 * bindData then fills in the model, both team names and a lookup of statistic values keyed by
 * type_id.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.text.TextUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(ItemDetailInfoVh::class)
class MatchDetailInfoItem : DataHolder<Any>(null) {


    /** 对阵数据  **/
    var mMatchSoccerInfo: MatchDetailInfoModel? = null

    var hostName: String? = null
    var guestName: String? = null
    var params: HashMap<String, Pair<Int?, Int?>>? = null


    fun bindData(model: MatchDetailInfoModel?) {
        this.mMatchSoccerInfo = model

        hostName = model?.home_team_name
        guestName = model?.away_team_name

        // A new map is built on every call, so no entries from an earlier model remain. A null
        // model leaves the map empty, not null.
        params = HashMap()
        model?.static_list?.forEach {
            val typeId = it.type_id
            // Entries whose type_id is null or empty are skipped. If a type_id appears twice, the
            // later entry wins.
            if (!TextUtils.isEmpty(typeId)) {
                params?.set(typeId!!, Pair(it.team1?.toInt(), it.team2?.toInt()))
            }
        }

    }

}
