/*
 * Fetches category tabs on an IO thread, then on the main thread marks the first tab checked,
 * builds checkable left items from one tab's sub-list and loads the tournaments of its first
 * entry. Shared state is the tab list, the left-item list and two disposables. Each tournament
 * load disposes the one before it. Results reach the view only after bindView. onDestroy disposes
 * both loads and drops the view.
 */
package com.syretec.qiujuzhang.data.page

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.model.DataMaterialResponse
import com.syretec.qiujuzhang.data.vhs.DataMaterialItem
import com.syretec.qiujuzhang.data.vhs.TournamentItem
import com.syretec.qiujuzhang.data.vhs.TournamentItemClickListener
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MaterialHotPresenter(val sportId: String?) : MaterialHotContract.Presenter {

    private var view: MaterialHotContract.View? = null
    private var dataDisposable: Disposable? = null
    private var tournamentDisposable: Disposable? = null

    private val categories = arrayListOf<DataMaterialResponse>()
    private var categoryItems: ArrayList<DataMaterialItem>? = null
    /**
     * A null categoryId returns before any item changes. Otherwise the matching item is checked,
     * and every other checked item is unchecked.
     */
    private fun checkMatchCategoryItem(categoryId: String?) {
        categoryItems?.forEach {
            categoryId ?: return
            val bean = it.itemData
            if (categoryId == bean.categoryId) {
                it.check(true)
                // Each matching item starts a load. The stored handle keeps only the latest, and
                // starting a load disposes the previous one.
                loadTournamentListData(bean.categoryId, bean.categoryName)
            } else {
                if (bean.isCheck) {
                    it.check(false)
                }
            }
        }
    }
    /**
     * Only index 0 is set to true. Later tabs keep whatever isCheck value came with the response.
     */
    private fun updateTopItems() {
        categories.forEachIndexed { index, bean ->
            if (index == 0) {
                bean.isCheck = true
            }
        }
        view?.matchTopItemData(categories)
    }

    /**
     * The blocking execute() runs inside map on the IO thread. A non-success response becomes a
     * null model wrapped in ModelHolder. Errors thrown by the call go to the error callback, which
     * sends (null, null) to the view.
     */
    private fun loadTournamentListData(categoryId: String?, categoryName: String?) {
        DisposableUtils.instance.toDispose(tournamentDisposable)
        tournamentDisposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService().getCategoryFootballList(sportId, categoryId).execute()
                val model =
                    if (response.isSuccessful) {
                        response.body()?.data
                    } else {
                        null
                    }
                ModelHolder(model)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val items = arrayListOf<TournamentItem>()
                // A null model still sends an empty list together with categoryName.
                it.model?.forEach { bean ->
                    items.add(TournamentItem(bean, object : TournamentItemClickListener {
                        override fun onTournamentItemClick(tournamentId: String?, seasonId: String?) {
                            view?.onTournamentItemClick(tournamentId, seasonId)
                        }
                    }))
                }
                view?.matchTournamentItem(items, categoryName)
            }, {
                view?.matchTournamentItem(null, null)
            })
    }

    /**
     * With no left items, this still requests with a null categoryId and categoryName.
     */
    private fun loadFirstTournamentList() {
        val firstItem = categoryItems?.getOrNull(0)
        val bean = firstItem?.itemData
        loadTournamentListData(bean?.categoryId, bean?.categoryName)
    }

    /**
     * For example, index 1 builds items from categories[1].list and checks only the first of them.
     * An out-of-range index or a null list leaves categoryItems empty, but the load and the view
     * update still run.
     */
    override fun createMatchCategoryItem(index: Int) {
        if (categories.isEmpty()) {
            return
        }
        if (categoryItems == null) {
            categoryItems = arrayListOf()
        }
        categoryItems?.clear()
        // The lambda's index shadows the parameter, so it is the position inside the sub-list.
        categories.getOrNull(index)?.list?.forEachIndexed { index, detailBean ->
            detailBean.isCheck = index == 0
            categoryItems?.add(DataMaterialItem(detailBean, index, ::checkMatchCategoryItem))
        }
        // The load only starts here. Its result reaches the view later, on the main thread, after
        // matchLeftItemData.
        loadFirstTournamentList()
        view?.matchLeftItemData(categoryItems)
    }

    override fun loadData() {
        dataDisposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService().getCategoryTab(sportId).execute()
                val model =
                    if (response.isSuccessful) {
                        response.body()?.data
                    } else {
                        null
                    }
                ModelHolder(model)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The tab list is replaced only on success. The empty error callback keeps the old
                // tabs and leaves the view untouched.
                categories.clear()
                it.model?.let { list -> categories.addAll(list) }
                updateTopItems()
                // Always rebuilds the left items from the first tab after a refresh.
                createMatchCategoryItem(0)
            }, {

            })
    }

    override fun onDestroy() {
        DisposableUtils.instance.apply {
            toDispose(dataDisposable)
            toDispose(tournamentDisposable)
        }
        // Clearing the view turns any callback already queued on the main thread into a no-op.
        view = null
    }

    override fun bindView(view: MaterialHotContract.View) {
        this.view = view
    }

    override fun checkLeftTabItem(categoryId: String?) {
        checkMatchCategoryItem(categoryId)
    }
}
