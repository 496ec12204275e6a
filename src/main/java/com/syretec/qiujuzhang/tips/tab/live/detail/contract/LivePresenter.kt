/*
 * Backs a live-room or playback detail screen: it loads room data, chat, gifts, articles and
 * payment state, and hands results to a nullable view. bindParams must run before any load,
 * because every request reads liveId or playbackId. An empty liveId selects playback mode. Most
 * requests run a blocking Retrofit call inside an Rx map on the io scheduler and deliver on the
 * main thread. Each keeps its subscription in a field that onDestroy disposes. loadLiveInfo's
 * callback sets groupId, which the chat, history and gift calls read, so those need that callback
 * to have run first.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.google.gson.JsonObject
import app.resources.ArticleParser
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.detail.chat.model.ChatInfo
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextListMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel
import com.syretec.qiujuzhang.match.detail.chat.vhs.ChatTextItem
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankModel
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.notice.ToastUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

class LivePresenter : LiveDetailContract.LiveDetailPresenter {

    /**
     * Set by bindView and cleared in onDestroy. Results that arrive after destroy find it null and
     * do nothing.
     */
    private var view: LiveDetailContract.LiveDetailView? = null

    /**
     * Each field keeps only the most recent subscription of its request, so onDestroy can dispose
     * it.
     */
    private var liveInfoDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var followStateDisposable: Disposable? = null
    private var chatInfoDisposable: Disposable? = null
    private var giftRankDisposable: Disposable? = null
    private var subscribeRoomDisposable: Disposable? = null
    private var shareDisposable: Disposable? = null
    private var officialVideoDisposable: Disposable? = null
    private var joinChatDisposable: Disposable? = null
    private var payLiveDisposable: Disposable? = null
    private var sendGiftDisposable: Disposable? = null
    private var articleDisposable: Disposable? = null
    private var chatUserInfoDisposable: Disposable? = null
    private var pushUrlDisposable: Disposable? = null
    private var pushStatusDisposable: Disposable? = null
    private var liveStatusDisposable: Disposable? = null
    private var expertGroupDisposable: Disposable? = null
    private var onlineDisposable: Disposable? = null

    /**
     * Paging cursor for chat history: the msg_id of the last entry of the last non-empty page.
     * refreshChatHistory resets it to null so the first page is fetched again.
     */
    private var lastMsgId: String? = null

    /**
     * Null or empty means playback mode. This picks the detail endpoint in loadLiveInfo and room
     * type "2" instead of "1" for gift calls.
     */
    private var liveId: String? = null
    private var playbackId: String? = null

    /**
     * Becomes true once a history page comes back empty or null, and false again when a page has
     * entries.
     */
    private var hasMoreHistory: Boolean = false
    private var onlineStarted: Boolean = false

    /**
     * Chat group of the current room, copied from the live detail response. It stays null until
     * onLiveInfoCallback has run.
     */
    internal var groupId: String? = null

    /**
     * Playback mode loads the official video by video_id. Live mode loads the host's follow state
     * and expert group by the detail's uid.
     */
    private val onLiveInfoCallback: (ModelHolder<LiveDetailModelResp>) -> Unit = {
        if (view != null) {
            val liveDetail = it.model
            groupId = liveDetail?.group_id
            if (liveId.isNullOrEmpty()) {
                loadOfficialVideoInfo(liveDetail?.video_id)
            } else {
                queryFollowState(liveDetail?.uid)
                loadExpertGroupChat(liveDetail?.uid)
            }

            if (UserLoginManager.getInstance().isLogin) {
                // The join call runs when the room has no user_info uid or it differs from the
                // current dv user id. Example: host "u1" and current user "u1" skips the join. A
                // null user_info always joins.
                if (liveDetail?.user_info?.uid.isNullOrEmpty() || liveDetail?.user_info?.uid != UserLoginManager.getInstance().currentDvUserId) {
                    // Fire-and-forget enqueue. No disposable tracks it, so onDestroy does not
                    // cancel it.
                    ApiClient.apiService.joinChatGroup(groupId).enqueue(object : Callback<BaseResponse<Any>> {
                        override fun onResponse(call: Call<BaseResponse<Any>>, response: Response<BaseResponse<Any>>) {
                            // 加入聊天群的结果不做处理
                        }

                        override fun onFailure(call: Call<BaseResponse<Any>>, t: Throwable) {
                        }
                    })
                }
            }
            // The model can be null when the detail request returned a non-2xx response, and it is
            // still passed on.
            view?.renderLiveRoom(it.model)
        }
    }

    private val onLiveInfoErrorCallback: (Throwable) -> Unit = {
        if (view != null) {
            ToastUtils.toast("网络错误，请稍后重试")
        }
    }

    /**
     * Delivers the playback video info. The paired error callback passes null, so the view hears
     * back either way.
     */
    private val onOfficialInfoCallback: (ModelHolder<PlayBackVideoInfoModel>) -> Unit = {
        if (view != null) {
            view?.playOfficialVideo(it.model)
        }
    }

    private val onOfficialInfoCallbackError: (Throwable) -> Unit = {
        if (view != null) {
            view?.playOfficialVideo(null)
        }
    }

    /**
     * Stores both ids for later requests. Nothing is loaded here.
     */
    override fun bindParams(liveId: String?, playbackId: String?) {
        this.playbackId = playbackId
        this.liveId = liveId
    }

    /**
     * Clicks on the user's own messages are ignored. For anyone else a loading dialog is shown,
     * and loadChatUserInfo always answers with loadChatUserInfoFinish, null on error.
     */
    fun onChatMessageClick(msg: ChatTextMessageEntity) {
        if (msg.uid != UserLoginManager.getInstance().currentUserId) {
            view?.showLoadingDialog()
            loadChatUserInfo(msg)
        }
    }

    override fun loadOnlineNumber() {
        if (!onlineStarted) {
            onlineStarted = true
            // Polls immediately, then every 10 seconds, until onlineDisposable is disposed.
            // onlineStarted blocks a second poller. onBackpressureLatest keeps only the newest
            // count when the main thread falls behind. A failed request restarts the poll 10
            // seconds later.
            val callback = Flowable
                .interval(0, 10, TimeUnit.SECONDS)
                .map {
                    // A null body gives a null count, which is still rendered.
                    val online =
                        ApiClient.apiService.getOnlineNum(liveId).execute().body()?.data
                    ModelHolder(online)
                }
                .retryWhen { it.delay(10, TimeUnit.SECONDS) }
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onlineNum ->
                    view?.renderOnLiveNumber(onlineNum.model)
                }, { })

            onlineDisposable = callback
        }
    }

    /**
     * 加载聊天的用户信息
     */
    private fun loadChatUserInfo(msg: ChatTextMessageEntity) {
        // Observable.just("") only supplies one emission, so the blocking call in map runs on the
        // io thread.
        val callback = Observable
            .just("")
            .map {
                val response = ApiClient.apiService.getChatUserInfo(msg.uid).execute().body()
                ModelHolder(response?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The clicked message is passed back with the result, success or failure.
                view?.loadChatUserInfoFinish(it.model, msg)
            }, {
                view?.loadChatUserInfoFinish(null, msg)
            })

        chatUserInfoDisposable = callback
    }

    /**
     * 加载文章数据
     */
    override fun loadArticleData(uid: String?) {
        // Fetches the expert's article list with source "live" and converts it with ArticleParser.
        // A failure renders an empty list rather than leaving the section stale.
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.getExpertNewsList(uid, null, "live").execute().body()
                ModelHolder(ArticleParser.getArticleList(response))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Skips rendering once onDestroy has cleared the view.
                if (view == null) return@subscribe
                view?.renderArticleData(it.model)
            }, {
                if (view == null) return@subscribe
                view?.renderArticleData(listOf<Any>())
            })

        articleDisposable = callback
    }

    /**
     * 查询对应用户的聊天群信息
     */
    private fun loadExpertGroupChat(uid: String?) {
        // Errors are swallowed, so a failed lookup leaves the group section unrendered.
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.getExpertGroup(uid).execute()
                ModelHolder(response.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ groupList ->
                if (view == null) return@subscribe
                view?.renderExpertGroupChatInfo(groupList.model)
            }, {
            })

        expertGroupDisposable = callback
    }

    /**
     * 查询本场直播或者回播对应的聊天室
     */
    private fun loadChatInfo() {
        // Uses groupId, so it must run after loadLiveInfo's callback. A non-2xx response yields a
        // null ChatInfo that is still rendered.
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.getChatBasicInfo(groupId).execute()
                val info = if (response.isSuccessful) response.body()?.data else null
                ModelHolder(info)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatInfo ->
                if (view == null) return@subscribe

                // Stored before the history refresh because renderChatHistory and createHintMsg
                // read chatInfo.hintMsg.
                this.chatInfo = chatInfo.model
                view?.renderChatInfo(chatInfo.model)
                // Every successful chat-info load starts history from the first page.
                refreshChatHistory()
            }, {
            })

        chatInfoDisposable = callback
    }

    /**
     * 查询主播的关注状态
     */
    private fun queryFollowState(expertId: String?) {
        // Errors are ignored; only a successful response reaches renderFollowStatus.
        val callback = Observable
            .just("")
            .map<ModelHolder<UserFollowStatusModel>> {
                val call = ApiClient.apiService.getExpertFollowState(expertId).execute()
                ModelHolder(call.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                view?.renderFollowStatus(it.model)
            }, {
            })

        followStateDisposable = callback
    }

    override fun loadLiveInfo() {
        // Chooses the detail source: getOfficialPlaybackDetail by playbackId when liveId is empty,
        // otherwise getLiveDetail by liveId. Both feed the same callbacks.
        val rxAction = (if (liveId.isNullOrEmpty()) {
            loadOfficialInfo()
        } else {
            loadLiveRoomInfo()
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        val callback = rxAction.subscribe(onLiveInfoCallback, onLiveInfoErrorCallback)
        liveInfoDisposable = callback
    }

    /**
     * Also called from onLiveInfoCallback in playback mode with the detail's video_id.
     */
    override fun loadOfficialVideoInfo(vid: String?) {
        val callback = Observable
            .just("")
            .map {
                val response = ApiClient.apiService.getLivePlayBackList(vid).execute()
                val videoInfo = response.body()?.data
                ModelHolder(videoInfo)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(onOfficialInfoCallback, onOfficialInfoCallbackError)

        officialVideoDisposable = callback
    }

    /**
     * Returns a cold Observable, so nothing runs until loadLiveInfo subscribes. A non-2xx response
     * becomes a null model.
     */
    private fun loadOfficialInfo(): Observable<ModelHolder<LiveDetailModelResp>> {
        return Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.getOfficialPlaybackDetail(playbackId).execute()
                val liveInfo = if (response.isSuccessful) response.body()?.data else null
                ModelHolder(liveInfo)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun loadLiveRoomInfo(): Observable<ModelHolder<LiveDetailModelResp>> {
        return Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.getLiveDetail(liveId).execute()
                val liveInfo = if (response.isSuccessful) response.body()?.data else null
                ModelHolder(liveInfo)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends "1" to start pushing and "2" otherwise. Only body code 0 counts as success; any other
     * code shows the server msg.
     */
    override fun changeLivePushStatus(push: Boolean) {
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.changeLiveStatus(liveId, if (push) "1" else "2").execute()
                ModelHolder(response.body())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                if (it.model?.code == 0) {
                    view?.updateLivePushStatusSuccess(push)
                } else {
                    ToastUtils.toast(it.model?.msg)
                }
            }, {
                if (view == null) return@subscribe
                ToastUtils.toast("网络错误，请稍后重试")
            })

        pushStatusDisposable = callback
    }

    /**
     * Loads chat info, which then refreshes history, and the gift rank without a dialog. Articles
     * are skipped when isControlDv is set.
     */
    override fun loadJoinData(liveId: String?, uid: String?) {
        loadChatInfo()
        loadChatGiftRank(liveId, false)
        if (!AppConfigManager.getInstance().isControlDv) {
            loadArticleData(uid)
        }
    }

    override fun loadChatGiftRank(liveId: String?, showDialog: Boolean) {
        // Room type comes from the presenter's own liveId, not the parameter. Example: this.liveId
        // empty gives "2", and "123" gives "1", while the parameter is sent as the room id.
        val roomType = if (this.liveId.isNullOrEmpty()) "2" else "1"
        val callback = Observable
            .just("")
            .map<ModelHolder<LiveGiftRankModel>> {
                val call = ApiClient.apiService.getGiftRank(liveId, roomType).execute()
                ModelHolder(call.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ giftRank ->
                if (view == null) return@subscribe
                view?.renderRankAvatar(giftRank.model?.list, showDialog)
            }, {
            })

        giftRankDisposable = callback
    }

    /**
     * Builds view items in reversed response order, each wrapped as a ChatTextItem with a click
     * handler.
     */
    private fun renderChatHistory(historyData: ChatTextListMessageEntity?, refresh: Boolean) {
        val hasChatUser = mutableListOf<String>()
        val lastChatText = historyData?.list?.mapNotNull {
            if (hasChatUser.contains(it.data?.uid)) {
                null
            } else {
                it
            }
        }?.toList()
        val chatTexts = lastChatText?.reversed()
        val items: MutableList<Any> = chatTexts?.mapNotNull {
            // Copies sub_type into the entity's msgType in place before wrapping.
            it.data?.msgType = it.sub_type
            createTextItem(it.data)
        }?.toMutableList() ?: mutableListOf()
        // The hint goes at the end only on a refresh with a non-empty hintMsg, so paging never
        // repeats it.
        if (refresh && !this.chatInfo?.hintMsg.isNullOrEmpty()) {
            items.add(createHintMsg())
        }
        // Hands the view a fresh ArrayList copy with the refresh flag, so the view can tell a
        // reload from an extra page.
        view?.setChatHistory(ArrayList(items), refresh)
    }

    /**
     * Returns hasMoreHistory, which is true once an empty page has been received.
     */
    override fun isFinishLoadHistory(): Boolean = hasMoreHistory

    override fun createTextItem(entity: ChatTextMessageEntity?): Any {
        // Binds onChatMessageClick so taps on any item route back into this presenter.
        return ChatTextItem(entity, this::onChatMessageClick)
    }

    override fun createHintMsg(): Any {
        // The hint is shaped as a text chat message with uid "-1", an empty nick name and hintMsg
        // as content.
        return createTextItem(ChatTextMessageEntity().apply {
            uid = "-1"
            nick_name = ""
            msgType = "text_chat_msg"
            content = this@LivePresenter.chatInfo?.hintMsg
        })
    }

    /**
     * Set only by loadChatInfo. While it is null no hint message is added.
     */
    private var chatInfo: ChatInfo? = null

    override fun loadChatHistory() {
        // Continues from lastMsgId without resetting it.
        loadHistoryData(false)
    }

    override fun refreshChatHistory() {
        lastMsgId = null
        loadHistoryData(true)
    }

    private fun loadHistoryData(refresh: Boolean) {
        // Example: a page whose last entry has msg_id "m50" makes the next loadChatHistory pass
        // "m50". An empty page leaves the cursor unchanged and sets hasMoreHistory.
        historyDisposable = loadHistory(lastMsgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatHistory ->
                if (view == null) return@subscribe
                if (!chatHistory.model?.list.isNullOrEmpty()) {
                    lastMsgId = chatHistory.model?.list?.lastOrNull()?.data?.msg_id
                }
                hasMoreHistory = chatHistory.model?.list.isNullOrEmpty()
                renderChatHistory(chatHistory.model, refresh)
            }, {
            })
    }

    /**
     * Reads groupId, so history is empty of meaning before the live detail has loaded. A non-2xx
     * response gives a null model, which counts as an empty page.
     */
    private fun loadHistory(msgId: String?): Observable<ModelHolder<ChatTextListMessageEntity>> {
        return Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.getHistoryMsg(groupId, msgId).execute()
                val value = if (response.isSuccessful) response.body()?.data else null
                ModelHolder(value)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun subscribeLiveRoom(currentStatus: Int?) {
        // Toggles the subscription: current status 1 sends 0, and any other value, null included,
        // sends 1.
        val newStatus = if (currentStatus == 1) 0 else 1
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.subscribeLiveRoom(liveId, newStatus).execute()
                // Wraps the whole Response so the subscriber can read both msg and code from its
                // body.
                ModelHolder(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Any server message is toasted if non-empty. The view gets newStatus only when the
                // body's code is 0.
                if (view == null) return@subscribe
                val msg = it.model?.let { response -> response.body()?.msg }
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.toast(msg)
                }
                if (it.model?.body()?.code == 0) {
                    view?.renderRoomSubscribe(newStatus)
                }
            }, {
            })

        subscribeRoomDisposable = callback
    }

    override fun getShareParams(isMore: Boolean) {
        // The share request carries a JSON string holding only live_id, with type "live".
        val params = JsonObject().apply {
            addProperty("live_id", liveId)
        }
        val callback = Observable
            .just("")
            .map {
                val response = ApiClient.apiService.getShareData("live", params.toString()).execute()
                ModelHolder(response.body()?.data)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (view == null) return@subscribe
                // On error the view still gets a null share model, together with the isMore flag.
                view?.shareLiveRoom(it.model, isMore)
            }, {
                if (view == null) return@subscribe
                view?.shareLiveRoom(null, isMore)
            })

        shareDisposable = callback
    }

    /**
     * Pays for the room with the given type. A body code of 0 reports success. Anything else,
     * including a missing body, reports failure and toasts the server msg when present.
     */
    override fun payLive(type: String?) {
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.payLiveRoom(liveId, type).execute()
                ModelHolder(response)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (view == null) return@subscribe
                val payResult = it.model?.body()
                val success = payResult?.code == 0
                if (success) {
                    view?.payLiveRoomResult(true, type)
                } else {
                    if (!payResult?.msg.isNullOrEmpty()) {
                        ToastUtils.toast(payResult?.msg)
                    }
                    view?.payLiveRoomResult(false, type)
                }
            }, {
                if (view == null) return@subscribe
                // Network errors report failure without a toast.
                view?.payLiveRoomResult(false, type)
            })

        payLiveDisposable = callback
    }

    override fun sendGift(liveId: String?, giftModel: GiftConfigModel, count: Int) {
        // Uses the same room type rule as loadChatGiftRank, and sends the count as a string
        // together with groupId.
        val roomType = if (this.liveId.isNullOrEmpty()) "2" else "1"
        val callback = Observable
            .just("")
            .map {
                val response =
                    ApiClient.apiService.sendLiveGift(liveId, roomType, groupId, giftModel.id, count.toString()).execute()
                ModelHolder(response.body())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })

        sendGiftDisposable = callback
    }

    override fun bindView(view: LiveDetailContract.LiveDetailView) {
        // Must be called before the loads for results to be rendered.
        this.view = view
    }

    override fun onDestroy() {
        // Passes every stored subscription to DisposableUtils, then clears the view so callbacks
        // still in flight stop rendering.
        DisposableUtils.toDispose(liveInfoDisposable)
        DisposableUtils.toDispose(historyDisposable)
        DisposableUtils.toDispose(officialVideoDisposable)
        DisposableUtils.toDispose(followStateDisposable)
        DisposableUtils.toDispose(chatInfoDisposable)
        DisposableUtils.toDispose(sendGiftDisposable)
        DisposableUtils.toDispose(shareDisposable)
        DisposableUtils.toDispose(giftRankDisposable)
        DisposableUtils.toDispose(joinChatDisposable)
        DisposableUtils.toDispose(payLiveDisposable)
        DisposableUtils.toDispose(subscribeRoomDisposable)
        DisposableUtils.toDispose(articleDisposable)
        DisposableUtils.toDispose(chatUserInfoDisposable)
        DisposableUtils.toDispose(pushUrlDisposable)
        DisposableUtils.toDispose(liveStatusDisposable)
        DisposableUtils.toDispose(onlineDisposable)
        DisposableUtils.toDispose(expertGroupDisposable)
        DisposableUtils.toDispose(pushStatusDisposable)
        view = null
    }

    override fun loadPushUrl() {
        // Has no view check of its own; the safe calls skip rendering after destroy. A failure
        // passes a null url.
        val callback = Observable
            .just("")
            .map {
                val response = ApiClient.apiService.getLivePushUrl(liveId).execute()
                ModelHolder(response.body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pushUrl ->
                view?.setLivePushUrl(pushUrl.model?.url)
            }, {
                view?.setLivePushUrl(null)
            })

        pushUrlDisposable = callback
    }
}
