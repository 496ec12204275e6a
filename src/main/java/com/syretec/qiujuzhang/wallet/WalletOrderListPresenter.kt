/*
 * Loads wallet order records page by page for an OrderListContract view, turning each order into a
 * MoneyOrderItem. loadData resets to page 1 and renders the result. loadMore advances the page
 * counter and appends, rolling the counter back if the request fails. Results reach the view only
 * after bindView, because every call goes through the nullable view. onDestroy disposes both
 * requests and drops the view.
 */
package com.syretec.qiujuzhang.wallet

import app.common.ModelHolder
import app.wallet.ui.MoneyOrderItem
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.wallet.model.MoneyOrderListModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class WalletOrderListPresenter : OrderListContract.Presenter {

    private var view: OrderListContract.View2? = null
    private var loadDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null
    /**
     * Last requested page number; loadMore advances it and undoes that on failure, e.g. 2 goes to
     * 3 and back to 2.
     */
    private var page = 1

    private fun buildItems(data: MoneyOrderListModel?): ArrayList<Any> {
        return ArrayList<Any>().apply {
            // A null model, a null list or an empty list all yield an empty list rather than an
            // error.
            if (data?.list != null && data.list!!.isNotEmpty()) {
                data.list!!.forEach {
                    add(MoneyOrderItem(it))
                }
            }
        }
    }

    /**
     * just("") only starts the chain, and the blocking execute() inside map runs on the io
     * scheduler. A non-successful response becomes an error, as a network failure does.
     */
    private fun requestPage(page: Int) = Observable.just("").map {
        val resp = ApiClient.getApiService().getWalletDetailed(page).execute()
        ModelHolder(if (resp.isSuccessful) resp.body()?.data else throw HttpException(resp))
    }.subscribeOn(Schedulers.io())

    override fun loadData() {
        page = 1
        loadDisposable = requestPage(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ holder ->
                view?.renderView(buildItems(holder?.model))
            }, {
                // A failed first load renders an empty list, the same as having no orders at all.
                view?.renderView(emptyList())
            })
    }

    override fun loadMore() {
        page++
        loadMoreDisposable = requestPage(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ holder ->
                view?.appendView(buildItems(holder?.model))
            }, {
                // 发生异常时不增加 view 的内容
                view?.appendFailed()
                page--
            })
    }

    override fun onDestroy() {
        DisposableUtils.instance.toDispose(loadDisposable)
        DisposableUtils.instance.toDispose(loadMoreDisposable)
        view = null
    }

    fun bindView(view: OrderListContract.View2) {
        this.view = view
    }

}
