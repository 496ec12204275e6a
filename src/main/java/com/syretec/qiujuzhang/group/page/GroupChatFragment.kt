/*
 * Shows one group's chat by embedding TUIKit's TUIGroupChatFragment in groupChatContainer, using
 * the group id from the "groupId" intent extra. initViews builds the chat fragment and adds it
 * only once, and onVisible styles the status bar.
 */
package com.syretec.qiujuzhang.group.page

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam

/**
 * 群聊界面
 **/
class GroupChatFragment : BaseFragment() {

    /**
     * Stays null when the extra is absent, and the GroupChatInfo then receives a null id.
     */
    @BindIntentParam(key = "groupId")
    private var groupId: String? = null

    override fun getLayoutId(): Int = R.layout.group_chat_activity_layout

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val chatFragment = TUIGroupChatFragment()
        chatFragment.setChatInfo(GroupChatInfo().apply { this.setId(groupId) })
        // The container check skips the add when the child fragment manager already holds a
        // fragment there, as after recreation, so a second chat does not stack on top.
        if (childFragmentManager.findFragmentById(R.id.groupChatContainer) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.groupChatContainer, chatFragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onVisible() {
        // The groupChatStatus view serves as the status-bar spacer, dark status-bar text is
        // requested, and keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard.
        ImmersionBar.with(this)
            .statusBarView(view?.findViewById<View>(R.id.groupChatStatus))
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .init()
    }
}
