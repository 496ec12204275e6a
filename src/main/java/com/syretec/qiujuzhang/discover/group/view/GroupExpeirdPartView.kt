/*
 * Fills two text views from an ExpeirdListModel. The first shows the group names, each wrapped in
 * 【】 and joined by newlines. The second shows the description text with the first match of
 * highlight_text coloured. When text or highlight_text is null or empty, or the match is not
 * found, the description view is left unchanged.
 */
package com.syretec.qiujuzhang.discover.group.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.main.model.ExpeirdListModel

class GroupExpeirdPartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs){

    init {
        LayoutInflater.from(context).inflate(R.layout.group_expierd_part, this)
    }

    fun setViewData(model: ExpeirdListModel) {

        val stringBuffer = StringBuffer()
        model.list?.forEachIndexed { index, expeirdGroupModel ->
            stringBuffer.append("【")
            stringBuffer.append(expeirdGroupModel.group_name)
            stringBuffer.append("】")

            // No newline is added after the last name, so names A and B give "【A】\n【B】".
            if (index != model.list?.lastIndex) {
                stringBuffer.append("\n")
            }
        }

        //群组名称
        val title: TextView = findViewById(R.id.first_part_text)
        // A null list sets an empty title.
        title.text = stringBuffer

        //高亮显示
        if (model.text.isNullOrEmpty()) {
            return
        }
        if (model.highlight_text.isNullOrEmpty()) {
            return
        }

        // Only the first match is coloured: text "abcab" with highlight "ab" gives start 0 and end
        // 2.
        val start = model.text!!.indexOf(model.highlight_text!!)
        if (start == -1) {
            return
        }
        val end = start + model.highlight_text!!.length

        val spannable = SpannableString(model.text)
        spannable.setSpan(ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_FF1A1A)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        //find描述语
        val title1: TextView = findViewById(R.id.first_part_color_text)

        title1.text = spannable
    }
}
