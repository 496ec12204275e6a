/*
 * Loads one page of group entries of a given type on an IO thread, wraps them as GroupListItemData
 * and delivers them to the bound view on the main thread. A refresh replaces the view's items and
 * a load-more appends to them. Before each new request, the previous subscription is handed to
 * DisposableUtils.toDispose. Results that arrive while no view is bound are dropped.
 */
package com.syretec.qiujuzhang.discover.group.contract

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.discover.group.vh.GroupListItemData
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GroupListPresenter(
    val type: String?,
    val joinClick: (ImGroupItemModel) -> Unit
) : GroupListContract.Presenter {

    private var view: GroupListContract.View2? = null

    private var disposable: Disposable? = null

    private var page = 1

    /**
     * Refresh resets to page 1 and load-more advances first, so refresh then three load-mores
     * requests pages 1, 2, 3, 4. A failed load-more ends the loading and gives its page back, so
     * the next load-more asks for it again.
     */
    override fun loadData(refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            page++
        }
        // Copies the page number now because the request runs later on the IO thread, when another
        // loadData call may already have changed page.
        val requestPage = page
        DisposableUtils.instance.toDispose(disposable)
        // The emitted value is ignored; it only starts the chain, so the blocking execute() runs
        // on the io scheduler.
        disposable = Observable.just("")
            .map {
                ModelHolder(ApiClient.getApiService().getGroupTabList(type, requestPage).execute().body()?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The page counter has already moved even though this result is dropped.
                if (this.view == null) {
                    return@subscribe
                }
                val tempList = buildItems(it.model?.list)
                if (refresh) {
                    this.view?.renderView(tempList)
                } else {
                    this.view?.appendView(tempList)
                }
            }, {
                // A failed refresh tells the view nothing and leaves page at 1.
                if (refresh) return@subscribe
                page--
                this.view?.appendView(emptyList())
            })
    }

    private fun buildItems(data: MutableList<ImGroupItemModel>?): MutableList<Any> {
        val tempList = mutableListOf<Any>()
        if (data.isNullOrEmpty()) {
            return tempList
        }
        // Indexes restart at 0 on every page, and each item shares the same joinClick handler.
        data.forEachIndexed { i, item ->
            tempList.add(
                GroupListItemData(item, false, i, joinClick)
            )
        }
        return tempList
    }

    override fun bindView(view: GroupListContract.View2) {
        this.view = view
    }

    override fun onDestroy() {
        DisposableUtils.instance.toDispose(disposable)
    }

}
