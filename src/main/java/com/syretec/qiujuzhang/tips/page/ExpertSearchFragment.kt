/*
 * Runs a search screen whose behaviour is set by the "search" intent value: "tips" or
 * "expert_plan" decides which presenter calls load the hot list and run searches. initViews wires
 * the list, binds an ExpertSearchPresenter and asks for the hot list. The presenter answers
 * through renderHost or renderSearch, and each of these ends the list's loading state and replaces
 * the adapter data. The hot list is cached, so emptying the input shows it again without
 * reloading. Touch and text listeners reach the fragment only through weak references, and the
 * watcher is detached in onDestroyView.
 */
package com.syretec.qiujuzhang.tips.page

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.notice.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.tips.contract.ExpertSearchPresenter
import kotlinx.android.synthetic.main.expert_search_fragment_layout.*
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Collections

class ExpertSearchFragment : BaseFragment(),TipsSearchContract.TipsSearchView {
    @BindIntentParam(key = "search")
    private var searchType: String? = null
    private var presenter: TipsSearchContract.TipsSearchPresenter? = null

    /**
     * Holds the last list given to renderHost so an empty query can show it again. It stays null
     * until the presenter first answers, and then an empty query shows the empty placeholder.
     */
    private var hotList: List<Any?>? = null

    private val adapter = CommonSelfRefreshAdapter()
    private val touchListener = WeakTouchListener(this)
    private val textWatcher = WeakTextWatcher(this)

    override fun getLayoutId(): Int = R.layout.expert_search_fragment_layout

    /**
     * Runs after every edit, and the adapter is emptied first. Example: deleting the last
     * character leaves "", so the cached hot list comes back and the clear button hides. Typing
     * "a" shows the button, starts loading and asks the presenter for a search that matches the
     * screen type.
     */
    private fun onSearchTextChanged(s: Editable?) {
        val text = s?.toString()
        adapter.clearDataList()
        if (text == null || text.isEmpty()) {
            renderHost(hotList)
            expertClearView.visibility = View.GONE
        } else {
            expertClearView.visibility = View.VISIBLE
            expert_search_list.startLoading()
            when(searchType){
                "tips"->{presenter?.loadSearch(text)}
                "expert_plan"->{
                    presenter?.loadRedPlanSearch(text)
                }
            }
        }
    }

    /**
     * Handles only the keyboard's search key; returning false lets other actions take their
     * default handling. An empty query shows a toast and still returns true, so the action counts
     * as consumed.
     */
    private fun onEditorAction(v: TextView, actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text = expertInputView.text.toString()
            if (text.isEmpty()) {
                ToastUtils.toast("请输入搜索内容")
                return true
            }

            hideSoftInput(v)
            expert_search_list.startLoading()
            adapter.clearDataList()
            presenter?.loadSearch(text)
            true
        } else false
    }

    protected override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        expert_search_list.recyclerList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@ExpertSearchFragment.adapter
            setOnTouchListener(touchListener)
        }

        // Bound before any load call so that its replies can reach renderHost or renderSearch.
        presenter = ExpertSearchPresenter().apply {
            bindView(this@ExpertSearchFragment)
        }
        expert_search_list.startLoading()
        when(searchType){
            "tips"->{
                presenter?.loadHot()
            }
            "expert_plan"->{
                expertInputView.hint="请输入红单计划专家名称"
                presenter?.loadRedPlanHot()
            }
        }
        expertCancelBtn.setIntervalClickListener { activity?.finish() }
        expertInputView.apply {
            requestFocus()
            addTextChangedListener(textWatcher)
        }

        // setText("") also fires the text watcher, which already shows the hot list. The list is
        // then cleared and rendered from the cache once more.
        expertClearView.setIntervalClickListener {
            expertInputView.setText("")
            adapter.clearDataList()
            renderHost(hotList)
        }
    }

    /**
     * Runs on every visibility change. It keeps the header below the status bar, lets the status
     * bar icons darken against the white bar and turns on keyboard handling.
     */
    protected override fun onVisible() {
        ImmersionBar.with(this)
            .titleBarMarginTop(expertSearchLayout)
            .statusBarColor(R.color.c_white)
            .autoDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
            .navigationBarWithKitkatEnable(true)
            .init()
    }

    /**
     * Releases the presenter and detaches the watcher before super tears down the views.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        expertInputView?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    /**
     * Caches the list first, even when it is null or empty, so the clear path shows this same
     * result.
     */
    override fun renderHost(list: List<Any?>?) {
        this.hotList = list
        val mList = expert_search_list
        mList.finishLoading()

        if (list.isNullOrEmpty()) {
            expert_hot_search_title.visibility = View.GONE
            adapter.dataList = Collections.singletonList(
                EmptyVhFactory.getEmptyVh("暂无相关搜索内容！", R.drawable.ic_vh_search_empty)
            )
        } else {
            // Only the tips screen gets an 8dp gap between items. Decorations are cleared first so
            // that repeated calls do not stack gaps.
            if("tips"==searchType){
                val recyclerView = mList.recyclerList
                recyclerView.clearAllDecoration()
                recyclerView.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(8.0f), false, 0))
            }

            expert_hot_search_title.visibility = View.VISIBLE
            adapter.dataList = list
        }

    }

    override fun renderSearch(list: List<Any?>) {
        val mList = expert_search_list
        mList.finishLoading()

        expert_hot_search_title.visibility = View.GONE
        mList.recyclerList.clearAllDecoration()
        if (list.isEmpty()) {
            adapter.dataList = Collections.singletonList(
                EmptyVhFactory.getEmptyVh("暂无相关搜索内容！", R.drawable.ic_vh_search_empty)
            )
        } else {
            adapter.dataList = list
        }
    }

    /**
     * Returns false so the list still gets the touch and can scroll after the keyboard is hidden.
     */
    private fun onTouchBlank(): Boolean {
        hideSoftInput(expert_search_list)
        return false
    }

    companion object {
        // Listeners hold the fragment weakly so they do not keep it alive.
        private class WeakTouchListener(fragment: ExpertSearchFragment) : View.OnTouchListener {
            private val fragmentRef = WeakReference(fragment)

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Once the fragment has been collected, the touch is consumed and nothing else
                // happens.
                val fragment = fragmentRef.get() ?: return true
                return fragment.onTouchBlank()
            }
        }

        private class WeakTextWatcher(fragment: ExpertSearchFragment) : TextWatcher {
            private val fragmentRef = WeakReference(fragment)

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val fragment = fragmentRef.get() ?: return
                fragment.onSearchTextChanged(s)
            }
        }
    }

}
