/*
 * Loads the expert's live rooms page by page and turns each page into a flat list of title and
 * room items. It hands that list to the bound view together with the refresh flag. loadData and
 * its error handler share the page counter. The constructor's click callbacks are attached to
 * every room item.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.live.create.vh.LiveRoomItem
import com.syretec.qiujuzhang.tips.tab.live.create.vh.LiveRoomTitle
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class MyLiveRoomPresenter(
    val liveClick : (LiveListInfo) -> Unit,
    val editClick : (LiveListInfo) -> Unit,
) :
    MyLiveRoomContract.MyLiveRoomPresenterApi {
    private var view: MyLiveRoomContract.MyLiveRoomView? = null
    private var loadDisposable: Disposable? = null

    /**
     * This is the 1-based page of the latest request. A refresh resets it to 1; otherwise it goes
     * up by one, and goes back down by one if that request fails.
     */
    private var page = 1

    override fun loadData(refresh: Boolean) {
        page = if (refresh) {
            1
        } else {
            page + 1
        }

        // Each call replaces loadDisposable, so onDestroy disposes only the latest page request.
        loadDisposable = Observable.just("")
            .map {
                val response = ApiClient.apiService.getExpertLiveList(page.toString()).execute().body()
                val model = response?.data

                ModelHolder(model)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                val list = buildItems(it.model?.list)

                view?.renderView(list, refresh)
            }, {
                // The page is rolled back before the view check, so the counter stays right even
                // after unbinding. For example, if page 3 fails it returns to 2, and the next load
                // asks for 3 again.
                if (!refresh) page--
                if (view == null) return@subscribe
                // A failure still renders an empty list with the same refresh flag.
                view?.renderView(Collections.emptyList(), refresh)
            })
    }

    /**
     * 按状态和活动分组，每组前插入标题项
     */
    private fun buildItems(list: List<LiveListInfo>?):List<Any>{
        val arrayList = arrayListOf<Any>()

        // A title goes before each item whose status or active differs from the previous item's.
        // At index 0, getOrNull returns null, so a title is added unless both fields are null. For
        // example, statuses A, A, B with the same active give title, item, item, title, item.
        list?.forEachIndexed { index, liveListInfo ->
            if (list.getOrNull(index - 1)?.status != liveListInfo.status || list.getOrNull(index - 1)?.active != liveListInfo.active) {
                arrayList.add(LiveRoomTitle(liveListInfo.active, liveListInfo.status))
            }

            arrayList.add(LiveRoomItem(liveListInfo,liveClick,editClick))
        }

        return arrayList
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.instance.toDispose(loadDisposable)
    }

    override fun bindView(view: MyLiveRoomContract.MyLiveRoomView) {
        this.view = view
    }
}
