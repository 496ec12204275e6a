/*
 * Builds a full-screen popup whose sheet renders the given SharePopAction items in a horizontal
 * RecyclerView through CommonRenderAdapter, with only the cancel button wired here. show() places
 * the window at the origin, then on the first pre-draw fades in the sharePopBg backdrop and slides
 * sharePopFrame up from below. The popup is neither focusable nor outside touchable, so closing
 * comes from the cancel button or a touch above the sheet. Dismissing does not tear anything down;
 * the actions are released only when the owner calls onDestroy().
 */
package com.syretec.qiujuzhang.platform.share.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.platform.share.funcs.SharePopAction

import kotlinx.android.extensions.LayoutContainer

/**
 * Lists each SharePopAction in a horizontal row, with no navigation bar offset.
 */
class BottomSharePopNew(
    val context: Context,
    val title: String?,
    val funcs: List<SharePopAction>,
) : PopupWindow(context), LayoutContainer {

    override val containerView: View

    init {
        isClippingEnabled = false
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(null)
        contentView = LayoutInflater.from(context).inflate(R.layout.share_bottom_pop_new, null)

        containerView = contentView

        // Touches that no child consumes are swallowed, and those above the top of sharePopFrame
        // dismiss, exactly as in BottomSharePop.
        containerView.setOnTouchListener { _, event ->
            if (event.y < containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame).top) {
                dismiss()
            }
            true
        }

        containerView.findViewById<RecyclerView>(R.id.funcsList).apply {
            // Horizontal and not reversed, so the first action sits at the left.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        containerView.findViewById<RecyclerView>(R.id.funcsList).adapter =
            CommonRenderAdapter().apply {
                setDataList(funcs)
            }

        containerView.findViewById<ImageView>(R.id.shareIconCancel).setIntervalClickListener {
            dismiss()
        }

    }

    /**
     * Not tied to dismiss, so the owner calls it, and each action gets its onDestroy even if the
     * popup was never shown.
     */
    fun onDestroy() {
        funcs.forEach {
            it.onDestroy()
        }
    }

    fun show(anchor: View) {
        showAtLocation(
            anchor, Gravity.NO_GRAVITY, 0, 0
        )
        // Backdrop and sheet use separate listeners on separate views, and each removes itself so
        // its animation runs once per show.
        containerView.findViewById<View>(R.id.sharePopBg).viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    containerView.findViewById<View>(R.id.sharePopBg).viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    val animFrom = containerView.findViewById<View>(R.id.sharePopBg)
                    // Alpha goes from 0 to 1 over the default animation duration.
                    animFrom.alpha = 0f
                    animFrom.animate().alpha(1f).start()
                    return true
                }
            })

        containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame).viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame).viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    val animFrom = containerView.findViewById<ConstraintLayout>(R.id.sharePopFrame)
                    // Starting at its own measured height puts the sheet fully below its resting
                    // place, e.g. 500 px down, before it slides to 0.
                    animFrom.translationY = animFrom.measuredHeight.toFloat()
                    animFrom.animate().translationY(0f).start()
                    return true
                }
            })
    }
}
