/*
 * Fills rank rows with a user's avatar and name, plus a rank number derived from the list
 * position. Each bind rewrites all three views, and VH inflates RankItemLayoutBinding through its
 * default constructor argument.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.databinding.RankItemLayoutBinding

class RankItemAdapter : BaseQuickAdapter<UserInfoBean, RankItemAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: UserInfoBean?) {
        // Numbering starts at 4, so position 0 shows "4" and position 2 shows "6", as if three
        // ranks come before this list.
        holder.binding.tvPosition.text = (position + 4).toString()
        holder.binding.tvUserName.text = item!!.uname
        ImgLoader.displayAvatar(context, item.avatar, holder.binding.riv )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    class VH(
        val parent: ViewGroup, val binding: RankItemLayoutBinding =
            RankItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ):RecyclerView.ViewHolder(binding.root)
}
