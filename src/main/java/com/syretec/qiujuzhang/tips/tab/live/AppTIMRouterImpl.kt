/*
 * Implements the AppTIMRouter interface that the chat kit calls into, answering each call from app
 * config, date helpers, a network request or by opening a screen. Network calls take one of two
 * shapes: a blocking Retrofit execute() inside Observable.just("").map, run on the io scheduler
 * with results observed on the main thread, or an enqueue with a RequestCallback. Results from the
 * map are wrapped in ModelHolder so a null body can travel down the stream, since an RxJava 2 map
 * may not emit null. The class keeps no state of its own between calls.
 */
package com.syretec.qiujuzhang.tips.tab.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity

import app.common.ModelHolder
import app.config.AppConfig
import app.notice.ToastUtils

import com.tencent.qcloud.tuikit.timcommon.router.AppTIMRouter
import com.tencent.qcloud.tuikit.timcommon.router.ExpertGroupCallback
import com.tencent.qcloud.tuikit.timcommon.router.ExpertProductCallback
import com.tencent.qcloud.tuikit.timcommon.router.GroupInfoCallback
import com.tencent.qcloud.tuikit.timcommon.router.GroupShareUrlCallback
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.discover.group.model.GroupPrivateModel
import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.group.media.GroupMediaPlayActivity
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.platform.share.view.SharePreviewPop
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

import com.syretec.qiujuzhang.tips.router.MatchLiveJumper

class AppTIMRouterImpl : AppTIMRouter {
    /**
     * Formatting of the given seconds is left entirely to DateTimeUtils; nothing is converted
     * here.
     */
    override fun getBuyEndTime(second: Long): String {
        return DateTimeUtils.getBuyEndTime(second)
    }

    override fun getSmId(): String {
        return AppConfig.APP_SMID
    }

    /**
     * Reads the flag from the AppConfigManager singleton on every call, so it follows whatever
     * config that singleton holds at the time.
     */
    override fun isDvControl(): Boolean {
        return AppConfigManager.getInstance().isControlDv
    }

    override fun jumpArticleDetail(cnt: Context?, articleId: String?, sourceId: String?) {
        cnt ?: return
        // The source tag "im" is fixed; articleId and sourceId are passed through even when null.
        TipsDetailActivity.launch(cnt, articleId, "im", sourceId)
    }

    override fun jumpLiveDetail(cnt: Context?, liveId: String?) {
        cnt ?: return
        Observable.just("")
            .map {
                // execute() blocks, so subscribeOn(Schedulers.io()) keeps it off the main thread,
                // and observeOn brings the result back for the toast and the launch. If the call
                // throws, the error handler still sends the user to the live room.
                val resp = ApiClient.getApiService().getLiveDetail(liveId).execute()
                // liveModel stays null when the reply is non-2xx or its body is null, and the
                // subscriber then treats the live as not ended.
                var liveModel: LiveDetailModelResp? = null
                if (resp.isSuccessful) {
                    resp.body()?.let {
                        liveModel = it.data
                    }
                }
                ModelHolder(liveModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveModel ->
                // 如果已经结束直播，则不进直播间了
                if (liveModel.model?.status == "2") {
                    ToastUtils.toast("直播已结束")
                } else {
                    // Reached for any status other than "2", including when the model is null, so
                    // the room opens whenever the end state is not confirmed.
                    MatchLiveJumper.jumpMatchLive(cnt, liveId)
                }
            }, {
                //error
                MatchLiveJumper.jumpMatchLive(cnt, liveId)
            })
    }

    override fun isLiveControl(): Boolean {
        return AppConfigManager.getInstance().isControlLive
    }

    override fun jumpMainPage(context: Context?) {
        context ?: return
        // Starts MainActivity with a plain intent carrying no extras or flags.
        context.startActivity(Intent(context, MainActivity::class.java))
    }

