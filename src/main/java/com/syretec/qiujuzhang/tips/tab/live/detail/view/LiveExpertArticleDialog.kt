/*
 * Shows a bottom sheet that lists the items passed in at construction, or a single placeholder row
 * when there are none. onCreateView sets up the close button, adds the list with 8dp gaps and
 * fills the adapter. onStart then finds the Material sheet container and opens it collapsed at a
 * 350dp peek, so the user can drag it taller.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import util.DensityUtils

class LiveExpertArticleDialog(val list: List<Any>? = null) : BottomSheetDialogFragment() {

    private var rootView: View? = null

    private val adapter = CommonSelfRefreshAdapter()

    /**
     * Converted to pixels once, when the fragment is built. onStart applies it as the collapsed
     * height.
     */
    private val peekHeight = DensityUtils.dp2px(350f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.live_expert_article_dialog_layout, container, false)
        rootView?.apply {
            findViewById<ImageView>(R.id.live_article_close_btn)?.let {
                it.setIntervalClickListener {
                    dismiss()
                }
            }

            findViewById<ArenaRecyclerView>(R.id.live_article_list)?.let {
                it.setDefault()
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(requireContext())
                // The gap is 8dp, converted to pixels, and is drawn in the c_F7F7F7 colour between
                // rows.
                it.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(8f), false, ColorUtils.getColor(R.color.c_F7F7F7)))
            }
        }

        // A null list and an empty list both get the one placeholder item, so the sheet never
        // opens blank.
        if (list.isNullOrEmpty()) {
            adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无方案～")))
        } else {
            adapter.setDataList(list)
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The `return` inside `let` is a non-local return from onStart. If the dialog has no
            // design_bottom_sheet view, the peek settings are skipped.
            val sheetInternal =
                it.findViewById<View>(R.id.design_bottom_sheet)
                    ?: return
            val behavior = BottomSheetBehavior.from(sheetInternal)
            // Keeping skipCollapsed false lets the sheet rest at the collapsed peek height when
            // dragged down, instead of going straight from expanded to hidden.
            behavior.skipCollapsed = false
            behavior.peekHeight = peekHeight
            // Forcing the collapsed state on every start makes the sheet open at the 350dp peek
            // rather than fully expanded.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
