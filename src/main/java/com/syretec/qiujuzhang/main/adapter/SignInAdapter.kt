/*
 * Renders one day of a weekly sign-in strip. The entry whose week equals DateUtils.getTodayWeek()
 * gets the highlighted background and white text, and every other day gets the plain background.
 * The reward label shows "已签到" once the day is signed, and otherwise shows the reward as "+n".
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.TaskSingItemBean
import com.syretec.qiujuzhang.main.databinding.SingInItemLayoutBinding

class SignInAdapter : BaseQuickAdapter<TaskSingItemBean, SignInAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: TaskSingItemBean?) {
        holder.binding.run {
            // getTodayWeek is called again for each of the three checks, and each call is compared
            // with item.week by equality.
            llBg.setBackgroundResource(if (DateUtils.getTodayWeek() ==item!!.week ) R.drawable.sing_in_today_shape
            else R.drawable.sing_in_today_false_shape)
            tvWeek.setTextColor(if (DateUtils.getTodayWeek() ==item.week )
                context.resources.getColor(R.color.white) else context.resources.getColor(R.color.setting_99))

            // Today's reward text is always white. For other days, unsigned entries use setting_33
            // and signed ones use setting_99.
            if (DateUtils.getTodayWeek() ==item.week ) {
                tvReward.setTextColor(context.resources.getColor(R.color.white))
            }else{
                tvReward.setTextColor(if (!item.isSing) context.resources.getColor(R.color.setting_33) else context.resources.getColor(R.color.setting_99))
            }

            // item.icon is used directly as a drawable resource id.
            ivIcon.setImageResource(item.icon)
            tvWeek.text = item.week
            tvReward.text = if (item.isSing) "已签到" else "+${item.reward}"
        }




    }

    class VH(val parent:ViewGroup,
             val binding: SingInItemLayoutBinding = SingInItemLayoutBinding
                 .inflate(LayoutInflater.from(parent.context),parent,false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
