/*
 * Binds follow-relation entries into rows with an avatar and one of three follow-state labels. It
 * uses the same layout binding and the same bind logic as FollowAdapter.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.bean.FollowItemBean
import com.syretec.qiujuzhang.main.databinding.FollowItemLayoutBinding

class FansAdapter : BaseQuickAdapter<FollowItemBean, FansAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: FollowItemBean?) {
        // Both the item and its userInfoBean are dereferenced directly, so each must be non-null.
        ImgLoader.displayAvatar(context, item!!.userInfoBean.avatar, holder.binding.rivArt)
        // Follow values 0, 1 and 2 each show exactly one label. For example, follow 1 shows
        // tvFollowTrue and hides the other two. Any other value hides all three.
        holder.binding.tvFollow.visibility = if (item.follow == 2) View.VISIBLE else View.GONE
        holder.binding.tvFollowTrue.visibility = if (item.follow == 1) View.VISIBLE else View.GONE
        holder.binding.tvFollowFalse.visibility = if (item.follow == 0) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(val parent: ViewGroup, val binding: FollowItemLayoutBinding = FollowItemLayoutBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
