/*
 * Binds one standings row: the name, total, win/draw/lose, enter/miss, point and rank fields of a
 * RankItemBean. The row background alternates between white and R.color.match_F9 by position.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.RankItemBean
import com.syretec.qiujuzhang.main.databinding.PointsItemLayoutBinding

class PointsAdapter : BaseQuickAdapter<RankItemBean, PointsAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: PointsItemLayoutBinding =
            PointsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: RankItemBean?) {
        /**
         * Even positions are white and odd ones are match_F9. The color is set on every bind so a
         * recycled row doesn't keep the wrong stripe.
         */
        holder.binding.llPoint.setBackgroundColor(if (position % 2 == 0) context.resources.getColor(R.color.white) else context.resources.getColor(R.color.match_F9))
        holder.binding.tvWz.text = item!!.name
        holder.binding.tvS.text = item.total.toString()
        /**
         * Win, draw and lose become one slash-separated string, so 10, 5 and 3 give "10/5/3". The
         * next line does the same for enter and miss, giving for example "30/12".
         */
        holder.binding.tvSfp.text = "${item.win}/${item.draw}/${item.lose}"
        holder.binding.tvSj.text = "${item.enter}/${item.miss}"
        holder.binding.tvJf.text = item.point.toString()
        holder.binding.tvPm.text =item.rank.toString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
