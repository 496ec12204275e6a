/*
 * Persists the app's small settings and cached objects in one shared-preferences file through a
 * single lazily created SpUtils instance. Every getter and setter goes through spHelper: plain
 * values are stored with saveParam and read back with getNormalType plus a default, and model
 * objects are stored as JSON and parsed on read. Several keys are built by appending an id, type
 * or position to a fixed prefix, so each distinct suffix gets its own entry. Readers and writers
 * only agree when they build the same key, so paired methods must keep their key formats in step.
 */
package com.syretec.qiujuzhang.business.core.sp

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.main.model.AppConfigModel
import com.syretec.qiujuzhang.match.detail.index.model.IndexEditSpManagerData
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.list.model.MatchNote
import com.syretec.qiujuzhang.match.list.model.MatchNoteList
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.settting.model.MatchBasketballSettingMode
import com.syretec.qiujuzhang.match.settting.model.MatchFootballSettingMode
import java.util.Calendar

class SpUtils {
    /**
     * The one store behind every method; because SpUtils is a process-wide singleton, all callers
     * read and write the same file named by SP_FILE_NAME.
     */
    private val spHelper: SharedPrefsHelper = SharedPrefsHelper.newInstance(SP_FILE_NAME);

    /**
     * Key names are the on-disk contract. Renaming one makes earlier saved values unreachable, and
     * the getters then fall back to their defaults.
     */
    companion object {
        private const val SP_FILE_NAME = "app_sp_file"
        private const val KEY_APP_INSTALL_TIME = "key_app_install_time"
        private const val KEY_REQUEST_OVERLAY_PERMISSION = "key_request_overlay_permission"
        private const val KEY_FIRST_LAUNCHED = "key_first_launched"
        /**
         * Prefix keys are completed at call time. For example, live id "42" gives
         * "KEY_LIVE_ROOM_PREVIEW_TIME_42", so each live room keeps its own value.
         */
        private const val KEY_LIVE_ROOM_PREVIEW_TIME_PREFIX = "KEY_LIVE_ROOM_PREVIEW_TIME_"
        private const val KEY_BAIDU_INFO = "key_baidu_info"
        /**
         * The full key is prefix + position + "_" + id. For example, position "home" and id "7"
         * give "key_global_dialog_position_show_home_7".
         */
        private const val KEY_GLOBAL_DIALOG_POSITION_SHOW_PREFIX = "key_global_dialog_position_show_"
        private const val KEY_SHOW_INSTALL_POP = "key_show_install_pop"
        private const val KEY_DEFAULT_RECHARGE_CHANNEL_ID = "key_default_recharge_channel_id"
        private const val KEY_APP_REDUCE_COUNT = "key_app_reduce_count"
        private const val KEY_INTELLIGENCE_UNLOCK_MATCH_PREFIX = "key_intelligence_unlock_match_"
        private const val KEY_TRACKING_SETTING = "key_tracking_setting"
        private const val SP_APP_CONFIG = "sp_app_config_v2" //app配置
        private const val SP_FOOTBALL_SETTING = "match_football_setting"
        private const val SP_BASKETBALL_SETTING = "match_basketball_setting"
        private const val SP_NOTIFICATION_DIALOG_LAST_TIME = "notification_dialog_show_last_time"
        private const val FOOTBALL_MATCH_NOTE = "football_match_note"
        private const val BASKETBALL_MATCH_NOTE = "basketball_match_note"
        private const val PHONE_NUM = "phone_num"
        private const val USER_TOKEN = "user_token"
        private const val USER_INFO_BASE = "user_info_base"
        private const val KEY_MATCH_PAGE_DEFAULT_TAB = "key_match_page_default_tab"
        private const val KEY_NEWS_TO_OPEN_MATCH_COUNT = "key_news_to_open_match_count"
        private const val INDEX_EDIT_CACHE_COMPANY_PREFIX = "index_edit_cache_company_"
        private const val KEY_AUTO_FOLLOW_MATCH = "key_auto_follow_match"
        private const val KEY_UPDATE_DIALOG_SHOW_DATE = "key_update_dialog_show_date"
        private const val KEY_ACCEPT_PROTOCOL = "key_accept_protocol"
        private const val KEY_BUY_HINT_DATE = "key_buy_hint_date"
        private const val KEY_CHANNEL_DATE = "key_channel_date"
        private const val KEY_APP_INTERNAL_UPDATE = "key_app_internal_update"
        private const val KEY_MATCH_LIST_SPORT_BANNER_DATE_PREFIX = "key_match_list_sport_banner_date_"
        private const val KEY_INSTALL_PARAMS = "key_install_params"
        private const val KEY_FIRST_INSTALL = "key_first_install"
        private const val KEY_SHOW_LIVE_ARTICLE = "key_show_live_article"

        /**
         * Built on first access under a lock, so concurrent first calls still get one instance.
         * The JvmName keeps the generated Java getter from clashing with getInstance() below.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: SpUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SpUtils() }

        /**
         * Java-facing accessor that returns the same lazily built instance.
         */
        @JvmStatic
        fun getInstance(): SpUtils = instance
    }

