/*
 * Carries a VipEquitiesVO list and a VipLevelVO list together as one value; both lists are
 * required.
 */
package com.syretec.qiujuzhang.main.bean

data class VipResponse(
    val vipEquitiesVOList: List<VipEquitiesVO>,
    val vipLevelVOList: List<VipLevelVO>
)
