/*
 * Singleton that owns the signed-in user's token and base info, keeps both in SpUtils, and
 * restores them when the instance is created. login stores the token, subscribes to the user's
 * MQTT topic, syncs the push id and records analytics. It then fetches IM credentials on an IO
 * thread and signs into the chat SDK on the main thread. logout and tokenInValid clear the local
 * state. Listeners registered with a lifecycle owner receive login and user-info changes on the
 * main thread and are removed when that owner is destroyed.
 */
package com.syretec.qiujuzhang.mine.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.common.ModelHolder
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.Utils
import com.fm.openinstall.OpenInstall
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.analytics.MobclickAgent
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.AuthResultCallback
import com.syretec.qiujuzhang.login.OneKeyLoginManager
import com.syretec.qiujuzhang.login.UserLoginActivity
import com.syretec.qiujuzhang.login.model.ImLoginInfoModel
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel
import com.syretec.qiujuzhang.login.model.UserTokenModel
import com.syretec.qiujuzhang.main.manager.ChatConfigManager
import com.syretec.qiujuzhang.platform.mqtt.MqttManager
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.context.AppContextHolder

/**
 * 用户登录数据管理
 */
class UserLoginManager private constructor() {
    companion object {
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: UserLoginManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserLoginManager() }

        @JvmStatic
        fun getInstance(): UserLoginManager = instance
    }

    /**
     * Both notification helpers post through this handler, so listeners run on the main thread
     * whichever thread changed the state.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Mutated by addLifecycleObserver and iterated inside the posted runnables. Adding the same
     * listener twice makes it receive each event twice.
     */
    private val observers = arrayListOf<UserStateListener>()

    //当前是否登录
    @get:JvmName("isLoginValue")
    var isLogin = false
        private set

    //当前用户登录数据
    @get:JvmName("userTokenModelValue")
    var userTokenModel: UserTokenModel? = null
        private set

    //当前用户基本信息
    @get:JvmName("userBaseInfoValue")
    var userBaseInfo: UserBaseInfoModel? = null
        private set

    /**
     * Property forms for Kotlin callers; each one delegates to the matching synchronized getter.
     */
    val currentUserId: String? @JvmName("currentUserIdValue") get() = getCurrentUserId()
    val currentDvUserId: String? @JvmName("currentDvUserIdValue") get() = getCurrentDvUserId()
    val userTokenStr: String? @JvmName("userTokenStrValue") get() = getUserTokenStr()

    /**
     * Runs once, when the lazy instance is first created, so the first access to instance can
     * start the full login side effects if a saved token exists.
     */
    init {
        restoreLoginState()
    }

    /**
     * 清除当前登录数据
     */
    private fun clearLoginModel() {
        // Clears memory and SharedPreferences together so a later restoreLoginState finds no
        // token. Observers are not notified here; callers post the state themselves.
        isLogin = false
        userTokenModel = null
        SpUtils.getInstance().removeTokenInfo()
        userBaseInfo = null
        SpUtils.getInstance().removeUserInfo()
    }

    /**
     * 从sharedpreference中，恢复用户登录信息
     */
    private fun restoreLoginState() {
        // isLogin depends only on whether a saved token exists. The saved user info is loaded
        // separately and may be null even while logged in.
        userTokenModel = SpUtils.getInstance().getTokenInfo()
        isLogin = userTokenModel != null
        userBaseInfo = SpUtils.getInstance().getUserInfo()
        // Replaying login saves the token again and repeats the MQTT subscription, push sync,
        // analytics event and IM sign-in for the restored session.
        if (isLogin)
            login(userTokenModel)
    }

    @Synchronized
    fun isLogin(): Boolean {
        return isLogin
    }

    fun getUserBaseInfo(): UserBaseInfoModel? {
        return userBaseInfo
    }

    /**
     * 获取登录Token Model
     */
    @Synchronized
    fun getUserTokenModel(): UserTokenModel? {
        return userTokenModel
    }

    //登录im系统
    private fun loginIm(info: ImLoginInfoModel?) {
        // Without a global context, IM sign-in is skipped, and this path never posts the logged-in
        // notification.
        val context = AppContextHolder.getGlobalContext() ?: return
        TUILogin.login(
            context,
            ChatConfigManager.getAppId(),
            userTokenModel?.uid.toString(),
            info?.user_sig,
            object : TUICallback() {
                // Observers hear about a login only after IM sign-in succeeds, not when login()
                // returns.
                override fun onSuccess() {
                    postLoginState(true)
                    ChatConfigManager.setTUIConfig()
                }

                // An IM failure is only logged; isLogin stays true and no state is posted.
                override fun onError(p0: Int, p1: String?) {
                    Log.i("tomas", "im login error: $p0, $p1")
                }

            })
    }

    /**
     * 通知用户登录状态
     */
    private fun postLoginState(isLogin: Boolean) {
        // The parameter shadows the property, so the posted value is the argument. For example,
        // tokenInValid posts false while the property is still true.
        mainHandler.post {
            for (observer in observers) {
                observer.onLoginStateChange(isLogin)
            }
        }
    }

    /**
     * 通知用户信息变化
     */
    private fun postUserInfo(userInfo: UserBaseInfoModel?) {
        mainHandler.post {
            for (observer in observers) {
                observer.onUserInfoChange(userInfo)
            }
        }
    }

    /**
     * 添加带有生命周期的用户状态监听
     */
    fun addLifecycleObserver(owner: LifecycleOwner, listener: UserStateListener?) {
        // A null listener is ignored. Once registered, a listener stays subscribed until the owner
        // reaches ON_DESTROY, where it is removed.
        listener ?: return
        observers.add(listener)
        owner.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unBind() {
                observers.remove(listener)
            }
        })
    }

    @Synchronized
    fun getUserTokenStr(): String? {
        // isLogin() is called while this monitor is already held; that works because JVM monitors
        // are reentrant. While logged out the result is null even if a token model is present.
        if (isLogin())
            return userTokenModel?.genTokenStr()
        return null
    }

    fun isCurrentUser(uid: String?): Boolean {
        // Compares against the uid in base info, not the token. With no base info loaded, every
        // uid, including null, yields false.
        val currentUserId = getCurrentUserId()
        return currentUserId != null && currentUserId == uid
    }

    /**
     * 执行登录操作
     */
    @Synchronized
    fun login(tokenModel: UserTokenModel?) {
        // A null token is ignored and the current state is left unchanged.
        tokenModel ?: return
        isLogin = true
        this.userTokenModel = tokenModel
        SpUtils.getInstance().saveTokenInfo(tokenModel)
        // logout unsubscribes from the same topic string, built from the token uid.
        MqttManager.getInstance().subscribeTopic("global/msg/${tokenModel.uid}")
        PushSettingManager.getInstance().syncPushId(true)
        // A null uid is reported to analytics as an empty string.
        MobclickAgent.onProfileSignIn(tokenModel.uid?.toString() ?: "")
        val map = hashMapOf<String, String>()
        map["userid"] = tokenModel.uid?.toString() ?: ""
        // A first login records a register event plus an OpenInstall registration report; any
        // other login records a login event.
        if (tokenModel.firstLogin()) {
            MobclickAgent.onEvent(AppContextHolder.getGlobalContext(), "__register", map)
            OpenInstall.reportRegister()
        } else {
            MobclickAgent.onEvent(AppContextHolder.getGlobalContext(), "__login", map)
        }
        // The IM credentials come from a blocking execute() on the IO scheduler. The result is
        // wrapped in ModelHolder because RxJava 2 does not allow null values to be emitted, so a
        // null data field still reaches loginIm.
        Observable.just("")
            .map {
                val imLoginInfoModel =
                    ApiClient.getApiService().getImLoginInfo()
                        .execute()
                        .body()
                        ?.data
                return@map ModelHolder(imLoginInfoModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread. If the fetch throws, the error consumer runs instead
                // and IM sign-in is not attempted.
                loginIm(it.model)
            }, {

            })

    }

    /**
     * 退出登录
     */
    @Synchronized
    fun logout() {
        // Unsubscribing must come before clearLoginModel, because the topic uid is read from the
        // token that clearing removes.
        MqttManager.getInstance().unSubscribeTopic("global/msg/${userTokenModel?.uid}")
        clearLoginModel()
        PushSettingManager.getInstance().syncPushId(false)
        MobclickAgent.onProfileSignOff()
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                // The logged-out state is posted whether IM logout succeeds or fails. Local data is
                // already cleared either way.
                postLoginState(false)
            }

            override fun onError(p0: Int, p1: String?) {
                postLoginState(false)
            }

        })
    }

    /**
     * 判断是否需要跳转到登录页面, 非一键登录，可以传false
     */
    fun needJumpLogin(needOneKeyLogin: Boolean? = true): Boolean {
        // Returns true when the user is logged out and a login flow was started. A null or false
        // needOneKeyLogin opens the login screen directly.
        if (!isLogin()) {
            if (needOneKeyLogin == true) {
                // Example: logged out with the default true. If one-key verification is available,
                // OneKeyLoginManager auth starts; otherwise UserLoginActivity opens.
                if (JVerificationInterface.checkVerifyEnable(Utils.getApp())) {
                    OneKeyLoginManager.getInstance().loginAuth(LoginAuthCallback())
                } else {
                    UserLoginActivity.launch(false)
                }
            } else {
                UserLoginActivity.launch(false)
            }
            return true
        }
        return false
    }


    /**
     * 需要登录时跳转登录操作
     */
    fun needJumpLoginForResult(context: BaseFragment?, requestCode: Int): Boolean {
        // Same check as needJumpLogin, but the login screen is opened for a result with the given
        // request code, and one-key login is never tried.
        if (!isLogin()) {
            UserLoginActivity.launch(context, requestCode)
            return true
        }
        return false
    }

    /**
     * token无效提示
     */
    @Synchronized
    fun tokenInValid() {
        // Posts the logged-out state only when a session existed, so repeated invalid-token
        // reports notify once; local data is cleared every time. Unlike logout, MQTT, push and IM
        // sessions are left alone.
        if (isLogin)
            postLoginState(false)
        clearLoginModel()
    }

    @Synchronized
    fun updateUserBaseInfo(userBaseInfo: UserBaseInfoModel?) {
        // Saves and broadcasts even a null model; isLogin is not changed.
        this.userBaseInfo = userBaseInfo
        SpUtils.getInstance().saveUserInfo(this.userBaseInfo)
        postUserInfo(this.userBaseInfo)
    }

    @Synchronized
    fun getCurrentDvUserId(): String? {
        return userBaseInfo?.dvUid
    }

    @Synchronized
    fun getCurrentUserId(): String? {
        return userBaseInfo?.uid
    }

    //快速登录回调
    class LoginAuthCallback : AuthResultCallback {
        override fun onAuthResult(isSuccess: Boolean, isError: Boolean, loginToken: String?) {
            // Only an error falls back to the regular login screen; any other outcome does nothing
            // here.
            if (isError)
                UserLoginActivity.launch(false)
        }

    }
}
