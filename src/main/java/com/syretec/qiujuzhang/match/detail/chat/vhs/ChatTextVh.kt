/*
 * Binds a ChatTextItem into a row. It builds one spanned string from the message's nickname, an
 * optional self tag, a colon and the content, then sets a row click that hands the message to the
 * item's callback. Colors come from color resources. The whole bind runs inside a try block, so a
 * failure is printed rather than thrown.
 */
package com.syretec.qiujuzhang.match.detail.chat.vhs

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import app.resources.ColorUtils
import app.util.FileTextUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.item_match_chat_text_massage_layout.view.*
import util.DensityUtils

class ChatTextVh(val context: Context, val parent: ViewGroup) :
    BaseVh<ChatTextItem>(context, parent, R.layout.item_match_chat_text_massage_layout) {
    override fun onBind(data: ChatTextItem?, position: Int) {
        // A null item skips binding. The return on a null message leaves onBind as well, so in
        // both cases the views keep whatever they last showed.
        data?.apply {
            try {
                /**
                 * 文本消息
                 */
                var textBean = this.itemData ?: return
                //解析文本
                val builder = SpannableStringBuilder()
                // Without a nickname the row shows only the content in c_DDAC5C. Null content
                // becomes an empty string, so the row is still bound.
                if (textBean.nick_name.isNullOrEmpty()) {
                    builder.append(
                        textBean.content ?: "",
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_DDAC5C)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    builder.append(
                        textBean.nick_name,
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_A5A7B5)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The self tag is added only when uid is non-empty and equals the logged-in
                    // user's id exactly, case included. For nickname Tom, the own uid and content
                    // hi, the text reads "Tom 我 ：hi".
                    if (!TextUtils.isEmpty(textBean.uid) &&
                        textBean.uid.equals(UserLoginManager.getInstance().currentUserId, ignoreCase = false)
                    ) {
                        // The tag text and both spans are handed to FileTextUtils; the 12dp size
                        // is converted to pixels before the span is made.
                        FileTextUtils.appendStyled(
                            builder, " 我 ",
                            ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_4196E6)),
                            AbsoluteSizeSpan(DensityUtils.dp2px(12f))
                        )
                    }
                    builder.append(
                        "：",
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_A5A7B5)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(
                        textBean.content ?: "",
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_white)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                containerView.text_message_tv.text = builder

                // Clicks on messages whose msgType is report_chat_msg do nothing. Every other
                // message reaches the callback as the same object that was rendered.
                itemView.setIntervalClickListener {
                    if (textBean.msgType != "report_chat_msg") {
                        callback.invoke(textBean)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
