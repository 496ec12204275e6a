/*
 * Carries four nullable period strings; @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.syretec.qiujuzhang.tips.tab.red.model

import androidx.annotation.Keep

@Keep
class PeriodInfoModel {
	var phase: String? = null
	var bill_type: String? = null
	var rel_type: String? = null
	var period_no: String? = null
}
