/*
 * Shows an article detail page inside a full-screen bottom sheet. onCreateView inflates a
 * container layout. onViewCreated wires the close button and embeds a TipsDetailFragment through
 * childFragmentManager, passing articleId, the "live" string and liveId to it through bindParams.
 * In onStart, the sheet is set to skip its collapsed state and, after layout, its peek height is
 * set to the measured content height.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.tips.page.TipsDetailFragment

class LiveArticleDialog(
    private val liveId: String?,
    private val articleId: String?
) : FullScreenBottomSheetDialogFragment() {

    private var contentView: View? = null

    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    private fun fixHeight() {
        contentView?.let { v ->
            val parent = v.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            // With skipCollapsed set, a sheet leaving the expanded state goes straight to hidden
            // instead of stopping at the peek height.
            behavior.skipCollapsed = true
            v.post {
                applyPeekHeight(behavior, v)
            }
        }
    }

    private fun applyPeekHeight(behavior: BottomSheetBehavior<in View>, v: View) {
        behavior.peekHeight = v.measuredHeight
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is not attached to container here, because the fragment framework
        // attaches the returned view itself.
        contentView = inflater.inflate(R.layout.live_article_dialog_layout, container, false)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView returns the view from onCreateView and throws if that view is null.
        requireView().findViewById<ImageView>(R.id.live_article_close).also { close ->
            close.setIntervalClickListener{
                dismiss()
            }
        }
        // bindParams runs before the asynchronous commit, so the parameters are in place before
        // the child's lifecycle starts. replace swaps out any fragment already in the container,
        // including one restored after recreation.
        TipsDetailFragment().also {
            it.bindParams(articleId, "live", liveId)
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.live_article_fragment_container,
                    it
                ).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
