/*
 * Loads index data for one match and play type in two steps. First, loadIndexTab fetches the book
 * list on an IO thread, narrows it with filterBooks and renders the books as left tabs. Next,
 * selecting a tab through checkLeftItem fetches that book's detail, and buildItems turns it into a
 * flat list of row items. bookId is shared state: it starts as the caller's choice, is replaced on
 * each tab selection, and is read by both requests and by buildItems. bindView must come before
 * loading, because every callback does nothing while the view is null, as it is after onDestroy.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailResp
import com.syretec.qiujuzhang.match.detail.index.detail.model.InitialHandicapModel
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.IndexDetailItem
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.IndexLeftTabItem
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.IndexOddListTitleItem
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.IndexTrendItem
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.RollingGroupFoldItem
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.RollingGroupTitleItem
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class IndexDetailChildPresenter(
    val matchId: String?,
    val indexDetailMatchId: String?,
    val typeId: String?,
    val sportId: String?,
    var bookId: String?,
    var reverse: Boolean,
    matchTime: Long? = 0
) : IndexDetailContract.IndexDetailPresenter {

    private var view: IndexDetailContract.IndexDetailView? = null

    // 请求
    private var tabDisposable: Disposable? = null
    /**
     * Tab items built by loadIndexTab; checkLeftItem walks them to move the check mark and find
     * the tab to load.
     */
    private val leftTabItems = ArrayList<IndexLeftTabItem>()
    private var detailDisposable: Disposable? = null

    override fun loadIndexTab() {
        view?.loadLoading(true)
        // Observable.just plus map runs the blocking execute() call on the IO scheduler. The
        // result is wrapped in ModelHolder because an RxJava 2 map may not emit null, and an
        // unsuccessful HTTP response yields null data.
        tabDisposable = Observable.just("")
            .map {
                val data = ApiClient.getApiService().getIndex(
                    matchId, typeId, sportId
                ).execute().run {
                    if (isSuccessful) body()?.data else null
                }
                return@map ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                it.run {
                    // A null book list leaves no tabs. The first kept book is marked detailCheck,
                    // though checkLeftItem below sets the real check state.
                    filterBooks(
                        model?.book_list // 公司过滤
                    )?.forEachIndexed { index, data ->
                        data.detailCheck = index == 0
                        leftTabItems.add(
                            IndexLeftTabItem(
                                data,
                                0,
                                click = ::checkLeftItem
                            )
                        )
                    }
                }
                view?.renderLeftTab(leftTabItems)
                // Prefer the bookId the presenter was created with; if it is null or empty, fall
                // back to the first tab's book_id.
                var checkItemId = if (bookId.isNullOrEmpty()) leftTabItems.getOrNull(0)?.model?.book_id else bookId
                checkLeftItem(checkItemId)
            }, {
                // Only a thrown exception, such as a network failure from execute, reaches this
                // branch; an unsuccessful status arrives in the success branch as null data.
                if (view == null) return@subscribe
                view?.loadLoading(false)
                view?.renderView(null)
            })
    }

    /**
     * 从缓存中获得选中的公司
     */
    private fun addMatchingBook(
        list: List<MatchIndexBook>,
        companyItem: MatchIndexBook,
        currList: ArrayList<MatchIndexBook>
    ) {
        // Adds the first book in list whose book_id equals the cached company's; a cached company
        // absent from list adds nothing.
        for (book in list) {
            if (companyItem.book_id == book.book_id) {
                currList.add(book)
                break
            }
        }
    }

    /**
     * 公司过滤(未缓存，缓存未选中)
     */
    private fun filterBooks(list: List<MatchIndexBook>?): ArrayList<MatchIndexBook>? {
        if (list == null) return null
        when {
            // For bookId 2471 or 112471, keep only the book with exactly that id; if the list has
            // none, fall through to the cache filter instead of returning empty.
            bookId == "2471" || bookId == "112471" -> {
                var data = list.filter {
                    it.book_id == bookId
                }
                var list = ArrayList(data)
                if (list.isNotEmpty()) return list
            }
        }

        // Without a type or a cached selection for this match and type, every book is kept in
        // server order. Otherwise the result follows the cached order: cache [B, A] and list [A,
        // B, C] give [B, A].
        if (typeId == null || !SpUtils.instance.contains(matchId, typeId))
            return ArrayList(list)

        val matchedBooks = ArrayList<MatchIndexBook>()
        SpUtils.instance.getCompany(matchId, typeId)?.forEach {
            addMatchingBook(list, it, matchedBooks)
        }
        return matchedBooks
    }

    /**
     * Records the selection in bookId. It checks each tab whose book_id matches and loads detail
     * for that tab's type_id, and it unchecks any other tab that was checked; a null id changes no
     * tab.
     */
    private fun checkLeftItem(checkBookId: String?) {
        bookId = checkBookId
        leftTabItems.forEach {
            it.itemData.run {
                if (bookId == null) return@forEach
                if (bookId == book_id) {
                    it.check(true)
                    loadIndexDetail(it.model?.type_id)
                } else if (isCheck) {
                    it.check(false)
                }
            }
        }
    }

    private fun loadIndexDetail(tabTypeId: String?) {
        view?.loadLoading(true)
        // Disposing the previous detail request keeps a slower earlier response from rendering
        // over the newly selected tab.
        detailDisposable?.dispose()
        detailDisposable = Observable.just("").map {
            // The request sends 2471 when 112471 is selected; other ids pass through unchanged.
            val option = ApiClient.getApiService().getIndexDetail(
                indexDetailMatchId, tabTypeId, sportId, if (bookId == "112471") "2471" else bookId, "2"
            ).execute()
            ModelHolder(option.run {
                if (isSuccessful) body()?.data else null
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                view?.loadLoading(false)
                view?.renderView(buildItems(it.model))
            }, {
                if (view == null) return@subscribe
                view?.loadLoading(false)
                view?.renderView(null)
            })
    }

    private fun buildItems(model: IndexDetailResp?): List<Any> {
        val beforeIndex = model?.beforeIndex
        val items = ArrayList<Any>()
        // The trend item is skipped only for typeId 1 combined with bookId 608. It also needs a
        // non-empty beforeIndex and a type id, and it receives beforeIndex in reversed order.
        if ((typeId != "1" || bookId != "608") && model != null && beforeIndex != null) {
            //初盘走势
            if (beforeIndex.isNotEmpty() && !typeId.isNullOrEmpty()) {
                items.add(
                    IndexTrendItem(
                        bookId,
                        typeId,
                        beforeIndex.reversed(),
                        model.match_time,
                        sportId
                    )
                )
            }
        }
        var rollingDataSize = model?.rollingIndex?.size ?: 0
        // One list title covers both sections and is added when either rolling or before data has
        // entries.
        if ((rollingDataSize > 0) || (beforeIndex != null && beforeIndex.isNotEmpty())) {
            items.add(IndexOddListTitleItem())
        }
        //滚球赔率变化数据
        if (rollingDataSize > 0) {
            val rollingGroup =
                RollingGroupFoldItem(true, sportId, typeId, reverse) { group, isExpand ->
                    view?.onGroupClick(group, isExpand)
                }
            model?.rollingIndex?.withIndex()?.forEach {
                // Each row is compared with the entry after it. With three entries, row 0 gets row
                // 1's current values, row 1 gets row 2's, and the last row gets
                // model.initial_handicap.
                val next = if (it.index == rollingDataSize - 1) model.initial_handicap
                else {
                    val orNextItem = model.rollingIndex?.getOrNull(it.index + 1)
                    InitialHandicapModel().apply {
                        initial_left = orNextItem?.currentLeft
                        initial_middle = orNextItem?.currentCenter
                        initial_right = orNextItem?.currentRight
                        ovalue0 = orNextItem?.currentPan
                    }
                }
                rollingGroup.mFtList.add(
                    IndexDetailItem(
                        next,
                        typeId,
                        it.value,
                        isBefore = false,
                        index = it.index,
                        isReverse = reverse
                    )
                )
            }
            // The rows go into the flat list right after the fold header, and the header also
            // keeps them in mFtList.
            items.add(rollingGroup)
            items.addAll(rollingGroup.mFtList)
            view?.showRollingGroup(true)
        } else {
            view?.showRollingGroup(false)
        }

        //初盘赔率变化数据
        rollingDataSize = 0
        model?.beforeIndex?.withIndex()?.forEach {
            rollingDataSize++
        }
        if (rollingDataSize > 0) {
            items.add(RollingGroupTitleItem(sportId, typeId, reverse))
            model?.beforeIndex?.withIndex()?.forEach {
                // Same pairing as the rolling rows, but these rows are flagged isBefore and carry
                // the match time.
                val next = if (it.index == rollingDataSize - 1) model.initial_handicap
                else {
                    val orNextItem = model.beforeIndex?.getOrNull(it.index + 1)
                    InitialHandicapModel().apply {
                        initial_left = orNextItem?.currentLeft
                        initial_middle = orNextItem?.currentCenter
                        initial_right = orNextItem?.currentRight
                        ovalue0 = orNextItem?.currentPan
                    }
                }
                items.add(
                    IndexDetailItem(
                        next,
                        typeId,
                        it.value,
                        index = it.index,
                        isReverse = reverse,
                        isBefore = true,
                        matchTime = model.match_time
                    )
                )
            }
        }
        // With a null model, or with both lists empty, the list holds only an empty placeholder.
        if (items.isEmpty()) {
            items.add(EmptyVhFactory.getEmptyVh("暂无数据~"))
        }
        return items
    }

    /**
     * Disposing both requests and clearing view makes any result still in flight return early in
     * its callback.
     */
    override fun onDestroy() {
        DisposableUtils.run {
            toDispose(tabDisposable)
            toDispose(detailDisposable)
        }
        view = null
    }

    override fun bindView(view: IndexDetailContract.IndexDetailView) {
        this.view = view
    }
}