    /**
     * A null typeId returns null before any read. The key uses only typeId, so every matchId with
     * the same typeId reads the same cached list. The result is also null when nothing was saved
     * under that key.
     */
    fun getCompany(matchId: String?, typeId: String?): ArrayList<MatchIndexBook>? {
        typeId ?: return null
        // Reads what saveCompany wrote with saveParam as a JSON string, under the same prefix +
        // typeId key.
        val indexEditSpManagerData = spHelper.getObjectFromJson("$INDEX_EDIT_CACHE_COMPANY_PREFIX${typeId}", IndexEditSpManagerData::class.java)
        return indexEditSpManagerData?.list
    }

    fun getPhoneInfo(): String {
        return spHelper.getNormalType(PHONE_NUM, String::class.java, "") as String
    }

    /**
     * An empty string means nothing was saved, which gives an empty list. A null from Gson also
     * gives an empty list, so callers never receive null.
     */
    fun getTrackingSetting(): ArrayList<String> {
        val str = spHelper.getNormalType(KEY_TRACKING_SETTING, String::class.java, "") as String
        if (str.isEmpty()) return arrayListOf()
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type so Gson can
        // build the list with its element type.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return GsonUtils.fromJson(str, type) ?: arrayListOf()
    }

    /**
     * True only when the stored string equals today's date in yyyy-MM-dd form as produced by
     * DateTimeUtils. A stamp written yesterday by saveGlobalPositionDialogTodayShow therefore
     * reads false today.
     */
    fun isGlobalPositionDialogTodayShow(position: String, id: String): Boolean {
        val savedDate = spHelper.getNormalType(
            "$KEY_GLOBAL_DIALOG_POSITION_SHOW_PREFIX${position}_$id",
            String::class.java,
            ""
        ) as String
        val now = Calendar.getInstance().timeInMillis
        return savedDate == DateTimeUtils.getDateString(now, "yyyy-MM-dd")
    }

    /**
     * A null or empty list returns without writing, so the previously saved notes stay in place.
     * This method cannot clear them.
     */
    fun saveBasketballMatchNote(nodeList: MutableList<MatchNote>?) {
        if (nodeList.isNullOrEmpty()) return
        val matchNoteList = MatchNoteList().also { it.mNodeList = nodeList }
        spHelper.saveObjectAsJson(BASKETBALL_MATCH_NOTE, matchNoteList)
    }

    /**
     * A null typeId skips the write. The list is wrapped in IndexEditSpManagerData so getCompany
     * can parse it back and read its list field.
     */
    fun saveCompany(matchId: String?, typeId: String?, arrayList: ArrayList<MatchIndexBook>) {
        typeId ?: return
        val indexEditSpManagerData = IndexEditSpManagerData().apply {
            list = arrayList
        }
        spHelper.saveParam("$INDEX_EDIT_CACHE_COMPANY_PREFIX${typeId}", GsonUtils.toJson(indexEditSpManagerData))
    }

    /**
     * Null or empty ids are ignored, which keeps any earlier saved channel.
     */
    fun saveDefaultRechargeChannel(channelId: String?) {
        if (channelId.isNullOrEmpty()) {
            return
        }
        spHelper.saveParam(KEY_DEFAULT_RECHARGE_CHANNEL_ID, channelId)
    }

    /**
     * Same rule as the basketball variant: an empty or null list leaves the stored football notes
     * unchanged.
     */
    fun saveFootballMatchNote(nodeList: MutableList<MatchNote>?) {
        if (nodeList.isNullOrEmpty()) return
        val matchNoteList = MatchNoteList().also { it.mNodeList = nodeList }
        spHelper.saveObjectAsJson(FOOTBALL_MATCH_NOTE, matchNoteList)
    }

