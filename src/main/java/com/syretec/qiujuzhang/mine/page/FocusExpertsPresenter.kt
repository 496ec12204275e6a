/*
 * Loads the followed-experts list page by page and hands it to a bound list view. Each returned
 * entry becomes a FocusExpertItemData that carries the discovery-page flag. bindView must be
 * called before loading for results to be shown. onDestroy clears the view and disposes both
 * requests, and callbacks that arrive after that find no view and show nothing.
 */
package com.syretec.qiujuzhang.mine.page

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.mine.page.model.FocusExpertsModel
import com.syretec.qiujuzhang.mine.page.vh.FocusExpertItemData
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class FocusExpertsPresenter(
    private val discoveryPage: Boolean = false,
) : RecordListContract.RecordListPresenter {
    private var view: RecordListContract.RecordListView? = null
    private var dataDisposable: Disposable? = null
    private var moreDisposable: Disposable? = null

    private var currentPage = 1
    /**
     * Guards only loadData; it stays set until the first-page request completes or fails.
     */
    private var isLoading = false

    private fun getFocusExpertsList(page: Int): Observable<ModelHolder<BaseResponse<FocusExpertsModel>>> {
        // The empty item only carries the blocking execute() onto the io thread. A non-successful
        // HTTP response becomes an error, as a network failure does.
        return Observable.just("")
            .map {
                val resp = ApiClient.getApiService().getFocusExpertsList(page).execute()
                ModelHolder(if (resp.isSuccessful) resp.body() else throw HttpException(resp))
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 把接口返回的专家数据转换为列表条目
     */
    private fun getNeedAddList(data: FocusExpertsModel?): ArrayList<Any> {
        val list = ArrayList<Any>()
        // With no bound view the conversion is skipped and an empty list is returned; null data or
        // a null list also gives an empty list.
        if (view == null) return list
        data?.list?.mapTo(list) {
            FocusExpertItemData(it, discoveryPage)
        }
        return list
    }

    override fun loadData() {
        if (isLoading) return
        isLoading = true
        // A reload always starts again from page one.
        currentPage = 1
        dataDisposable = getFocusExpertsList(currentPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.apply {
                    renderView(getNeedAddList(it?.model?.data))
                } ?: return@subscribe
            }, {
                // 出错时不会回调完成，这里也要重置加载状态
                isLoading = false
                view?.renderView(emptyList())
            }, {
                isLoading = false
            })
    }

    override fun loadMore() {
        // The page is raised before the request. After loadData sets it to 1, this asks for page
        // 2, and a failure below lowers it back to 1, so the next load-more asks for page 2 again.
        moreDisposable = getFocusExpertsList(++currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.apply {
                    appendView(getNeedAddList(it?.model?.data))
                } ?: return@subscribe
            }, {
                if (view == null) return@subscribe
                currentPage--
                view?.appendFailed()
            })
    }

    override fun onDestroy() {
        view = null
        DisposableUtils.apply {
            toDispose(moreDisposable)
            toDispose(dataDisposable)
        }
    }

    override fun bindView(view: RecordListContract.RecordListView) {
        this.view = view
    }
}
