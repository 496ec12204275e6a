/*
 * Inflates a fixed layout into itself and shows the avatar URI and title given to setViewData.
 * Null values are passed straight to the image view and the text view.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import kotlinx.android.synthetic.main.hot_chat_flipper_view_layout.view.*

class HotChatFlipperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.hot_chat_flipper_view_layout, this)
    }

    fun setViewData(avatar:String?, title:String?) {
        hotFlipperAvatar.setImageURI(avatar)
        hotFlipperTitle.text = title
    }
}
