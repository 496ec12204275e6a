/*
 * Holds a module's display, unlock and payment fields as nullable strings, each null when absent.
 */
package com.syretec.qiujuzhang.tips.tab.red.model

import androidx.annotation.Keep

@Keep
class MatchModuleResp {
	var desc: String? = null
	var subtitle: String? = null
	var pay_pid: String? = null
	var jump_url: String? = null
	var unlock_num: String? = null
	var icon_url: String? = null
	var title: String? = null
}
