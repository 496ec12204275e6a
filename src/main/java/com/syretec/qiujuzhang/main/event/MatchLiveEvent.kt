/*
 * Event that carries one match details bean to its receivers.
 */
package com.syretec.qiujuzhang.main.event

import com.syretec.qiujuzhang.main.bean.MatchDetailsBean

data class MatchLiveEvent(val matchDetailsBean: MatchDetailsBean)
