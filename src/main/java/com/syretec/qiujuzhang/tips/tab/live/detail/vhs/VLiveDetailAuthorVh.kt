/*
 * Binds the author header of a live detail page from user_info and the follow state: avatar, name
 * and description, then either a follow button or an unfollow layout. Tapping the follow button
 * sends a follow request through UserFollowManager. Tapping the row opens ExpertHomeActivity.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.mine.manager.PushStateListener
import com.syretec.qiujuzhang.mine.manager.UserFollowManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class VLiveDetailAuthorVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<LiveDetailAuthorItem>(
    context, parent, R.layout.v_live_detail_author_layout
) {
    override fun onBind(
        data: LiveDetailAuthorItem?,
        position: Int
    ) {
        data?.run {
            itemData?.run {
                this.user_info?.run {
                    containerView.findViewById<SimpleDraweeView>(R.id.live_detail_avatar)
                        .setImageURI(avatar)
                    containerView.findViewById<TextView>(R.id.live_detail_name).setText(nick_name)
                    // Picks the first non-empty text. With user_desc "" and custom_desc "x" the
                    // result is "x", and when both are null or empty the text is cleared to "".
                    containerView.findViewById<TextView>(R.id.live_detail_desc)
                        .setText(if (user_desc.isNullOrEmpty() == false) {
                            user_desc
                        } else if (custom_desc.isNullOrEmpty() == false) {
                            custom_desc
                        } else {
                            ""
                        })

                    // Sets a first visibility from the own-user check alone; the followed check
                    // below decides the final state.
                    if (UserLoginManager.getInstance().isCurrentUser(uid) == false) {
                        containerView.findViewById<TextView>(R.id.live_detail_focus).visibility = View.VISIBLE
                    } else {
                        containerView.findViewById<TextView>(R.id.live_detail_focus).visibility = View.GONE
                    }

                    // Runs after the own-user check and keeps the follow button hidden for the
                    // current user.
                    if (followModel?.followed == 1) {
                        containerView.findViewById<TextView>(R.id.live_detail_focus).visibility = View.GONE
                        containerView.findViewById<LinearLayout>(R.id.live_detail_unfocus).visibility = View.VISIBLE
                    } else {
                        // When not followed, the follow button shows only for another user and the
                        // unfollow layout is hidden. For the current user, neither is visible.
                        containerView.findViewById<TextView>(R.id.live_detail_focus).visibility =
                            if (UserLoginManager.getInstance().isCurrentUser(uid) == false) View.VISIBLE else View.GONE
                        containerView.findViewById<LinearLayout>(R.id.live_detail_unfocus).visibility = View.GONE
                    }

                    // followModel is read at tap time, not at bind time, so a follow state that
                    // changed after this bind is seen here.
                    containerView.findViewById<TextView>(R.id.live_detail_focus).setIntervalClickListener {
                        if (data?.followModel?.followed == 1) {
                            return@setIntervalClickListener
                        } else {
                            // On this branch followed is not 1, so the second argument is always
                            // 1; the third argument is fixed at 0.
                            UserFollowManager.getInstance().requestFollow(
                                uid,
                                if (data?.followModel?.followed == 1) 0 else 1,
                                0,
                                object : PushStateListener {
                                    // The result is ignored and no view is touched here, so the
                                    // buttons change only when onBind runs again.
                                    override fun onFinish(
                                        isSuccess: Boolean,
                                        followState: Int,
                                        pushState: Int
                                    ) = Unit
                                })
                        }
                    }
                }

                // This is set outside the user_info block, so the row opens ExpertHomeActivity for
                // uid with this holder's context even when user_info is null.
                itemView.setIntervalClickListener {
                    ExpertHomeActivity.launch(context, uid)
                }
            }
        }
    }
}
