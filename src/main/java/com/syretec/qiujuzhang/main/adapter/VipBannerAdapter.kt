/*
 * Feeds a banner of VIP levels. The level list goes to the BannerAdapter superclass, and each page
 * is styled by its level number. Levels 0, 1 and 2 each pick a background image, a text color for
 * tvOpen and tvTips1, and a background for tvOpen.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.VipLevelVO
import com.syretec.qiujuzhang.main.databinding.VipBannerLayoutBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * context is kept so the level colors can be resolved with getColor.
 */
class VipBannerAdapter(private val context: Context, private val mDates: List<VipLevelVO>) :
    BannerAdapter<VipLevelVO, VipBannerAdapter.VH>(mDates) {

    class VH(
        val parent: ViewGroup,
        val binding: VipBannerLayoutBinding = VipBannerLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH {
        return VH(parent!!)
    }

    override fun onBindView(holder: VH?, data: VipLevelVO?, position: Int, size: Int) {
        // Only levels 0 to 2 have a branch. Any other level sets nothing, so the page keeps
        // whatever styling its holder had before.
        when (data!!.level) {
            // Level 0 pairs ic_vip_01 with vip_8A text and open_tv_bg_shape_03; across the levels,
            // the shape numbers run opposite to the image numbers.
            0 -> {
                holder!!.binding.run {
                    ivBg.setImageResource(R.mipmap.ic_vip_01)
                    tvOpen.setTextColor(context.getColor(R.color.vip_8A))
                    tvOpen.setBackgroundResource(R.drawable.open_tv_bg_shape_03)
                    tvTips1.setTextColor(context.getColor(R.color.vip_8A))
                }
            }

            1 -> {
                holder!!.binding.run {
                    ivBg.setImageResource(R.mipmap.ic_vip_02)
                    tvOpen.setTextColor(context.getColor(R.color.vip_58))
                    tvOpen.setBackgroundResource(R.drawable.open_tv_bg_shape_02)
                    tvTips1.setTextColor(context.getColor(R.color.vip_58))
                }
            }

            2 -> {
                holder!!.binding.run {
                    ivBg.setImageResource(R.mipmap.ic_vip_03)
                    tvOpen.setTextColor(context.getColor(R.color.vip_61))
                    tvOpen.setBackgroundResource(R.drawable.open_tv_bg_shape_01)
                    tvTips1.setTextColor(context.getColor(R.color.vip_61))
                }
            }
        }
    }
}
