/*
 * Shows a streak count next to a label word; setLianRed writes the raw string as the count and
 * picks the label from the numeric value of that string.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R

class ArticleLianRedTag @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null

): LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.article_lian_red_tag_layout,
            this,
            true
        )
    }

    /**
     * 设置连红
     */
    fun setLianRed(red: String?) {
        // A null or non-numeric value counts as 0, so it always gets the "连中" label.
        val count = red?.toIntOrNull() ?: 0
        // The original string is shown unchanged, even when it is null or does not parse as a
        // number.
        findViewById<TextView>(R.id.discover_wall_red_count).text = red
        // The threshold includes 3: "3" gives "连红" and "2" gives "连中".
        if (count >= 3) {
            findViewById<TextView>(R.id.discover_wall_red_text).text = "连红"
        } else {
            findViewById<TextView>(R.id.discover_wall_red_text).text = "连中"
        }
    }

}
