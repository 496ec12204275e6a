/*
 * Fills the banner carousel used by InformationAdapter, with one page per BannerItem showing its
 * picture through ImgLoader and its title. The item list is handed to BannerAdapter's constructor.
 * onCreateHolder inflates a page and onBindView fills it for each item.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.BannerItem
import com.syretec.qiujuzhang.main.databinding.BannerImageTitleBinding
import com.youth.banner.adapter.BannerAdapter

class InformationBannerAdapter(private val context: Context, private val mDatas: List<BannerItem>) : BannerAdapter<BannerItem, InformationBannerAdapter.VH>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindView(holder: VH, data: BannerItem, position: Int, size: Int) {
        ImgLoader.display(context, data.picture, holder.binding.image)
        holder.binding.bannerTitle.text = data.title
    }

    /**
     * The page layout is inflated without attaching to the parent because the carousel attaches
     * holder views itself.
     */
    class VH(val parent: ViewGroup,
             val binding: BannerImageTitleBinding = BannerImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
