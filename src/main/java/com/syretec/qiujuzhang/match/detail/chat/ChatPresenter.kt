/*
 * Presents a match's chat: it loads history page by page, opens a sender's profile on a nickname
 * click, and sends chat reports, passing results to the bound view. Each request makes a blocking
 * Retrofit-style call inside an RxJava map on the io scheduler and delivers the result on the main
 * thread. A call returning no data gives a ModelHolder with a null model instead of an error. The
 * paging cursor and the end-of-history flag are shared state that every history load reads and
 * updates. bindView should come before loads, and onDestroy clears the view and disposes the
 * history and report subscriptions.
 */
package com.syretec.qiujuzhang.match.detail.chat

import android.annotation.SuppressLint
import app.common.ModelHolder
import app.notice.ToastUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextListMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.vhs.MatchChatTextItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChatPresenter(private val matchId: String?) : ChatContract.ChatPresenterContract {

    private var view: ChatContract.ChatView? = null
    /**
     * Becomes true once a page comes back null or empty, and false again whenever a page has
     * entries.
     */
    private var finishLoadHistory = false

    // Id of the oldest loaded message, used as the paging cursor for older history
    private var lastMsgId: String? = null
    /**
     * Each new load overwrites these handles, so only the latest subscription of each kind is
     * disposed in onDestroy.
     */
    private var historyDisposable: Disposable? = null
    private var reportDisposable: Disposable? = null

    override fun isFinishLoadHistory() = finishLoadHistory

    override fun loadChatHistory() {
        loadHistoryData(false)
    }

    /**
     * A non-successful response or an absent body gives a null model, which the subscriber treats
     * as an empty page.
     */
    private fun loadHistory(msgId: String?): Observable<ModelHolder<ChatTextListMessageEntity>> {
        return Observable

            .just("")

            .map {

                val response = ApiClient.getApiService().getHistoryMsg(matchId, msgId).execute()
                val result = if (response.isSuccessful) {
                    response.body()?.data
                } else {
                    null
                }

                ModelHolder(model = result)
            }

            .subscribeOn(Schedulers.io())
    }

    /**
     * The refresh flag is only passed on to the view, so it can choose between replacing and
     * extending its list.
     */
    private fun loadHistoryData(refresh: Boolean) {
        historyDisposable = loadHistory(lastMsgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ holder ->
                view?.let {
                    if (!holder.model?.list.isNullOrEmpty()) {
                        // The final entry of the page becomes the cursor for the next request. An
                        // empty page leaves the cursor unchanged.
                        val lastChatTextMessageEntity = holder.model?.list?.last()
                        this.lastMsgId = lastChatTextMessageEntity?.data?.msg_id
                    }
                    // For example, a page of 20 entries keeps paging on, while a later empty page
                    // marks history as finished.
                    this.finishLoadHistory = holder.model?.list.isNullOrEmpty()
                    renderHistory(holder.model, refresh)
                }
            }, {
                // errors are ignored
            })
    }

    private fun renderHistory(result: ChatTextListMessageEntity?, refresh: Boolean) {
        val list = ArrayList<Any>()
        // Items are added in the reverse of the order the server returned them. Each message's
        // msgType is filled from its wrapper's sub_type before the message is wrapped in a row
        // item.
        result?.list?.reversed()?.forEach {
            it.data?.apply {
                msgType = it.sub_type
            }
            list.add(createTextItem(it.data))
        }

        view?.setChatHistory(list, refresh)
    }

    @SuppressLint("CheckResult")
    override fun loadChatUserInfo(entity: ChatTextMessageEntity?) {
        Observable.just("")
            .map {
                val response = ApiClient.getApiService().getChatUserInfo(entity?.uid).execute()
                val user = if (response.isSuccessful) {
                    response.body()?.data
                } else {
                    null
                }
                ModelHolder(model = user)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.loadChatUserInfoFinish(it.model, entity)
            }, {
                // The view is notified even on error, with a null user, so it can close the
                // loading dialog that nickNameClick opened.
                view?.loadChatUserInfoFinish(null, entity)
            })
    }

    override fun matchChatReport(relatedId: String?, msgId: String?) {
        reportDisposable = Observable.just("")
            .map {
                // Only the related id and message id vary. The other two arguments are fixed for
                // every report.
                val response = ApiClient.getApiService()
                    .matchChatReport("1", "不合法", relatedId, msgId)
                    .execute()
                ModelHolder(model = response?.body())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ holder ->
                view?.let {
                    // A code of 0 counts as success here. Any other code, or a missing body, shows
                    // the server message instead.
                    if (holder.model?.code == 0) {
                        ToastUtils.instance.toast("举报成功")
                    } else {
                        ToastUtils.instance.toast(holder.model?.msg)
                    }
                }
            }, {
                view?.let { ToastUtils.instance.toast("举报失败") }

            })
    }

    override fun bindView(view: ChatContract.ChatView) {
        this.view = view
    }

    override fun onDestroy() {
        // Clearing the view first makes pending callbacks skip their view?.let blocks.
        this.view = null
        DisposableUtils.instance.toDispose(historyDisposable)
        DisposableUtils.instance.toDispose(reportDisposable)
    }

    override fun refreshChatHistory() {
        // Clearing the cursor makes the next request start again from the first page.
        lastMsgId = null
        loadHistoryData(true)
    }

    fun createTextItem(
        chatTextMessageEntity: ChatTextMessageEntity?
    ): Any {
        // Each row gets nickNameClick as its click callback.
        return MatchChatTextItem(chatTextMessageEntity, this::nickNameClick)
    }

    internal fun nickNameClick(entity: ChatTextMessageEntity?) {
        // A uid of "0" opens nothing. A null entity or uid still passes, because null is not equal
        // to "0".
        if (entity?.uid != "0") {
            view?.showLoadingDialog()
            loadChatUserInfo(entity)
        }
    }
}
