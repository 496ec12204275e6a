/*
 * Shows a pull-to-refresh list of articles for one live session's author and hands loading to a
 * LiveArticlePresenter. Callers must set the detail info before the view is built, because the
 * author uid is read only once, when the presenter is created in initViews. Both the first load
 * and every later pull-to-refresh call the presenter's loadData. The presenter answers through
 * renderView, which ends both the loading state and the refresh state before replacing the
 * adapter's rows. The presenter is released when the view is destroyed.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.tab

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LiveArticlePresenter
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.lang.ref.WeakReference

class LiveArticleFragment : BaseFragment(), LiveArticleContract.LiveArticleView {

    private var adapter: CommonSelfRefreshAdapter? = null
    private var presenter: LiveArticlePresenter? = null
    var mDetailInfo: LiveDetailModelResp? = null

    override fun getLayoutId(): Int {
        return R.layout.live_article_fragment_layout
    }

    override fun onVisible() {

    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh goes through a listener that holds the fragment only weakly, so the
        // refresh view does not keep a destroyed fragment reachable.
        requireView().findViewById<MListView>(R.id.live_article_list).refreshView
                .setOnRefreshListener(RefreshListener(this))
        adapter = CommonSelfRefreshAdapter()
        requireView().findViewById<MListView>(R.id.live_article_list).recyclerList.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@LiveArticleFragment.adapter
        }
        // The uid is fixed here; if mDetailInfo is still null, the presenter is built with a null
        // uid and later setDetailInfo calls do not change it.
        presenter = LiveArticlePresenter(mDetailInfo?.user_info?.uid)
        presenter?.bindView(this)
        presenter?.loadData()
        // The loading state shown here stays until the first renderView call clears it.
        requireView().findViewById<MListView>(R.id.live_article_list).startLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the presenter afterwards turns the later onDestroy call and any late refresh
        // callback into no-ops.
        presenter?.onDestroy()
        presenter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun renderView(result: List<Any>) {
        // If the presenter answers after the view is gone, the result is dropped instead of
        // failing in findViewById.
        val root = view ?: return
        root.findViewById<MListView>(R.id.live_article_list).finishLoading()
        root.findViewById<MListView>(R.id.live_article_list).finishRefresh()
        adapter?.setDataList(result)
    }

    fun setDetailInfo(model: LiveDetailModelResp?) {
        mDetailInfo = model
    }

    companion object {
        private class RefreshListener(articleFragment: LiveArticleFragment) : OnRefreshListener {

            private val fragmentRef = WeakReference(articleFragment)

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Once the fragment has been collected, the refresh is ignored, and the refresh
                // indicator is left as it is.
                val fragment = fragmentRef.get() ?: return
                fragment.presenter?.loadData()
            }
        }
    }
}
