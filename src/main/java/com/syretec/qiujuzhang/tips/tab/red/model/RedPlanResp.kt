/*
 * Aggregates a plan's fields, nesting a RedPlanUserModel and a RedPlanPhaseInfo; most values stay
 * nullable strings.
 */
package com.syretec.qiujuzhang.tips.tab.red.model

import androidx.annotation.Keep

@Keep
class RedPlanResp {
	/**
	 * Here period_id is an Int, while RedPlanPhaseInfo stores period_id as a String.
	 */
	var period_id: Int? = null
	var user: RedPlanUserModel? = null
	var period_no: String? = null
	var status: String? = null
	var current_phase: RedPlanPhaseInfo? = null
	var buy_end_time: String? = null
	var phase: String? = null
	var jump_url: String? = null
	var rel_type: String? = null
	var uid: String? = null
	var hit_img: String? = null
	var real_return_rate: String? = null
	var bill_type: String? = null
	var predict_return_rate: String? = null
}
