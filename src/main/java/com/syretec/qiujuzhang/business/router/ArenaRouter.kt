/*
 * Entry point for in-app deep links. startUri first lets handleRouteUrl handle a few known paths
 * natively; only URLs it does not recognise go to the router framework as a WebRouteTask. A true
 * result from handleRouteUrl means "continue routing", and every matched path returns false
 * whether or not it navigated. Login checks and feature switches can end handling before any
 * action is taken.
 */
package com.syretec.qiujuzhang.business.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.context.AppContextHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.page.view.ApplyExpertActivity
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import app.common.ModelHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import app.notice.ToastUtils
import app.resources.DeepLinkParser
import com.sankuai.waimai.router.Router
import app.wechat.WeChatHelper

object ArenaRouter {
    /**
     * Both properties return the object itself, so instance and ArenaNavigator are aliases.
     */
    val instance get() = this
    val ArenaNavigator get() = this


    /**
     * Starts from the application-wide context, which is why FLAG_ACTIVITY_NEW_TASK is set; if no
     * global context is held, nothing opens.
     */
    private fun openExpertApplyPage() {
        AppContextHolder.globalContext?.let { context ->
            val intent = Intent(context, ApplyExpertActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private fun handleRouteUrl(context: Context, url: String): Boolean {
        // A URL that declares the is_login requirement stops here with false while needJumpLogin
        // reports that a login is still pending.
        if (DeepLinkParser.needLogin(url, "is_login")) {
            if (UserLoginManager.instance.needJumpLogin()) {
                return false
            }
        }
        when(DeepLinkParser.getPath(url)) {
            "/expert/apply" -> {
                if (AppConfigManager.instance.isControlDv()) {
                    return false
                }
                if (UserLoginManager.instance.needJumpLogin()) {
                    return false
                }
                // dvUid is parsed as an integer, and a missing or non-numeric value counts as 0.
                // For example, "123" means the user is already onboarded, while null or "abc"
                // falls through to the status check.
                if ((UserLoginManager.instance.userBaseInfo?.dvUid
                        ?: "0" ).toIntOrNull() ?: 0 > 0) {
                    ToastUtils.toast("您已成为入驻专家")
                } else {
                    // checkApplyStatus uses a blocking execute(), so it runs on the io scheduler.
                    // The result is observed on the main thread, where the toasts and navigation
                    // happen.
                    Observable.just("")
                        .map({ ModelHolder(ApiClient.getApiService()
                            .checkApplyStatus()
                            .execute().body()?.data) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ t ->
                            val status = t.model?.active
                            if (status != null) {
                                // "0" shows the server title or a fallback under-review toast, "1"
                                // only toasts approval, and "2" toasts rejection and reopens the
                                // form. Any other status opens the form directly.
                                when (status) {
                                    "0" -> {
                                        val errMsg = t.model?.title
                                        if (errMsg == null || errMsg.isEmpty()) {
                                            ToastUtils.toast("审核中")
                                        } else {
                                            ToastUtils.toast(errMsg)
                                        }

                                    }
                                    "1" -> {
                                        ToastUtils.toast("审核通过")
                                    }
                                    "2" -> {
                                        ToastUtils.toast("审核未通过")
                                        openExpertApplyPage()
                                    }
                                    else -> {
                                        openExpertApplyPage()
                                    }
                                }
                            } else {
                                openExpertApplyPage()
                            }

                        }, {
                            // Any exception from the request or its parsing ends here with a
                            // single network-error toast.
                            ToastUtils.toast("网络异常，请稍后重试")
                        })
                }
                // Returns before the asynchronous status result arrives.
                return false
            }
            "/group/detail" ->  {
                if (AppConfigManager.instance.isControlGroupChat()) {
                    return false
                }
                val uri = Uri.parse(url)
                // A missing group_id is passed on as an empty string rather than stopping the
                // jump.
                val groupId = uri.getQueryParameter("group_id") ?: ""
                GroupChatJumpHelper.routerGroupChat(groupId)
                return false
            }
            "/special/weixin/kf" -> {
                val uri = Uri.parse(url)
                val corpId = uri.getQueryParameter("corp_id") ?: ""
                val kfUrl = uri.getQueryParameter("url") ?: ""
                WeChatHelper.startServiceChat(context, corpId, kfUrl)
                return false
            }
            "/app/special" -> {
                val intent = Intent(context, MainActivity::class.java)
                // MainActivity receives the full original URL under key_jump_app_special.
                intent.putExtra("key_jump_app_special", url)
                context.startActivity(intent)
                return false
            }
            else -> {
                // Unrecognised paths return true, so startUri forwards them to the router.
                return true
            }
        }
    }

    fun startUri(context: Context, uriStr: String?) {
        // Null or empty input is ignored without logging or routing.
        if (uriStr?.isNotEmpty() == true) {
            Log.i("ArenaRouter", uriStr)
            val handleRet = handleRouteUrl(context, uriStr)
            if (handleRet) {
                Router.startUri(
                    WebRouteTask(context, uriStr)
                )
            }
        }
    }

}
