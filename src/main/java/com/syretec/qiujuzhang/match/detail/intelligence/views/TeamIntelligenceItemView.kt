/*
 * Builds the heading of one team intelligence entry as a single styled line: the team label in a
 * colour chosen by its value, a rounded tag span, then the title in bold dark text. The content
 * text and an optional cover image fill the rest of the inflated layout.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.span.RoundedTagSpan

class TeamIntelligenceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_team_intelligence, this)
    }

    fun setData(
        teamName: String,
        tag: String,
        tagColor: String,
        title: String,
        content: String,
        picUrl: String?
    ) {
        val builder = SpannableStringBuilder()
        //主队 or 客队 or 其他
        var sortColor = if (teamName == "客队") {
            ColorUtils.instance.getColorInt(R.color.c_169AFF)
        } else if (teamName == "主队") {
            ColorUtils.instance.getColorInt(R.color.c_EE4848)
        } else {
            ColorUtils.instance.getColorInt(R.color.c_DACA08)
        }
        builder.append(teamName, ForegroundColorSpan(sortColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        // Each start offset is taken after the separating space, so the span covers only its own
        // text. For teamName "主队" and tag "Hot", labelStart is 3 and the tag span runs from 3 to
        // 6.
        val labelStart = builder.length
        var bgColor = ColorUtils.instance.getColorInt(R.color.c_EE4848)
        // Color.parseColor throws for strings it cannot read, such as "abc" or an empty tagColor.
        // The exception is swallowed, so the tag keeps the c_EE4848 default, while "#FF8800"
        // replaces it.
        try {
            bgColor = Color.parseColor(tagColor)
        } catch (e: Exception) {
        }
        builder.append(tag)
        builder.setSpan(RoundedTagSpan(tag,bgColor), labelStart,builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(" ")
        val titleStart = builder.length
        builder.append(title, ForegroundColorSpan(ColorUtils.instance.getColorInt(R.color.c_333333)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(StyleSpan(Typeface.BOLD), titleStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.team_intelligence_title).text = builder
        findViewById<TextView>(R.id.team_intelligence_content).text = content
        if (picUrl.isNullOrEmpty()) {
            findViewById<SimpleDraweeView>(R.id.team_intelligence_cover).visibility = View.GONE
        } else {
            findViewById<SimpleDraweeView>(R.id.team_intelligence_cover).visibility = View.VISIBLE
            findViewById<SimpleDraweeView>(R.id.team_intelligence_cover).setImageURI(picUrl)
        }
    }
}
