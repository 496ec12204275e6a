/*
 * Shows up to two group-chat entries for an expert: a fans group from list items of type "1" and a
 * private group from items of type "2". setViewData must run first, because it stores the items
 * and the callback, shows each frame and fills its avatar and name. loadJoinedGroupSuccess then
 * checks each stored im_group_id against the joined groups and styles the button as "去聊天" or
 * "加入群聊". The button handlers read the stored items and pass them to GroupChatJumpHelper.
 */
package com.syretec.qiujuzhang.discover.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper

class ExpertOwnerGroupChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Holds the last type "1" item from setViewData. While it is null, the fans button click does
     * nothing and the button keeps its inflated style.
     */
    private var fansGroupItem: ImGroupItemModel? = null
    private var privateGroupItem: ImGroupItemModel? = null
    /**
     * Holds the group_id of the private item and is passed to GroupPrivatePage.launch. It is
     * separate from im_group_id, which is used for the joined check.
     */
    private var groupId: String? = null
    /**
     * Replaced on every setViewData call, so a call without a callback clears an earlier one. It
     * runs only after a click passes all the guards.
     */
    private var clickCallback: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.expert_group_chat_view_layout, this, true)


        //加入群聊
        findViewById<TextView>(R.id.expert_home_fans_btn).setIntervalClickListener {

            // Copied to a local so the null check and the helper call use the same value.
            val groupItem = fansGroupItem
            // The click does nothing while login is needed, while the IM user is not logged in, or
            // while no fans item is stored.
            if (UserLoginManager.getInstance().needJumpLogin() || !TUILogin.isUserLogined() || groupItem == null) {
                return@setIntervalClickListener
            }

            GroupChatJumpHelper.groupChatEnterClick(groupItem)
            clickCallback?.invoke()
        }

        findViewById<TextView>(R.id.expert_home_private_btn).setIntervalClickListener {

            val groupItem = privateGroupItem

            if ( UserLoginManager.getInstance().needJumpLogin() || !TUILogin.isUserLogined() || groupItem == null) {
                return@setIntervalClickListener
            }
            // The private button also gives the helper a block that opens GroupPrivatePage with
            // groupId. The callback below runs right after this call in either case.
            GroupChatJumpHelper.groupChatEnterClick(groupItem) {
                GroupPrivatePage.launch(context, groupId)
            }
            clickCallback?.invoke()
        }
    }

    fun loadJoinedGroupSuccess(t: List<V2TIMGroupInfo>?) {

        // Skipped when no fans item is stored or its im_group_id is null or empty, so the button
        // keeps its current style. t is passed on even if it is null.
        fansGroupItem?.im_group_id?.let {
            if (it.isNotEmpty()) {
                if (GroupChatJumpHelper.checkGroupIsJoined(it, t)) {
                    findViewById<TextView>(R.id.expert_home_fans_btn).text = "去聊天"
                    findViewById<TextView>(R.id.expert_home_fans_btn).setBackgroundResource(R.drawable.common_stroke_ee4848_radius_4)
                    findViewById<TextView>(R.id.expert_home_fans_btn).setTextColor(ColorUtils.getColorInt(R.color.c_EE4848))

                } else {
                    findViewById<TextView>(R.id.expert_home_fans_btn).text = "加入群聊"
                    findViewById<TextView>(R.id.expert_home_fans_btn).setBackgroundResource(R.drawable.common_bg_ee4848_radius_4)
                    findViewById<TextView>(R.id.expert_home_fans_btn).setTextColor(ColorUtils.getColorInt(R.color.c_white))
                }
            }
        }

        // Works like the fans button but with its own drawables. Both states use the c_2A2527 text
        // colour.
        privateGroupItem?.im_group_id?.let {

            if (it.isNotEmpty()) {
                if (GroupChatJumpHelper.checkGroupIsJoined(it, t)) {
                    findViewById<TextView>(R.id.expert_home_private_btn).text = "去聊天"
                    findViewById<TextView>(R.id.expert_home_private_btn).setBackgroundResource(R.drawable.common_stroke_e59a03_radius_4)
                    findViewById<TextView>(R.id.expert_home_private_btn).setTextColor(ColorUtils.getColorInt(R.color.c_2A2527))

                } else {
                    findViewById<TextView>(R.id.expert_home_private_btn).text = "加入群聊"
                    findViewById<TextView>(R.id.expert_home_private_btn).setBackgroundResource(R.drawable.group_private_join_bg)
                    findViewById<TextView>(R.id.expert_home_private_btn).setTextColor(ColorUtils.getColorInt(R.color.c_2A2527))
                }
            }
        }
    }

    /**
     * Each list item overwrites the field for its type, so with two type "1" items the later one
     * is kept. Frames are only made visible here, so a type missing from a later list keeps its
     * earlier item and frame.
     */
    fun setViewData(group: ImGroupListModel, click: (() -> Unit)?= null) {
        clickCallback = click
        group.list?.forEach { group ->
            if (group.type == "1") {
                fansGroupItem = group
                findViewById<LinearLayout>(R.id.expert_home_fans_frame).visibility = VISIBLE
                findViewById<SimpleDraweeView>(R.id.expert_home_fans_avatar).setImageURI(group.img_url)
                findViewById<TextView>(R.id.expert_home_fans_name).text = group.group_name
            }

            // This is a separate check, not an else-if. Items of any other type are ignored.
            if (group.type == "2") {
                privateGroupItem = group
                groupId = group.group_id
                findViewById<ConstraintLayout>(R.id.expert_home_private_frame).visibility = VISIBLE
                findViewById<SimpleDraweeView>(R.id.expert_home_private_avatar_image).setImageURI(group.img_url)
                findViewById<TextView>(R.id.expert_home_private_name).text = group.group_name
            }
        }
    }
}
