/*
 * Renders a match's "same odds" statistics panel: a header with the selected book and its opening
 * odds, then four SameOddsLineView rows (a column header and three count rows). setBaseInfo stores
 * sport, index type, book list, match info and a callback, and sets up the title and tab
 * visibility. setViewData then checks a team tab and fills the rows, from a SameOddModel for tab 0
 * or a SamePanModel for tabs 1 and 2. A tab change or a book picked in the bottom picker updates
 * state and calls the callback with switch type, index type and book; the view fetches nothing
 * itself. Call setBaseInfo before setViewData, since the rows read the sport, index type and book
 * it stores.
 */
package com.syretec.qiujuzhang.match.detail.index.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.BottomScrollSelectPop
import com.syretec.qiujuzhang.business.view.ConfirmListener
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.model.SameOddModel
import com.syretec.qiujuzhang.match.detail.index.model.SamePanModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import app.resources.SportsFormatter
import java.util.Locale

class SameOddsPartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var switchType: Int = 0 // 0: 全部, 1: 主队, 2: 客队
    /**
     * Candidates for the book picker; the picker opens only if the current book is found in this
     * list by book_id.
     */
    private var bookList: List<MatchIndexBook>? = null
    private var selectedBook: MatchIndexBook? = null
    private var matchInfo: MatchDetailInfoModel? = null
    /**
     * Set by setBaseInfo, which stores INDEX_TYPE_JC as INDEX_TYPE_EUROPE, so later branches never
     * see JC.
     */
    private var indexType: IndexType? = IndexType.INDEX_TYPE_EUROPE
    /**
     * Compared only with the football and basketball SportType values; any other value falls into
     * the non-football branches.
     */
    private var sportId: String? = ""

    init {
        inflate(context, R.layout.view_same_odds_part_layout, this)

        // The listener fires only when the checked id changes, so setViewData checking a different
        // button also runs this block and calls teamSwitchListener. Re-checking the current button
        // does nothing.
        findViewById<RadioGroup>(R.id.same_odds_team_switch).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.same_odds_team_all) {
                switchType = 0
                findViewById<RadioButton>(R.id.same_odds_team_all).setTypeface(null, Typeface.BOLD)
                findViewById<RadioButton>(R.id.same_odds_team_home).setTypeface(null, Typeface.NORMAL)
                findViewById<RadioButton>(R.id.same_odds_team_away).setTypeface(null, Typeface.NORMAL)
            } else if (checkedId == R.id.same_odds_team_home) {
                switchType = 1
                findViewById<RadioButton>(R.id.same_odds_team_home).setTypeface(null, Typeface.BOLD)
                findViewById<RadioButton>(R.id.same_odds_team_all).setTypeface(null, Typeface.NORMAL)
                findViewById<RadioButton>(R.id.same_odds_team_away).setTypeface(null, Typeface.NORMAL)
            } else {
                switchType = 2
                findViewById<RadioButton>(R.id.same_odds_team_away).setTypeface(null, Typeface.BOLD)
                findViewById<RadioButton>(R.id.same_odds_team_all).setTypeface(null, Typeface.NORMAL)
                findViewById<RadioButton>(R.id.same_odds_team_home).setTypeface(null, Typeface.NORMAL)
            }
            // Before setBaseInfo runs, this calls the default no-op listener.
            teamSwitchListener.invoke(switchType, indexType, selectedBook)
        }

        // Opens a bottom picker of book names, starting at the current book's position. It
        // silently does nothing if the list is null or empty, if selectedBook is not in it, or if
        // the context is not a BaseActivity.
        findViewById<TextView>(R.id.same_odds_book_tv).setIntervalClickListener {
            bookList?.run {
                if (isEmpty()) return@setIntervalClickListener
                val curIndex = indexOfFirst { it.book_id == selectedBook?.book_id }
                if (curIndex == -1) return@setIntervalClickListener

                val activity = context as? BaseActivity ?: return@setIntervalClickListener
                val fragmentManager = activity.supportFragmentManager
                // This local name shadows the bookList field inside run; a null book_name becomes
                // an empty entry so positions still line up with the field list.
                val bookList = run { map { it.book_name ?: "" } }
                BottomScrollSelectPop()
                    .initPopList(bookList, curIndex, BookPickerListener(this@SameOddsPartView), null)
                    .show(fragmentManager, "same_odds_book_tv")
            }
        }
    }

    /**
     * Fills the all-matches tab. The header shows the selected book's opening odds, the middle
     * column is shown or hidden, column labels are chosen, and three rows are filled from bean or
     * set to zeros when bean is null.
     */
    private fun setSameOddsViewData(bean: SameOddModel?) {
        selectedBook?.let {
            // Football lists opening values left, middle (or ovalue0), right. Other sports reverse
            // the order and mark the left value. Example: football Europe with left "1.9", middle
            // "3.2", right "4" gives "初赔：1.90  3.20  4.00".
            findViewById<TextView>(R.id.same_odds_team_title).text =
                if (sportId == SportType.SPORT_FOOTBALL.type) {
                    if (indexType == IndexType.INDEX_TYPE_EUROPE)
                        "初赔：${it.initial_left.formatTwoDecimals()}  ${it.initial_middle.formatTwoDecimals()}  ${it.initial_right.formatTwoDecimals()}"
                    else
                        "初赔：${it.initial_left.formatTwoDecimals()}  ${it.ovalue0.formatOdds()}  ${it.initial_right.formatTwoDecimals()}"
                } else {
                    if (indexType == IndexType.INDEX_TYPE_EUROPE)
                        "初赔：${it.initial_right.formatTwoDecimals()}  ${it.initial_left.formatTwoDecimals()}(主)"
                    else
                        "初赔：${it.initial_right.formatTwoDecimals()}  ${it.ovalue0.formatOdds()}  ${it.initial_left.formatTwoDecimals()}(主)"
                }
        }

        // In Europe mode, basketball drops the middle column and other sports keep it. In other
        // modes the column is hidden when the match's ovalue0 has a fractional part, e.g. "0.25"
        // hides it and "1" shows it.
        if (indexType == IndexType.INDEX_TYPE_EUROPE) {
            if (sportId == SportType.SPORT_BASKETBALL.type) {
                hideMiddleLines()
            } else {
                showMiddleLines()
            }
        } else {
            if (bean?.match_odds?.ovalue0.hasFullNumber()) {
                hideMiddleLines()
            } else {
                showMiddleLines()
            }
        }



        // 设置 Line1
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            // Football labels its columns in one order; the non-football branch uses the reverse
            // order, matching the reversed header above.
            if (indexType == IndexType.INDEX_TYPE_EUROPE) {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "胜", "平", "负", true)
            } else if (indexType == IndexType.INDEX_TYPE_ASIA) {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "赢", "走", "输", true)
            } else {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "大", "走", "小", true)
            }
        } else {
            if (indexType == IndexType.INDEX_TYPE_EUROPE) {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "负", "平", "胜", true)
            } else if (indexType == IndexType.INDEX_TYPE_ASIA) {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "输", "走", "赢", true)
            } else {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "小", "走", "大", true)
            }
        }

        // When there is no data, the rows still get their labels with zero counts, so earlier
        // numbers are not left on screen.
        if (bean == null) {
            findViewById<SameOddsLineView>(R.id.same_odds_line_view2).setLineData("全部", "0", "0", "0", "0")
            findViewById<SameOddsLineView>(R.id.same_odds_line_view3).setLineData("一级比赛", "0", "0", "0", "0")
            findViewById<SameOddsLineView>(R.id.same_odds_line_view4).setLineData("同联赛", "0", "0", "0", "0", false, true)
            return
        }


        // Line2: 全部
        bean.run {
            // getLineOne/Two/Three are called on bean through run; each returns four values for
            // the count and the three result columns of one row.
            getLineOne(sportId).let {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view2).setLineData("全部", it.first, it.second, it.third, it.fourth)
            }

            getLineTwo(sportId).let {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view3).setLineData("一级比赛", it.first, it.second, it.third, it.fourth)
            }

            getLineThree(sportId).let {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view4).setLineData("同联赛", it.first, it.second, it.third, it.fourth, false, true)
            }
        }
    }

    // 初始化基础信息
    fun setBaseInfo(
        sportId: String?,
        indexType: IndexType?,
        bookList: List<MatchIndexBook>?,
        book: MatchIndexBook?,
        matchInfo: MatchDetailInfoModel?,
        teamSwitch: (Int, IndexType?, MatchIndexBook?) -> Unit
    ) {
        this.sportId = sportId
        // JC and Europe share one display mode, so each later check only tests INDEX_TYPE_EUROPE.
        this.indexType = when (indexType) {
            IndexType.INDEX_TYPE_JC, IndexType.INDEX_TYPE_EUROPE -> IndexType.INDEX_TYPE_EUROPE
            else -> indexType
        }
        this.bookList = bookList
        this.matchInfo = matchInfo
        teamSwitchListener = teamSwitch
        this.selectedBook = book

        // 显示指定的公司
        findViewById<TextView>(R.id.same_odds_book_tv).text = selectedBook?.book_name

        // 显示切换按钮
        if (this.indexType == IndexType.INDEX_TYPE_EUROPE) {
            // Europe mode has no home/away split, so the tab group is replaced by a placeholder.
            findViewById<RadioGroup>(R.id.same_odds_team_switch).visibility = GONE
            findViewById<TextView>(R.id.same_odds_holder).visibility = VISIBLE
        } else {
            findViewById<RadioGroup>(R.id.same_odds_team_switch).visibility = VISIBLE
            findViewById<TextView>(R.id.same_odds_holder).visibility = GONE
        }

        // The title reads switchType as it is when this runs; a later tab change does not rewrite
        // it unless setBaseInfo is called again.
        findViewById<TextView>(R.id.index_type_title).text =
            if (sportId == SportType.SPORT_FOOTBALL.type) {
                if (indexType == IndexType.INDEX_TYPE_JC || indexType == IndexType.INDEX_TYPE_EUROPE) {
                    "欧指同赔"
                } else if (indexType == IndexType.INDEX_TYPE_ASIA) {
                    if (switchType == 0) "亚指同赔" else if (switchType == 1) "主队同盘" else "客队同盘"
                } else {
                    if (switchType == 0) "大小同赔" else if (switchType == 1) "主队同盘" else "客队同盘"
                }
            } else {
                if (indexType == IndexType.INDEX_TYPE_JC || indexType == IndexType.INDEX_TYPE_EUROPE) {
                    "胜负同赔"
                } else if (indexType == IndexType.INDEX_TYPE_ASIA) {
                    if (switchType == 0) "让分同赔" else if (switchType == 1) "主队同盘" else "客队同盘"
                } else {
                    if (switchType == 0) "总分同赔" else if (switchType == 1) "主队同盘" else "客队同盘"
                }
            }
    }

    // 更新列表视图
    fun setViewData(switchType: Int, sameOdds: SameOddModel?, samePanModel: SamePanModel?) {
        // Checks the matching tab, then fills the rows; a switchType outside 0..2 changes nothing.
        // Tab 0 uses sameOdds only, and tabs 1 and 2 use samePanModel only.
        when (switchType) {
            0 -> {
                findViewById<RadioButton>(R.id.same_odds_team_all).isChecked = true
                setSameOddsViewData(sameOdds)
            }

            1 -> {
                findViewById<RadioButton>(R.id.same_odds_team_home).isChecked = true
                updatePanLines(samePanModel, 1)
            }

            2 -> {
                findViewById<RadioButton>(R.id.same_odds_team_away).isChecked = true
                updatePanLines(samePanModel, 2)
            }
        }
    }

    /**
     * Fills the home (type 1) or away (type 2) tab from panModel. Its rows are labelled all, home
     * and away instead of the all-tab labels.
     */
    private fun updatePanLines(panModel: SamePanModel?, type: Int) {
        findViewById<TextView>(R.id.same_odds_team_title).text =
            if (type == 1) {
                "${matchInfo?.home_team_name}  ${selectedBook?.ovalue0.formatOdds()}"
            } else {
                // In Asia mode the away title shows the book's ovalue0 with its sign flipped, e.g.
                // "-0.25" is formatted as 0.25; other modes show it unchanged.
                if (indexType == IndexType.INDEX_TYPE_ASIA) {
                    "${matchInfo?.away_team_name}  ${selectedBook?.ovalue0.formatNegatedOdds()}"
                } else {
                    "${matchInfo?.away_team_name}  ${selectedBook?.ovalue0.formatOdds()}"
                }
            }

        // Unlike the all tab, this test uses the selected book's ovalue0 rather than the match's.
        if (selectedBook?.ovalue0.hasFullNumber()) {
            hideMiddleLines()
        } else {
            showMiddleLines()
        }

        // 设置 Line1
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            // There is no Europe branch because the tabs are hidden in Europe mode; every non-Asia
            // index type gets the over/under labels.
            if (indexType == IndexType.INDEX_TYPE_ASIA) {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "赢", "走", "输", true)
            } else {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "大", "走", "小", true)
            }
        } else {
            if (indexType == IndexType.INDEX_TYPE_ASIA) {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "输", "走", "赢", true)
            } else {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view1).setLineData("", "场次", "小", "走", "大", true)
            }
        }

        // Same zero fallback as the all tab, but with the home and away row labels.
        if (panModel == null) {
            findViewById<SameOddsLineView>(R.id.same_odds_line_view2).setLineData("全部", "0", "0", "0", "0")
            findViewById<SameOddsLineView>(R.id.same_odds_line_view3).setLineData("主场", "0", "0", "0", "0")
            findViewById<SameOddsLineView>(R.id.same_odds_line_view4).setLineData("客场", "0", "0", "0", "0", false, true)

            return
        }

        // Line2: 全部
        panModel.run {
            getLineOne(sportId).let {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view2).setLineData("全部", it.first, it.second, it.third, it.fourth)
            }

            getLineTwo(sportId).let {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view3).setLineData("主场", it.first, it.second, it.third, it.fourth)
            }

            getLineThree(sportId).let {
                findViewById<SameOddsLineView>(R.id.same_odds_line_view4).setLineData("客场", it.first, it.second, it.third, it.fourth, false, true)
            }
        }
    }

    /**
     * Each of the four rows must be switched together, or the columns would fall out of line
     * between rows.
     */
    private fun showMiddleLines() {
        findViewById<SameOddsLineView>(R.id.same_odds_line_view1).showMiddleLine()
        findViewById<SameOddsLineView>(R.id.same_odds_line_view2).showMiddleLine()
        findViewById<SameOddsLineView>(R.id.same_odds_line_view3).showMiddleLine()
        findViewById<SameOddsLineView>(R.id.same_odds_line_view4).showMiddleLine()
    }

    private fun hideMiddleLines() {
        findViewById<SameOddsLineView>(R.id.same_odds_line_view1).hideMiddleLine()
        findViewById<SameOddsLineView>(R.id.same_odds_line_view2).hideMiddleLine()
        findViewById<SameOddsLineView>(R.id.same_odds_line_view3).hideMiddleLine()
        findViewById<SameOddsLineView>(R.id.same_odds_line_view4).hideMiddleLine()
    }

    /**
     * A no-op until setBaseInfo supplies the caller's callback; both the tab listener and the book
     * picker invoke it.
     */
    private var teamSwitchListener: (Int, IndexType?, MatchIndexBook?) -> Unit = {_, _, _, ->}

    /**
     * 公司选择监听器
     */
    inner class BookPickerListener(private val view: SameOddsPartView) : ConfirmListener {
        /**
         * index is a position in the name list built from bookList, so getOrNull maps it back to
         * the same book; an index out of range sets selectedBook to null. selectedBook, switchType
         * and indexType here read the enclosing view, which is the same object as view when
         * created by the click handler.
         */
        override fun onConfirm(index: Int, name: String) {
            view.selectedBook = view.bookList?.getOrNull(index)
            view.findViewById<TextView>(R.id.same_odds_book_tv).text = selectedBook?.book_name
            view.teamSwitchListener.invoke(switchType, indexType, selectedBook)
        }
    }

    // 格式化欧赔、亚赔数值
    private fun String?.formatOdds(): String {
        // null or unparsable text becomes 0f before being passed to SportsFormatter.convertValue.
        val f = this?.toFloatOrNull() ?: 0f
        return SportsFormatter.convertValue(f)
    }

    private fun String?.formatNegatedOdds(): String {
        // Same as formatOdds, but the parsed value is multiplied by -1 first.
        val f = this?.toFloatOrNull() ?: 0f
        return SportsFormatter.convertValue(f * -1)
    }

    // 格式化初赔：赔率取小数点后两位数字
    private fun String?.formatTwoDecimals(): String {
        // Example: "1.9" gives "1.90"; null or "abc" gives "0.00".
        val f = this?.toFloatOrNull() ?: 0f
        return "%.2f".format(Locale.CHINA, f)
    }

    private fun String?.hasFullNumber(): Boolean {
        // Returns true only when the value parses and has a fractional part. toLong truncates
        // toward zero, so "-0.75" gives -0.75 - 0 and is true; "2" and "2.0" are false, and null
        // or non-numeric text is false.
        this?.let { str ->
            str.toDoubleOrNull()?.let { value ->
                return value - value.toLong() != 0.0
            }
        }
        return false
    }
}
