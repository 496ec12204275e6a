/*
 * Presents the odds tab of a match detail screen: it fetches odds company lists per index type,
 * turns them into row models and hands them to MatchIndexContract.View2. loadData starts the
 * chain. Four zipped requests fill the same-odds company lists, then the switch row is rendered
 * and loadNewMatchData fetches and caches the chosen type. renderIndexModel turns that type into
 * statistics rows and company rows, while renderJcData handles the JC type. filterCheckList later
 * narrows a rendered list to the companies saved for this match and recomputes the max, min and
 * average rows in place. Every request is a blocking call run on the io scheduler with results
 * observed on the main thread, and each subscription is kept in a field so onDestroy can dispose
 * it after clearing view.
 */
package com.syretec.qiujuzhang.match.detail.index

import android.annotation.SuppressLint
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailResp
import com.syretec.qiujuzhang.match.detail.index.model.ChangeInfoData
import com.syretec.qiujuzhang.match.detail.index.model.FootballJcDataResp
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.model.NewMatchIndexData
import com.syretec.qiujuzhang.match.detail.index.model.SameOddModel
import com.syretec.qiujuzhang.match.detail.index.model.SamePanModel
import com.syretec.qiujuzhang.match.detail.index.vhs.EuropeOfficialSwitchItem
import com.syretec.qiujuzhang.match.detail.index.vhs.IndexLetTableCompanyItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SoccerCompanyOneItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SoccerEditTitleItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SoccerNoneTitleItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SoccerStatisticsItem
import com.syretec.qiujuzhang.match.detail.index.vhs.JcPartDataItem
import com.syretec.qiujuzhang.match.detail.index.vhs.MatchJcDataTitleItem
import com.syretec.qiujuzhang.match.detail.index.vhs.MatchJcResultItem
import com.syretec.qiujuzhang.match.detail.index.vhs.NewIndexTableCompanyItem
import com.syretec.qiujuzhang.match.detail.index.vhs.OddsLastCompanyBottomItem
import com.syretec.qiujuzhang.match.detail.index.vhs.OddsSwitchItem
import com.syretec.qiujuzhang.match.detail.index.vhs.SameOddsPartItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.model.ModuleInfo
import app.common.ModelHolder
import app.resources.ColorUtils
import app.resources.SportsFormatter
import util.DensityUtils
import app.notice.ToastUtils
import disposable.DisposableUtils
import app.model.CountTitleHolder
import secret.SecretKeyHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap

/**
 * Constructor values stay fixed for the presenter's life. Only reverse == true swaps the home/away
 * order in several lists. isJc goes to OddsSwitchItem and gates the official detail fetch for
 * football Europe. groupSwitch is only passed on to OddsSwitchItem and returned by getGroupSwitch.
 */
