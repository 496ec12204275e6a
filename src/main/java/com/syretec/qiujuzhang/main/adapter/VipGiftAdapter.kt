/*
 * Binds gift coupons into rows that show the coupon name, its discounted price, a fixed 无门槛 label
 * and a quantity badge.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.main.bean.CouponVO
import com.syretec.qiujuzhang.main.databinding.VipGitfItemLayoutBinding

class VipGiftAdapter : BaseQuickAdapter<CouponVO, VipGiftAdapter.VH>() {

    class VH(
        val parent: ViewGroup,
        val binding: VipGitfItemLayoutBinding = VipGitfItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CouponVO?) {
        holder.binding.run {
	        // The badge container is hidden when sendQuantity is 0, but tvNum is still filled; for
	        // example, 3 gives x3.
	        rlNum.visibility = if(item!!.sendQuantity==0)View.GONE else View.VISIBLE
            tvNum.text = StringBuilder().append("x${item.sendQuantity}").toString()
            tvTips2.text = item.couponName
            // discountedPrice is shown through its plain toString, with no currency or rounding
            // applied here.
            tvPrice.text = item.discountedPrice.toString()
            tvTips1.text = "无门槛"
        }
    }

}
