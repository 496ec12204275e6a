/*
 * Bottom sheet with two linked wheels: the first lists the stage groups in courseBeans, and the
 * second lists the rounds of the chosen group. It opens on the group and week given in mSelected.
 * As the wheels turn, it records the chosen group name and week string in group and item, and it
 * passes them to OnSeasonListener when the submit button is tapped. Submitting does not close the
 * dialog; only cancel calls dismiss.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.main.adapter.SeasonWheelAdapter
import com.syretec.qiujuzhang.main.bean.LeagueCourseBean
import com.syretec.qiujuzhang.main.bean.WeekMatch
import com.syretec.qiujuzhang.main.databinding.CourseDialogLayoutBinding
import java.util.LinkedList

class CourseWeekDialog(
    context: Context,
    private val courseBeans: List<LeagueCourseBean>,
    private val mSelected: WeekMatch
) : BaseDialog<CourseDialogLayoutBinding>(context) {
    private var listener: OnSeasonListener? = null
    /**
     * group holds a stageGroupName and item holds the raw week string of the current choice, not
     * the label shown on the wheel.
     */
    private var group = ""
    private var item = ""
    override fun inflateBinding(inflater: LayoutInflater): CourseDialogLayoutBinding {
        return CourseDialogLayoutBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.wheelView1.setCyclic(false)
        binding.wheelView2.setCyclic(false)
        // optionsItems2 holds the labels shown on the wheel and optionsItems3 holds the matching
        // week values at the same index, so a wheel index maps directly to a week.
        val optionsItems1 = LinkedList<String>()
        val optionsItems2 = LinkedList<String>()
        val optionsItems3 = LinkedList<String>()
        courseBeans.forEach {
            optionsItems1.add(it.stageGroupName)
        }
        optionsItems2.clear()
        optionsItems3.clear()
        // Falls back to the first group when no name matches mSelected.stageGroupName. courseBeans
        // must not be empty for the lookup below.
        var index1 = 0
        for (i in 0 until optionsItems1.size) {
            if (optionsItems1[i] == mSelected.stageGroupName) {
                index1 = i
                break
            }
        }
        courseBeans[index1].weekMatchList.forEach {
            // A week of "5" is shown as 第5轮, while an empty week shows the stage group name
            // instead.
            optionsItems2.add(if (it.week.isEmpty()) it.stageGroupName else "第${it.week}轮")
            optionsItems3.add(it.week)
        }
        // Defaults to the first entry when mSelected.week is not in the group. The group needs at
        // least one week match for optionsItems3[index2].
        var index2 = 0
        for (i in 0 until courseBeans[index1].weekMatchList.size) {
            if (courseBeans[index1].weekMatchList[i].week == mSelected.week) {
                index2 = i
                break
            }
        }
        binding.wheelView1.adapter = SeasonWheelAdapter(optionsItems1)
        binding.wheelView2.adapter = SeasonWheelAdapter(optionsItems2)
        binding.wheelView1.currentItem = index1
        group = optionsItems1[index1]
        binding.wheelView2.currentItem = index2
        item = optionsItems3[index2]
        // Switching group rebuilds both lists for that group, resets item to the group's first
        // week and gives the second wheel a new adapter with the new labels.
        binding.wheelView1.setOnItemSelectedListener { index ->
            group = optionsItems1[index]
            val weekMatches = courseBeans[index].weekMatchList
            optionsItems2.clear()
            optionsItems3.clear()
            weekMatches.forEach {
                optionsItems2.add(if (it.week.isEmpty()) courseBeans[index].stageGroupName else "第${it.week}轮")
                optionsItems3.add(it.week)
            }
            item = optionsItems3[0]
            binding.wheelView2.adapter = SeasonWheelAdapter(optionsItems2)
        }
        binding.wheelView2.setOnItemSelectedListener { index ->
            item = optionsItems3[index]
        }
        // listener stays null until setOnSeasonListener is called, and until then submit does
        // nothing.
        binding.tvSumbit.setOnClickListener {
            listener?.OnSelect(group, item)
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        val window = window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    fun setOnSeasonListener(listener: OnSeasonListener) {
        this.listener = listener
    }

    interface OnSeasonListener {
        fun OnSelect(group: String, item: String)
    }
}
