/*
 * Renders the not-logged-in row; tapping its login text asks UserLoginManager to route the user to
 * login.
 */
package com.syretec.qiujuzhang.discover.group.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class GroupNoLoginVh(
    context: Context, parent: ViewGroup,
) : BaseVh<GroupNoLoginData>(context, parent, R.layout.group_no_login_vh_layout) {
    /**
     * The data argument is never read, so binding behaves the same even when it is null.
     */
    override fun onBind(data: GroupNoLoginData?, position: Int) {
        containerView.findViewById<TextView>(R.id.group_no_login_tv_login)
            .setIntervalClickListener {
                UserLoginManager.getInstance().needJumpLogin()
            }
    }
}
