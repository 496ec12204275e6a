/*
 * Shows a bottom-anchored wheel of years from matchBeans, each turned into text with toString,
 * starts it at the caller's index, and reports the chosen position through OnMatchListener.
 * initView, run from onCreate, builds the wheel list in matchBeans order, so a reported position
 * indexes matchBeans directly. select mirrors the wheel's last selection callback. Submit passes
 * it to the listener without dismissing the dialog; cancel dismisses it.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.adapter.SeasonWheelAdapter
import com.syretec.qiujuzhang.main.bean.PlayerMatchBean
import com.syretec.qiujuzhang.main.databinding.SeasonDialogLayoutBinding
import java.util.LinkedList

/**
 *球员比赛年份筛选对话框
 */
class PlayerMatchDialog(context: Context, private val matchBeans: MutableList<PlayerMatchBean>,
                        private val index: Int) :
        BaseDialog<SeasonDialogLayoutBinding>(context) {
    /**
     * Stays null until setOnMatchListener is called; without it, submit clicks have no effect.
     */
    private var listener: OnMatchListener? = null
    /**
     * Last position reported by the wheel. It starts at the caller's index until the wheel fires
     * its selection callback.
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
            list.add(it.year.toString())
        }
        binding.wheelView.adapter = SeasonWheelAdapter(list)
        // index must be a valid position in matchBeans so that the wheel's starting row agrees
        // with the starting value of select.
        binding.wheelView.currentItem = index
        binding.wheelView.setOnItemSelectedListener { index ->
            select = index
        }
        binding.tvSumbit.setOnClickListener {
            listener?.OnSelect(select)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // Size and gravity take effect only once the edited attributes are assigned back to the
        // window.
        val window = window!!
        val layoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.width = LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    fun setOnMatchListener(listener: OnMatchListener) {
        this.listener = listener
    }

    interface OnMatchListener {
        /**
         * 选中
         *
         * @param index 当前选中
         */
        fun OnSelect(index: Int)
    }
}
