/*
 * A header view that inflates its layout, shows zeroed counters, and forwards taps on three child
 * views to a LiveHeadViewListener. The listener is set later through setLiveHeadViewListener, and
 * taps made before then are ignored. setStatusHeight sizes the stateBar child to a given pixel
 * height.
 */
package com.syretec.qiujuzhang.live.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.common.databinding.LiveHeadViewBinding
import com.syretec.qiujuzhang.live.interfaces.LiveHeadViewListener

class LiveHeadViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LiveHeadViewBinding by lazy {
        LiveHeadViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private lateinit var mLiveHeadViewListener: LiveHeadViewListener

    /**
     * Reading binding here triggers the lazy inflation, so the layout exists before any setter can
     * be called.
     */
    init {
        binding.tvUserName.text = ""
        binding.tvLook.text = "0人次观看"
        binding.tvZan.text = "0 赞"
        binding.tvViews.text = "0"
        binding.ivClose.setOnClickListener {
            if (::mLiveHeadViewListener.isInitialized) {
                mLiveHeadViewListener.onClose()
            }
        }

        binding.tvFollow.setOnClickListener {
            if (::mLiveHeadViewListener.isInitialized) {
                mLiveHeadViewListener.onFollow()
            }
        }

        binding.rivArt.setOnClickListener {
            if (::mLiveHeadViewListener.isInitialized) {
                mLiveHeadViewListener.onUser()
            }
        }
    }

    /**
     * Gives stateBar new plain ViewGroup.LayoutParams with full width and the given height. Any
     * parent-specific settings the old params held are not carried over.
     */
    fun setStatusHeight(height: Int) {
        val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        binding.stateBar.setLayoutParams(params)
    }

    /**
     * Calling this again replaces the previous listener, since only one is kept.
     */
    fun setLiveHeadViewListener(listener: LiveHeadViewListener) {
        this.mLiveHeadViewListener = listener
    }

}