    /**
     * Stamps today's date under the position/id key. Until the date changes,
     * isGlobalPositionDialogTodayShow returns true for that pair.
     */
    fun saveGlobalPositionDialogTodayShow(position: String, id: String) {
        val now = Calendar.getInstance().timeInMillis
        val date = DateTimeUtils.getDateString(now, "yyyy-MM-dd")
        spHelper.saveParam(
            "$KEY_GLOBAL_DIALOG_POSITION_SHOW_PREFIX${position}_$id",
            date
        )
    }

    /**
     * Ignores null or empty tabs, so getMatchListDefaultTab keeps returning the last valid tab or
     * its default.
     */
    fun saveMatchListDefaultTab(tab: String?) {
        if (tab.isNullOrEmpty()) {
            return
        }
        spHelper.saveParam(KEY_MATCH_PAGE_DEFAULT_TAB, tab)
    }

    /**
     * Checks the same prefix + typeId key that saveCompany writes and getCompany reads.
     */
    fun contains(matchId: String?, typeId: String): Boolean =
        spHelper.contains("$INDEX_EDIT_CACHE_COMPANY_PREFIX$typeId")

    fun getAppConfig(): AppConfigModel? = spHelper.getObjectFromJson(SP_APP_CONFIG, AppConfigModel::class.java)

    fun getAppInstallTime(): String =
        spHelper.getNormalType(KEY_APP_INSTALL_TIME, String::class.java, "") as String

    /**
     * Defaults to 0. saveAppInternalUpdate only ever writes 1, so the value acts as a set/unset
     * marker.
     */
    fun getAppInternalUpdate(): Int =
        spHelper.getNormalType(KEY_APP_INTERNAL_UPDATE, Int::class.java, 0) as Int

    /**
     * Returns 3 when no count has been saved yet.
     */
    fun getAppReduceCount(): Int =
        spHelper.getNormalType(KEY_APP_REDUCE_COUNT, Int::class.java, 3) as Int

    fun getAutoFollowMatch(): Boolean =
        spHelper.getNormalType(KEY_AUTO_FOLLOW_MATCH, Boolean::class.java, false) as Boolean

    fun getBaiduInfo(): String = spHelper.getNormalType(KEY_BAIDU_INFO, String::class.java, "") as String

    /**
     * Returns null when nothing is stored. Otherwise toMutableList copies the parsed list into a
     * new list.
     */
    fun getBasketballMatchNote(): MutableList<MatchNote>? {
        val objectFromJson = spHelper.getObjectFromJson(BASKETBALL_MATCH_NOTE, MatchNoteList::class.java)
        return objectFromJson?.mNodeList?.toMutableList()
    }

    fun getBasketballSetting(): MatchBasketballSettingMode? {
        return spHelper.getObjectFromJson(SP_BASKETBALL_SETTING, MatchBasketballSettingMode::class.java)
    }

    fun getBuyHintDate(): String = spHelper.getNormalType(KEY_BUY_HINT_DATE, String::class.java, "") as String

    fun getChannelDateCount(): String = spHelper.getNormalType(KEY_CHANNEL_DATE, String::class.java, "") as String

    fun getDefaultRechargeChannel(): String = spHelper.getNormalType(KEY_DEFAULT_RECHARGE_CHANNEL_ID, String::class.java, "") as String

    fun getFootballMatchNote(): MutableList<MatchNote>? {
        val objectFromJson = spHelper.getObjectFromJson(FOOTBALL_MATCH_NOTE, MatchNoteList::class.java)
        return objectFromJson?.mNodeList?.toMutableList()
    }

    fun getFootballSetting(): MatchFootballSettingMode? {
        return spHelper.getObjectFromJson(SP_FOOTBALL_SETTING, MatchFootballSettingMode::class.java)
    }

    fun getInstallParamString(): String = spHelper.getNormalType(KEY_INSTALL_PARAMS, String::class.java, "") as String

    fun getIsFirstInstall(): Boolean = spHelper.getNormalType(KEY_FIRST_INSTALL, Boolean::class.java, false) as Boolean

