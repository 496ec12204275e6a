/*
 * Loads one match's log entries for a sport and type away from the main thread and turns them into
 * a flat list of row models for the bound view. loadLogData fetches the response on the io
 * scheduler. buildItems then maps each entry to a date row, a header row and one or more data
 * rows, and each data row also carries the following entry's values. The result, or an empty-state
 * item, is delivered on the main thread. bindView must run before loadLogData for results to show,
 * and onDestroy detaches the view and disposes the request.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import app.common.ModelHolder
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.JcDetailLogDateItem
import com.syretec.qiujuzhang.match.detail.index.model.JcDataLogResp
import com.syretec.qiujuzhang.match.detail.index.vhs.JcDetailTopItem
import com.syretec.qiujuzhang.match.detail.index.vhs.JcPartDataItem
import com.syretec.qiujuzhang.match.list.model.SportType
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import util.DensityUtils
import java.util.Collections

class JcDetailPresenter(
    val sportId: String?,
    val matchId: String?,
    val typeId: String?,
    val reverse: Boolean?
) : JcDetailLogContract.JcDetailLogPresenter {
    /**
     * Null until bindView and again after onDestroy; the callbacks check it so nothing is rendered
     * without a view.
     */
    private var view: JcDetailLogContract.JcDetailLogView? = null
    /**
     * Handle to the running load, disposed in onDestroy.
     */
    private var disposable: Disposable? = null


    /**
     * Each entry yields a date item and a JcDetailTopItem, then data items chosen by sportId and
     * the entry's type_id; an unknown type_id leaves only those two. Example: two football entries
     * of type "2" give date, top, data (compared with entry two), date, top, data (otherList
     * null), placeholder, which is seven items. A null response or list gives an empty list.
     */
    private fun buildItems(resp: JcDataLogResp?): List<Any> {
        val list = mutableListOf<Any>()
        resp?.list?.forEachIndexed { index, item ->
            list.add(JcDetailLogDateItem(item.update_time))
            list.add(JcDetailTopItem())
            // the following entry is passed along for comparison
            val nextItem = resp.list?.getOrNull(index + 1)
            if (sportId == SportType.SPORT_FOOTBALL.type) {
                when (item.type_id) {
                    "2" -> {
                        list.add(
                            JcPartDataItem(
                                "0", 3, item.list, otherList = nextItem?.list,
                                logPage = true
                            )
                        )
                    }

                    "4" -> {
                        list.add(
                            JcPartDataItem(
                                "", 4, item.list, otherList = nextItem?.list,
                                logPage = true
                            )
                        )
                    }

                    "5" -> {
                        list.add(
                            JcPartDataItem(
                                "", 3, item.list, otherList = nextItem?.list,
                                logPage = true
                            )
                        )
                    }

                    "6" -> {
                        // Type "6" adds up to three rows, each only when its score list is
                        // non-empty; the first two pass isLast = false and the third leaves isLast
                        // at its default.
                        if (item.home_score.isNullOrEmpty().not()) {
                            list.add(
                                JcPartDataItem(
                                    "主胜", 5, item.home_score,
                                    otherList = nextItem?.home_score, logPage = true, isLast = false
                                )
                            )
                        }
                        if (item.draw_score.isNullOrEmpty().not()) {
                            list.add(
                                JcPartDataItem(
                                    "平局", 5, item.draw_score,
                                    otherList = nextItem?.draw_score, logPage = true, isLast = false
                                )
                            )
                        }
                        if (item.away_score.isNullOrEmpty().not()) {
                            list.add(
                                JcPartDataItem(
                                    "客胜", 5, item.away_score,
                                    otherList = nextItem?.away_score, logPage = true
                                )
                            )
                        }
                    }

                    "16" -> {
                        // The signed label and direction from parseGap go in as the first and
                        // fourth arguments, e.g. ovalue "-1" gives label "-1" and -1.
                        val parseGap = parseGap(item.ovalue)
                        list.add(
                            JcPartDataItem(
                                parseGap.first,
                                3,
                                item.list,
                                parseGap.second,
                                otherList = nextItem?.list,
                                logPage = true
                            )
                        )
                    }
                }
            } else {
                when (item.type_id) {
                    "1" -> {
                        // With reverse set, both the current and the next entry's lists are
                        // reversed, so the two stay aligned index by index for comparison.
                        list.add(
                            JcPartDataItem(
                                "", 3,
                                if (reverse == true) item.list?.reversed() else item.list,
                                otherList = if (reverse == true) nextItem?.list?.reversed() else nextItem?.list,
                                logPage = true
                            )
                        )
                    }

                    "2" -> {
                        list.add(
                            JcPartDataItem(
                                "", 2,
                                if (reverse == true) item.list?.reversed() else item.list,
                                otherList = if (reverse == true) nextItem?.list?.reversed() else nextItem?.list,
                                logPage = true
                            )
                        )
                    }

                    "3" -> {
                        // Type "3" ignores reverse and keeps the server order.
                        list.add(
                            JcPartDataItem(
                                "", 3, item.list,
                                otherList = nextItem?.list,
                                logPage = true
                            )
                        )
                    }

                    "25" -> {
                        // reverse only swaps which gap row comes first; whichever row is first
                        // gets isLast = false.
                        if (reverse == true) {
                            if (item.away_gap.isNullOrEmpty().not()) {
                                list.add(
                                    JcPartDataItem(
                                        "客胜", 3, item.away_gap,
                                        otherList = nextItem?.away_gap,
                                        logPage = true, isLast = false
                                    )
                                )
                            }
                            if (item.home_gap.isNullOrEmpty().not()) {
                                list.add(
                                    JcPartDataItem(
                                        "主胜", 3, item.home_gap,
                                        otherList = nextItem?.home_gap,
                                        logPage = true
                                    )
                                )
                            }


                        } else {
                            if (item.home_gap.isNullOrEmpty().not()) {
                                list.add(
                                    JcPartDataItem(
                                        "主胜", 3, item.home_gap,
                                        otherList = nextItem?.home_gap,
                                        logPage = true, isLast = false
                                    )
                                )
                            }
                            if (item.away_gap.isNullOrEmpty().not()) {
                                list.add(
                                    JcPartDataItem(
                                        "客胜", 3, item.away_gap,
                                        otherList = nextItem?.away_gap,
                                        logPage = true
                                    )
                                )
                            }
                        }


                    }

                }
            }
        }
        // The 30dp transparent spacer is added only when there is content, so an empty result
        // stays empty and the caller shows the empty state instead.
        if (list.isNotEmpty()) {
            list.add(
                CommonPlaceHolderModel(
                    bgHeight = DensityUtils.dp2px(30f),
                    bgColor = ColorUtils.instance.getColorInt(R.color.transparent)
                )
            )
        }
        return list
    }


    /**
     * Returns a display label and a sign: "1.5" gives ("+1.5", 1), "-0.5" gives ("-0.5", -1), and
     * null, unparsable text or any zero such as "0.00" gives ("0", 0). Positive values gain a plus
     * sign, while negative ones keep the original text.
     */
    private fun parseGap(value: String?): Pair<String, Int> {
        val number = value?.toFloatOrNull() ?: 0f
        return when {
            number > 0f -> Pair("+$value", 1)
            number < 0f -> Pair("$value", -1)
            else -> Pair("0", 0)
        }
    }


    override fun loadLogData() {
        // Observable.just("") only starts the chain and its value is ignored; the blocking
        // execute() in map runs on the io thread chosen by subscribeOn.
        disposable = Observable.just("")
            .map {
                val resp = ApiClient.getApiService().getJcJiangLogData(sportId, matchId, typeId)
                    .execute()
                    .body()
                // The body or its data may be null, and RxJava 2 does not allow null emissions, so
                // the payload is wrapped in ModelHolder and read back as it.model.
                ModelHolder(resp?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread; if onDestroy detached the view before the response
                // arrived, the result is dropped.
                if (view != null) {
                    val items = buildItems(it.model)
                    // The list is empty only when the response, its list or the list's entries are
                    // absent, since every entry adds at least two rows.
                    if (items.isEmpty()) {
                        view?.renderView(
                            Collections.singletonList(
                                EmptyVhFactory.getEmptyVh(
                                    "暂无数据",
                                    R.drawable.ic_empty_product
                                )
                            )
                        )
                    } else {
                        view?.renderView(items)
                    }
                }
            }, {
                // Any exception thrown in map, such as a failed execute(), lands here and shows
                // the same empty state as an empty result.
                if (view != null) {
                    view?.renderView(
                        Collections.singletonList(
                            EmptyVhFactory.getEmptyVh(
                                "暂无数据",
                                R.drawable.ic_empty_product
                            )
                        )
                    )
                }
            })
    }

    override fun onDestroy() {
        // Clearing the view makes any later callback skip rendering, and disposing stops the
        // pending request.
        view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    override fun bindView(view: JcDetailLogContract.JcDetailLogView) {
        this.view = view
    }
}
