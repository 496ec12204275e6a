/*
 * Describes one phase; hit_status is a non-null Int defaulting to 0.
 */
package com.syretec.qiujuzhang.tips.tab.red.model

import androidx.annotation.Keep

@Keep
class RedPlanPhaseInfo {
	var hit_status: Int = 0
	var round: String? = null
	var phase: String? = null
	var period_id: String? = null
}
