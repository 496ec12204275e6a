/*
 * Shows the matches now in play for the current sport and keeps that list refreshed.
 * refreshPageData fetches football or basketball data off the main thread and hands it to the
 * sport's manager for parsing only when the returned match ids differ from those on screen. On the
 * main thread, handleResultList reads the manager's list, records its id sum and id set for the
 * next comparison, and displays it. For football the list first passes through the onBehindSwitch
 * filter. An app-state event bus cancels a pending refresh when the app goes to the background.
 */
package com.syretec.qiujuzhang.match.list.fragment.child

import Match.MatchOuterClass
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.core.component.activity.GlobalAppState
import com.syretec.qiujuzhang.match.list.fragment.parent.MatchListBaseFragment
import com.syretec.qiujuzhang.match.list.manager.BaseMatchManager
import com.syretec.qiujuzhang.match.list.manager.MatchListRequestManager
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.vh.BasketballListItem
import com.syretec.qiujuzhang.match.list.vh.FootballListItem
import disposable.DisposableUtils
import functions.ValueConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchPlayingFragment : MatchListBaseFragment() {

    /**
     * Holds the previous app state, so the refresh is cancelled once on entering the background
     * and not on each repeated BACKGROUND notice.
     */
    private var wasInBackground = false
    /**
     * The in-flight refresh request; it is disposed before a new one starts, on entering the
     * background and in onDestroyView.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Items taken from the manager's list; only FootballListItem and BasketballListItem entries
     * carry match ids used below.
     */
    private var playingMatches: List<Any>? = null
    /**
     * Ids of the matches last shown; refreshPageData compares the next response against this set.
     */
    private var playingMatchIds: Set<Int>? = null



    override fun onIssueChanged(
        issue: MatchIssueModel?,
        smartLoading: Boolean,
        backToForegroundLoad: Boolean
    ) {
    }

    override fun onMatchFilterChanged() {
    }

    override fun handleResultList(position: Boolean) {
        val mManager: BaseMatchManager? = getDataHandler()
        // The manager returns a pair, and its second element is the display list.
        playingMatches = mManager?.getMatchList(null)?.let { it.second }
        // The id sum is stored in pageIndex as a cheap fingerprint, e.g. ids 3 and 7 give 10. Sums
        // can collide ({1, 9} also gives 10), which is why the id set is kept as well.
        var matchIdSum = 0

        playingMatches?.forEach { data ->
            if (data is FootballListItem) {
                matchIdSum += data.itemData.matchId
            }
            if (data is BasketballListItem) {
                matchIdSum += data.itemData.matchId
            }
        }
        pageIndex = matchIdSum
        playingMatchIds = playingMatches?.mapNotNull { data ->
            when (data) {
                is FootballListItem -> data.itemData.matchId
                is BasketballListItem -> data.itemData.matchId
                else -> null
            }
        }?.toSet()
        // Only football goes through the filter; basketball is shown as is.
        if (sportType == SportType.SPORT_FOOTBALL) {
            onBehindSwitch()
        } else {
            setMatchListData(playingMatches)
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        LiveEventBus.get().with("live_app_status_notice", GlobalAppState::class.java)
            .observe(viewLifecycleOwner, Observer { showState ->
                if (!wasInBackground && showState == GlobalAppState.BACKGROUND) {
                    DisposableUtils.instance.toDispose(refreshDisposable)
                }
                wasInBackground = showState == GlobalAppState.BACKGROUND
            })
    }

    /**
     * With showAllMatches every item is kept; otherwise only football items passing the check
     * below survive, so basketball items are dropped in filtered mode.
     */
    override fun onBehindSwitch() {
        val listData: MutableList<Any> = mutableListOf()

        playingMatches?.forEach {
            if (showAllMatches) {
                listData.add(it)
            } else {
                val itemData: MatchOuterClass.StatInfo
                // Keep football matches whose initial handicap sign matches the side currently leading
                if (it is FootballListItem) {
                    itemData = it.itemData.letInfo
                    val matchInfo: MatchOuterClass.MatchDetail =
                        it.itemData
                    // Both initial handicap sides must be present, otherwise the match is skipped.
                    if (itemData.initialLeft.length > 0 && itemData.initialRight.length > 0) {
                        // Example: ovalue0 "0.5" with a 1–0 home lead is kept, "-0.5" with the
                        // same score is dropped, and an unparsable value becomes 0 and is always
                        // dropped, as is any level score.
                        val initialBall = itemData.ovalue0.toFloatOrNull() ?: 0f
                        val homeScore = matchInfo.homeShowScore
                        val awayScore = matchInfo.awayShowScore
                        if ((initialBall > 0 && homeScore > awayScore) || (initialBall < 0 && homeScore < awayScore)) {
                            listData.add(it)
                        }
                    }
                }
            }
        }
        setMatchListData(listData)
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so no callback reaches a dead view.
        DisposableUtils.instance.toDispose(refreshDisposable)
        super.onDestroyView()
    }

    override fun refreshPageData(smartLoading: Boolean, backToForegroundLoad: Boolean) {
        // The loading indicator appears only for user-driven loads; smart and back-to-foreground
        // refreshes run silently.
        if (!smartLoading && !backToForegroundLoad) {
            startLoading()
        }
        // Drops any earlier request so two responses cannot race to update the list.
        DisposableUtils.instance.toDispose(refreshDisposable)
        if (sportType == SportType.SPORT_FOOTBALL) {
            refreshDisposable = MatchListRequestManager.instance.getFootballPlayingListData()
                .map {
                    var matchIdSum = 0
                    it.first?.matchList?.forEach { item ->
                        matchIdSum += item.matchId
                    }
                    val matchIds = it.first?.matchList?.map { item -> item.matchId }.orEmpty().toSet()
                    // Parsing into the football manager is skipped when the returned match ids
                    // are the same set as the one shown; the list is then rebuilt from what the
                    // manager already holds.
                    if (matchIdSum != pageIndex || matchIds != playingMatchIds) {
                        footballManager?.parseData(
                            it.first,
                            getCurrentPageType(),
                            it.second?.list
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ValueConsumer {
                        // The success and error callbacks behave the same: they stop the
                        // indicators and rebuild from whatever the manager already holds, guarded
                        // against an unsafe fragment state.
                        if (!isUnSafeState()) {
                            finishListLoading()
                            finishListRefresh()
                            handleResultList(!backToForegroundLoad)
                        }
                    },
                    ValueConsumer {
                        if (!isUnSafeState()) {
                            finishListLoading()
                            finishListRefresh()
                            handleResultList(!backToForegroundLoad)
                        }
                    }
                )
        } else {
            // The basketball branch mirrors the football one but uses the basketball request and
            // manager.
            refreshDisposable = MatchListRequestManager.instance.getBasketballPlayingListData()
                .map {
                    var matchIdSum = 0
                    it.first?.matchList?.forEach { item ->
                        matchIdSum += item.matchId
                    }
                    val matchIds = it.first?.matchList?.map { item -> item.matchId }.orEmpty().toSet()
                    if (matchIdSum != pageIndex || matchIds != playingMatchIds) {
                        basketballManager?.parseData(
                            it.first,
                            getCurrentPageType(),
                            it.second?.list
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ValueConsumer {
                        if (!isUnSafeState()) {
                            finishListLoading()
                            finishListRefresh()
                            handleResultList(!backToForegroundLoad)
                        }
                    },
                    ValueConsumer {
                        if (!isUnSafeState()) {
                            finishListLoading()
                            finishListRefresh()
                            handleResultList(!backToForegroundLoad)
                        }
                    }
                )
        }
    }
}
