package com.syretec.qiujuzhang.data.detail.tab.football.ranking.model

import androidx.annotation.Keep

@Keep
class StaticsDetailData {
    var position: String? = null////全局排位
    var points: String? = null //得分
    var loss: String? = null //负
    var game_behind: String? = null //净胜球数
    var concede: String? = null//失球
    var win_pct_total: String? = null//	全局胜率
    var matches: String? = null//总比赛场数
    var win: String? = null //胜场
    var draw: String? = null //平局
    var goals: String? = null //进球
    var streak: String? = null //连胜场次
}
