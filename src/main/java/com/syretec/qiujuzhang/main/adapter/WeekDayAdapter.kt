/*
 * Draws day cells from WeekDayBean items, each with a day text and a weekday text, and highlights
 * the item whose isSelect flag is set. DateUtils.isToday is checked on every bind, so the cell for
 * today's date shows 今天 in place of its weekday name.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.entity.WeekDayBean
import com.syretec.qiujuzhang.common.utils.DateUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.WeekDayItemLayoutBinding

class WeekDayAdapter : BaseQuickAdapter<WeekDayBean,WeekDayAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: WeekDayItemLayoutBinding = WeekDayItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: WeekDayBean?){
        /**
         * A selected cell gets week_day_select_shape as its background; otherwise the background
         * is cleared to null, so a recycled cell loses any earlier highlight.
         */
        holder.binding.main.background = if (item!!.isSelect) context.resources.getDrawable(R.drawable.week_day_select_shape) else null
        holder.binding.tvData.text = item.day
        /**
         * For example, if item.date is today, tvWeek reads 今天 even though week holds a weekday
         * name; other dates show week unchanged.
         */
        holder.binding.tvWeek.text = if (DateUtils.isToday(item.date)) "今天" else item.week
        /**
         * Selected cells colour both texts match_1F; unselected cells use match_B1 for the day and
         * match_33 for the weekday.
         */
        holder.binding.tvData.setTextColor(if (item.isSelect) context.resources.getColor(R.color.match_1F) else context.resources.getColor(R.color.match_B1))
        holder.binding.tvWeek.setTextColor(if (item.isSelect) context.resources.getColor(R.color.match_1F) else context.resources.getColor(R.color.match_33))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
