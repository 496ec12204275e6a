/*
 * Shows the coupon list by handing CouponFragment and the title 优惠券 to BusinessSimpleActivity
 * through its two overrides. Callers open it only through launch.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

/**
 * 我的优惠券页面
 */
class CouponActivity : BusinessSimpleActivity() {
    override fun createFragment(): Fragment {
        return CouponFragment()
    }

    override fun provideTitle(): String {
        return "优惠券"
    }

    companion object Launcher {
        /**
         * 启动优惠券页面（未登录时不启动）
         */
        fun launch(context: Context) {
            // A logged-out caller gets no feedback: launch just returns without starting the page.
            if (!UserLoginManager.instance.isLogin()) {
                return
            }
            context.startActivity(Intent(context, CouponActivity::class.java))
        }
    }
}
