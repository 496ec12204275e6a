/*
 * Shows the conversation list by embedding TUIKit's TUIConversationFragment in
 * group_list_container. The fragment is added only when the container is empty, so recreation does
 * not stack a second copy. onVisible uses the group_list_status_bar view as the status-bar spacer
 * and requests dark status-bar text.
 */
package com.syretec.qiujuzhang.group.page

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment

/**
 * 群列表组件
 **/
class GroupListFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.group_list_activity_layout

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.group_list_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.group_list_container, TUIConversationFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarView(view?.findViewById<View>(R.id.group_list_status_bar))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
