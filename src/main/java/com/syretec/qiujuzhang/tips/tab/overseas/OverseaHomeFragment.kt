/*
 * Shows a tab's web page in a WebView: setData stores the tab's jump URL before the view is built,
 * initViews loads it, and the URL is kept in saved state so a recreated fragment reloads the same
 * page.
 */
package com.syretec.qiujuzhang.tips.tab.overseas

import android.os.Bundle
import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.main.model.CommonTabModel
import kotlinx.android.synthetic.main.overseas_home_fragment_layout.*

class OverseaHomeFragment : BaseFragment() {
    private var jumpUrl: String? = null

    override fun getLayoutId(): Int = R.layout.overseas_home_fragment_layout

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // A non-empty saved URL overrides the stored one, while a null or empty one leaves it
        // unchanged.
        savedInstanceState?.let {
            val url = it.getString("url")
            if (url?.isNotEmpty() == true) {
                jumpUrl = url
            }
        }
        overseas_webView.loadUrl(jumpUrl!!)
    }

    override fun onVisible() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url", jumpUrl)
    }

    override fun onDestroyView() {
        overseas_webView.stopLoading()
        overseas_webView.destroy()
        super.onDestroyView()
    }

    fun setData(tab: CommonTabModel){
        jumpUrl = tab.jump_url
    }
}
