/*
 * Gathers an expert's home-page data by nesting rank items, good leagues, tabs, a statistics
 * object and a trend chart alongside flat Int counters that default to 0.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.main.model.CommonTabModel

@Keep
class ExpertHomeSportDataModel {
     var uid: String? = null
     /**
      * Here hit_rate is a non-null empty String by default, while its x and y parts are Ints.
      */
     var hit_rate: String = ""
     var hit_rate_x: Int = 0
     var hit_rate_y: Int = 0
     var hit_status_arr: MutableList<String>? = null
     var nick_name: String? = null
     var avatar: String? = null
     var rank: MutableList<ExpertHomeRankModel>? = null
     var good_league: MutableList<ExpertHomeGoodLeagueModel>? = null
     var user_desc: String? = null
     var tab: MutableList<CommonTabModel>? =null
     var jump_url: String? = null

     /**
      * The nested statistics repeat max_trend_red, which is also declared as a top-level field
      * below.
      */
     var data:ExpertHomeSportStatisticsData? = null
     var live_history_num:Int = 0
     var hit_hig_num:Int = 0
     var recent_20_return_rate:Int = 0
     var recent_20_num:Int = 0
     var max_trend_red:Int = 0
     var football:Int = 0
     var follower_num:Int = 0
     var total_article:Int = 0
     var article_count:Int = 0
     var tendency_chart: ExpertTendencyChart? = null

}
