/*
 * Lists the given LiveStreamInfo entries in a 230 dp tall bottom sheet and hands the tapped entry
 * to OnAnimationsClickListener before closing. onCreate sizes the window and then calls initView,
 * which wires up the RecyclerView, the adapter and the cancel button. Closing through cancel sends
 * no callback.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.LiveStreamInfoAdapter
import com.syretec.qiujuzhang.main.bean.LiveStreamInfo
import com.syretec.qiujuzhang.main.databinding.AnimationsDialogLayoutBinding

class AnimationsDialog(context: Context, private val list: MutableList<LiveStreamInfo>, private val listener: OnAnimationsClickListener) : BaseDialog<AnimationsDialogLayoutBinding>(context) {

    private lateinit var mAdapter: LiveStreamInfoAdapter

    override fun inflateBinding(inflater: LayoutInflater): AnimationsDialogLayoutBinding {
        return AnimationsDialogLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            setWindowAnimations(R.style.BottomSheetAnimation)
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                // this@AnimationsDialog is needed because inside these apply blocks a bare context
                // would resolve to the Window's context. The 230 dp is converted to pixels for
                // that context, and toInt drops any fraction, so a density of 2.0 gives 460 px.
                height = DensityConverter.dpToPx(this@AnimationsDialog.context, 230f).toInt()
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        initView()
    }

    private fun initView() {
        mAdapter = LiveStreamInfoAdapter()
        binding.mRecycler.apply {
            val requireContext = context
            layoutManager = LinearLayoutManager(requireContext)
            addItemDecoration(SpaceItemDecoration(0, DensityConverter.dpToPx(requireContext, 10f).toInt()))
            adapter = mAdapter
        }
        mAdapter.submitList(list)

        // The entry is read from the adapter's current items at the tapped position, not from
        // list, so it matches what is displayed.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val streamInfo = adapter.items[position]
            listener.onClick(streamInfo)
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    interface OnAnimationsClickListener {
        fun onClick(streamInfo: LiveStreamInfo)
    }

}
