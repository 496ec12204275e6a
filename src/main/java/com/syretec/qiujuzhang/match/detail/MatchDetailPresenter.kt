/*
 * Loads a match's detail screen in one combined request, then polls every ten seconds for updates
 * while the match is playing or not yet started. loadBaseInfo zips four background fetches (detail
 * info from the football or basketball endpoint chosen by sportId, tabs, follow state and live
 * rooms) into a Quadruple. It merges the follow flag into the detail model and renders it on the
 * main thread. The nullable view is the shared guard: bindView must come before loading, and
 * onDestroy clears it before handing every stored Disposable to DisposableUtils.toDispose.
 */
package com.syretec.qiujuzhang.match.detail

import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.model.MatchCollectStateResp
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailLiveResp
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.common.ModelHolder
import app.common.Quadruple
import disposable.DisposableUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MatchDetailPresenter(private val sportId: String?, private val matchId: String?) :
    MatchDetailContract.Presenter {
    private var view: MatchDetailContract.View? = null
    private var baseInfoDisposable: Disposable? = null
    private var secondaryDisposable: Disposable? = null
    private var tertiaryDisposable: Disposable? = null
    private var quaternaryDisposable: Disposable? = null
    /**
     * Set from the first central event when polling starts; a poll only overwrites it with a
     * non-null id, so the last known id survives ticks that return none.
     */
    private var eventId: String? = null

    override fun bindView(view: MatchDetailContract.View) {
        this.view = view
    }

    override fun loadBaseInfo() {

        // just("") emits exactly one ignored item, so each map below runs its blocking execute()
        // once on the io scheduler.
        var sourceStart: Observable<String?> = Observable.just("")
        var info = sourceStart.map {
            var response =
                if (sportId == SportType.SPORT_FOOTBALL.type)
                    ApiClient.getApiService().getFootballDetailInfo(sportId, matchId).execute()
                else
                    ApiClient.getApiService().getBasketballDetailInfo(sportId, matchId).execute()
            // The result is wrapped because an RxJava 2 map may not emit null; an unsuccessful
            // HTTP response becomes a holder with a null model, while an exception thrown by
            // execute() errors the stream instead.
            return@map ModelHolder(
                if (response?.isSuccessful == true) response.body()?.data else null
            )
        }.subscribeOn(Schedulers.io())

        var tab = sourceStart.map {
            var response = ApiClient.getApiService().getMatchTab(sportId, matchId).execute()
            return@map ModelHolder(
                if (response?.isSuccessful == true) response.body()?.data else null
            )
        }.subscribeOn(Schedulers.io())

        var followed = loadMatchFollowed()
        var liveRoom = loadMatchLiveRooms()

        // zip emits only after all four sources emit. If any one throws, the whole load falls into
        // the error branch, which renders three nulls.
        baseInfoDisposable = Observable.zip(
            info, tab, followed, liveRoom,
        ) { i: ModelHolder<MatchDetailInfoModel>,
            t: ModelHolder<CommonTabModel>,
            f: ModelHolder<MatchCollectStateResp>,
            l: ModelHolder<MatchDetailLiveResp> ->
            return@zip Quadruple(i.model, t.model, f.model, l.model)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) return@subscribe
                // Follow state defaults to 0 when the user is logged out or the follow request
                // returned no data.
                if (it.first != null) {
                    //合并关注状态
                    it.first!!.followed = it.third?.followed ?: 0
                }
                view?.renderFirstLoad(it.first, it.second, it.fourth)
                // Polling starts only for these two states; eventId may be null if there is no
                // central event.
                if (it.first?.checkState() == MatchShowState.MATCH_SHOW_STATE_PLAYING ||
                    it.first?.checkState() == MatchShowState.MATCH_SHOW_STATE_NO_START
                ) {
                    //开始状态数据轮询
                    eventId = it.first!!.central_event?.getOrNull(0)?.event_id
                    startQuery()
                }
            }, {
                if (view == null) return@subscribe
                view?.renderFirstLoad(null, null, null)
            })
    }

    override fun onDestroy() {
        // Clearing view first makes any result that is still in flight return early from its
        // subscriber.
        view = null
        val disposableUtils = DisposableUtils.instance
        disposableUtils.toDispose(baseInfoDisposable)
        disposableUtils.toDispose(secondaryDisposable)
        disposableUtils.toDispose(tertiaryDisposable)
        disposableUtils.toDispose(quaternaryDisposable)
        stopQuery()
    }

    /**
     * Guards startQuery so at most one interval stream is active; stopQuery and the error branch
     * reset it.
     */
    private var queryRunning = false
    private var queryDisposable: Disposable? = null
    private fun stopQuery() {
        DisposableUtils.instance.toDispose(queryDisposable)
        queryDisposable = null
        queryRunning = false
    }

    //10秒轮询一次
    private fun startQuery(isStopQuery: Boolean? = true) {
        if (queryRunning) {
            return
        }
        queryRunning = true
        // The first tick fires after 10 s, then every 10 s. onBackpressureLatest keeps only the
        // newest tick while a slow request is still running, so blocked calls do not queue up.
        queryDisposable = Flowable.interval(10, 10, TimeUnit.SECONDS).map {
            //查询赛事详情数据
            var response =
                if (sportId == SportType.SPORT_FOOTBALL.type)
                    ApiClient.getApiService().getFootballDetailInfo(sportId, matchId).execute()
                else
                    ApiClient.getApiService().getBasketballDetailInfo(sportId, matchId).execute()
            var detailInfo = if (response?.isSuccessful == true) response.body()?.data else null
            // Login is rechecked on every tick, so logging in or out mid-poll changes whether
            // follow state is fetched.
            if (UserLoginManager.getInstance().isLogin()) {
                //已登陆，查询关注状态
                var response =
                    ApiClient.getApiService().getMatchFollowed(sportId, matchId).execute()
                return@map Pair(
                    detailInfo,
                    if (response.isSuccessful) response.body()?.data else null
                )
            } else {
                //未登陆
                ModelHolder<MatchCollectStateResp>(null)
                // With no follow data, the subscriber sets followed to 0.
                return@map Pair(detailInfo, null)
            }
        }
            .onBackpressureLatest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (view == null) {
                    return@subscribe
                }
                if (it.first != null) {
                    it.first!!.followed = it.second?.followed ?: 0//合并关注状态
                }
                //更新事件id
                var newEventId = it.first?.central_event?.getOrNull(0)?.event_id
                if (newEventId != null) {
                    eventId = newEventId
                }
                try {
                    it.first?.let {
                        // A model reporting isPlaying == false ends polling when isStopQuery is
                        // true, but that result is still rendered below; a null isPlaying keeps
                        // polling.
                        if (it.isPlaying == false && isStopQuery == true) {
                            stopQuery()
                        }
                    }
                } catch (e: Exception) {
                }

                view?.renderQueryState(it.first)
            }, {
                // A failed tick ends this stream, so polling is started again.
                queryDisposable = null
                queryRunning = false
                if (view == null) return@subscribe
                // The restart builds a fresh interval, so after an error the next fetch comes 10 s
                // later, and only while a view is still bound.
                startQuery(isStopQuery)
            })
    }

    private fun loadMatchFollowed(): Observable<ModelHolder<MatchCollectStateResp>> {
        var source: Observable<ModelHolder<MatchCollectStateResp>> = Observable.just("")
            .map {
                // When logged out, no network call is made and an empty holder is emitted, so zip
                // still receives its third item.
                if (!UserLoginManager.getInstance().isLogin()) {
                    return@map ModelHolder<MatchCollectStateResp>(null)
                }
                var response =
                    ApiClient.getApiService().getMatchFollowed(sportId, matchId).execute()
                return@map ModelHolder(
                    if (response?.isSuccessful == true) response.body()?.data else null
                )
            }.subscribeOn(Schedulers.io())
        return source
    }

    private fun loadMatchLiveRooms(): Observable<ModelHolder<MatchDetailLiveResp>> {
        var source: Observable<ModelHolder<MatchDetailLiveResp>> = Observable.just("")
            .map {
                // The returned data is passed to renderFirstLoad as the fourth value of the
                // Quadruple.
                var response =
                    ApiClient.getApiService().getMatchLiveRooms(matchId, sportId).execute()
                return@map ModelHolder(
                    if (response?.isSuccessful == true) {
                        response.body()?.data
                    } else null
                )
            }.subscribeOn(Schedulers.io())
        return source
    }
}
