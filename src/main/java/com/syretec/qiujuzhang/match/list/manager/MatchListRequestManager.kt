/*
 * Builds RxJava streams that load football and basketball match lists, followed-match ids and ZC
 * results, all on the io scheduler. The one-shot fetch methods each wrap a single fetcher in a map
 * over one dummy emission. Public tab methods zip three of these into a Triple of list, follow ids
 * and ZC result, so every tab hands its caller the same shape. Polling methods use interval ticks
 * and run a fetcher on each tick. Book ids come from the football or basketball setting manager
 * when a method is called, with 31 used when no setting exists.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.match.list.model.FootballTrackModel
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.MatchZcResult
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.manager.BasketballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own, so the single shared instance can build streams for any
 * number of callers at once.
 */
class MatchListRequestManager {

    companion object {
        /**
         * The JvmName rename keeps this property's generated getter from clashing with the
         * explicit getInstance below on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MatchListRequestManager() }

        /**
         * Gives Java callers the familiar MatchListRequestManager.getInstance() form, returning
         * the same lazily created object.
         */
        fun getInstance() = instance
    }



    fun footballPolling(): Flowable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        // The first tick arrives after 5 seconds, not at once, so a caller wanting data right away
        // must load it another way first. onBackpressureLatest keeps only the newest pending
        // result when the subscriber is slower than the ticks.
        return Flowable.interval(5, 5, TimeUnit.SECONDS, Schedulers.io())//5秒轮训一次
                .map(FootballPollingFetcher)
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io())
    }

    /**
     * Works like footballPolling but maps each tick through the basketball fetcher and yields a
     * schedule rather than a list.
     */
    fun basketballPolling(): Flowable<ModelHolder<Match.MatchOuterClass.MatchSchedule>> {
        return Flowable.interval(5, 5, TimeUnit.SECONDS, Schedulers.io())//5秒轮训一次
                .map(BasketballPollingFetcher)
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io())
    }

    private fun fetchFootballAll(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        // The book id is read once, when this method runs, not on each subscription, so a setting
        // change needs a new call to take effect.
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31

        // The empty string is only a trigger for the single emission; the fetcher does the real
        // work in map on an io thread.
        return Observable.just("")
                .map(FootballAllFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    private fun fetchFootballZc(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31

        return Observable.just("")
                .map(FootballZcFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    private fun fetchFootballBd(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31

        return Observable.just("")
                .map(FootballBdFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    private fun fetchFootballJc(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31

        return Observable.just("")
                .map(FootballJcFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    private fun fetchFootballHot(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31

        return Observable.just("")
                .map(FootballHotFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Only the ZC tab asks for a real ZC result; the other tabs use the null provider below for
     * this slot.
     */
    private fun fetchFootballZcResult(issue: MatchIssueModel?): Observable<ModelHolder<MatchZcResult>> {
        return Observable.just("")
                .map(FootballZcResultFetcher(issue))
                .subscribeOn(Schedulers.io())
    }

    /**
     * Fills the third slot of the zip for tabs with no ZC result, so all list methods can share
     * one Triple type.
     */
    private fun fetchFootballZcResultNull(): Observable<ModelHolder<MatchZcResult>> {
        return Observable.just("")
                .map(FootballZcResultNullProvider)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Page type and sport type pick which tab's followed ids are loaded; the issue is passed
     * through as given, even when null.
     */
    private fun fetchMatchTabPageFollowIds(sportType: SportType,
                                           issue: MatchIssueModel?,
                                           pageType: MatchPageType): Observable<ModelHolder<MatchFollowIdsModel>> {
        return Observable.just("")
                .map(MatchTabFollowIdsRequest(pageType, sportType, issue))
                .subscribeOn(Schedulers.io())
    }

    // 追踪
    fun getFootballTraceList(): Observable<ModelHolder<FootballTrackModel>> {
        // Runs once per subscription with no parameters, unlike the list fetches, which take an
        // issue and a book id.
        return Observable.just("")
                .map(FootballTraceListFetcher)
                .subscribeOn(Schedulers.io())
    }

    // 足球关注
    fun getFootballFollowingList(): Observable<ModelHolder<Match.MatchOuterClass.MatchList>> {
        // The book id is captured at call time and passed to the following-list fetcher.
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31
        return Observable.just("")
                .map(FootballFollowingListFetcher(bookId))
                .subscribeOn(Schedulers.io())
    }

    // 滚球
    fun getFootballPlayingListData(): Flowable<Pair<Match.MatchOuterClass.MatchList?, MatchFollowIdsModel?>> {
        // A zero initial delay means the first live list is fetched as soon as the subscription
        // starts, then every 7 seconds after that, as a Pair of list and follow ids.
        return Flowable.interval(0, 7, TimeUnit.SECONDS)//7秒轮训一次
                .map(FootballPlayingListDataFetcher())
                .subscribeOn(Schedulers.io())
    }

    fun getFootballZcListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchList?, MatchFollowIdsModel?, MatchZcResult?>> {

        // zip emits once, after all three sources have emitted, and fails as a whole if any one of
        // them fails. Each source has its own subscribeOn, so the three requests can run at the
        // same time.
        return Observable.zip(fetchFootballZc(issue),
                fetchMatchTabPageFollowIds(SportType.SPORT_FOOTBALL, issue, MatchPageType.PAGE_FOOTBALL_ZC),
                fetchFootballZcResult(issue),
                FootballZcListDataMerger())
                .subscribeOn(Schedulers.io())
    }

    fun getFootballAllListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchList?, MatchFollowIdsModel?, MatchZcResult?>> {

        // The follow-id request is built before the zip, but nothing runs until the zip is
        // subscribed.
        val matchFollowRequest = fetchMatchTabPageFollowIds(SportType.SPORT_FOOTBALL,
                issue,
                MatchPageType.PAGE_FOOTBALL_ALL)
        // Same pattern as the ZC tab, except the ZC slot is filled by the null provider.
        return Observable.zip(fetchFootballAll(issue),
                matchFollowRequest,
                fetchFootballZcResultNull(),
                FootballAllListCombiner)
                .subscribeOn(Schedulers.io())
    }

    // 竞彩
    fun getFootballJcListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchList?, MatchFollowIdsModel?, MatchZcResult?>> {

        // The JC tab reuses the common zip shape, with its own page type for follow ids and no ZC
        // result.
        return Observable.zip(fetchFootballJc(issue),
                fetchMatchTabPageFollowIds(SportType.SPORT_FOOTBALL, issue, MatchPageType.PAGE_FOOTBALL_JC),
                fetchFootballZcResultNull(),
                FootballJcListDataMerger())
                .subscribeOn(Schedulers.io())
    }

    // 热门
    fun getFootballHotListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchList?, MatchFollowIdsModel?, MatchZcResult?>> {

        return Observable.zip(fetchFootballHot(issue),
                fetchMatchTabPageFollowIds(SportType.SPORT_FOOTBALL, issue, MatchPageType.PAGE_FOOTBALL_HOT),
                fetchFootballZcResultNull(),
                FootballHotListDataMerger())
                .subscribeOn(Schedulers.io())
    }

    // 北单
    fun getFootballBdListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchList?, MatchFollowIdsModel?, MatchZcResult?>> {

        return Observable.zip(fetchFootballBd(issue),
                fetchMatchTabPageFollowIds(SportType.SPORT_FOOTBALL, issue, MatchPageType.PAGE_FOOTBALL_BD),
                fetchFootballZcResultNull(),
                FootballBdListDataMerger())
                .subscribeOn(Schedulers.io())
    }

    private fun fetchBasketballAll(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchSchedule>> {
        // The basketball book id comes from the basketball setting manager, with the same fallback
        // of 31 as football.
        val bookId = BasketballSettingManager.instance.btSetting?.bookId ?: 31

        return Observable.just("")
                .map(BasketballAllFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    private fun fetchBasketballJc(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchSchedule>> {
        val bookId = BasketballSettingManager.instance.btSetting?.bookId ?: 31

        return Observable.just("")
                .map(BasketballJcFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    private fun fetchBasketballHot(issue: MatchIssueModel?): Observable<ModelHolder<Match.MatchOuterClass.MatchSchedule>> {
        val bookId = BasketballSettingManager.instance.btSetting?.bookId ?: 31

        return Observable.just("")
                .map(BasketballHotFetcher(issue, bookId))
                .subscribeOn(Schedulers.io())
    }

    fun getBasketballFollowingList(): Observable<ModelHolder<Match.MatchOuterClass.MatchSchedule>> {
        val bookId = BasketballSettingManager.instance.btSetting?.bookId ?: 31
        return Observable.just("")
                .map(BasketballFollowingFetcher(bookId))
                .subscribeOn(Schedulers.io())
    }

    fun getBasketballPlayingListData(): Flowable<Pair<Match.MatchOuterClass.MatchSchedule?, MatchFollowIdsModel?>> {
        // Polls basketball live data with no initial delay and then every 7 seconds, emitting a
        // Pair of schedule and follow ids.
        return Flowable.interval(0, 7, TimeUnit.SECONDS)//7秒轮训一次
                .map(BasketballPlayingListFetcher)
                .subscribeOn(Schedulers.io())
    }

    fun getBasketballJcListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchSchedule?, MatchFollowIdsModel?, MatchZcResult?>> {

        // Basketball tabs also fill the third slot with the football null ZC provider so their
        // Triple matches the football tabs.
        return Observable.zip(fetchBasketballJc(issue),
                fetchMatchTabPageFollowIds(SportType.SPORT_BASKETBALL, issue, MatchPageType.PAGE_BASKETBALL_JC),
                fetchFootballZcResultNull(),
                BasketballJcListCombiner)
                .subscribeOn(Schedulers.io())
    }

    fun getBasketballAllListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchSchedule?, MatchFollowIdsModel?, MatchZcResult?>> {

        val matchFollowRequest = fetchMatchTabPageFollowIds(SportType.SPORT_BASKETBALL,
                issue,
                MatchPageType.PAGE_BASKETBALL_ALL)
        // Zips the full basketball schedule with the ALL-page follow ids and the null ZC slot.
        return Observable.zip(fetchBasketballAll(issue),
                matchFollowRequest,
                fetchFootballZcResultNull(),
                BasketballAllListCombiner)
                .subscribeOn(Schedulers.io())
    }

    fun getBasketballHotListData(issue: MatchIssueModel?): Observable<Triple<Match.MatchOuterClass.MatchSchedule?, MatchFollowIdsModel?, MatchZcResult?>> {

        val matchFollowRequest = fetchMatchTabPageFollowIds(SportType.SPORT_BASKETBALL,
                issue,
                MatchPageType.PAGE_BASKETBALL_HOT)
        // Zips the hot basketball schedule with the HOT-page follow ids, following the same order
        // as the other tabs.
        return Observable.zip(fetchBasketballHot(issue),
                matchFollowRequest,
                fetchFootballZcResultNull(),
                BasketballHotListCombiner)
                .subscribeOn(Schedulers.io())
    }

}
