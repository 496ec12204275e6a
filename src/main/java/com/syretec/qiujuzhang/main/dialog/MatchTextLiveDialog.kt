/*
 * Bottom sheet, 225 dp tall and full width, that lists the tips from
 * MatchEventUtils.getMatchLiveTips in a six-column grid. onCreate calls initView, which creates
 * the adapter, attaches it with the grid layout, and then fills it. updateData is called only from
 * initView, so the list is loaded once per initView call.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.MatchEventUtils
import com.syretec.qiujuzhang.main.adapter.LiveTipsAdapter
import com.syretec.qiujuzhang.main.databinding.MatchTextLiveDialogBinding

class MatchTextLiveDialog(context: Context) : BaseDialog<MatchTextLiveDialogBinding>(context) {

    /**
     * Assigned in initView. Reading it before initView has run throws, because it is lateinit.
     */
    private lateinit var mAdapter: LiveTipsAdapter

    override fun inflateBinding(inflater: LayoutInflater): MatchTextLiveDialogBinding =
        MatchTextLiveDialogBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        val lp = window!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = DensityConverter.dpToPx(context, 225f).toInt()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
    }

    fun initView() {
        mAdapter = LiveTipsAdapter()
        binding.mRecycler.apply {
            // Six spans with one span per item by default, so 8 tips fill one row of 6 and a
            // second row of 2.
            val layoutManager = GridLayoutManager(context, 6)
            this.layoutManager = layoutManager
            adapter = mAdapter
        }

        updateData()
    }

    private fun updateData() {
        mAdapter.submitList(MatchEventUtils.getMatchLiveTips())
    }
}
