/*
 * Shows each chat message as one styled line of the user name, a full-width colon and the message,
 * with the name in grey and the rest in dark grey.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.TextMessageBean
import com.syretec.qiujuzhang.main.databinding.ChatMessageItemLayoutBinding

class ChatAdapter : BaseQuickAdapter<TextMessageBean, ChatAdapter.VH>() {

    class VH(val parent: ViewGroup, val binding: ChatMessageItemLayoutBinding =
        ChatMessageItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: TextMessageBean?) {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_level_01)!!
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        /**
         * The name comes first, so the name's length is the split point between the two colour
         * spans.
         */
        val plainText = "${item!!.userName}：${item.message}"
        val styledText = SpannableString(plainText)
        /**
         * Example: userName "Tom" and message "hi" give "Tom：hi" of length 6; this span covers 0
         * to 3 ("Tom") and the next covers 3 to 6, which includes the colon.
         */
        styledText.setSpan(ForegroundColorSpan(Color.parseColor("#9499AA")), 0, item.userName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        styledText.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), item.userName.length, styledText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        holder.binding.tvMessage.text = styledText
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
}
