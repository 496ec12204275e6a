/*
 * Runs a data search for a query string off the main thread and reports the outcome to a bound
 * view. bindView must come before loadSearchResult so results have somewhere to go. Each new
 * search disposes the previous subscription kept in disposable, so only the latest query can reach
 * the view. onDestroy drops the view, so later results are ignored.
 */
package com.syretec.qiujuzhang.data.search

import android.annotation.SuppressLint
import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.search.model.SearchDataModel
import com.syretec.qiujuzhang.data.search.vhs.SearchDataItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DataSearchPresenter:SearchContract.SearchPresenter {

    private var view: SearchContract.SearchView?=null
    private var disposable: Disposable?=null
    override fun onDestroy() {
        this.view = null
    }

    private fun toViewHolders(models: List<SearchDataModel>?): ArrayList<Any> {
        return ArrayList<Any>().apply {
            models?.forEach {
                add(SearchDataItem(it))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun loadSearchResult(s: String) {
        // Disposing the earlier search first keeps a slower, older response from overwriting the
        // list for the newer query.
        cancelSearch()
        Observable.just("")
            .map {
                //开始进行网络请求
                val response = ApiClient.getApiService().getDataSearchList(s).execute()
                // A failed HTTP status and a missing body both give a null model, which
                // toViewHolders turns into an empty list and so into the empty state.
                val resultModels = if (response.isSuccessful){
                    response.body()?.data
                }else null
                ModelHolder(resultModels)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //将数据处理并输出到View中
                val dataList = toViewHolders(it.model)
                if (dataList.isEmpty()){
                    view?.getEmpty()
                }else{
                    view?.getSuccess(dataList)
                }
            },{
                // Exceptions thrown by execute land here and show the same empty state as a search
                // with no results.
                view?.getEmpty()
            }).also {
                disposable = it
            }

    }

    fun cancelSearch() {
        // Only stops delivery to the subscriber, so a cancelled result never reaches the view.
        disposable?.dispose()
    }

    override fun bindView(view: SearchContract.SearchView) {
        this.view = view
    }

}
