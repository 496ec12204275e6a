/*
 * Renders live video entries as cards showing a cover image, an avatar, a title and a user name.
 * The avatar and name are read from the item's nested userInfoBean, and the adapter holds no state
 * of its own.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.ExpertMatchLive
import com.syretec.qiujuzhang.main.databinding.YcMatchLiveItemLayoutBinding

class LiveVideoAdapter : BaseQuickAdapter<ExpertMatchLive, LiveVideoAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ExpertMatchLive?) {
        // The cover goes through ImgLoader's general display call and the avatar through
        // displayAvatar, so each image gets the loader's handling for its kind.
        ImgLoader.display(context, item!!.cover, holder.binding.rivCover)
        ImgLoader.displayAvatar(context, item.userInfoBean.avatar, holder.binding.rivArt)
        holder.binding.tvTitle.text = item.title
        holder.binding.tvUserName.text = item.userInfoBean.uname
    }

    class VH(
        val parent: ViewGroup,
        val binding: YcMatchLiveItemLayoutBinding = YcMatchLiveItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
