/*
 * Loads and shows the match list for one issue. Each load picks a football or basketball request
 * from the current page type, parses the reply into that sport's manager on an IO thread, then
 * renders the filtered list on the main thread. A single disposable is shared across loads so that
 * only the latest request can update the screen, and onDestroyView disposes it and clears both
 * managers. Filter-change events from LiveEventBus are bound to the view lifecycle and reopen the
 * filter frame.
 */
package com.syretec.qiujuzhang.match.list.fragment.child

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.match.list.fragment.parent.MatchListBaseFragment
import com.syretec.qiujuzhang.match.list.manager.MatchListRequestManager
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.SportType
import disposable.DisposableUtils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 按期展示的列表Fragment
 */
class MatchIssueFragment : MatchListBaseFragment() {

    /**
     * Holds the in-flight list request. It is replaced on every issue change and disposed when the
     * view is destroyed.
     */
    private var disposable: Disposable? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)
        // Any sport type other than football listens on the basketball key. Binding to
        // viewLifecycleOwner removes the observer together with the view.
        if (sportType == SportType.SPORT_FOOTBALL) {
            LiveEventBus.get().with("live_football_filter_type_changed", Any::class.java).observe(viewLifecycleOwner) {
                showFilterFrame()
            }
        } else {
            LiveEventBus.get().with("live_basketball_filter_type_changed", Any::class.java).observe(viewLifecycleOwner) {
                showFilterFrame()
            }
        }
    }

    override fun onDestroyView() {
        // Disposing first keeps the subscribe callbacks from running against a destroyed view
        // before the manager data is cleared.
        DisposableUtils.toDispose(disposable)
        footballManager?.destroyData()
        basketballManager?.destroyData()
        super.onDestroyView()
    }

    /**
     * 初次加载数据 & 刷新数据
     * [smartLoading] 智能刷新
     * [backToForegroundLoad] 进入后台再回到前台
     */
    override fun refreshPageData(smartLoading: Boolean, backToForegroundLoad: Boolean) {
        // A refresh reloads the issue that is already selected instead of choosing a new one.
        onIssueChanged(currentIssue, smartLoading, backToForegroundLoad)
    }

    override fun onMatchFilterChanged() {
        // A filter change re-renders the data already parsed and sends no new request; it passes
        // true, so the list scrolls to the item from the result.
        this.handleResultList(true)
    }

    override fun onIssueChanged(issue: MatchIssueModel?, smartLoading: Boolean, backToForegroundLoad: Boolean) {
        // When returning from the background, the old list, count and hint stay on screen while
        // the reload runs.
        if (!backToForegroundLoad) {
            setMatchCount(0)
            clearListData()
            updateIssueHint(issue)
        }
        // Only a full load shows the loading state; smart and foreground reloads run silently.
        if (!smartLoading && !backToForegroundLoad) {
            startLoading()
        }
        // Dropping the previous subscription stops an older issue's reply from overwriting the new
        // one.
        DisposableUtils.toDispose(disposable)
        disposable = null
        // 获取数据
        if (sportType == SportType.SPORT_FOOTBALL) {
            val request =
                when (currentPageType) {
                    MatchPageType.PAGE_FOOTBALL_ALL -> MatchListRequestManager.instance.getFootballAllListData(issue)
                    MatchPageType.PAGE_FOOTBALL_HOT -> MatchListRequestManager.instance.getFootballHotListData(issue)
                    MatchPageType.PAGE_FOOTBALL_JC -> MatchListRequestManager.instance.getFootballJcListData(issue)
                    MatchPageType.PAGE_FOOTBALL_BD -> MatchListRequestManager.instance.getFootballBdListData(issue)
                    MatchPageType.PAGE_FOOTBALL_ZC -> MatchListRequestManager.instance.getFootballZcListData(issue)
                    else -> null
                }
            // A page type with no matching branch gives a null request, so nothing is subscribed.
            request?.let { req ->
                this.disposable = req.map {
                    // This runs on the IO thread. The map's value is discarded, because parsing
                    // only fills the manager as a side effect.
                    footballManager?.parseData(it.first, currentPageType, it.second?.list)
                    if (currentPageType == MatchPageType.PAGE_FOOTBALL_ZC) {
                        // Only the ZC page parses the third element, which supplies the
                        // zcResultPresenter later placed in the list.
                        footballManager?.parseZcResult(it.third)
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // Success and error take the same path, so a failure still renders
                        // whatever the manager holds. isUnSafeState skips all UI work when the
                        // fragment is not usable.
                        if (!isUnSafeState) {
                            finishListRefresh()
                            finishListLoading()
                            // For a background return backToForegroundLoad is true, so false is
                            // passed and the scroll position is kept.
                            handleResultList(!backToForegroundLoad)
                        }
                    }, {
                        if (!isUnSafeState) {
                            finishListRefresh()
                            finishListLoading()
                            handleResultList(!backToForegroundLoad)
                        }
                    })
            }
        } else {
            val request =
                when (currentPageType) {
                    MatchPageType.PAGE_BASKETBALL_ALL -> MatchListRequestManager.instance.getBasketballAllListData(
                        issue
                    )
                    MatchPageType.PAGE_BASKETBALL_HOT -> MatchListRequestManager.instance.getBasketballHotListData(
                        issue
                    )
                    MatchPageType.PAGE_BASKETBALL_JC -> MatchListRequestManager.instance.getBasketballJcListData(issue)
                    else -> null
                }
            request?.let { req ->
                this.disposable = req.map {
                    basketballManager?.parseData(it.first, currentPageType, it.second?.list)
                }.subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        if (!isUnSafeState) {
                            finishListLoading()
                            finishListRefresh()
                            handleResultList(!backToForegroundLoad)
                        }
                    }, {
                        if (!isUnSafeState) {
                            finishListLoading()
                            finishListRefresh()
                            handleResultList(!backToForegroundLoad)
                        }
                    })
            }
        }
    }

    /**
     * 显示列表数据
     * [position] 是否滚动到某一位置
     */
    override fun handleResultList(position: Boolean) {
        // From how it is read below: first is a boolean that controls updateFilterResult, second
        // is the match list, third is the scroll target and fourth is the count.
        val result = dataHandler?.getMatchList(filterModelHolder)
        // A null handler or result counts as 0 matches.
        val matchCount = result?.fourth ?: 0
        setMatchCount(matchCount)
        if (result?.first == true) {
            val filterCount = result.second?.size ?: 0
            updateFilterResult(true, filterCount)
        } else {
            updateFilterResult(false, 0)
        }
        val showList: MutableList<Any> = ArrayList()
        // 足彩赛果
        if (currentPageType == MatchPageType.PAGE_FOOTBALL_ZC) {
            // Added before the matches, so the ZC result heads the list.
            footballManager?.zcResultPresenter?.let { showList.add(it) }
        }
        if (result?.second?.isNotEmpty() == true) {
            // The non-null assertion relies on the non-empty check just above.
            showList.addAll(result.second!!)
        }
        setMatchListData(showList)
        // The target may be null when no result was produced.
        if (position) scrollToItem(result?.third)
    }

}
