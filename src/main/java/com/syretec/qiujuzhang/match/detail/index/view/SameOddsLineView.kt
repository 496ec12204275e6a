/*
 * Builds one row of the same-odds table by inflating its layout directly into this LinearLayout.
 * setLineData fills a title and four text cells and applies first-row and last-row styling, while
 * hideMiddleLine and showMiddleLine toggle the third cell together with its companion view.
 */
package com.syretec.qiujuzhang.match.detail.index.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R

// 同水线
class SameOddsLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_same_odds_line, this)
    }

    /**
     * The flags only change styling when true; passing false leaves any earlier background or
     * hidden divider as it was, so a reused row keeps them. Each call looks up the child views
     * again.
     */
    fun setLineData(
        title: String,
        line1: String?,
        line2: String?,
        line3: String?,
        line4: String?,
        firstLine: Boolean = false,
        lastLine: Boolean = false,
    ) {
        findViewById<TextView>(R.id.same_odds_title).text = title
        findViewById<TextView>(R.id.same_odds_line1).text = line1
        findViewById<TextView>(R.id.same_odds_line2).text = line2
        findViewById<TextView>(R.id.same_odds_line3).text = line3
        findViewById<TextView>(R.id.same_odds_line4).text = line4
        if (firstLine) {
            this.setBackgroundColor(ColorUtils.instance.getColorInt(R.color.c_F8F8FA))
        }

        if (lastLine) {
            findViewById<View>(R.id.same_odds_line).visibility = GONE
        }
    }

    /**
     * Hides both the third cell and same_odds_line3_view so the row closes up without them;
     * showMiddleLine restores both.
     */
    fun hideMiddleLine() {
        findViewById<TextView>(R.id.same_odds_line3).visibility = GONE
        findViewById<View>(R.id.same_odds_line3_view).visibility = GONE
    }

    fun showMiddleLine() {
        findViewById<TextView>(R.id.same_odds_line3).visibility = VISIBLE
        findViewById<View>(R.id.same_odds_line3_view).visibility = VISIBLE
    }
}