    /**
     * Defaults to true. saveFirstLaunched writes false, so this reads true only until that call.
     */
    fun getIsFirstLaunched(): Boolean = spHelper.getNormalType(KEY_FIRST_LAUNCHED, Boolean::class.java, true) as Boolean

    fun getLiveArticle(): String =
        spHelper.getNormalType(KEY_SHOW_LIVE_ARTICLE, String::class.java, "") as String

    /**
     * A null liveId gives 0 without a read. An unsaved room gets the default of 60 * 3 = 180.
     */
    fun getLiveRoomPreviewTime(liveId: String?): Int {
        liveId ?: return 0
        return spHelper.getNormalType("${KEY_LIVE_ROOM_PREVIEW_TIME_PREFIX}$liveId", Int::class.java, 60 * 3) as Int
    }

    fun getMatchListDefaultTab(): String {
        // Falls back to the football-all page type when no tab has been saved.
        return spHelper.getNormalType(KEY_MATCH_PAGE_DEFAULT_TAB, String::class.java, MatchPageType.PAGE_FOOTBALL_ALL.type) as String
    }

    fun getMiniWindowPermission(): String =
        spHelper.getNormalType(KEY_REQUEST_OVERLAY_PERMISSION, String::class.java, "") as String

    fun getNewsToOpenLastId(): Int =
        spHelper.getNormalType(KEY_NEWS_TO_OPEN_MATCH_COUNT, Int::class.java, 0) as Int

    /**
     * Defaults to 0L when nothing has been saved.
     */
    fun getPushDialogLastTime(): Long {
        return spHelper.getNormalType(SP_NOTIFICATION_DIALOG_LAST_TIME, Long::class.java, 0L) as Long
    }

    fun getShowInstallPop(): Boolean = spHelper.getNormalType(KEY_SHOW_INSTALL_POP, Boolean::class.java, true) as Boolean

    /**
     * Uses one key per sport type, for example prefix + "football". It must match the key that
     * saveSportListBannerDate builds.
     */
    fun getSportListBannerDate(sportType: String): String {
        return spHelper.getNormalType(KEY_MATCH_LIST_SPORT_BANNER_DATE_PREFIX + sportType, String::class.java, "") as String
    }

    fun getTokenInfo(): UserTokenModel? = spHelper.getObjectFromJson(USER_TOKEN, UserTokenModel::class.java)

    fun getUpdateDialogShowDate(): String =
        spHelper.getNormalType(KEY_UPDATE_DIALOG_SHOW_DATE, String::class.java, "") as String

    fun getUserInfo(): UserBaseInfoModel? = spHelper.getObjectFromJson(USER_INFO_BASE, UserBaseInfoModel::class.java)

    fun isAcceptProtocol(): Boolean =
        spHelper.getNormalType(KEY_ACCEPT_PROTOCOL, Boolean::class.java, false) as Boolean

    /**
     * A null matchId is treated as locked. Otherwise the default is false until
     * saveMatchIntelligenceUnlock sets that match's key.
     */
    fun isMatchIntelligenceUnlock(matchId: String?): Boolean {
        matchId ?: return false
        return spHelper.getNormalType("$KEY_INTELLIGENCE_UNLOCK_MATCH_PREFIX$matchId", Boolean::class.java, false) as Boolean
    }

    /**
     * Removes only the stored token. User info is removed separately by removeUserInfo.
     */
    fun removeTokenInfo() {
        spHelper.remove(USER_TOKEN)
    }

    fun removeUserInfo() {
        spHelper.remove(USER_INFO_BASE)
    }

    /**
     * Only ever writes true, and no method here sets the key back to false.
     */
    fun saveAcceptProtocol() {
        spHelper.saveParam(KEY_ACCEPT_PROTOCOL, true)
    }

    fun saveAppInstallTime(time: String) {
        spHelper.saveParam(KEY_APP_INSTALL_TIME, time)
    }

    fun saveAppInternalUpdate() {
        spHelper.saveParam(KEY_APP_INTERNAL_UPDATE, 1)
    }

    fun saveAppReduceCount(count: Int) {
        spHelper.saveParam(KEY_APP_REDUCE_COUNT, count)
    }

    fun saveAutoFollowMatch(auto: Boolean) {
        spHelper.saveParam(KEY_AUTO_FOLLOW_MATCH, auto)
    }

