/*
 * Three-tab version of the article switcher, with keys "article", "expert_plan" and "mould". The
 * init block wires one click handler per tab text. Each handler skips a repeat tap on the selected
 * tab, calls selectTab to restyle, and then reports the key through the listener. selectTab keeps
 * exactly one pressed indicator visible and one text bold, or none for an unknown key. The
 * listener comes from initView and is only ever invoked from clicks, never from initView itself.
 * Before initView, or after clearListener, clicks still change the visual state but nothing is
 * reported.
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
class MatchArticleSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Holds the key of the styled tab. A null value means no tab matches, so the first click on
     * any tab always goes through.
     */
    private var currentTab: String? = null
    private val selectedColor = ColorUtils.instance.getColorInt(R.color.c_333333)
    private val normalColor = ColorUtils.instance.getColorInt(R.color.c_999999)
    private var listener: TabSwitchListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.match_article_switch_view_layout, this)

        //比赛文章
        val matchArticleTextView = findViewById<TextView>(R.id.article_tips_text)
        matchArticleTextView.setIntervalClickListener {
            // The equality check on the stored key is the only guard against duplicate onSwitch
            // calls for the same tab.
            if(currentTab == "article") {
                return@setIntervalClickListener
            }
            selectTab("article")
            listener?.onSwitch("article")
        }

        //专家方案
        val redListTextView = findViewById<TextView>(R.id.article_red_text)
        redListTextView.setIntervalClickListener {
            // Same repeat-tap guard as the other tabs, keyed on "expert_plan".
            if(currentTab == "expert_plan") {
                return@setIntervalClickListener
            }
            selectTab("expert_plan")
            listener?.onSwitch("expert_plan")
        }

        //模型
        val moduleTextView = findViewById<TextView>(R.id.article_module_text)
        moduleTextView.setIntervalClickListener {
            // The model tab's key is "mould". It must match the branch in selectTab, or that tab
            // would never show as selected.
            if(currentTab == "mould") {
                return@setIntervalClickListener
            }
            selectTab("mould")
            listener?.onSwitch("mould")
        }
    }

    /**
     * Each branch sets all three indicators and all three text styles, so no leftover state from
     * the previous tab survives. For example, going from "article" to "mould" hides the tips
     * indicator and shows the module one. An unmatched key, such as an empty string, clears every
     * tab but is still saved to currentTab.
     */
    private fun selectTab(tab: String) {
        currentTab = tab
        when(tab) {
            "expert_plan" -> {
                findViewById<View>(R.id.article_red_pressed).visibility = View.VISIBLE
                findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
                findViewById<View>(R.id.article_module_pressed).visibility = View.GONE
                applyTabStyle(findViewById<TextView>(R.id.article_red_text), true)
                applyTabStyle(findViewById<TextView>(R.id.article_tips_text), false)
                applyTabStyle(findViewById<TextView>(R.id.article_module_text), false)
            }

            "mould" -> {
                findViewById<View>(R.id.article_module_pressed).visibility = View.VISIBLE
                findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
                findViewById<View>(R.id.article_red_pressed).visibility = View.GONE
                applyTabStyle(findViewById<TextView>(R.id.article_module_text), true)
                applyTabStyle(findViewById<TextView>(R.id.article_tips_text), false)
                applyTabStyle(findViewById<TextView>(R.id.article_red_text), false)
            }

            "article" -> {
                findViewById<View>(R.id.article_tips_pressed).visibility = View.VISIBLE
                findViewById<View>(R.id.article_red_pressed).visibility = View.GONE
                findViewById<View>(R.id.article_module_pressed).visibility = View.GONE
                applyTabStyle(findViewById<TextView>(R.id.article_tips_text), true)
                applyTabStyle(findViewById<TextView>(R.id.article_red_text), false)
                applyTabStyle(findViewById<TextView>(R.id.article_module_text), false)
            }

            else -> {
                findViewById<View>(R.id.article_tips_pressed).visibility = View.GONE
                findViewById<View>(R.id.article_red_pressed).visibility = View.GONE
                findViewById<View>(R.id.article_module_pressed).visibility = View.GONE
                applyTabStyle(findViewById<TextView>(R.id.article_tips_text), false)
                applyTabStyle(findViewById<TextView>(R.id.article_red_text), false)
                applyTabStyle(findViewById<TextView>(R.id.article_module_text), false)
            }
        }
    }

    /**
     * The selected tab uses the darker colour in bold and the others use the lighter colour in
     * normal weight. Both colours are resolved once, when the view is built.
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
     * Sets the listener before styling. This order does not matter here, because selectTab never
     * calls the listener.
     */
    fun initView(tab: String, listener: TabSwitchListener) {
        this.listener = listener
        selectTab(tab)
    }

    /**
     * Only nulls the reference. The click handlers stay attached and keep restyling tabs.
     */
    fun clearListener() {
        listener = null
    }
}
