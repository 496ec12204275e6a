/*
 * Loads the message center list page by page and turns each response into row data for the bound
 * view. loadData resets to page 1 and passes rows to renderView, while loadMore moves to the next
 * page and passes rows to appendView. Requests run on the io scheduler and results arrive on the
 * main thread. Both paths share the page counter.
 */
package com.syretec.qiujuzhang.mine.page

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.page.model.MsgCenterModel
import com.syretec.qiujuzhang.mine.page.vh.MsgCenterItemData
import com.syretec.qiujuzhang.mine.page.vh.MsgCenterTitleItemData
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class MsgCenterPresenter : MessageListContract.MessageListPresenter {

    private var view: MessageListContract.MessageListView? = null
    private var loadDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null
    /**
     * Page number starting at 1. loadData resets it, and loadMore increments it before the request
     * and steps it back on error.
     */
    private var page = 1

    private fun buildItems(data: MsgCenterModel?): ArrayList<Any> {
        val items = arrayListOf<Any>()
        // With no bound view, for example after onDestroy, no rows are built.
        if (view == null) {
            return items
        }
        val isNotEmpty = data?.list?.isNotEmpty()
        // A null model, a null list or an empty list gives no rows at all, not even the title.
        if (isNotEmpty != null && isNotEmpty) {
            // The first page starts with a title row
            if(page == 1){
                items.add(MsgCenterTitleItemData())
            }
            data?.list?.forEach {
                items.add(MsgCenterItemData(it))
            }
        }
        return items
    }

    // Requests one page on the io scheduler; a failed response yields an empty holder
    private fun fetchPage(page: Int): Observable<ModelHolder<MsgCenterModel>> {
        return Observable
            .just("")
            .map {
                // The blocking call runs inside map on the io thread, and any exception it throws
                // goes to the subscriber's error callback.
                val response = ApiClient.getApiService().getMsgCenterList(page).execute()
                ModelHolder(if (response.isSuccessful) response.body()?.data else null)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadData() {
        page = 1
        loadDisposable = fetchPage(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.renderView(buildItems(it?.model))
            }, {
                view?.renderView(emptyList())
            })
    }

    override fun loadMore() {
        // Example: after loadData the page is 1, so this requests page 2, and buildItems adds no
        // title row.
        page++
        loadMoreDisposable = fetchPage(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.appendView(buildItems(it?.model))
            }, {
                if(view != null){
                    // Step back so the failed page is requested again
                    page--
                    view?.appendView(Collections.emptyList())
                }
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(loadMoreDisposable)
        DisposableUtils.toDispose(loadDisposable)
    }

    override fun bindView(view: MessageListContract.MessageListView) {
        this.view = view
    }

}
