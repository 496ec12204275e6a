/*
 * Loads the followed list page by page from the API on the io thread and hands the mapped rows to
 * the bound view on the main thread. loadData starts over at page 1 and cancels both pending
 * requests. loadMore moves to the next page and steps back when that page fails, so the failed
 * page is asked for again the next time.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.red.detail.vh.FollowExpertItem
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanUserModel
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class RedFollowedPresenter : RedFollowedContract.RedFollowedPresenterContract {

  private var view: RedFollowedContract.RedFollowedView? = null
  private var loadDisposable: Disposable? = null
  private var loadMoreDisposable: Disposable? = null
  /**
   * This is the page the next request will ask for. loadData resets it to 1, and loadMore changes
   * it before and after each request.
   */
  private var page = 1

  /**
   * The blocking execute() runs inside map on the io thread, using the page captured at call time. An
   * unsuccessful response or a null body becomes ModelHolder(null), which shows as an empty list.
   * Only thrown exceptions reach onError.
   */
  private fun loadPlanData(relType: String?) = Observable.just(page)
    .map { requestPage ->
      val response = ApiClient.getApiService().getFollowPlanList(requestPage, relType).execute()
      val userList = if (response.isSuccessful && response.body() != null) {
        response.body()?.data
      } else {
        null
      }
      ModelHolder(userList)
    }
    .subscribeOn(Schedulers.io())

  private fun toItems(data: List<RedPlanUserModel>?): ArrayList<Any> {
    val items = ArrayList<Any>()
    // With no view bound, this returns an empty list no matter what data came back.
    if (view == null) return items
    if (!data.isNullOrEmpty()) {
      for (expert in data) {
        items.add(FollowExpertItem(expert))
      }
    }
    return items
  }

  override fun loadData(relType: String?) {
    // Cancelling a pending load-more keeps a page of the old relType from being appended to the
    // new list.
    DisposableUtils.toDispose(loadMoreDisposable)
    DisposableUtils.toDispose(loadDisposable)
    page = 1
    loadDisposable = loadPlanData(relType)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          if (view != null) {
            val list = ArrayList<Any>().apply { addAll(toItems(it?.model)) }
            view?.renderView(list)
          }
        },
        {
          if (view != null) {
            view?.renderView(emptyList())
          }
        }
      )
  }

  override fun loadMore(relType: String?) {
    // The page is raised before the request so that loadPlanData captures the new value. For
    // example, page 1 becomes 2, and a failure brings it back to 1.
    page++
    loadMoreDisposable = loadPlanData(relType)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        {
          if (view != null) {
            // A null model means the request failed or the body was empty, so the page is retried
            // later. An empty but non-null list keeps the raised page.
            if (it?.model == null) {
              page--
            }
            view?.appendView(toItems(it?.model))
          }
        },
        {
          if (view != null) {
            // 加载失败时回退页码
            page--
            view?.appendView(listOf())
          }
        }
      )
  }

  /**
   * Clearing the view first makes any result that arrives later a no-op, and both requests are
   * then cancelled.
   */
  override fun onDestroy() {
    view = null
    DisposableUtils.toDispose(loadMoreDisposable)
    DisposableUtils.toDispose(loadDisposable)
  }

  override fun bindView(view: RedFollowedContract.RedFollowedView) {
    this.view = view
  }
}
