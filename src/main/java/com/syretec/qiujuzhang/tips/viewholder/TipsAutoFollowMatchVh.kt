/*
 * Binds a switch for the auto-follow-match setting. The switch is set from SpUtils on every bind,
 * and each toggle writes the new value back at once. When the switch is turned on and
 * needJumpLogin() is false, it shows the dialog that NotificationDialogHelper.checkNotification
 * returns, if any.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class TipsAutoFollowMatchVh(val context: Context, parent: ViewGroup) :
    BaseVh<TipsAutoFollowMatch>(context, parent, R.layout.v_auto_follow_match_layout) {

    override fun onBind(data: TipsAutoFollowMatch?, position: Int) {
        // The bound data is not read; the stored preference alone decides the switch state.
        val autoFollowMatch = SpUtils.getInstance().getAutoFollowMatch()
        containerView.findViewById<VSwitch>(R.id.autoFollowSwitch).run {
            setState(autoFollowMatch)
            setOnSwitchStateChangeListener { vs, isOn ->
                SpUtils.getInstance().saveAutoFollowMatch(isOn)
                if (!UserLoginManager.getInstance().needJumpLogin()) {
                    // the holder's context, not the switch's
                    val activity = this@TipsAutoFollowMatchVh.context as? BaseActivity
                    // Turning the switch off, or a context that is not a BaseActivity, skips the
                    // dialog. The ?.show() also skips it when checkNotification returns null.
                    if (activity != null && isOn) {
                        NotificationDialogHelper.checkNotification(activity)?.show()
                    }
                }
            }
        }
    }
}
