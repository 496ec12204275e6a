/*
 * Shows a web page in a web view and hides a loading frame once the page finishes loading.
 * setPageData only stores the URL; initViews attaches the load listener and loads the URL,
 * preferring a non-empty one restored from saved state under "jumpUrl". onSaveInstanceState writes
 * the URL back under the same key, so a recreated fragment can load the page again. reloadWebPage
 * reloads it on a pull-to-refresh callback. Both listeners hold the fragment through a
 * WeakReference, so they do not keep it reachable and do nothing once it has been collected.
 */
package com.syretec.qiujuzhang.data.tab.module

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import com.syretec.qiujuzhang.business.webkit.NestedScrollingWebView
import com.syretec.qiujuzhang.business.webkit.WebLoadAdapter
import java.lang.ref.WeakReference
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DataWebPagerFragment : BaseFragment() {
    companion object {
        private class WebLoadListener(fragment: DataWebPagerFragment) : WebLoadAdapter() {
            private val fragmentRef = WeakReference(fragment)
            override fun onLoadFinish() {
                super.onLoadFinish()
                fragmentRef.get()?.hideLoadingFrame()
            }
        }

        private class RefreshListener(fragment: DataWebPagerFragment) :
            OnRefreshListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.reloadWebPage()
            }
        }
    }

    /**
     * Null or empty means nothing is loaded or reloaded; set through setPageData or restored in
     * initViews.
     */
    private var pageUrl: String? = null
    private fun hideLoadingFrame() {
        requireView().findViewById<LinearLayout>(R.id.webLoadingFrame).visibility = View.GONE
    }

    private fun reloadWebPage() {
        if (pageUrl.isNullOrEmpty()) return
        requireView().findViewById<ArenaWebView>(R.id.data_web).loadUrl(pageUrl!!)
    }

    override fun getLayoutId(): Int = R.layout.data_web_pager_fragment_layout
    override fun onDestroyView() {
        // Runs before super.onDestroyView, while requireView still returns the view that holds the
        // web view.
        requireView().findViewById<ArenaWebView>(R.id.data_web).destroy()
        super.onDestroyView()
    }

    override fun onVisible() {

    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ArenaWebView>(R.id.data_web).setWebLoadListener(
            WebLoadListener(this)
        )

        // 从 savedInstanceState 恢复之前保存的页面链接
        val savedPageUrl = savedInstanceState?.getString("jumpUrl")
        // A saved URL replaces pageUrl only when it is non-empty, so a fragment restored with
        // nothing saved keeps any URL already passed to setPageData.
        if (savedPageUrl.isNullOrEmpty().not()) {
            pageUrl = savedPageUrl
        }
        if (pageUrl.isNullOrEmpty().not()) {
            requireView().findViewById<ArenaWebView>(R.id.data_web).loadUrl(pageUrl!!)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前页面链接
        outState.putString("jumpUrl", pageUrl)
    }

    /**
     * Only stores the URL; it is loaded when initViews runs, so calling this after the view is
     * built does not change the page until a refresh.
     */
    fun setPageData(jumpUrl: String?) {
        this.pageUrl = jumpUrl
    }
}
