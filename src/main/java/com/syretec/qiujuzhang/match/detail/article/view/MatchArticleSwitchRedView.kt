/*
 * Two-tab switcher that inflates its layout and tracks which tab key is selected, either "article"
 * or "expert_plan". A click on a tab's text first checks currentTab, then restyles through
 * selectTab, then passes the key to the listener. initView supplies the listener and the starting
 * tab. Until it runs, clicks still restyle the tabs but no one is notified. clearListener drops
 * the listener, so later clicks only restyle.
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

/**
 * 比赛文章切换组件
 */
class MatchArticleSwitchRedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Null until initView or the first click. Compared as a string key against each tab's own key.
     */
    private var currentTab: String? = null
    private val selectedColor = ColorUtils.instance.getColorInt(R.color.c_333333)
    private val normalColor = ColorUtils.instance.getColorInt(R.color.c_999999)
    private var listener: TabSwitchListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.match_article_switch_red_view_layout, this)

        //比赛文章
        val matchArticleTextView = findViewById<TextView>(R.id.article_tips_text)
        matchArticleTextView.setIntervalClickListener {
            // Tapping the tab that is already selected returns early, so the listener is not told
            // again about the same tab.
            if(currentTab == "article") {
                return@setIntervalClickListener
            }
            selectTab("article")
            // The view is restyled before the listener hears of the switch. With no listener set,
            // only the restyle happens.
            listener?.onSwitch("article")
        }

        //专家方案
        val redListTextView = findViewById<TextView>(R.id.article_red_text)
        redListTextView.setIntervalClickListener {
            if(currentTab == "expert_plan") {
                return@setIntervalClickListener
            }
            selectTab("expert_plan")
            listener?.onSwitch("expert_plan")
        }
    }

    /**
     * Any key other than the two known ones, such as "mould", hides both indicators and greys both
     * texts. That key is still stored in currentTab, so neither tab's click is blocked afterwards.
     */
    private fun selectTab(tab: String) {
        currentTab = tab
        if(tab == "article") {
            findViewById<View>(R.id.article_tips_pressed).visibility = View.VISIBLE
            findViewById<View>(R.id.article_red_pressed).visibility = View.GONE
            applyTabStyle(findViewById<TextView>(R.id.article_tips_text), true)
            applyTabStyle(findViewById<TextView>(R.id.article_red_text), false)
        } else if (tab == "expert_plan") {
            findViewById<View>(R.id.article_red_pressed).visibility = View.VISIBLE
            findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
            applyTabStyle(findViewById<TextView>(R.id.article_red_text), true)
            applyTabStyle(findViewById<TextView>(R.id.article_tips_text), false)
        } else {
            findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
            findViewById<View>(R.id.article_red_pressed).visibility = View.GONE
            applyTabStyle(findViewById<TextView>(R.id.article_tips_text), false)
            applyTabStyle(findViewById<TextView>(R.id.article_red_text), false)
        }
    }

    /**
     * Passing a null typeface with a style uses the default family in bold or normal weight.
     */
    private fun applyTabStyle(textView: TextView, selected: Boolean) {
        if (selected) {
            textView.setTextColor(selectedColor)
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTextColor(normalColor)
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Applies the starting tab without calling onSwitch. Only later user clicks notify the
     * listener.
     */
    fun initView(tab: String, listener: TabSwitchListener) {
        this.listener = listener
        selectTab(tab)
    }

    fun clearListener() {
        listener = null
    }
}
