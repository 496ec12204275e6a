/*
 * Groups four nullable sections: sum_score_gap, a HandicapRecordResponse, a list of
 * promotion_chart entries and schedule_results.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeBasketBasicDataResp {

    var sum_score_gap : NativeDataTotalScoreResponse? = null
    var handicap_record : HandicapRecordResponse? = null
    var promotion_chart :List<NativeDataPromotionChartModel>? = null
    var schedule_results :NativeDataMatchScheduleResp? = null

}
