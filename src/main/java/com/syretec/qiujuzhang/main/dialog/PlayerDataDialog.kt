/*
 * Shows a bottom-anchored wheel of season names from matchBeans, opens it on the caller's index,
 * and reports the chosen position through OnDataListener. onCreate runs initView, which fills the
 * wheel, tracks the wheel's callbacks in select, and wires the submit and cancel buttons. The
 * wheel list is built in matchBeans order, so a reported position indexes matchBeans directly.
 * Submitting leaves the dialog open; only cancel dismisses it.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.adapter.SeasonWheelAdapter
import com.syretec.qiujuzhang.main.bean.SeasonStats
import com.syretec.qiujuzhang.main.databinding.SeasonDialogLayoutBinding
import java.util.LinkedList

/**
 *球员数据赛季筛选对话框
 */
class PlayerDataDialog(context: Context, private val matchBeans: MutableList<SeasonStats>,
                       private val index: Int) :
        BaseDialog<SeasonDialogLayoutBinding>(context) {
    /**
     * Stays null until setOnDataListener is called, and submit clicks report nothing before then.
     */
    private var listener: OnDataListener? = null
    /**
     * Last position reported by the wheel. It holds the opening index until the wheel fires its
     * selection callback.
     */
    private var select = index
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
        matchBeans.forEach {
            list.add(it.seasonName)
        }
        binding.wheelView.adapter = SeasonWheelAdapter(list)
        // index must be a valid position in matchBeans. It sets the wheel's starting row, which
        // matches the starting value of select.
        binding.wheelView.currentItem = index
        // The lambda's index is the wheel position and shadows the constructor's index; only
        // select is updated here.
        binding.wheelView.setOnItemSelectedListener { index ->
            select = index
        }
        binding.tvSumbit.setOnClickListener {
            listener?.OnSelect(select)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The window applies the bottom gravity and the full-width, content-high size only when
        // the edited attributes are assigned back at the end.
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.width = LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    fun setOnDataListener(listener: OnDataListener) {
        this.listener = listener
    }

    /**
     * data selection
     */
    interface OnDataListener {
        /**
         * Select
         *
         * @param index Current selection
         */
        fun OnSelect(index: Int)
    }
}
