/*
 * Binds one group-list row: avatar, name with an optional hot marker, introduction, then a style
 * picked from the model's type string and the row's rank, and finally a button whose look and
 * action follow the join flag. Rows of type "1" get rank backgrounds, a rank badge and an online
 * member count. Any other type shows the first price entry instead. Each branch sets the root
 * background, badge visibility, count visibility and price-layout visibility, so a reused holder
 * does not keep a previous row's state.
 */
package com.syretec.qiujuzhang.discover.group.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper

class GroupListItemVh(
    context: Context, parent: ViewGroup
) : BaseVh<GroupListItemData>(context, parent, R.layout.group_list_item_vh_layout) {

    override fun onBind(data: GroupListItemData?, position: Int) {
        // Nothing is bound when either the holder data or its model is null; the views then keep
        // whatever they showed before.
        data ?: return
        val itemData = data.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.group_list_item_avatar)
            .setImageURI(itemData.img_url)
        containerView.findViewById<TextView>(R.id.group_list_item_name).apply {
            // The name gets a marker string appended only when hot is exactly "1"; for example,
            // hot "0" or null shows the bare name.
            val stringBuffer = StringBuffer()
            stringBuffer.append(itemData.group_name)
            if (itemData.hot == "1") {
                stringBuffer.append("\uD83D\uDD25")
            }
            this.text = stringBuffer
        }
        containerView.findViewById<TextView>(R.id.group_list_item_desc)
            .text = itemData.introduction

        // Rank styling applies only to type "1"; other types always get the plain white background
        // and a hidden badge, whatever the rank.
        if (itemData.type == "1") {
            // Ranks 0, 1 and 2 pick the first, second and third styles; for example, rank 3 or -1
            // falls through to else and looks like a plain row.
            when (data.rank) {
                0 -> {
                    containerView.findViewById<ConstraintLayout>(R.id.group_list_item_root)
                        .setBackgroundResource(R.drawable.group_list_rank_one)
                    containerView.findViewById<ImageView>(R.id.group_list_item_rank).apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_group_rank_one)
                    }
                }

                1 -> {
                    containerView.findViewById<ConstraintLayout>(R.id.group_list_item_root)
                        .setBackgroundResource(R.drawable.group_list_rank_two)
                    containerView.findViewById<ImageView>(R.id.group_list_item_rank).apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_group_rank_two)
                    }
                }

                2 -> {
                    containerView.findViewById<ConstraintLayout>(R.id.group_list_item_root)
                        .setBackgroundResource(R.drawable.group_list_rank_three)
                    containerView.findViewById<ImageView>(R.id.group_list_item_rank).apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_group_rank_three)
                    }
                }

                else -> {
                    containerView.findViewById<ConstraintLayout>(R.id.group_list_item_root)
                        .setBackgroundResource(R.drawable.common_bg_white_radius_6)
                    containerView.findViewById<ImageView>(R.id.group_list_item_rank).apply {
                        visibility = View.GONE
                    }
                }
            }
        } else {
           containerView.findViewById<ConstraintLayout>(R.id.group_list_item_root)
               .setBackgroundResource(R.drawable.common_bg_white_radius_6)
            containerView.findViewById<ImageView>(R.id.group_list_item_rank).apply {
                visibility = View.GONE
            }
        }

        // A second type check splits the count and button styling; the type "1" path hides the
        // price layout and shows the member count.
        if (itemData.type == "1") {
            containerView.findViewById<TextView>(R.id.group_list_item_count).apply {
                text = itemData.member_num + "球友在线"
                containerView.findViewById<LinearLayout>(R.id.group_list_item_private_layout).visibility = View.GONE
                visibility = View.VISIBLE
            }
            // Joined rows get an outlined button with red text, and unjoined rows get a filled one
            // with white text; each path sets background, color and label together.
            if (data.isJoin) {
                containerView.findViewById<TextView>(R.id.group_list_item_btn).apply {
                    setBackgroundResource(R.drawable.common_stroke_ee4848_radius_4)
                    setTextColor(ColorUtils.getColor(R.color.c_EE4848))
                    text = "去聊天"
                }
            } else {
                containerView.findViewById<TextView>(R.id.group_list_item_btn).apply {
                    setBackgroundResource(R.drawable.common_bg_ee4848_radius_4)
                    setTextColor(ColorUtils.getColor(R.color.c_white))
                    text = "加入群聊"
                }
            }
        } else {
            // Only the first price entry is shown; when price_info is null or empty, priceInfo is
            // null and both price texts are set to null.
            val priceInfo = itemData.price_info?.firstOrNull()
            containerView.findViewById<LinearLayout>(R.id.group_list_item_private_layout).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.group_list_item_private_coin).apply {
                text = priceInfo?.price
            }
            containerView.findViewById<TextView>(R.id.group_list_item_private_day).apply {
                // For example, a day of "30" renders as "/30天".
                text = priceInfo?.let { "/${it.day}天" }
            }
            containerView.findViewById<TextView>(R.id.group_list_item_count).apply {
                visibility = View.GONE
            }
            // Private rows keep the same dark text color whether joined or not; only the
            // background and label change.
            if (data.isJoin) {
                containerView.findViewById<TextView>(R.id.group_list_item_btn).apply {
                    setBackgroundResource(R.drawable.common_stroke_e59a03_radius_4)
                    setTextColor(ColorUtils.getColor(R.color.c_2A2527))
                    text = "去聊天"
                }
            } else {
                containerView.findViewById<TextView>(R.id.group_list_item_btn).apply {
                    setBackgroundResource(R.drawable.group_private_join_bg)
                    setTextColor(ColorUtils.getColor(R.color.c_2A2527))
                    text = "加入群聊"
                }
            }
        }
        // The listener reads data.isJoin at click time, not at bind time, so a later
        // refreshJoinStatue call changes the action. Joined rows open the chat by im_group_id;
        // others pass the model to joinClick.
        containerView.findViewById<TextView>(R.id.group_list_item_btn).setIntervalClickListener {
            if (data.isJoin) { //去聊天
                GroupChatJumpHelper.jumpToGroupChat(itemData.im_group_id)
            } else { //加群
                data.joinClick.invoke(itemData)
            }
        }
    }
}
