/*
 * Holds a user's profile and hit statistics, with a nested PeriodInfoModel and a CommonImageModel
 * avatar; counts arrive as strings.
 */
package com.syretec.qiujuzhang.tips.tab.red.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.business.model.CommonImageModel

@Keep
class RedPlanUserModel {
	var period_info: PeriodInfoModel? = null
	var recent_record_desc: String? = null
	var avatar_url: CommonImageModel? = null
	var total_hit_num: String? = null
	var unit_price: String? = null
	var hit_rate_desc: String? = null
	var uid: String? = null
	var nick_name: String? = null
	var take_red_num: String? = null
	var rel_type: String? = null
	var max_high_num: String? = null
	var jump_url: String? = null

	/**
	 * Read from the JSON key is_follow, or from follow_state when that appears instead; stays 0
	 * when neither is present.
	 */
	@JSONField(name = "is_follow", alternateNames = ["follow_state"])
	var followed: Int = 0

	var hit_high_num: String? = null
}
