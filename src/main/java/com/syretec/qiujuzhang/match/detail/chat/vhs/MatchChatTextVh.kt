/*
 * Renders a MatchChatTextItem the way ChatTextVh renders its item: nickname, optional self tag,
 * full-width colon and content become one spanned string on chat_text_tv. It uses its own layout
 * and colors. Unlike ChatTextVh, the row click forwards every message to the callback without
 * checking msgType. Exceptions thrown during binding are printed instead of propagated.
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
import kotlinx.android.synthetic.main.item_chat_text_massage_layout.view.*
import util.DensityUtils

class MatchChatTextVh(val context: Context, parent: ViewGroup) :
    BaseVh<MatchChatTextItem>(context, parent, R.layout.item_chat_text_massage_layout) {
    override fun onBind(data: MatchChatTextItem?, position: Int) {
        // A null item skips binding. The return inside apply also leaves onBind when the message
        // is null, so the views keep their previous content.
        data?.apply {
            try {
                /**
                 * 文本消息
                 */
                var textBean = this.itemData ?: return
                //解析文本
                val builder = SpannableStringBuilder()
                // An empty or null nickname shows only the content in c_333333, with null content
                // turned into an empty string.
                if (textBean.nick_name.isNullOrEmpty()) {
                    builder.append(
                        textBean.content ?: "",
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_333333)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    builder.append(
                        textBean.nick_name,
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_2FA1F0)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // An exact, case-sensitive uid match against the logged-in user adds the self
                    // tag. Unlike ChatTextVh, this tag has no trailing space, so Tom, the own uid
                    // and hi give "Tom 我：hi".
                    if (!TextUtils.isEmpty(textBean.uid) &&
                        textBean.uid.equals(UserLoginManager.getInstance().currentUserId, ignoreCase = false)
                    ) {
                        FileTextUtils.appendStyled(
                            builder, " 我",
                            ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_999999)),
                            AbsoluteSizeSpan(DensityUtils.dp2px(12f))
                        )
                    }
                    builder.append(
                        "：",
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_2FA1F0)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(
                        textBean.content ?: "",
                        ForegroundColorSpan(ColorUtils.getColorInt(R.color.c_333333)),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                containerView.chat_text_tv.text = builder

                // There is no msgType filter here, so report messages also reach the callback.
                itemView.setIntervalClickListener {
                        callback.invoke(textBean)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
