/*
 * Loads a match's lineup and referee data and turns them into an ordered list of row models for a
 * view. loadData runs both blocking API calls on the IO scheduler and zips their results. On the
 * main thread it passes the list built by buildAllItems to the bound view, or a single empty-state
 * row if either call throws. Results go only to the currently bound view, so bindView must come
 * first, and onDestroy drops the view and disposes the subscription.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football

import app.common.ModelHolder
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineUpNewResponse
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeInfo
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.LineupBattleItem
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.LineupInjuryItem
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.LineupRefereeInfoItem
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.LineupSubstitutionItem
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.MatchLineupMapItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import disposable.DisposableUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tabletitle.CommonTitleItem
import util.DensityUtils

class MatchLineupPresenter(val matchInfo: MatchDetailInfoModel?) : LineupContract.Presenter {

    private var view: LineupContract.View2? = null
    private var disposable: Disposable? = null

    /**
     * Observable.just only triggers the map, so the blocking execute() runs on whichever scheduler
     * subscribes. A non-2xx response yields a null model rather than an error, and the result is
     * wrapped in ModelHolder because RxJava 2 cannot emit null.
     */
    private fun fetchLineup(sportId: String?, matchId: String?) =
        Observable.just("").map {
            ApiClient.getApiService().getLineup(
                matchId,
                sportId
            ).execute().let { response ->
                val data = if (response.isSuccessful) {
                    val body = response.body()
                    body?.data
                } else null
                ModelHolder(data)
            }
        }

    /**
     * Same pattern as fetchLineup for the referee endpoint, again passing matchId before sportId.
     */
    private fun fetchRefereeInfo(sportId: String?, matchId: String?) =
        Observable.just("").map {
            ApiClient.getApiService().getRefereeInfo(
                matchId,
                sportId
            ).execute().let { response ->
                val data = if (response.isSuccessful) {
                    val body = response.body()
                    body?.data
                } else null
                ModelHolder(data)
            }
        }

    /**
     * Starter rows need both sides' starter lists. With both formations present,
     * MatchLineupMapItem is used; otherwise a battle item is used, whose title depends on
     * hasLineup being "1".
     */
    private fun buildStarterItems(lineUp: LineUpNewResponse): List<Any> {
        return if (lineUp.homeStarterList.isNullOrEmpty() || lineUp.awayStarterList.isNullOrEmpty()) {
            emptyList()
        } else if (lineUp.homeFormation.isNullOrEmpty() || lineUp.awayFormation.isNullOrEmpty()) {
            listOf(
                LineupBattleItem(
                    if (lineUp.hasLineup == "1") "首发球员" else "预计首发",
                    matchInfo,
                    lineUp.homeStarterList,
                    lineUp.awayStarterList
                )
            )
        } else {
            listOf(
                MatchLineupMapItem(lineUp, matchInfo)
            )
        }
    }

    private fun buildInjuryItems(lineUp: LineUpNewResponse): List<Any> {
        // Unlike starters and substitutes, injuries on one side are enough to show the item.
        return if (lineUp.homePlayerInjury.isNullOrEmpty() && lineUp.awayPlayerInjury.isNullOrEmpty()) {
            emptyList()
        } else {
            listOf(
                LineupInjuryItem(lineUp, matchInfo)
            )
        }
    }

    private fun buildAllItems(lineUp: LineUpNewResponse?, referee: LineupRefereeInfo?): ArrayList<Any> {
        return ArrayList<Any>().apply {
            // The empty-state row replaces everything when there is no lineup (null or hasLineup
            // "0") and no referee. If a referee is present, a "0" lineup still goes through the
            // lineup builders below.
            if ((lineUp == null || lineUp.hasLineup == "0") && referee == null) {
                add(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
            } else {
                // Referee info is shown on top before the match is over and at the bottom afterwards
                if (referee != null) {
                    // isOver != true also covers a null matchInfo, so the referee goes at the top
                    // whenever the match is not known to be over.
                    if (matchInfo?.isOver != true) {
                        add(
                            LineupRefereeInfoItem(
                                referee,
                                matchInfo?.sport_id,
                                matchInfo?.match_id?.toString(),
                                false
                            )
                        )
                    }
                }
                // The title needs both formations, the same test buildStarterItems uses to choose
                // MatchLineupMapItem, so battle-style starters appear without it.
                if (!lineUp?.homeFormation.isNullOrEmpty() && !lineUp?.awayFormation.isNullOrEmpty()) {
                    add(CommonTitleItem(if (lineUp?.hasLineup == "1") "正式阵容" else "预计阵容"))
                }
                // Row order is starters, substitution info, substitutes, then injuries; each
                // builder returns an empty list when its data is missing.
                if (lineUp != null) {
                    addAll(buildStarterItems(lineUp))
                    addAll(buildSubstituteInfoItems(lineUp))
                    addAll(buildSubstituteItems(lineUp))
                    addAll(buildInjuryItems(lineUp))
                }
                if (referee != null) {
                    // Only a match known to be over puts the referee at the bottom, passing true
                    // instead of false; matchInfo is smart-cast to non-null here.
                    if (matchInfo?.isOver == true) {
                        add(
                            LineupRefereeInfoItem(
                                referee,
                                matchInfo.sport_id,
                                matchInfo.match_id.toString(),
                                true
                            )
                        )
                    }
                }
                // A 20dp spacer always closes the non-empty list.
                add(
                    CommonPlaceHolderModel(
                        ColorUtils.getColorInt(R.color.c_F7F7F7),
                        DensityUtils.dp2px(20f)
                    )
                )
            }
        }
    }

    private fun buildSubstituteInfoItems(lineUp: LineUpNewResponse): List<Any> {
        return if (lineUp.homeSubstituteInfo.isNullOrEmpty() && lineUp.awaySubstituteInfo.isNullOrEmpty()) {
            emptyList()
        } else {
            listOf(
                LineupSubstitutionItem(lineUp, matchInfo)
            )
        }
    }

    private fun buildSubstituteItems(lineUp: LineUpNewResponse): List<Any> {
        // Both substitute lists are required, as for starters.
        return if (lineUp.homeSubstituteList.isNullOrEmpty() || lineUp.awaySubstituteList.isNullOrEmpty()) {
            emptyList()
        } else {
            listOf(
                LineupBattleItem(
                    if (lineUp.hasLineup == "1") "替补球员" else "预计替补",
                    matchInfo,
                    lineUp.homeSubstituteList,
                    lineUp.awaySubstituteList
                )
            )
        }
    }

    /**
     * zip pairs the first result of each source, so rendering waits for both calls. An exception
     * from either, such as a network failure in execute(), reaches the error callback and shows
     * the empty-state row.
     */
    override fun loadData(sportId: String?, matchId: String?) {
        val lineUpSource = fetchLineup(sportId, matchId)
        val refereeInfoSource = fetchRefereeInfo(sportId, matchId)
        disposable = Observable.zip(
            lineUpSource,
            refereeInfoSource
        ) { lineUpHolder, refereeHolder ->
            Pair(lineUpHolder.model, refereeHolder.model)
        }.subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                view?.renderView(
                    buildAllItems(it.first, it.second)
                )
            }, {
                view?.renderView(
                    listOf(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
                )
            })
    }

    /**
     * With view cleared, any callback that still runs does nothing because of the safe calls.
     */
    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: LineupContract.View2) {
        this.view = view
    }
}
