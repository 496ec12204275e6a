/*
 * Two-tab switcher between the "article" and "mould" modes, with a bold dark label and an
 * indicator view marking the chosen tab. Clicks go through setIntervalClickListener, ignore the
 * tab already chosen, restyle through selectTab and then report the new tab to the listener.
 * initView stores the listener and sets the first tab without calling onSwitch, and clearListener
 * drops the listener while clicks keep restyling the tabs.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener

class MatchArticleSwitchModuleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until initView runs and again after clearListener; clicks then still switch tabs but
     * notify no one.
     */
    private var switchListener: TabSwitchListener? = null
    /**
     * Starts null, so neither tab counts as chosen and the first click on either one goes through.
     */
    private var selectedTab: String? = null

    private val selectedColor = ColorUtils.getColorInt(R.color.c_333333)
    private val unselectedColor = ColorUtils.getColorInt(R.color.c_999999)

    init {
        LayoutInflater.from(context).inflate(R.layout.match_article_switch_module_view_layout, this)
        findViewById<TextView>(R.id.article_tips_text).setIntervalClickListener {
            // Re-clicking the chosen tab does nothing. Otherwise the tab is restyled before
            // onSwitch, so the listener sees the new state.
            if (selectedTab == "article") return@setIntervalClickListener
            selectTab("article")
            switchListener?.onSwitch("article")
        }
        findViewById<TextView>(R.id.article_module_text).setIntervalClickListener {
            if (selectedTab == "mould") return@setIntervalClickListener
            selectTab("mould")
            switchListener?.onSwitch("mould")
        }
    }

    /**
     * Each branch sets both indicators and both labels, so no earlier styling is left behind.
     */
    private fun selectTab(tab: String) {
        selectedTab = tab
        if (tab == "article") {
            findViewById<View>(R.id.article_tips_pressed).visibility = View.VISIBLE
            findViewById<View>(R.id.article_module_pressed).visibility = View.GONE
            styleTab(findViewById(R.id.article_tips_text), true)
            styleTab(findViewById(R.id.article_module_text), false)
        } else if (tab == "mould") {
            findViewById<View>(R.id.article_module_pressed).visibility = View.VISIBLE
            findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
            styleTab(findViewById(R.id.article_module_text), true)
            styleTab(findViewById(R.id.article_tips_text), false)
        } else {
            findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
            findViewById<View>(R.id.article_module_pressed).visibility = View.GONE
            styleTab(findViewById(R.id.article_tips_text), false)
            styleTab(findViewById(R.id.article_module_text), false)
        }
    }

    private fun styleTab(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(selectedColor)
            // With a null family, setTypeface applies the style to the platform's default
            // typeface.
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTextColor(unselectedColor)
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Only sets the visible state; onSwitch is not called for the first tab.
     */
    fun initView(tab: String, listener: TabSwitchListener) {
        this.switchListener = listener
        selectTab(tab)
    }

    fun clearListener() {
        switchListener = null
    }

}
