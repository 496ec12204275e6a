/*
 * Shows a list of UserInfoBean entries as expert cards, each with an avatar image and a user name.
 * The VH holder inflates the card layout. Each bind fills it from one user.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.databinding.YcExperWallItemLayoutBinding

class YCExpertWallAdapter : BaseQuickAdapter<UserInfoBean, YCExpertWallAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: UserInfoBean?) {
        // The item!! assumes a non-null user, and ImgLoader loads the avatar into rivArt using the
        // adapter's context.
        ImgLoader.displayAvatar(context,item!!.avatar,holder.binding.rivArt)
        holder.binding.tvUserName.text = item.uname
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * 专家条目holder
     */
    class VH(
        val parent: ViewGroup,
        val binding: YcExperWallItemLayoutBinding = YcExperWallItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
