/*
 * A bottom-sheet wheel of season names from the season list, which reports the chosen position
 * through OnSeasonListener. select begins at 0 and the wheel's current item is never set here, so
 * submitting without scrolling reports 0. Positions line up with season because the wheel list is
 * built in the same order. Submit leaves the dialog open; cancel dismisses it.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.SeasonWheelAdapter
import com.syretec.qiujuzhang.main.bean.Season
import com.syretec.qiujuzhang.main.databinding.SeasonDialogLayoutBinding
import java.util.LinkedList

/**
 * 赛季
 */
class SeasonDialog(context: Context, private val season: MutableList<Season>) :
        BaseDialog<SeasonDialogLayoutBinding>(context) {
    private var listener: OnSeasonListener? = null
    /**
     * Changed only by the wheel's selection callback, and stays 0 until that callback fires.
     */
    private var select = 0
    override fun inflateBinding(inflater: LayoutInflater): SeasonDialogLayoutBinding {
        return SeasonDialogLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.wheelView.setCyclic(false)
        val list = LinkedList<String>()
        season.forEach {
            list.add(it.seasonName)
        }
        binding.wheelView.adapter = SeasonWheelAdapter(list)
        binding.wheelView.setOnItemSelectedListener { index ->
            select = index
        }
        binding.tvSumbit.setOnClickListener {
            // Without a listener set through setOnSeasonListener, this click does nothing.
            listener?.OnSelect(select)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        val window = window!!
        // Sets the window's enter and exit animations to BottomSheetAnimation before the bottom
        // layout parameters are applied.
        window.setWindowAnimations(R.style.BottomSheetAnimation)
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.width = LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    fun setOnSeasonListener(listener: OnSeasonListener) {
        this.listener = listener
    }

    interface OnSeasonListener {
        /**
         * 选中
         *
         * @param index 当前选中
         */
        fun OnSelect(index: Int)
    }
}
