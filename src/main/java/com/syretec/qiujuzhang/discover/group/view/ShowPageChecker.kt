/*
 * Decides, from whichever activity is in the foreground, whether an incoming IM message should
 * lead to a page being shown. Only these answer true: the Mine tab, the Discover tab on its group
 * tab, an expert home screen that is not stopped, or a chat screen for a different group or user.
 * Every other case, including no foreground activity, falls through to false.
 */
package com.syretec.qiujuzhang.discover.group.view

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import com.syretec.qiujuzhang.business.core.component.activity.ForegroundTracker
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.main.MainFragment
import com.syretec.qiujuzhang.mine.MineTabNewFragment
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

object ShowPageChecker {
    /*
     * 是否需要展示页面
     * 1：处于首页，并显示“我的”
     * 2：处于首页，并显示发现页的“group”标签
     * 3：处于[ExpertHomeActivity], 不是onStop状态
     * 4：处于[TUIGroupChatActivity]的群详情与msg所对应的不是同一个群
     * 5：处于[TUIC2CChatActivity]的聊天信息界面 与msg所对应的不是同一个人
     */
    fun needShowPage(msg: V2TIMMessage): Boolean {
        ForegroundTracker.getInstance().currentActivity?.let {
            when (it) {
                is MainActivity -> {
                    // A main activity hosting any other fragment answers false at once.
                    val mainFragment = (it.mFragment as? MainFragment) ?: return false
                    // When the Mine or Discover fragment exists but is not visible, the when ends
                    // without returning and the final false applies.
                    when (val childFragment = mainFragment.currentFragment()
                        ?.getFrag(mainFragment.childFragmentManager)) {
                        is MineTabNewFragment -> {
                            if (childFragment.isVisible) {
                                return true
                            }
                        }
                        is DiscoverTabFragment -> {
                            if (childFragment.isVisible) {
                                return childFragment.getCurrentTipsTab() == "group"
                            }
                        }
                        else -> {
                            return false
                        }
                    }
                }
                is ExpertHomeActivity -> {
                    if (!it.isOnStop()) {
                        return true;
                    }
                }
                is TUIGroupChatActivity -> {
                    // For example, an open chat with group A and a message for group B gives true;
                    // a finishing activity or missing group info gives false.
                    if (!it.isFinishing) {
                        val groupInfo = it.groupInfo
                        return if (groupInfo != null) {
                            groupInfo.id != msg.groupID;
                        } else {
                            false;
                        }
                    }
                }
                is TUIC2CChatActivity -> {
                    if (!it.isFinishing) {
                        val chatInfo = it.chatInfo
                        return if (chatInfo != null) {
                            // Compares the open one-to-one chat's id with the message's userID, so
                            // a message from the person already on screen gives false.
                            chatInfo.id != msg.userID;
                        } else {
                            false;
                        }
                    }
                }
            }
        }
        return false
    }
}
