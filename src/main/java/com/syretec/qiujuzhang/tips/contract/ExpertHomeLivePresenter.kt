/*
 * Builds an expert's home page from two sources: the live rooms LiveRoomManager holds for the uid,
 * and a paged live history fetched from the network. The first page renders live rooms followed by
 * the history under a title, and later pages only append history rows. page counts the history
 * page requested, so loadData(true) must come first to reset it. bindView must precede loading,
 * since results with no view are dropped, and onDestroy detaches the view and disposes the
 * request.
 */
package com.syretec.qiujuzhang.tips.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.room.vhs.ExpertHomeLivingItem
import com.syretec.qiujuzhang.tips.fragment.ExpertListContract
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveHistoryModel
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LivePairItem
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeLiveTitle
import com.syretec.qiujuzhang.tips.viewholder.LiveHistoryItemHolder
import com.syretec.qiujuzhang.tips.viewholder.LiveHistoryTitle
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ExpertHomeLivePresenter(private val uid: String?, private val historyCount: Int) :
    ExpertListContract.Presenter {
    private var view: ExpertListContract.View2? = null
    private var disposable: Disposable? = null
    private var page: Int = 1


    /**
     * A null or empty room list gives a single empty-state row. Otherwise the first room with
     * status "1" goes first, and the other rooms follow under a title.
     */
    private fun buildLiveItems(last: List<LiveListInfo>?): List<Any> {
        val list: MutableList<Any> = mutableListOf()
        if (last.isNullOrEmpty()) {
            list.add(EmptyVhFactory.getWarpEmptyVh("暂无直播...", R.drawable.ic_empty_live))
            return list
        }

        list.run {

            val live = last.firstOrNull { it.status == "1" }
            // Removes every room sharing the live room's liveId, not just the first match; when no
            // room has status "1", the whole list is kept.
            val filterNot = last.filterNot { live != null && it.liveId == live.liveId }

            if (live != null) {
                add(ExpertHomeLivingItem(live))
            }


            if (filterNot.isNotEmpty()) {

                // 将常见标题item加入
                add(ExpertHomeLiveTitle())

                // Rooms are shown two per row. Five rooms give chunks of 2, 2 and 1, and the last
                // row gets null as its second room.
                val chunked = filterNot.chunked(2)

                // Every row but the last gets bottom padding; with three chunks, indexes 0 and 1
                // are padded and 2 is not.
                chunked.forEachIndexed { index, liveListInfos ->
                    add(
                        LivePairItem(
                            liveListInfos[0],
                            liveListInfos.getOrNull(1),
                            showUser = false,
                            paddingBottom = index != chunked.lastIndex
                        )
                    )
                }
            }
        }

        return list
    }

    /**
     * Returns nothing for a null or empty history page, so no title is added either; the title
     * carrying historyCount appears only on the first page.
     */
    private fun buildHistoryItems(data: LiveHistoryModel?, firstPage: Boolean): List<Any> {
        val list = data?.list
        return ArrayList<Any>().also {
            if (list.isNullOrEmpty()) {
                return@also
            }
            if (firstPage) {
                it.add(LiveHistoryTitle(historyCount))
            }
            for ((index, value) in list.withIndex()) {
                // isFirst marks only the first row of the first page, while isLast marks the last
                // row of every page, so each appended page's final row is flagged too.
                val isFirst = index == 0 && firstPage
                val isLast = index == list.size - 1
                it.add(
                    LiveHistoryItemHolder(
                        value,
                        isFirst,
                        isLast
                    )
                )
            }
        }
    }

    private fun loadLiveHistory(): Observable<ModelHolder<LiveHistoryModel>> {
        return Observable.just("")
            .map {
                // page is read when the request runs, after loadData has already moved it.
                val execute = ApiClient.getApiService().getExpertLiveHistory(uid, page).execute()
                val base = execute.body() as BaseResponse<LiveHistoryModel?>?
                ModelHolder(base?.data)
            }.subscribeOn(Schedulers.io())
    }

    override fun loadData(firstPage: Boolean) {

        // The first page resets page to 1, and any other load advances it before the request, for
        // example from 1 to 2.
        if (firstPage) {
            page = 1
        } else {
            page++
        }

        disposable = loadLiveHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    //直播历史数据
                    if (view == null) return@subscribe
                    val list = ArrayList<Any>()
                    if (firstPage) {
                        // Live rooms are read from LiveRoomManager on the main thread when the
                        // history arrives, not fetched alongside it.
                        list.addAll(buildLiveItems(LiveRoomManager.instance.getUserLiveRoom(uid)))
                    }
                    list.addAll(buildHistoryItems(it.model, firstPage))
                    if (firstPage) {
                        view?.renderView(list)
                    } else {
                        view?.appendView(list)
                    }
                },
                {
                    // A failure is shown as an empty answer, and a failed further page is
                    // requested again on the next load.
                    if (view == null) return@subscribe
                    if (firstPage) {
                        // On a failed first page the live rooms are still shown and only the
                        // history is missing.
                        view?.renderView(buildLiveItems(LiveRoomManager.instance.getUserLiveRoom(uid)))
                    } else {
                        page--
                        view?.appendView(emptyList())
                    }
                }
            )
    }


    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: ExpertListContract.View2) {
        this.view = view
    }
}
