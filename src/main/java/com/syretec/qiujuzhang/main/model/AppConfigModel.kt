/*
 * App configuration parsed by fastjson. It holds tab lists for the bottom bar and several top
 * bars, plus nested configs for jump URLs, VIP, contact, filing info, the open screen and the
 * install popup. JSONField maps JSON keys onto camel-case properties, and the remaining fields use
 * their JSON names directly. Keep prevents code shrinking from removing or renaming the members.
 */
package com.syretec.qiujuzhang.main.model

import android.text.TextUtils
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class AppConfigModel {
    var bottom_tab: List<CommonTabModel>? = null

    @JSONField(name = "data_top_tab")
    var dataTab: List<CommonTabModel>? = null

    @JSONField(name = "tips_new_top_tab")
    var tipsTopTab: List<CommonTabModel>? = null

    @JSONField(name = "home_new_top_tab")
    var homeTopTab: List<HomeTabModel>? = null

    @JSONField(name = "discover_top_tab")
    var discoverTopTab: List<CommonTabModel>? = null
    var control_info: ControlInfo? = null

    @JSONField(name = "jump_url")
    var jumpUrl: AppJumpUrl? = null
    var vip_config: VipConfigModel? = null
    /**
     * Stays 3 when the JSON omits reduce_num.
     */
    var reduce_num: Int = 3

    @JSONField(name = "contact_us")
    var contactInfo: ContactModel? = null

    @JSONField(name = "bei_an_info")
    var beiAnInfo: BeiAnInfo? = null
    var open_screen: OpenScreenModel? = null

    @JSONField(name = "install_pop")
    var installPop: InstallPopModel? = null

    /**
     * Linear search that returns the first bottom tab whose tab equals the argument. It returns
     * null when the list is null or nothing matches. TextUtils.equals also matches when both
     * values are null.
     */
    fun getBottomTabModel(tab: String): CommonTabModel? {
        if (bottom_tab == null) return null
        for (item in bottom_tab!!) {
            if (TextUtils.equals(item.tab, tab)) {
                return item
            }
        }
        return null
    }

    /**
     * True only when data_top_tab contains an entry whose tab is "world_cup"; a null or empty list
     * gives false.
     */
    fun showWorldCup(): Boolean {
        if (dataTab.isNullOrEmpty()) return false
        for (item in dataTab!!) {
            if (TextUtils.equals(item.tab, "world_cup")) {
                return true
            }
        }
        return false
    }
}
