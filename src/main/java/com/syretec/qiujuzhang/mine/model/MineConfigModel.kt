/*
 * Profile-page response from fastjson holding user, wallet, message, banner and config entries.
 * Both computed properties filter config_list again on every read against the app's control
 * switches. configMap groups the result by group_id, while configList keeps a flat list and also
 * drops PROBLEM under the DV switch.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager

@Keep
class MineConfigModel {
    var coupon_usable_num: Int = 0
    var user_info: UserBaseInfoModel? = null
    var extend_info: MyExtendInfo? = null

    /**
     * UserInfoManager.validMonthCard compares this with DateTimeUtils.getSecondTime().
     */
    @JSONField(name = "live_card_expire_time")
    var liveCardExpireTime: Long? = null
    var config_list: List<MineConfigList>? = null
    var wallet_info: WalletInfoModel? = null
    var sys_msg_info: MineSysMsg? = null
    var jump_url: MyJumpUrlModel? = null
    var banner_ad_info: CommonBannerModel? = null

    /**
     * A new map is built on each access, and entries without group_id are skipped while order
     * within a group follows config_list. Example: A (group 1), B (no group) and C (group 1) give
     * {1: [A, C]}.
     */
    val configMap: HashMap<Int, ArrayList<MineConfigList>> get() {
        val map = HashMap<Int, ArrayList<MineConfigList>>()
        // ONE_DIS_COUPON and DV_ORDER are hidden when either DV or coin control is on.
        val list = config_list?.filter {
            !(AppConfigManager.getInstance().isControlDv() && (it.mark in listOf(
                    "DV_ORDER",
                    "FOLLOW",
                    "ONE_DIS_COUPON",
                    "DV_APPLY"
            )))
        }?.filter {
            !(AppConfigManager.getInstance().isControlCoin() && (it.mark in listOf(
                    "ONE_DIS_COUPON",
                    "DV_ORDER"
            )))
        }?.filter {
            !(AppConfigManager.getInstance().isControlLive() && (it.mark == "EXPERT_LIVE"))
        } ?: return map
        for (item in list) {
            val groupId = item.group_id ?: continue
            if (map.containsKey(groupId)) {
                map[groupId]?.add(item)
            } else {
                map[groupId] = arrayListOf(item)
            }
        }
        return map
    }

    /**
     * Returns null when config_list is null, unlike configMap's empty map.
     */
    val configList: List<MineConfigList>? get() {
        return config_list?.filter {
            !(AppConfigManager.getInstance().isControlDv() && (it.mark in listOf(
                    "DV_ORDER",
                    "FOLLOW",
                    "ONE_DIS_COUPON",
                    "DV_APPLY",
                    "PROBLEM"
            )))
        }?.filter {
            !(AppConfigManager.getInstance().isControlCoin() && (it.mark in listOf(
                    "ONE_DIS_COUPON",
                    "DV_ORDER"
            )))
        }?.filter {
            !(AppConfigManager.getInstance().isControlLive() && (it.mark == "EXPERT_LIVE"))
        }
    }
}