    fun saveBaiduInfo(info: String) {
        spHelper.saveParam(KEY_BAIDU_INFO, info)
    }

    fun saveBasketballSetting(setting: MatchBasketballSettingMode?) {
        if (setting == null) {
            return
        }
        spHelper.saveObjectAsJson(SP_BASKETBALL_SETTING, setting)
    }

    fun saveBuyHintDate(date: String) {
        spHelper.saveParam(KEY_BUY_HINT_DATE, date)
    }

    fun saveChannelDate(date: String) {
        spHelper.saveParam(KEY_CHANNEL_DATE, date)
    }

    /**
     * Writes true; getIsFirstInstall reads false until this has run.
     */
    fun saveFirstInstall() {
        spHelper.saveParam(KEY_FIRST_INSTALL, true)
    }

    fun saveFirstLaunched() {
        spHelper.saveParam(KEY_FIRST_LAUNCHED, false)
    }

    /**
     * A null setting is ignored, so the stored football settings stay as they are.
     */
    fun saveFootballSetting(setting: MatchFootballSettingMode?) {
        if (setting == null) {
            return
        }
        spHelper.saveObjectAsJson(SP_FOOTBALL_SETTING, setting)
    }

    fun saveInstallParamString(params: String) {
        spHelper.saveParam(KEY_INSTALL_PARAMS, params)
    }

    fun saveLiveArticle(params: String) {
        spHelper.saveParam(KEY_SHOW_LIVE_ARTICLE, params)
    }

    /**
     * A null liveId skips the write, matching the getter, which returns 0 for a null liveId.
     */
    fun saveLiveRoomPreviewTime(liveId: String?, time: Int) {
        liveId ?: return
        spHelper.saveParam("$KEY_LIVE_ROOM_PREVIEW_TIME_PREFIX$liveId", time)
    }

    /**
     * A null matchId skips the write, so no unlock is recorded for it.
     */
    fun saveMatchIntelligenceUnlock(matchId: String?) {
        matchId ?: return
        spHelper.saveParam("$KEY_INTELLIGENCE_UNLOCK_MATCH_PREFIX$matchId", true)
    }

    fun saveMiniWindowPermission(date: String) {
        spHelper.saveParam(KEY_REQUEST_OVERLAY_PERMISSION, date)
    }

    fun saveNewsToOpenLastId(id: Int) {
        spHelper.saveParam(KEY_NEWS_TO_OPEN_MATCH_COUNT, id)
    }

    fun savePhoneInfo(phone: String?) {
        spHelper.saveParam(PHONE_NUM, phone)
    }

    fun savePushDialogLastTime(millTime: Long) {
        spHelper.saveParam(SP_NOTIFICATION_DIALOG_LAST_TIME, millTime)
    }

    fun saveShowInstallPop(show: Boolean) {
        spHelper.saveParam(KEY_SHOW_INSTALL_POP, show)
    }

    fun saveSportListBannerDate(sportType: String, date: String) {
        spHelper.saveParam(KEY_MATCH_LIST_SPORT_BANNER_DATE_PREFIX + sportType, date)
    }

    /**
     * Unlike setAppConfig and the settings savers, this method has no null check. The argument
     * goes straight to saveObjectAsJson.
     */
    fun saveTokenInfo(tokenModel: UserTokenModel?) {
        spHelper.saveObjectAsJson(USER_TOKEN, tokenModel)
    }

    /**
     * Stored as a JSON array string, which getTrackingSetting parses back with a TypeToken.
     */
    fun saveTrackingSetting(setting: ArrayList<String>) {
        spHelper.saveParam(KEY_TRACKING_SETTING, GsonUtils.toJson(setting))
    }

    fun saveUpdateDialogShowDate(date: String) {
        spHelper.saveParam(KEY_UPDATE_DIALOG_SHOW_DATE, date)
    }

    /**
     * The argument is passed without a null check, the same as saveTokenInfo.
     */
    fun saveUserInfo(userModel: UserBaseInfoModel?) {
        spHelper.saveObjectAsJson(USER_INFO_BASE, userModel)
    }

    /**
     * A null config returns early, so getAppConfig keeps returning the last saved config.
     */
    fun setAppConfig(config: AppConfigModel?) {
        if (config == null) return
        spHelper.saveObjectAsJson(SP_APP_CONFIG, config)
    }
}
