/*
 * Opens an expert's home page as a single-fragment activity. It can be reached through the router
 * path /expert/home, guarded by ExpertHomeRouteHandler, or through launch. The status bar is set
 * to light text once the base onCreate has run. When state is saved, the uid and sport id from the
 * intent are copied into mIntentData.
 */
package com.syretec.qiujuzhang.tips.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.tips.router.ExpertHomeRouteHandler

@RouterPage(path = ["/expert/home"], interceptors = [ExpertHomeRouteHandler::class])
class ExpertHomeActivity : SingleFragmentActivity() {
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIntentData.putString("uid", intent.getStringExtra("uid"))
        mIntentData.putString("sport_id", intent.getStringExtra("sport_id"))
    }

    override fun genFragment(): Fragment {
        return ExpertHomeFragment()
    }

    companion object {
        /**
         * sportId and tab default to null, so callers may pass only the uid.
         */
        fun launch(cnt: Context, uid: String?, sportId: String? = null, tab: String? = null) {
            val intent = Intent(cnt, ExpertHomeActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("sport_id", sportId)
            intent.putExtra("tab", tab)
            cnt.startActivity(intent)
        }
    }
}