class MatchIndexPresenter(
    private val matchId: String,
    private val sportId: String,
    private val reverse: Boolean?,
    private val isJc: Boolean,
    private val teamTitle: String,
    private val matchInfo: MatchDetailInfoModel?,
    private val groupSwitch: (Int) -> Unit
) : MatchIndexContract.Presenter {

    /**
     * Each request kind has its own disposable field. A new request of the same kind overwrites
     * the field, and onDestroy disposes whatever each field holds at that time.
     */
    private var newDataDisposable: Disposable? = null
    private var jcOfficialDisposable: Disposable? = null
    private var oddsCompanyDisposable: Disposable? = null
    private var sameRenderDisposable: Disposable? = null
    private var companySwitchDisposable: Disposable? = null
    private var panSwitchDisposable: Disposable? = null
    private var jcDisposable: Disposable? = null
    private var oddTrendDisposable: Disposable? = null

    /**
     * first tells whether loadSameOddsCompany may still run: loadData resets it to true, and it
     * becomes false once the zip emits or fails while a view is bound. second tells whether the
     * same-odds section is shown, and it is only true when all three company lists came back
     * non-empty.
     */
    private var sameOddsFlags: Pair<Boolean, Boolean> = true to false
    /**
     * These company lists come from the last loadSameOddsCompany. They are captured when a
     * SameOddsPartItem is first created, so a later reload only reaches items rebuilt after
     * loadData has cleared the cached ones.
     */
    private var europeBooks: List<MatchIndexBook>? = null
    private var asiaBooks: List<MatchIndexBook>? = null
    private var ballBooks: List<MatchIndexBook>? = null
    /**
     * Same-odds items are cached here and created lazily by getSamePresenter. Kaili, JC and any
     * type other than Asia or ball share the Europe slot.
     */
    private var europeSamePresenter: SameOddsPartItem? = null
    private var asiaSamePresenter: SameOddsPartItem? = null
    private var ballSamePresenter: SameOddsPartItem? = null
    /**
     * Book chosen per type for same-odds queries. Each defaults to the first company of its list
     * after the company load, and teamSwitchFunction replaces it when the user picks another.
     */
    private var selectedEuropeBook: MatchIndexBook? = null
    private var selectedAsiaBook: MatchIndexBook? = null
    private var selectedBallBook: MatchIndexBook? = null
    /**
     * Expiry timestamp handed to each SameOddsPartItem on creation; it is 0 when the user info,
     * its member info or the expiry is missing.
     */
    private var vipExpireTime: Long = 0
    private var detailLoaded = false
    /**
     * 0 selects Europe and any other value selects Kaili (see europeSwitch). The value is also
     * passed into each new SoccerEditTitleItem and returned by getCurrentEuropeIndex.
     */
    private var europeIndex: Int = 0
    private var oddsSwitchPresenter: OddsSwitchItem? = null

    /**
     * Null before bindView and after onDestroy. Callbacks that check it skip their rendering once
     * the screen is gone.
     */
    internal var view: MatchIndexContract.View2? = null
    /**
     * Callback given to every SameOddsPartItem. It first records the book as the selection for its
     * type, with a null or unlisted type landing in the ball slot. It then reloads: teamIndex 0
     * fetches same odds for the book into part 0, 1 fetches same handicap for the home team, and
     * any other value uses the away team. Errors are swallowed, so the item keeps what it showed.
     */
    private var teamSwitchFunction: (Int, IndexType?, MatchIndexBook?) -> Unit =
        { teamIndex, indexType, book ->
            when (indexType) {
                IndexType.INDEX_TYPE_EUROPE -> {
                    selectedEuropeBook = book
                }

                IndexType.INDEX_TYPE_ASIA -> {
                    selectedAsiaBook = book
                }

                else -> {
                    selectedBallBook = book
                }
            }
            when (teamIndex) {
                0 -> {
                    // teamIndex 0 needs a non-null indexType; the !! throws before any request is
                    // made if it is null.
                    companySwitchDisposable =
                        loadSameOdds(indexType!!, book).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    getSamePresenter(indexType).setSameOddsData(0, it.model, null)
                                },
                                {
                                }
                            )
                }


                else -> {
                    // A null match info gives a null team id, and that null is sent with the
                    // request.
                    val teamId = if (teamIndex == 1) {
                        getMatchInfo()?.home_team_id
                    } else {
                        getMatchInfo()?.away_team_id
                    }
                    panSwitchDisposable =
                        loadSamePan(indexType, book, teamId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result ->
                                    indexType?.let { type ->
                                        getSamePresenter(type).setSameOddsData(teamIndex, null, result.model)
                                    }
                                },
                                {
                                }
                            )
                }
            }
        }

    fun getMatchId(): String {
        return matchId
    }

    fun getSportId(): String {
        return sportId
    }

    fun getReverse(): Boolean? {
        return reverse
    }

    fun isJc(): Boolean {
        return isJc
    }

    fun getTeamTitle(): String {
        return teamTitle
    }

    fun getMatchInfo(): MatchDetailInfoModel? {
        return matchInfo
    }

    /**
     * Trend lists already fetched, stored in the reverse of the response order. A null or empty
     * entry makes loadMatchOddTrend request again.
     */
    private var oddTrendMap: HashMap<IndexType, List<IndexDetailModel>?> = hashMapOf()

    /**
     * Caches the response before rendering. An empty or missing book list is cached as null and
     * clears the list. loadNewMatchData then sees the key and treats "no data" as loaded, so it
     * won't refetch until loadData clears the cache. For example, a response with 0 books stores
     * null and renders a null list.
     */
    private fun renderNewMatchData(model: NewMatchIndexData?, indexType: IndexType) {
        val size = model?.book_list?.size ?: 0
        if (size > 0) {
            newDataByType[indexType] = model!!
            renderIndexModel(model, indexType)
        } else {
            newDataByType[indexType] = null
            view?.renderDataList(indexType, null)
        }
    }


    /**
     * Full book list per type, copied in renderIndexModel and read by toEdit; loadData does not
     * clear it.
     */
    private var bookListsByType: HashMap<IndexType, ArrayList<MatchIndexBook>?> = hashMapOf()
    /**
     * Response cache per type. A present key with a null value means the fetch ended with no books
     * or failed.
     */
    private var newDataByType: HashMap<IndexType, NewMatchIndexData?> = hashMapOf()
    /**
     * Type whose companies toEdit opens. It is set from outside through setCurrentType and given
     * to the odds switch row when that row is built.
     */
    private var currentType: IndexType = IndexType.INDEX_TYPE_EUROPE
    final override fun setCurrentType(indexType: IndexType) {
        currentType = indexType
    }


    final override fun getCurrentEuropeIndex(): Int {
        return europeIndex
    }

    /**
     * Title row of a company list. The count falls back to 0, and the row's switch is hidden
     * whenever the official switch is on any entry other than its first.
     */
    private fun createEditPresenter(count: Int?, typeId: IndexType): SoccerEditTitleItem {
        return SoccerEditTitleItem(
            count ?: 0,
            typeId,
            getSportId(),
            getReverse(),
            europeIndex,
            callback = { toEdit() },
            europeSwitch = { europeSwitch(it) },
        ).apply {
            hideSwitch = officialSwitchIndex != 0
        }
    }

    /**
     * 打开编辑指数公司页面
     */
    internal fun toEdit() {
        // Only renderIndexModel fills bookListsByType, so editing a type before its data has
        // rendered shows a toast instead of opening the editor.
        val bookList = bookListsByType[currentType]
        if (bookList != null) {
            view?.openEdit(bookList, matchId, currentType)
        } else {
            ToastUtils.instance.toast("暂无可编辑公司")
        }
    }

    /**
     * Builds two lists for one type. The statistics list is a title plus one row per change-info
     * entry, or a placeholder. The company list is an edit title, then max/min/average rows for
     * Europe and Kaili, one row per book, a bottom row and a spacer. Company rows take
     * indexDetailMatchId, so loadNewMatchData sets it before calling this.
     */
    private fun renderIndexModel(model: NewMatchIndexData?, indexType: IndexType) {
        //统计
        val statisticsItems = arrayListOf<Any>()
        statisticsItems.add(
            createStatisticsTitle(
                model?.book_list?.size,
                indexType
            )
        )
        // Without change_info the statistics list gets a 40dp white placeholder with a no-data
        // text instead of rows.
        if (model?.change_info != null) {
            val statisticObjects = arrayListOf<Any>()
            model.let {
                // With reverse, entry 2 comes first and entry 1 last with 3 between; normal order
                // is 1, 3, 2. Entry 4 is always appended last and missing entries are skipped, so
                // with only 1 and 4 present the order is 1, 4 in both modes.
                if (getReverse() == true) {
                    it.change_info?.changeInfoData2?.let {
                        statisticObjects.add(it)
                    }
                    it.change_info?.changeInfoData3?.let {
                        statisticObjects.add(it)
                    }
                    it.change_info?.changeInfoData1?.let {
                        statisticObjects.add(it)
                    }
                } else {
                    it.change_info?.changeInfoData1?.let {
                        statisticObjects.add(it)
                    }
                    it.change_info?.changeInfoData3?.let {
                        statisticObjects.add(it)
                    }

                    it.change_info?.changeInfoData2?.let {
                        statisticObjects.add(it)
                    }
                }

                it.change_info?.changeInfoData4?.let {
                    statisticObjects.add(it)
                }
            }
            // Only the final row gets the last flag; three present entries give false, false,
            // true.
            statisticObjects.forEachIndexed { index, any ->
                statisticsItems.add(
                    SoccerStatisticsItem(
                        any as ChangeInfoData,
                        indexType,
                        sportId,
                        index == statisticObjects.size - 1
                    )
                )
            }


        } else {
            statisticsItems.add(
                CommonPlaceHolderModel(
                    ColorUtils.instance.getColorInt(R.color.c_white),
                    DensityUtils.dp2px(40F), "暂无数据~"
                )
            )
        }

        // Kaili never sends a statistics list, so the view keeps whatever it already had for that
        // type.
        if (indexType.type != IndexType.INDEX_TYPE_KAILI.type){
            view?.renderStatisticsList(indexType, statisticsItems)
        }

        //公司列表部分
        val dataList = arrayListOf<Any>()
        // The stored copy feeds the edit screen through toEdit.
        model?.book_list?.let { ll ->
            bookListsByType[indexType] = ArrayList(ll)
            // The edit title starts with the full book count; filterCheckList later resets it to
            // the number of selected companies.
            dataList.add(createEditPresenter(ll.size, indexType))

            when (indexType) {
                // Europe and Kaili share one row layout, with the computed max/min/average rows
                // placed ahead of the companies.
                IndexType.INDEX_TYPE_EUROPE,IndexType.INDEX_TYPE_KAILI -> {
                    dataList.addAll(buildStatisticsRows(ll))
                    ll.forEachIndexed { index, it ->
                        dataList.add(
                            SoccerCompanyOneItem(
                                it,
                                getSportId(),
                                getReverse(),
                                false,
                                isLast = if (ll.size - 1 == index) true else false,
                                matchId = getMatchId(),
                                indexDetailMatchId = indexDetailMatchId,
                                teamTitle = getTeamTitle(),
                            )
                        )
                    }
                }

                // Asia uses its own row type; any other non-European type falls through to
                // NewIndexTableCompanyItem below.
                IndexType.INDEX_TYPE_ASIA -> {
                    ll.forEachIndexed { index, it ->
                        dataList.add(
                            IndexLetTableCompanyItem(
                                it,
                                indexType,
                                getReverse(),
                                isLast = if (ll.size - 1 == index) true else false,
                                sportId,
                                matchId,
                                indexDetailMatchId = indexDetailMatchId.toString(),
                                teamTitle = getTeamTitle(),
                            )
                        )

                    }
                }

                else -> {
                    ll.forEachIndexed { index, it ->
                        dataList.add(
                            NewIndexTableCompanyItem(
                                it,
                                indexType,
                                getReverse(),
                                isLast = if (ll.size - 1 == index) true else false,
                                sportId,
                                matchId,
                                indexDetailMatchId = indexDetailMatchId.toString(),
                                teamTitle = getTeamTitle(),
                            )
                        )

                    }
                }
            }


            // These trailing rows are neither company rows nor rows without a book id, so
            // filterCheckList keeps them where they are.
            dataList.add(OddsLastCompanyBottomItem())
            dataList.add(
                CommonPlaceHolderModel(
                    ColorUtils.instance.getColorInt(com.syretec.qiujuzhang.R.color.c_black_0),
                    DensityUtils.dp2px(20F),
                    null
                )
            )
        }

        // Sent even when book_list is null, in which case the list is empty.
        view?.renderDataList(indexType, dataList)
    }


    /**
     * use_data of the latest index response. It is stored before rendering so every company row
     * built from that response carries it.
     */
    private var indexDetailMatchId: String? = null

    override fun getIndexDetailMatchId(): String? {
        return indexDetailMatchId
    }

    /**
     * Football always uses the odds_statistics title from SecretKeyHolder, whatever the type.
     * Other sports pick a label per type, with Asia also read from SecretKeyHolder. A null secret
     * model leaves the title null, and a null count becomes 0.
     */
    private fun createStatisticsTitle(
        count: Int?,
        indexType: IndexType
    ): SoccerNoneTitleItem {
        val titleHolder = CountTitleHolder()
        titleHolder.titleName = if (sportId == SportType.SPORT_FOOTBALL.type) {
            SecretKeyHolder.instance.secretModel?.odds_statistics
        } else {
            when (indexType) {
                IndexType.INDEX_TYPE_EUROPE -> {
                    "胜负统计"
                }

                IndexType.INDEX_TYPE_ASIA -> {
                    SecretKeyHolder.instance.secretModel?.let_statistics
                }

                else -> {
                    "总分统计"
                }
            }
        }
        titleHolder.count = count ?: 0
        return SoccerNoneTitleItem(titleHolder)
    }

    /**
     * Strips "%" before dividing; ("188.5", 2) gives 94.25 before formatting. A null or
     * non-numeric left returns "0". right is never 0 here, because finishAverageRow, the only
     * caller, counts at least 1.
     */
    private fun divideIndexValue(left: String?, right: Int): String {
        left?.let {
            val leftFloat = it.replace("%", "").toFloatOrNull()
            if (leftFloat != null) {

                val result = (leftFloat / right)

                return SportsFormatter.instance.formatIndexData(result.toString())
            }
        }
        return "0"
    }


    /**
     * Stores the index before loading, so rows built for the new type already carry it. Europe and
     * Kaili each have their own cache entry, so switching back reuses the data already fetched.
     */
    internal fun europeSwitch(index: Int) {
        europeIndex = index
        loadNewMatchData(if (index == 0) IndexType.INDEX_TYPE_EUROPE else IndexType.INDEX_TYPE_KAILI)
        view?.onEuropeSwitchClick(index)
    }


    /**
     * Appends at most one element of list: the first whose book id equals companyItem's. A saved
     * company missing from list adds nothing. Because it is called once per saved company, the
     * output follows the saved order rather than the list order.
     */
    private fun addMatchingCompanyItems(
        list: List<Any>,
        companyItem: MatchIndexBook,
        currList: ArrayList<Any>
    ) {
        for (element in list) {
            if (companyItem.book_id == extractBookItem(element)?.book_id) {
                currList.add(element)
                break
            }
        }
    }

    /**
     * A row without a book id returns null. That is how isBookItem and filterCheckList tell the
     * computed max/min/average rows (book id "") apart from real companies.
     */
    private fun extractBookItem(item: Any?): MatchIndexBook? {
        return when (item) {
            is SoccerCompanyOneItem -> item.itemData
            is IndexLetTableCompanyItem -> item.itemData
            is NewIndexTableCompanyItem -> item.itemData
            else -> null
        }?.takeIf { !it.book_id.isNullOrEmpty() }
    }


    /**
     * Returns beforeIndex reversed, or an empty list when the response or its list is null, and
     * resets detailLoaded on every call.
     */
    private fun reverseDetailList(model: IndexDetailResp?): List<IndexDetailModel> {
        detailLoaded = false
        model?.beforeIndex?.let { originList ->
            return originList.reversed()
        } ?: return listOf()
    }

    /**
     * Computes max, min and average rows over every book except id 112471, and returns nothing
     * when no other book remains. Max and average start from "0" and min starts from the first
     * valid book, then each book updates all three. The rows get empty book ids, so later
     * filtering treats them as statistics rows rather than companies.
     */
    private fun buildStatisticsRows(indexList: List<MatchIndexBook>): ArrayList<Any> {
        val validList = indexList.filter { it.book_id != "112471" }
        if (validList.isEmpty()) {
            return arrayListOf()
        }

        val maxData = MatchIndexBook().apply {
            book_id = ""
            book_name = "最大值"
            current_left = "0"
            current_middle = "0"
            current_return_rate = "0"
            current_right = "0"
            initial_left = "0"
            initial_middle = "0"
            initial_return_rate = "0"
            initial_right = "0"
            ovalue = ""
            ovalue0 = ""
        }

        // validList is non-empty here, so index 0 exists.
        val minDataTemp = validList[0]
        val minData = MatchIndexBook().apply {
            book_id = ""
            book_name = "最小值"
            current_left = minDataTemp.current_left
            current_middle = minDataTemp.current_middle
            current_return_rate = minDataTemp.current_return_rate
            current_right = minDataTemp.current_right
            initial_left = minDataTemp.initial_left
            initial_middle = minDataTemp.initial_middle
            initial_return_rate = minDataTemp.initial_return_rate
            initial_right = minDataTemp.initial_right
            ovalue = ""
            ovalue0 = ""
        }

        val middleData = MatchIndexBook().apply {
            book_id = ""
            book_name = "平均值"
            current_left = "0"
            current_middle = "0"
            current_return_rate = "0"
            current_right = "0"
            initial_left = "0"
            initial_middle = "0"
            initial_return_rate = "0"
            initial_right = "0"
            ovalue = ""
            ovalue0 = ""
        }

        validList.forEach { item: MatchIndexBook ->
            updateMaxRow(maxData, item)
            updateMinRow(minData, item)
            accumulateAverageRow(middleData, item)
        }

        // All sums are complete before any division; finishAverageRow divides each field by its
        // own count.
        finishAverageRow(middleData, validList)

        val result = arrayListOf<Any>()
        // fillStatisticsRows later finds these rows by book_name, so the three labels must stay as
        // written.
        result.add(SoccerCompanyOneItem(maxData, getSportId(), getReverse(), true))
        result.add(SoccerCompanyOneItem(minData, getSportId(), getReverse(), true))
        result.add(SoccerCompanyOneItem(middleData, getSportId(), getReverse(), true))
        return result
    }

    /**
     * Prefixes positive values with "+" and returns their sign: "1.5" gives ("+1.5", 1), "-1"
     * gives ("-1", -1), and null, "0.0" or "abc" give ("0", 0).
     */
    private fun signedValuePair(value: String?): Pair<String, Int> {
        val number = value?.toFloatOrNull() ?: 0f
        return if (number > 0f) {
            Pair("+$value", 1)
        } else if (number < 0f) {
            Pair("$value", -1)
        } else {
            Pair("0", 0)
        }
    }

    /**
     * Each field keeps the larger of the running value and the book's value, as
     * SportsFormatter.compareMax decides. Return rates get "%" appended after every comparison, so
     * the running value already ends in "%" when it meets the next book.
     */
    private fun updateMaxRow(maxData: MatchIndexBook, item: MatchIndexBook) {
        maxData.current_left =
            SportsFormatter.instance.compareMax(maxData.current_left, item.current_left)
        maxData.current_middle =
            SportsFormatter.instance.compareMax(maxData.current_middle, item.current_middle)
        maxData.current_right =
            SportsFormatter.instance.compareMax(maxData.current_right, item.current_right)
        maxData.initial_left =
            SportsFormatter.instance.compareMax(maxData.initial_left, item.initial_left)
        maxData.initial_middle =
            SportsFormatter.instance.compareMax(maxData.initial_middle, item.initial_middle)
        maxData.initial_right =
            SportsFormatter.instance.compareMax(maxData.initial_right, item.initial_right)
        maxData.initial_return_rate =
            SportsFormatter.instance.compareMax(
                maxData.initial_return_rate,
                item.initial_return_rate
            ) + "%"
        maxData.current_return_rate =
            SportsFormatter.instance.compareMax(
                maxData.current_return_rate,
                item.current_return_rate
            ) + "%"
    }

    /**
     * Same as updateMaxRow but with compareMin. The running values start from the first book, so
     * the first pass compares that book with itself.
     */
    private fun updateMinRow(minData: MatchIndexBook, item: MatchIndexBook) {
        minData.current_left =
            SportsFormatter.instance.compareMin(minData.current_left, item.current_left)
        minData.current_middle =
            SportsFormatter.instance.compareMin(minData.current_middle, item.current_middle)
        minData.current_right =
            SportsFormatter.instance.compareMin(minData.current_right, item.current_right)
        minData.initial_left =
            SportsFormatter.instance.compareMin(minData.initial_left, item.initial_left)
        minData.initial_middle =
            SportsFormatter.instance.compareMin(minData.initial_middle, item.initial_middle)
        minData.initial_right =
            SportsFormatter.instance.compareMin(minData.initial_right, item.initial_right)
        minData.initial_return_rate =
            SportsFormatter.instance.compareMin(
                minData.initial_return_rate,
                item.initial_return_rate
            ) + "%"
        minData.current_return_rate =
            SportsFormatter.instance.compareMin(
                minData.current_return_rate,
                item.current_return_rate
            ) + "%"
    }

    /**
     * Adds each book's value into the running sums as plain numbers. "%" is stripped and the sums
     * carry none until finishAverageRow adds it back to the return rates.
     */
    private fun accumulateAverageRow(middleData: MatchIndexBook, item: MatchIndexBook) {
        middleData.current_left = addPercentValues(middleData.current_left, item.current_left)
        middleData.current_middle = addPercentValues(middleData.current_middle, item.current_middle)
        middleData.current_right = addPercentValues(middleData.current_right, item.current_right)
        middleData.initial_left = addPercentValues(middleData.initial_left, item.initial_left)
        middleData.initial_middle = addPercentValues(middleData.initial_middle, item.initial_middle)
        middleData.initial_right = addPercentValues(middleData.initial_right, item.initial_right)
        middleData.initial_return_rate =
            addPercentValues(middleData.initial_return_rate, item.initial_return_rate)
        middleData.current_return_rate =
            addPercentValues(middleData.current_return_rate, item.current_return_rate)
    }

    /**
     * For current_left values "2.10", "2.30" and "-", the sum is about 4.4 and the count is 2,
     * because "-" is not a number, which gives 2.2 before formatting. With no numeric value at
     * all, the sum "0.0" is divided by 1.
     */
    private fun finishAverageRow(middleData: MatchIndexBook, books: List<MatchIndexBook>) {
        // Each sum is divided by the number of books that have that value, at least 1.
        fun count(value: (MatchIndexBook) -> String?) =
            books.count { value(it)?.replace("%", "")?.toFloatOrNull() != null }.coerceAtLeast(1)
        middleData.current_left = divideIndexValue(middleData.current_left, count { it.current_left })
        middleData.current_middle = divideIndexValue(middleData.current_middle, count { it.current_middle })
        middleData.current_right = divideIndexValue(middleData.current_right, count { it.current_right })
        middleData.initial_left = divideIndexValue(middleData.initial_left, count { it.initial_left })
        middleData.initial_middle = divideIndexValue(middleData.initial_middle, count { it.initial_middle })
        middleData.initial_right = divideIndexValue(middleData.initial_right, count { it.initial_right })
        middleData.initial_return_rate =
            divideIndexValue(middleData.initial_return_rate, count { it.initial_return_rate }) + "%"
        middleData.current_return_rate =
            divideIndexValue(middleData.current_return_rate, count { it.current_return_rate }) + "%"
    }

    /**
     * The new item is kept so outChangeOddsType can forward outside type changes; each call
     * replaces the previous item.
     */
    private fun createOddsSwitchPresenter(): OddsSwitchItem {
        val oddsSwitchPresenter = OddsSwitchItem(sportId, currentType, isJc, groupSwitch)
        this.oddsSwitchPresenter = oddsSwitchPresenter
        return oddsSwitchPresenter
    }

    /**
     * Creates an item on first use and caches it per slot. It captures the book list,
     * vipExpireTime and selected book as they are at that moment, so later changes to those fields
     * don't reach a cached item.
     */
    internal fun getSamePresenter(indexType: IndexType): SameOddsPartItem {
        return when {
            indexType == IndexType.INDEX_TYPE_ASIA -> asiaSamePresenter ?: SameOddsPartItem(
                getSportId(), vipExpireTime, indexType, asiaBooks, getMatchInfo(),
                selectedAsiaBook, teamSwitchFunction
            ).also { asiaSamePresenter = it }

            indexType == IndexType.INDEX_TYPE_BALL -> ballSamePresenter ?: SameOddsPartItem(
                getSportId(), vipExpireTime, indexType, ballBooks, getMatchInfo(),
                selectedBallBook, teamSwitchFunction
            ).also { ballSamePresenter = it }

            else -> europeSamePresenter ?: SameOddsPartItem(
                getSportId(), vipExpireTime, indexType, europeBooks, getMatchInfo(),
                selectedEuropeBook, teamSwitchFunction
            ).also { europeSamePresenter = it }
        }
    }

    private fun isBookItem(item: Any?): Boolean {
        return extractBookItem(item) != null
    }

    /**
     * Runs the blocking call inside map on the io scheduler. A null body or data gives a holder
     * with a null model, and a thrown network error reaches the subscriber's error handler.
     */
    private fun loadCompanyList(typeId: IndexType): Observable<ModelHolder<List<MatchIndexBook>>> {
        return Observable.just("")
            .map {
                return@map ModelHolder<List<MatchIndexBook>>(
                    ApiClient.apiService.getSameOddsCompanyList(
                        getSportId(),
                        getMatchId(),
                        typeId.type
                    ).execute().body()?.data
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetches index detail for the given type with the fixed extra arguments shown; a missing body
     * gives a null model.
     */
    private fun loadOfficialIndexDetail(typeId: String): Observable<ModelHolder<IndexDetailResp?>> {
        return Observable.just("").map {
            return@map ModelHolder<IndexDetailResp?>(
                ApiClient.apiService.getIndexDetail(
                    getMatchId(),
                    typeId,
                    getSportId(),
                    "2471",
                    "2"
                ).execute().body()?.data
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * A null type or book sends null for that parameter.
     */
    private fun loadSameOdds(
        typeId: IndexType?,
        book: MatchIndexBook?
    ): Observable<ModelHolder<SameOddModel?>> {
        return Observable.just("").map {
            return@map ModelHolder<SameOddModel?>(
                ApiClient.apiService.getSameOddModel(
                    getSportId(),
                    getMatchId(),
                    typeId?.type,
                    book?.book_id
                ).execute().body()?.data
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Does nothing unless sameOddsFlags.first is true, which loadData ensures. Without that,
     * neither the switch row nor the first data load happens. The four sources run in parallel on
     * io, and zip emits once, after all four have produced their single value.
     */
    private fun loadSameOddsCompany(indexType: IndexType) {
        val europeCompanyList = loadCompanyList(IndexType.INDEX_TYPE_EUROPE)
        val asiaCompanyList = loadCompanyList(IndexType.INDEX_TYPE_ASIA)
        val ballCompanyList = loadCompanyList(IndexType.INDEX_TYPE_BALL)
        val vipInfo = loadVipInfo()
        if (sameOddsFlags.first) {
            oddsCompanyDisposable = Observable.zip(
                europeCompanyList,
                asiaCompanyList,
                ballCompanyList,
                vipInfo
            ) { o1, o2, o3, o4 ->
                val hasAllOdds =
                    (o1.model?.size ?: 0) > 0 && (o2.model?.size ?: 0) > 0 && (o3.model?.size
                        ?: 0) > 0
                europeBooks = o1.model
                asiaBooks = o2.model
                ballBooks = o3.model
                val userInfo = o4.model
                // Falls back to 0 when any link from the user info to the expiry timestamp is
                // missing.
                vipExpireTime = if (userInfo == null || userInfo.user_info?.member_info == null ||
                    userInfo.user_info?.member_info?.expire_timestamp == null
                ) {
                    0
                } else {
                    o4.model?.user_info?.member_info?.expire_timestamp!!
                }
                return@zip ModelHolder(hasAllOdds || false)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Selections default to the first company of each list. They are set here
                        // because the completion handler that follows may build same-odds items
                        // from them.
                        if (view != null) {
                            sameOddsFlags = false to (it.model ?: false)
                            selectedEuropeBook = europeBooks?.getOrNull(0)
                            selectedAsiaBook = asiaBooks?.getOrNull(0)
                            selectedBallBook = ballBooks?.getOrNull(0)
                        }
                    },
                    {
                        if (view != null) {
                            sameOddsFlags = false to false
                        }
                        view?.renderSwitchList(arrayListOf(createOddsSwitchPresenter()))
                        loadNewMatchData(typeId = indexType)
                    },
                    {
                        // This runs only on completion. If any of the four zipped sources fails,
                        // RxJava calls the error handler instead, which loads both without the
                        // same-odds section.
                        if (sameOddsFlags.second) {
                            renderSamePresenter(indexType)
                        }

                        // The switch row and the first data load only come after the zip has
                        // ended, so no type is fetched before the company lists have arrived.
                        view?.renderSwitchList(arrayListOf(createOddsSwitchPresenter()))
                        loadNewMatchData(typeId = indexType)
                    }
                )
        }
    }

    /**
     * teamId is the home or away id chosen by teamSwitchFunction, and it may be null when match
     * info is missing.
     */
    private fun loadSamePan(
        typeId: IndexType?,
        bookModel: MatchIndexBook?,
        teamId: String?
    ): Observable<ModelHolder<SamePanModel?>> {
        return Observable.just("").map {
            return@map ModelHolder<SamePanModel?>(
                ApiClient.apiService.getSamePanModel(
                    getSportId(),
                    getMatchId(),
                    typeId?.type,
                    bookModel?.book_id,
                    teamId
                ).execute().body()?.data
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits one holder with a null model. It only supplies the zip's fourth source, so
     * vipExpireTime ends up 0.
     */
    private fun loadVipInfo(): Observable<ModelHolder<ModuleInfo?>> {
        return Observable.just("").map {
            return@map ModelHolder<ModuleInfo?>(
                null
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Recomputes the existing max, min and average rows over the chosen books. If any of the three
     * rows can't be found by its book_name, nothing changes.
     */
    private fun fillStatisticsRows(
        dataList: List<Any>,
        statisticsBooks: List<MatchIndexBook>
    ) {
        val statisticsRows = dataList.filterIsInstance<SoccerCompanyOneItem>()
            .filter {
                val bookId = it.getItemData()?.book_id
                bookId.isNullOrEmpty()
            }

        val maxData = statisticsRows.firstOrNull { it.getItemData()?.book_name == "最大值" }?.getItemData()
            ?: return
        val minData = statisticsRows.firstOrNull { it.getItemData()?.book_name == "最小值" }?.getItemData()
            ?: return
        val middleData = statisticsRows.firstOrNull { it.getItemData()?.book_name == "平均值" }?.getItemData()
            ?: return
        // Callers pass a non-empty list, and the first book seeds the minimum just as in
        // buildStatisticsRows.
        val initialBook = statisticsBooks[0]

        // The rows are the same objects held in the rendered list, so these writes change those
        // items in place instead of building new ones.
        copyBookValues(maxData, null)
        copyBookValues(minData, initialBook)
        copyBookValues(middleData, null)

        statisticsBooks.forEach { item ->
            updateMaxRow(maxData, item)
            updateMinRow(minData, item)
            accumulateAverageRow(middleData, item)
        }
        finishAverageRow(middleData, statisticsBooks)
    }

    /**
     * Builds the JC list. An optional result row comes first, then one title row plus part rows
     * for each bet section present: football and basketball each have their own sections.
     * Statistics for JC are cleared, and a bottom spacer is added only when there is content.
     */
    private fun renderJcData(data: FootballJcDataResp?) {
        val awayTeamName = getMatchInfo()?.away_team_name
        val homeTeamName = getMatchInfo()?.home_team_name
        val dataList = arrayListOf<Any>()

        // The result row leads when present. The 8dp grey separator before the first section is
        // added only if it did.
        if (data != null && data.result.isNullOrEmpty().not()) {
            dataList.add(MatchJcResultItem(data.result!!, getSportId()))
        }

        // The title shows away first only when reverse is true; a missing team name appears as
        // "null" in the string.
        val team = if (getReverse() == true) {
            "$awayTeamName VS $homeTeamName"
        } else {
            "$homeTeamName VS $awayTeamName"
        }
        if (getSportId() == SportType.SPORT_FOOTBALL.type) {
            //足球
            //胜平负	半场/全场	总进球数 比分	让球胜平负
            val wdl = data?.football_wdl
            // Each section is skipped when its object or list is null or empty, so the list can
            // hold any subset of them.
            if (wdl != null && wdl.list.isNullOrEmpty().not()) {
                if (dataList.isNotEmpty()) {
                    dataList.add(
                        CommonPlaceHolderModel(
                            bgColor = ColorUtils.instance.getColorInt(R.color.c_F7F7F7),
                            bgHeight = DensityUtils.dp2px(8f),
                            text = null,
                        )
                    )
                }
                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = wdl.type_id,
                        isSingle = wdl.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )
                //P3
                dataList.add(
                    JcPartDataItem(
                        title = "0",
                        partCount = 3,
                        list = wdl.list!!
                    )
                )
            }

            val wdlRq = data?.football_rq_wdl
            // The handicap row's title is the signed ovalue and its value the sign: "1" gives "+1"
            // and 1.
            if (wdlRq != null && wdlRq.list.isNullOrEmpty().not()) {
                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = wdlRq.type_id,
                        isSingle = wdlRq.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )
                //P3
                dataList.add(
                    JcPartDataItem(
                        title = signedValuePair(wdlRq.ovalue).first,
                        partCount = 3,
                        list = wdlRq.list!!,
                        value = signedValuePair(wdlRq.ovalue).second,
                    )
                )
            }

            //比分
            val homeScore = data?.football_score_info
            // The score title is added even when all three score lists are empty; only non-empty
            // lists get rows, and only the home and draw rows are marked not last.
            if (homeScore != null) {

                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = homeScore.type_id,
                        isSingle = homeScore.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )
                //P5
                if (homeScore.home_score.isNullOrEmpty().not()) {
                    dataList.add(
                        JcPartDataItem(
                            title = "主胜",
                            partCount = 5,
                            list = homeScore.home_score!!,
                            isLast = false,
                        )
                    )
                }
                if (homeScore.draw_score.isNullOrEmpty().not()) {
                    dataList.add(
                        JcPartDataItem(
                            title = "平局",
                            partCount = 5,
                            list = homeScore.draw_score!!,
                            isLast = false,
                        )
                    )
                }
                if (homeScore.away_score.isNullOrEmpty().not()) {
                    dataList.add(
                        JcPartDataItem(
                            title = "客胜",
                            partCount = 5,
                            list = homeScore.away_score!!
                        )
                    )
                }


            }

            val halfFull = data?.football_half_full
            if (halfFull != null && halfFull.list.isNullOrEmpty().not()) {

                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = halfFull.type_id,
                        isSingle = halfFull.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )
                //P3
                dataList.add(
                    JcPartDataItem(
                        title = "半\n全\n场",
                        partCount = 3,
                        list = halfFull.list!!
                    )
                )

            }
            val ballNum = data?.football_goal_num
            if (ballNum != null && ballNum.list.isNullOrEmpty().not()) {

                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = ballNum.type_id,
                        isSingle = ballNum.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )
                //P4
                dataList.add(
                    JcPartDataItem(
                        title = "总\n进\n球",
                        partCount = 4,
                        list = ballNum.list!!
                    )
                )

            }
        } else {
            // 篮球
            //胜负 大小球 让球胜负 总分多分差
            val wl = data?.basketball_wl
            // With reverse, the win/loss rows and the handicap rows below are reversed to match
            // the title order; the total-points rows keep server order.
            if (wl != null && wl.list.isNullOrEmpty().not()) {
                if (dataList.isNotEmpty()) {
                    dataList.add(
                        CommonPlaceHolderModel(
                            bgColor = ColorUtils.instance.getColorInt(R.color.c_F7F7F7),
                            bgHeight = DensityUtils.dp2px(8f),
                            text = null,
                        )
                    )
                }
                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = wl.type_id,
                        isSingle = wl.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )
                val isR = getReverse() == true
                val subData1 = wl.list!!
                dataList.add(
                    JcPartDataItem(
                        title = "",
                        partCount = 2,
                        if (isR) subData1.reversed() else subData1
                    )
                )
            }


            val rqWl = data?.basketball_rf_wl
            if (rqWl != null) {
                if (rqWl.list.isNullOrEmpty().not()) {
                    dataList.add(
                        MatchJcDataTitleItem(
                            sportId = getSportId(),
                            matchId = getMatchId(),
                            indexType = rqWl.type_id,
                            isSingle = rqWl.single == "1",
                            title = team,
                            reverse = getReverse()
                        )
                    )
                    //P3
                    val isR = getReverse() == true
                    val subData1 = rqWl.list!!
                    dataList.add(
                        JcPartDataItem(
                            title = "",
                            partCount = 3,
                            list = if (isR) subData1.reversed() else subData1,
                        )
                    )

                }
            }
            val tl = data?.basketball_tl
            if (tl != null) {
                if (tl.list.isNullOrEmpty().not()) {
                    dataList.add(
                        MatchJcDataTitleItem(
                            sportId = getSportId(),
                            matchId = getMatchId(),
                            indexType = tl.type_id,
                            isSingle = tl.single == "1",
                            title = team,
                            reverse = getReverse()
                        )
                    )
                    //P3 大小球
                    dataList.add(
                        JcPartDataItem(
                            title = "",
                            partCount = 3,
                            list = tl.list!!
                        )
                    )
                }
            }
            val gapNum = data?.basketball_score_gap
            // The gap title appears whenever the object exists. The gap rows follow the title's
            // team order, with away first when reversed, and only the first of the two is marked
            // not last.
            if (gapNum != null) {
                dataList.add(
                    MatchJcDataTitleItem(
                        sportId = getSportId(),
                        matchId = getMatchId(),
                        indexType = gapNum.type_id,
                        isSingle = gapNum.single == "1",
                        title = team,
                        reverse = getReverse()
                    )
                )

                if (getReverse() == true) {
                    if (gapNum.away_gap.isNullOrEmpty().not()) {
                        dataList.add(
                            JcPartDataItem(
                                title = "客胜",
                                partCount = 3,
                                list = gapNum.away_gap!!,
                                isLast = false,
                            )
                        )
                    }
                    if (gapNum.home_gap.isNullOrEmpty().not()) {
                        dataList.add(
                            JcPartDataItem(
                                title = "主胜",
                                partCount = 3,
                                list = gapNum.home_gap!!
                            )
                        )
                    }
                } else {
                    if (gapNum.home_gap.isNullOrEmpty().not()) {
                        dataList.add(
                            JcPartDataItem(
                                title = "主胜",
                                partCount = 3,
                                list = gapNum.home_gap!!,
                                isLast = false,
                            )
                        )
                    }
                    if (gapNum.away_gap.isNullOrEmpty().not()) {
                        dataList.add(
                            JcPartDataItem(
                                title = "客胜",
                                partCount = 3,
                                list = gapNum.away_gap!!
                            )
                        )
                    }
                }
            }
        }

        // The 60dp transparent spacer is added only under real content, so an empty or failed
        // response renders an empty list.
        if (dataList.isNotEmpty()) {
            dataList.add(
                CommonPlaceHolderModel(
                    bgColor = ColorUtils.instance.getColorInt(R.color.transparent),
                    bgHeight = DensityUtils.dp2px(60f),
                    text = null,
                )
            )
        }

        // JC has no statistics, so an empty list replaces anything shown there before.
        view?.renderStatisticsList(IndexType.INDEX_TYPE_JC, ArrayList())
        view?.renderDataList(IndexType.INDEX_TYPE_JC, dataList)

    }

    /**
     * Shows the same-odds section for a type. A cached item is rendered again as it is. A missing
     * item triggers a same-odds request for the selected book, whose result creates and caches the
     * item through getSamePresenter before it is rendered.
     */
    private fun renderSamePresenter(indexType: IndexType) {
        val samePresenter: SameOddsPartItem?
        val selectedBook: MatchIndexBook?
        when {
            indexType == IndexType.INDEX_TYPE_ASIA -> {
                samePresenter = asiaSamePresenter
                selectedBook = selectedAsiaBook
            }

            indexType == IndexType.INDEX_TYPE_BALL -> {
                samePresenter = ballSamePresenter
                selectedBook = selectedBallBook
            }

            else -> {
                samePresenter = europeSamePresenter
                selectedBook = selectedEuropeBook
            }
        }
        // Europe and JC query Europe same odds, and every other type queries its own. Kaili is
        // among those others, even though it shares the Europe item slot.
        val targetIndexType = if (indexType == IndexType.INDEX_TYPE_EUROPE || indexType == IndexType.INDEX_TYPE_JC) {
            IndexType.INDEX_TYPE_EUROPE
        } else {
            indexType
        }
        if (samePresenter == null) {
            sameRenderDisposable =
                loadSameOdds(targetIndexType, selectedBook).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (view != null) {
                                val newPresenter = getSamePresenter(indexType)
                                newPresenter.setSameOddsData(0, it.model, null)
                                view?.renderSameList(indexType, arrayListOf(newPresenter))
                            }
                        },
                        {}
                    )

        } else {
            view?.renderSameList(indexType, arrayListOf(samePresenter))

        }
    }

    /**
     * Strips "%" so return rates can be summed: "95%" + "93.5%" gives "188.5". A side that is
     * missing or not a number adds nothing, so the sum of the books before it is kept.
     */
    private fun addPercentValues(left: String?, right: String?): String {
        val leftValue = left?.replace("%", "")?.toFloatOrNull() ?: 0f
        val rightValue = right?.replace("%", "")?.toFloatOrNull() ?: 0f
        return (leftValue + rightValue).toString()
    }

    /**
     * Both detail lists are reversed. The switch row is only built when at least one of them has
     * entries, so with both empty officialPartPresenter stays null and the next Europe load
     * requests again.
     */
    private fun convertOfficialSwitch(
        spf: IndexDetailResp?,
        rqspf: IndexDetailResp?,
    ) {
        val spfData = reverseDetailList(spf)
        val rqspfData = reverseDetailList(rqspf)
        if (spfData.isNotEmpty() || rqspfData.isNotEmpty()) {
            // A missing JC end time is passed as 0.
            val builder = EuropeOfficialSwitchItem(
                spf = spfData,
                rqspf = rqspfData,
                matchTime = matchInfo?.jc_end_time ?: 0L
            ) {
                // The chosen index is kept for getOfficialSwitchIndex, and it hides the switch on
                // edit-title rows built afterwards.
                officialSwitchIndex = it
                view?.onOfficialSwitchClick(it)
            }
            officialPartPresenter = builder
            view?.renderOfficialSwitch(arrayListOf(builder))
        }
    }

    /**
     * Overwrites the eight odds fields only, leaving name, id and ovalue untouched; a null source
     * sets them all to "0".
     */
    private fun copyBookValues(target: MatchIndexBook, from: MatchIndexBook?) {
        target.current_left = from?.current_left ?: "0"
        target.current_middle = from?.current_middle ?: "0"
        target.current_return_rate = from?.current_return_rate ?: "0"
        target.current_right = from?.current_right ?: "0"
        target.initial_left = from?.initial_left ?: "0"
        target.initial_middle = from?.initial_middle ?: "0"
        target.initial_return_rate = from?.initial_return_rate ?: "0"
        target.initial_right = from?.initial_right ?: "0"
    }

    override fun bindView(view: MatchIndexContract.View2) {
        this.view = view
    }

    /**
     * Clears the data cache and all same-odds state, then re-runs the company load, which in turn
     * renders the switch row and loads the given type. The edit lists, trend cache and official
     * switch are left as they are.
     */
    override fun loadData(indexType: IndexType) {
        newDataByType.clear()
        sameOddsFlags = true to false
        europeSamePresenter = null
        asiaSamePresenter = null
        ballSamePresenter = null
        loadSameOddsCompany(indexType)
    }

    /**
     * The view is cleared first, so callbacks that check it stop rendering, and then all eight
     * subscriptions are disposed.
     */
    override fun onDestroy() {
        view = null
        DisposableUtils.instance.toDispose(newDataDisposable)
        DisposableUtils.instance.toDispose(jcOfficialDisposable)
        DisposableUtils.instance.toDispose(oddsCompanyDisposable)
        DisposableUtils.instance.toDispose(sameRenderDisposable)
        DisposableUtils.instance.toDispose(companySwitchDisposable)
        DisposableUtils.instance.toDispose(panSwitchDisposable)
        DisposableUtils.instance.toDispose(oddTrendDisposable)
        DisposableUtils.instance.toDispose(jcDisposable)
    }

    /**
     * loadOnlySame skips the list reload and only refreshes the same-odds section, which appears
     * only when the last company load enabled it.
     */
    override fun onSwitchChange(indexType: IndexType, loadOnlySame: Boolean) {
        if (!loadOnlySame) {
            loadNewMatchData(typeId = indexType)
        }
        if (sameOddsFlags.second) {
            renderSamePresenter(indexType)
        }
    }

    /**
     * Has no effect until loadSameOddsCompany has built the switch row.
     */
    override fun outChangeOddsType(indexType: IndexType) {
        oddsSwitchPresenter?.setOutSwitch(indexType)
    }

    fun getGroupSwitch(): (Int) -> Unit {
        return groupSwitch
    }

    private var officialPartPresenter: EuropeOfficialSwitchItem? = null
    override fun getOfficialPartPresenter(): EuropeOfficialSwitchItem? {
        return officialPartPresenter
    }

    override fun showSamePresenter(): Boolean {
        return sameOddsFlags.second
    }

    override fun getMatchOddTrend(indexType: IndexType): List<IndexDetailModel>? {
        return oddTrendMap[indexType]
    }

    /**
     * A cached non-empty list is rendered without a request. Otherwise the trend is fetched with
     * the fixed extra arguments shown, stored reversed and rendered, and errors are ignored.
     */
    override fun loadMatchOddTrend(indexType: IndexType) {
        val data = getMatchOddTrend(indexType)
        if (!data.isNullOrEmpty()){
            view?.renderMatchOddTrendData(indexType,data)
            return
        }
        oddTrendDisposable = Observable.just("").map {
            val resp = ModelHolder(
                ApiClient.apiService.getIndexDetail(
                    getMatchId(),
                    indexType.type,
                    getSportId(),
                    "31",
                    "2"
                ).execute().body()?.data

            )
            return@map resp
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                if (view != null) {
                    // A null list is stored as null and an empty one as empty. Both lead to a new
                    // request on the next call, while the view receives an empty list either way.
                    val temp = it.model?.beforeIndex?.reversed()
                    oddTrendMap[indexType] = temp
                    view?.renderMatchOddTrendData(indexType, temp ?: listOf())
                }
            }, {
            }
        )
    }

    override fun getOfficialSwitchIndex(): Int {
        return officialSwitchIndex
    }

    /**
     * Index of the official switch, 0 until the user picks another entry.
     */
    private var officialSwitchIndex: Int = 0


    /**
     * Renders a type from cache when possible and otherwise fetches it. JC goes to its own
     * request, and football Europe for JC matches also starts the official detail pair.
     */
    @SuppressLint("CheckResult")
    fun loadNewMatchData(typeId: IndexType) {
        // A cached null also counts as loaded, so empty or failed types are re-rendered as empty
        // without a request.
        if (newDataByType.containsKey(typeId)) {
            renderNewMatchData(newDataByType[typeId], typeId)
            return
        }

        // JC data is never cached, so each call requests it again.
        if (typeId == IndexType.INDEX_TYPE_JC) {
            jcDisposable = Observable.just("").map {
                val data =
                    ApiClient.apiService.getJcJiangData(getSportId(), getMatchId())
                        .execute().body()?.data
                return@map ModelHolder<FootballJcDataResp?>(data)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (view != null) {
                        renderJcData(it.model)
                    }
                }, {
                    if (view != null) {
                        renderJcData(null)
                    }
                })
            return
        }

        newDataDisposable = Observable.just("").map {
            val data =
                ApiClient.apiService.getIndex(getMatchId(), typeId.type, getSportId())
                    .execute().body()?.data
            return@map ModelHolder<NewMatchIndexData?>(data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            indexDetailMatchId = it.model?.use_data
            renderNewMatchData(it.model, typeId)
        }, {
            // A failure is cached as null like empty data, so the type isn't retried until
            // loadData.
            newDataByType[typeId] = null
            view?.renderDataList(typeId, null)
        })

        // The official detail pair runs at most until a switch row exists; it is started in
        // parallel with the index request, not after it.
        if (getSportId() == SportType.SPORT_FOOTBALL.type && typeId == IndexType.INDEX_TYPE_EUROPE && isJc()) {
            if (officialPartPresenter == null) {
                val zip = Observable.zip(
                    loadOfficialIndexDetail("2"),
                    loadOfficialIndexDetail("16")
                ) { t1: ModelHolder<IndexDetailResp?>, t2: ModelHolder<IndexDetailResp?> ->
                    t1.model to t2.model
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (view != null) {
                            convertOfficialSwitch(it.first, it.second)
                        }
                    }, {
                    })
                jcOfficialDisposable = zip

            }
        }
    }

    /**
     * Narrows a rendered company list to the companies saved for this match and type. JC lists and
     * lists without any company rows come back unchanged. The block of companies is replaced by
     * the selection, the statistics rows are recomputed for it, and the edit count and last flags
     * are reset. For example, [edit, max, min, avg, A, B, C, bottom] with saved [C, A] becomes
     * [edit, max, min, avg, C, A, bottom], with a count of 2 and A last.
     */
    override fun filterCheckList(typeId: IndexType, dataList: List<Any>): List<Any> {
        if (typeId == IndexType.INDEX_TYPE_JC) {
            return dataList
        }
        val existingEntries = dataList.filter { isBookItem(it) }
        if (existingEntries.isEmpty()) return dataList

        // Kaili reads the selection saved under the Europe type.
        val checkType = if (typeId == IndexType.INDEX_TYPE_KAILI) {
            IndexType.INDEX_TYPE_EUROPE
        } else typeId
        val selectedPairs = arrayListOf<Any>()
        val dataSp = SpUtils.Companion
        // With a saved selection, only saved companies present in the list are kept, in saved
        // order. Without one, every company is kept in list order.
        if (dataSp.instance.contains(matchId,checkType.type)) {
            dataSp.instance.getCompany(matchId,checkType.type)?.forEach { data ->
                addMatchingCompanyItems(existingEntries, data, selectedPairs)
            }
        } else {
            selectedPairs.addAll(dataList.filter { isBookItem(it) })
        }
        val statisticsBooks = selectedPairs.mapNotNull { extractBookItem(it) }
        // 过滤掉书ID为112471的公司
        val validStatisticsBooks = statisticsBooks.filter { it.book_id != "112471" }
        val processedList = arrayListOf<Any>()
        var companiesInserted = false
        // The whole selection is inserted where the first company row was, and every later company
        // row is dropped. Rows without a book id stay only while some selected book besides 112471
        // remains; other rows are kept as they are.
        for (item in dataList) {
            when {
                isBookItem(item) -> {
                    if (!companiesInserted) {
                        processedList.addAll(selectedPairs)
                        companiesInserted = true
                    }
                }

                isEmptyBookItem(item) -> {
                    if (validStatisticsBooks.isNotEmpty()) {
                        processedList.add(item)
                    }
                }

                else -> processedList.add(item)
            }
        }

        // The edit title's count becomes the number of selected companies, so it can be 0 when no
        // saved company matches.
        val editTitleItem = dataList.find { it is SoccerEditTitleItem } as? SoccerEditTitleItem
        editTitleItem?.setItemData(selectedPairs.size)


        // When no valid selected book remains, the statistics rows were dropped above and are not
        // recomputed.
        if (validStatisticsBooks.isNotEmpty()) {
            fillStatisticsRows(dataList, validStatisticsBooks)
        }


        // Every original company row is unmarked first, so a row that was last before filtering
        // doesn't keep its flag; only the final selected row is marked.
        existingEntries.forEach { setItemLast(it, false) }
        selectedPairs.lastOrNull()?.let { setItemLast(it, true) }
        return processedList

    }

    /**
     * Matches only SoccerCompanyOneItem rows without a book id, which includes the computed
     * max/min/average rows; other row types never match.
     */
    private fun isEmptyBookItem(item: Any?): Boolean {
        if (item is SoccerCompanyOneItem) {
            val bookId = item.getItemData()?.book_id
            if (bookId.isNullOrEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * Row types other than the three company types are ignored.
     */
    private fun setItemLast(item: Any?, isLast: Boolean) {
        when (item) {
            is SoccerCompanyOneItem -> item.isLast = isLast
            is IndexLetTableCompanyItem -> item.isLast = isLast
            is NewIndexTableCompanyItem -> item.isLast = isLast
        }
    }
}
