/*
 * Holds a complex name plus two nullable lists of CommonTabModel entries, all defaulting to null.
 */
package com.syretec.qiujuzhang.tips.tab.red.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.main.model.CommonTabModel

@Keep
class RedChildTabResp {
	var complex_name: String? = null
	var complex_list: List<CommonTabModel>? = null
	var list: List<CommonTabModel>? = null
}
