/*
 * Shows a single text value inside an inflated layout; setViewData keeps the previous text when
 * the value is null or empty, and otherwise removes every "近" before showing it.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R

class ArticleLastTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null

): LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_article_last_tag,
            this,
            true
        )
    }


    /**
     * 设置数据
     */
    fun setViewData(value: String?) {
        if (value.isNullOrEmpty()) return
        // Every "近" is removed, not only a leading one, so "近10中7" is shown as "10中7".
        findViewById<TextView>(R.id.article_last_value).text = value.replace("近", "")
    }
}
