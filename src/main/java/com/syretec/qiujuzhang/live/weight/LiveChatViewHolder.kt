/*
 * A ConstraintLayout that inflates the LiveChatViewLayoutBinding layout into itself and shows a
 * fixed hint text.
 */
package com.syretec.qiujuzhang.live.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.live.databinding.LiveChatViewLayoutBinding

class LiveChatViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Although this is lazy, the first read in init inflates the layout, so it is attached to this
     * view during construction.
     */
    private val binding: LiveChatViewLayoutBinding by lazy {
        LiveChatViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.tvTips.text = "说点什么..."
    }

}