    /**
     * Hands the raw body string, or null, to the callback on the main thread; with a null callback
     * the request still runs and its result is dropped.
     */
    override fun loadExpertProduct(callback: ExpertProductCallback?) {
        Observable.just("")
            .map {
                val resp = ApiClient.getApiService().getExpertProduct().execute()
                var jsonArray: String? = null
                if (resp.isSuccessful) {
                    jsonArray = resp.body()
                }
                // A non-2xx reply or a thrown exception passes null to expertProduct.
                ModelHolder(jsonArray)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                callback?.expertProduct(resp.model)
            }, {
                //error
                callback?.expertProduct(null)
            })
    }

    override fun loadExpertGroup(uid: String?, dataCallback: ExpertGroupCallback?) {
        // Uses enqueue instead of the Rx pattern, so the result arrives on
        // RequestCallback.onSuccess; dataCallback is only called from onSuccess, so it hears
        // nothing when onSuccess is not invoked.
        ApiClient.getApiService().getExpertGroup(uid).enqueue(object : RequestCallback<ImGroupListModel>(){
            override fun onSuccess(model: ImGroupListModel?) {
                super.onSuccess(model)
                var privateGroup: ImGroupItemModel? = null
                // findLast picks the last item whose type is "2"; for items typed 1, 2, 2 it
                // yields the third one. With no such item or a null list, both ids sent to the
                // callback are null.
                model?.list?.findLast { it.type == "2" } ?.let {
                    privateGroup = it
                }
                dataCallback?.expertPrivateGroup(privateGroup?.im_group_id, privateGroup?.group_id)
            }
        })
    }

    override fun navigationExpertPrivateGroupBuy(cnt: Context?, eid: String?) {
        cnt ?: return
        // Same lookup as loadExpertGroup, but only the chosen group's group_id is used, to open
        // the private group page.
        ApiClient.getApiService().getExpertGroup(eid).enqueue(object : RequestCallback<ImGroupListModel>(){
            override fun onSuccess(model: ImGroupListModel?) {
                super.onSuccess(model)
                var privateGroup: ImGroupItemModel? = null
                model?.list?.findLast { it.type == "2" } ?.let {
                    privateGroup = it
                }
                // With no type "2" item, the page is launched with a null group id.
                GroupPrivatePage.launch(cnt, privateGroup?.group_id)
            }
        })
    }

    override fun navigationToExpertHome(cnt: Context, uid: String?) {
        ExpertHomeActivity.launch(cnt, uid)
    }

    override fun privateGroupEnterClick(context: Context?, imGroupId: String?, groupId: String?) {
        context ?: return
        GroupChatJumpHelper.privateGroupEnterClick(context, imGroupId, groupId)
    }

    override fun router(cnt: Context?, path: String?) {
        // The elvis return inside the argument list leaves without navigating when cnt is null.
        ArenaRouter.ArenaNavigator.startUri(cnt ?: return, path)
    }

    /**
     * The reply is wrapped but both subscriber branches are empty, so the caller gets no signal of
     * success or failure.
     */
    override fun sendCustomMessage(type: String?, relId: String?, groupId: String?, toUid: String?) {
        Observable.just("")
            .map {
                val resp = ApiClient.getApiService().sendCustomMessage(type, relId, groupId, toUid).execute()
                var jsonArray: BaseResponse<Any>? = null
                if (resp.isSuccessful) {
                    jsonArray = resp.body()
                }
                ModelHolder(jsonArray)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->

            }, {
                //error
            })
    }

    override fun shareGroupChat(activity: Activity?, url: String?) {
        activity ?: return
        val pop = SharePreviewPop(activity, "分享海报到", "分享到", url)
        // The pop-up is anchored to the activity's decor view with no gravity at offset 0,0; url
        // is passed through as given.
        pop.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
    }

    override fun playGroupMedia(cnt: Context, videoPath: String?) {
        GroupMediaPlayActivity.launch(cnt, videoPath)
    }

    override fun banGroupChatUser(groupId: String?, userId: String?, banReason: String?, sessionName: String?) {
        Observable.just("")
            .map {
                // Arguments go to banUserMsg in a different order from this method's parameters
                // (userId, sessionName, banReason, groupId), followed by the fixed "2".
                val resp = ApiClient.getApiService().banUserMsg(userId, sessionName, banReason, groupId, "2").execute()
                var jsonArray: BaseResponse<Any>? = null
                if (resp.isSuccessful) {
                    jsonArray = resp.body()
                }
                ModelHolder(jsonArray)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                if (resp.model?.code == 0) {
                    // A code of 0 counts as success. Any other code shows the server's msg. When a
                    // non-2xx reply left the body null, code is null and that branch shows msg,
                    // which is then null too.
                    ToastUtils.toast("禁言成功")
                } else {
                    ToastUtils.toast(resp.model?.msg)
                }
            }, {
              //error
                ToastUtils.toast("网络错误，请稍后重试")
            })
    }

    /**
     * Same shape as loadExpertProduct: the raw body string, or null on a non-2xx reply or error,
     * reaches the callback on the main thread.
     */
    override fun getGroupInfo(groupId: String?, callback: GroupInfoCallback?) {
        Observable.just("")
            .map {
                val resp = ApiClient.getApiService().getGroupInfo(groupId).execute()
                var jsonArray: String? = null
                if (resp.isSuccessful) {
                    jsonArray = resp.body()
                }
                // A non-2xx reply or a thrown exception passes null to groupInfo.
                ModelHolder(jsonArray)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                callback?.groupInfo(resp.model)
            }, {
                //error
                callback?.groupInfo(null)
            })
    }

    /**
     * callback is non-null here and is called without a null check, receiving either the share url
     * or null.
     */
    override fun getGroupShareUrl(groupId: String?, callback: GroupShareUrlCallback) {
        Observable.just("")
            .map {
                val resp = ApiClient.getApiService().getGroupChatModel(groupId).execute()
                // There is no isSuccessful check here, so on a non-2xx reply body() is null and
                // the callback gets a null url. If data is not a GroupPrivateModel, the cast
                // throws and the error handler passes a null url to the callback.
                val model = resp.body() as BaseResponse<*>?
                ModelHolder(model?.data as GroupPrivateModel?)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                callback.groupShareUrl(resp.model?.share_config_info?.share_url)
            }, {
                //error
                callback.groupShareUrl(null)
            })
    }
}
