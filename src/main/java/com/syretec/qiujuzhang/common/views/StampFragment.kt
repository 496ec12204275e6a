/*
 * A ConstraintLayout that inflates the stamp layout and switches it between three looks. The first
 * is the empty stamp image with a number text drawn over it. The second is the back image and the
 * third is the red image, and both of these hide the number. Each switch sets the image and the
 * text's visibility together, then redraws.
 */
package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.databinding.StampLayoutBinding
import com.syretec.qiujuzhang.common.utils.FontLoader

class StampFragment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the children to this view; the first access, in init,
     * triggers it.
     */
    private val binding by lazy {
        StampLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.tvNum.typeface =
            FontLoader.loadFont(context, "tiktok.otf")
        // A negative rotation tilts the number counter-clockwise by 35 degrees.
        binding.tvNum.rotation = -35f
    }

    /**
     * Only this state shows the number; back() and red() hide it again.
     */
    fun setRedStamp(red: String) {
        binding.tvNum.visibility = View.VISIBLE
        binding.tvNum.text = red
        binding.ivStamp.setImageResource(R.mipmap.ic_stamp_empty)
        invalidate()
    }
    fun back() {
        binding.tvNum.visibility = View.GONE
        binding.ivStamp.setImageResource(R.mipmap.ic_stamp_back)
        invalidate()
    }
    fun red() {
        binding.tvNum.visibility = View.GONE
        binding.ivStamp.setImageResource(R.mipmap.ic_stamp_red)
        invalidate()
    }
}
