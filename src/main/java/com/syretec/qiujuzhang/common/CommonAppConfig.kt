/*
 * Holds app-wide state for the process. It keeps in-memory session objects (login response, user
 * info bean, OSS STS bean, wxCode) and properties backed by SharedPreferences for the token, the
 * user info JSON, a match setting flag, the first-launch flag and saved search data. Because it is
 * a Kotlin object, getInstance() returns the object itself once sInstance is set, so callers' !!
 * never fails. getCdnSts fetches STS data with the stored token, saves the parsed result in
 * ossStsBean, and then calls OSSClientManager.getInstance().
 */
package com.syretec.qiujuzhang.common

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.LoginResponse
import com.syretec.qiujuzhang.common.entity.OssStsBean
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.oss.OSSClientManager
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.SharedPreferencesHelper

object CommonAppConfig {

    private const val USER_INFO = "sp_user_info"
    private const val MATCH_SETTING_INFO = "sp_match_setting"
    private const val APP_FIRST = "sp_first"
    private const val SEARCH_CMP = "sp_search_cmp"
    private const val USER_TOKEN: String = "sp_token"

    /**
     * Only ever holds this same object; the double-checked block in getInstance() just assigns it
     * once.
     */
    @Volatile
    private var sInstance: CommonAppConfig? = null
    private var mLaunched: Boolean = false
    var isFrontGround: Boolean = false
    private var loginResponse: LoginResponse? = null
    var userInfoBean: UserInfoBean? = null
    var ossStsBean: OssStsBean? = null
    var wxCode: Int = 0

    /**
     * JvmName gives Java callers a getter named instance() that delegates to getInstance().
     */
    @get:JvmName("instance")
    val instance: CommonAppConfig? get() = getInstance()

    fun getInstance(): CommonAppConfig? {
        if (sInstance == null) {
            synchronized(CommonAppConfig::class.java) {
                if (sInstance == null) {
                    sInstance = CommonAppConfig
                }
            }
        }
        return sInstance
    }


    fun getCdnSts(){
        // Errors are ignored, so ossStsBean keeps its previous value, or null if it was never
        // loaded; on success the bean is assigned before OSSClientManager.getInstance() is called.
        HttpsMainUtils.getCdnSts(userToken, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                ossStsBean = GsonUtil.getGson()
                    .fromJson<OssStsBean?>(response, object : TypeToken<OssStsBean?>() {}.type)
                L.e(" [getCdnSts] response = $response")
                OSSClientManager.getInstance()
            }

            override fun onError(throwable: Throwable) {
            }

        })
    }

    /**
     * 当前用户token，保存在SharedPreferences中
     */
    var userToken: String
        get() {
            // A missing or empty stored token becomes "", so callers test for emptiness rather
            // than null.
            val s = SharedPreferencesHelper.getInstance().get<String>(USER_TOKEN, "")
            if (TextUtils.isEmpty(s)) {
                return ""
            }
            return s
        }
        set(token) {
            SharedPreferencesHelper.getInstance().put(USER_TOKEN, token)
        }

    var userInfo: String
        get() {
            val s = SharedPreferencesHelper.getInstance().get<String?>(USER_INFO, "")
            if (s.isNullOrEmpty()) {
                return ""
            }
            return s
        }
        set(userInfo) {
            SharedPreferencesHelper.getInstance().put(USER_INFO, userInfo)
        }


    var yRState: Boolean
        get() = SharedPreferencesHelper.getInstance().get<Boolean>(MATCH_SETTING_INFO, true)
        set(isShow) {
            SharedPreferencesHelper.getInstance().put(MATCH_SETTING_INFO, isShow)
        }

    /**
     * Reads true until updateFirst() writes false; nothing shown here sets it back to true.
     */
    val isFirst: Boolean
        get() = SharedPreferencesHelper.getInstance().get<Boolean>(APP_FIRST, true)

    fun updateFirst(){
        SharedPreferencesHelper.getInstance().put(APP_FIRST, false)
    }

    var searchCmp: String
        get() {
            val s = SharedPreferencesHelper.getInstance().get<String>(SEARCH_CMP, "")
            if (TextUtils.isEmpty(s)) {
                return ""
            }
            return s
        }
        set(cmpJson) {
            SharedPreferencesHelper.getInstance().put(SEARCH_CMP, cmpJson)
        }


    /**
     * Removing the key makes searchCmp read "" again.
     */
    fun removeCmp(){
        SharedPreferencesHelper.getInstance().remove(SEARCH_CMP)
    }

    /**
     * After removal userToken reads "", so the launcher skips the user signature request.
     */
    fun cleanUserToken(){
        SharedPreferencesHelper.getInstance().remove(USER_TOKEN)
    }
}
