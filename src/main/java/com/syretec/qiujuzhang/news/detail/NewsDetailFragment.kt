/*
 * Shows one news item as a RecyclerView list. initViews attaches the adapter, creates a presenter
 * for newsId, binds this view, starts the loading state and requests data. The presenter later
 * calls renderView, which sets the parent's title, ends the loading state and fills the adapter.
 */
package com.syretec.qiujuzhang.news.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import kotlinx.android.synthetic.main.message_detail_activity.*

class NewsDetailFragment : BaseFragment(), NewsDetailContract.NewsDetailView {

    // Bound from the "news_id" intent parameter by the annotation; it may stay null and is passed
    // to the presenter as it is.
    @BindIntentParam(key = "news_id")
    private var newsId: String? = null
    private var presenter: NewsDetailContract.NewsDetailPresenter? = null
    private var activity: NewsDetailActivity? = null
    private val adapter = CommonRenderAdapter()

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        message_detail_list.also {
            with(it.recyclerList) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@NewsDetailFragment.adapter
            }
        }

        // The view is bound before loadData so that the result has somewhere to go.
        presenter = NewsDetailPresenter(newsId).also {
            it.bindView(this)
        }

        message_detail_list.also {
            it.startLoading()
        }

        presenter?.loadData()
    }

    override fun onVisible() {}

    // Stopping the presenter first clears its view reference and drops pending requests, so no
    // result is rendered into a destroyed view.
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.message_detail_activity
    }

    override fun renderView(label: String?, list: List<Any>) {
        activity?.setPageTitle(label)
        message_detail_list.also {
            it.finishLoading()
        }
        adapter.setDataList(list)
    }

    fun setParent(parent: NewsDetailActivity) {
        this.activity = parent
    }
}
