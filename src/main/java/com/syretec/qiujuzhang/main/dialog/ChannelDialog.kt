/*
 * Shows a bottom-anchored sheet with two four-column channel grids: the user's channels in
 * myChannelRv and the other channels in moreChannelRv. An edit toggle sets an isEdit flag on every
 * item of both adapters. While edit mode is on, tapping a channel moves it to the other grid, and
 * the user's grid can be reordered by dragging in any direction. Dismissing the dialog turns edit
 * mode off and hands both current item lists to the OnChangeTabListener, so the caller learns the
 * final arrangement only at dismiss time.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.adapter.ChannelAdapter
import com.syretec.qiujuzhang.main.bean.ChannelBean
import com.syretec.qiujuzhang.main.databinding.ChannelDialogLayoutBinding
import java.util.LinkedList

/**
 * channels and allChannels fill the two grids, and listener receives the edited lists when the
 * dialog is dismissed.
 */
class ChannelDialog(
    context: Context,
    private var channels: List<ChannelBean>,
    private var allChannels: List<ChannelBean>,
    private val listener: OnChangeTabListener
) : BaseDialog<ChannelDialogLayoutBinding>(context), OnItemDragListener {
    private lateinit var mAdapter: ChannelAdapter
    private lateinit var dragAndSwipe: QuickDragAndSwipe
    private lateinit var allAdapter: ChannelAdapter

    /**
     * Edit mode shared by both grids. The click handlers move items only while it is true, and
     * each ChannelBean carries a copy of it.
     */
    private var isEdit = false

    override fun inflateBinding(inflater: LayoutInflater): ChannelDialogLayoutBinding {
        return ChannelDialogLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Called from onCreate after super.onCreate. It wires up both grids, the window layout,
     * dragging and the click handlers.
     */
    private fun initView() {
        mAdapter = ChannelAdapter(0);
        allAdapter = ChannelAdapter(1)
        binding.myChannelRv.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                SpaceItemDecoration(
                    DensityConverter.dpToPx(context, 5f).toInt(),
                    DensityConverter.dpToPx(context, 5f).toInt()
                )
            )
            adapter = mAdapter
        }
        binding.moreChannelRv.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                SpaceItemDecoration(
                    DensityConverter.dpToPx(context, 5f).toInt(),
                    DensityConverter.dpToPx(context, 5f).toInt()
                )
            )
            adapter = allAdapter
        }
        // Stretches the window to full width, wraps its height and pins it to the bottom of the
        // screen.
        val window = window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        mAdapter.submitList(channels)
        allAdapter.submitList(allChannels)
        // Allowing drag moves in all four directions lets items travel across both rows and
        // columns of the grid. The data callback is mAdapter, so reorders land in its item list,
        // and swiping is turned off so only drags act on myChannelRv.
        dragAndSwipe = QuickDragAndSwipe().apply {
            setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
        dragAndSwipe.attachToRecyclerView(binding.myChannelRv)
        dragAndSwipe.setDataCallback(mAdapter)
        dragAndSwipe.setItemDragListener(this)
        dragAndSwipe.setItemViewSwipeEnabled(false)
        binding.tvEdit.setOnClickListener {
            isEdit = !isEdit
            binding.tvEdit.text = if (isEdit) "完成" else "编辑"
            // notifyDataSetChanged is needed because the flags are changed in place on existing
            // items, which gives the adapter no change signal of its own.
            mAdapter.items.forEach {
                it.isEdit = isEdit
            }
            mAdapter.notifyDataSetChanged()
            allAdapter.items.forEach {
                it.isEdit = isEdit
            }
            allAdapter.notifyDataSetChanged()
        }
        // Moves the tapped channel from the second grid to the end of the user's grid. The item is
        // read before removeAt, while position still points at it, and taps outside edit mode do
        // nothing.
        allAdapter.setOnItemClickListener { _, v, position ->
            if (isEdit){
                mAdapter.add(allAdapter.items[position])
                allAdapter.removeAt(position)
            }
        }
        // Mirrors the handler above: in edit mode, a tapped user channel goes to the end of the
        // other grid.
        mAdapter.setOnItemClickListener { _, v, position ->
            if (isEdit){
                allAdapter.add(mAdapter.items[position])
                mAdapter.removeAt(position)
            }
        }
    }

    /**
     * Resets edit mode so the dialog opens out of edit mode next time, then reports both lists,
     * including any drag order and moves made while it was open.
     */
    override fun dismiss() {
        super.dismiss()
        isEdit = false
        binding.tvEdit.text = if (isEdit) "完成" else "编辑"
        mAdapter.items.forEach {
            it.isEdit = isEdit
        }
        mAdapter.notifyDataSetChanged()
        allAdapter.items.forEach {
            it.isEdit = isEdit
        }
        allAdapter.notifyDataSetChanged()
        listener.onChange(
            mAdapter.items as LinkedList<ChannelBean>,
            allAdapter.items as LinkedList<ChannelBean>
        )
    }

    /**
     * Reordering is carried out by the data callback set on mAdapter, so these drag hooks add no
     * behavior.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
    ) {
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
    }

    interface OnChangeTabListener {
        fun onChange(
            newChannels: LinkedList<ChannelBean>,
            newAllChannels: LinkedList<ChannelBean>
        )
    }
}
