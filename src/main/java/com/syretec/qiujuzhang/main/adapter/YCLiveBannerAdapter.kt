/*
 * Supplies pages to a youth Banner, one page per ExpertMatchLive, showing title, host name, host
 * avatar and cover image. The LinkedList given to the constructor is handed to BannerAdapter as
 * its data. setNewData refreshes that same list in place.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.ExpertMatchLive
import com.syretec.qiujuzhang.main.databinding.YcLiveBannerItemLayoutBinding
import com.youth.banner.adapter.BannerAdapter

import java.util.LinkedList

class YCLiveBannerAdapter(private val context: Context,private var beans: LinkedList<ExpertMatchLive>) : BannerAdapter<ExpertMatchLive, YCLiveBannerAdapter.VH>(beans) {

    /**
     * Clears and refills the list the base class already holds, then redraws every page. This is
     * how a recycled banner shows a new row's matches without a new adapter.
     */
    fun setNewData(newList:List<ExpertMatchLive>) {
        beans.clear()
        beans.addAll(newList)
        notifyDataSetChanged()
    }
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH {
        return VH(parent!!)
    }

    override fun onBindView(holder: VH?, data: ExpertMatchLive?, position: Int, size: Int) {
        // Both holder and data are asserted non-null, and data.userInfoBean is read without a null
        // check.
        holder!!.binding.tvTitle.text = data!!.title
        holder.binding.tvUserName.text = data.userInfoBean.uname
        ImgLoader.displayAvatar(context,data.userInfoBean.avatar,holder.binding.rivArt)
        ImgLoader.display(context, data.cover, holder.binding.mIvBg)
    }

    /**
     * banner条目holder
     */
    class VH(
        val parent: ViewGroup,
        val binding: YcLiveBannerItemLayoutBinding = YcLiveBannerItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
