/*
 * Shows a bottom-anchored wheel of season names and reports the chosen position to a registered
 * listener. The wheel gets its own copy of the names. Its selection callback updates a stored
 * index, which the submit button passes on, while cancel only dismisses.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.custom.wheel.listener.OnItemSelectedListener
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.SeasonWheelAdapter
import com.syretec.qiujuzhang.main.databinding.SeasonDialogLayoutBinding
import java.util.LinkedList

class TeamSeasonDialog(
    context: Context,
    private val season: MutableList<String>
) : BaseDialog<SeasonDialogLayoutBinding>(context) {

    /**
     * Null until setOnSeasonListener is called, and submitting without a listener does nothing.
     */
    private var listener: OnSeasonListener? = null
    override fun inflateBinding(inflater: LayoutInflater): SeasonDialogLayoutBinding =
        SeasonDialogLayoutBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

    }

    /**
     * Holds the index of the last wheel selection. It starts at 0, so submitting without scrolling
     * reports the first season, and an empty list still reports 0.
     */
    private var select = 0

    private fun initView() {
        binding.wheelView.isCyclic = false
        // The adapter receives this new list rather than the caller's list.
        val list: MutableList<String> = LinkedList()
        for (item in season) {
            list.add(item)
        }
        binding.wheelView.adapter = SeasonWheelAdapter(list)
        binding.wheelView.onItemSelectedListener = object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                select = index
            }

        }

        // Reports the index without dismissing; only cancel closes the dialog here.
        binding.tvSumbit.setOnClickListener {
            listener?.OnSelect(select)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        val dialogWindow = window
        dialogWindow!!.setWindowAnimations(R.style.BottomSheetAnimation)
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp

    }

    fun setOnSeasonListener(listener: OnSeasonListener) {
        this.listener = listener
    }


    interface OnSeasonListener {
        fun OnSelect(index:Int)
    }

}
