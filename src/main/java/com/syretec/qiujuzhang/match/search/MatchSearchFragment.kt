/*
 * Runs the match search screen: on creation it shows a loading state, creates and binds a
 * MatchSearchPresenter, and asks it for hot matches. The presenter answers through onTopHintLoad,
 * which fills a tag layout, and onSearchLoadFinish, which fills the result list. Both callbacks
 * return early when isUnSafeState() is true. A search starts from the keyboard's search action,
 * which clears old results and hides the hot-match tags. The presenter is released and dropped in
 * onDestroy.
 */
package com.syretec.qiujuzhang.match.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.flowlayout.FlowLayout
import com.syretec.qiujuzhang.business.core.view.flowlayout.TagAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.BaseSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.search.contract.MatchSearchContract
import com.syretec.qiujuzhang.match.search.contract.MatchSearchPresenter
import com.syretec.qiujuzhang.match.search.model.MatchSearchHotModel

import kotlinx.android.synthetic.main.match_search_layout.*

import app.notice.ToastUtils
import app.router.MatchRouter

class MatchSearchFragment : BaseFragment(), MatchSearchContract.View2 {

    /**
     * Created in initAfterCreate and set to null in onDestroy, so later presenter?. calls do
     * nothing.
     */
    private var presenter: MatchSearchPresenter? = null
    /**
     * One adapter instance is shared by the result list, the search action, the clear button and
     * onSearchLoadFinish.
     */
    private var adapter: BaseSelfRefreshAdapter = CommonSelfRefreshAdapter()

    @SuppressLint("ClickableViewAccessibility")
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        match_search_list.recyclerList.apply {
            layoutManager = LinearLayoutManager(activity)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@MatchSearchFragment.adapter
            // Hide the keyboard when the result list is touched
            setOnTouchListener { _, _ ->
                hideSoftInput(this)
                // Returning false leaves the touch unconsumed, so the list still scrolls.
                false
            }
        }

        // Loading starts before the request; onTopHintLoad calls finishLoading whatever the
        // answer.
        match_search_list.startLoading()
        // bindView runs before loadTopHint so the presenter has a view to call back.
        MatchSearchPresenter().also {
            presenter = it
            it.bindView(this)
        }.loadTopHint()

        setIntervalClickListener(searchCancelBtn) {
            activity?.finish()
        }

        searchInputView.requestFocus()
        searchInputView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only an empty string is refused with a toast; input like " " is not empty and is
                // sent as a search.
                searchInputView.text.toString().apply {
                    if (this.isEmpty()) {
                        ToastUtils.instance.toast("请输入搜索内容")
                    } else {
                        hideSoftInput(v)
                        match_search_list.startLoading()
                        adapter.clearDataList()
                        // Once hidden, nothing in this file makes the hot-match tags visible
                        // again.
                        searchHotMatchLayout.visibility = View.GONE
                        presenter?.loadSearchData(this)
                    }
                }
                // True consumes the search action; any other action returns false and gets default
                // handling.
                true
            } else false
        }

        searchInputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty, so the clear button is hidden.
                if (s?.toString().isNullOrEmpty()) {
                    searchClearView.visibility = View.GONE
                } else {
                    searchClearView.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        setIntervalClickListener(searchClearView) {
            // Setting empty text fires afterTextChanged, which hides the clear button; the loading
            // state and hot-match tags are left as they are.
            searchInputView.setText("")
            adapter.clearDataList()
        }

    }

    override fun onVisible() {
        // Runs each time the fragment becomes visible; titleBarMarginTop pushes matchSearchLayout
        // below the status bar.
        ImmersionBar.with(this)
            .titleBarMarginTop(matchSearchLayout)
            .statusBarColor(R.color.c_white)
            .autoDarkModeEnable(true, 0.2F)
            .keyboardEnable(true)
            .navigationBarWithKitkatEnable(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_search_layout
    }

    override fun onDestroy() {
        super.onDestroy()
        // After super.onDestroy() the presenter is destroyed and dropped so later callbacks find
        // no presenter.
        presenter?.onDestroy()
        presenter = null
    }

    override fun onSearchLoadFinish(list: List<Any>) {
        // A reply can arrive after the view is unusable; returning here keeps it from touching
        // views.
        if (isUnSafeState()) return

        match_search_list.finishLoading()
        // setDataList puts this list in the shared adapter, which the search action clears first.
        adapter.setDataList(list)
    }

    override fun onTopHintLoad(hotMatch: List<MatchSearchHotModel>?) {
        if (isUnSafeState()) return

        match_search_list.finishLoading()
        // Loading has already finished, so a null or empty list just leaves the tag layout without
        // an adapter.
        if (hotMatch == null || hotMatch.isEmpty()) return

        searchHotMatchLayout.setAdapter(HotMatchTagAdapter(hotMatch, this))
        searchHotMatchLayout.setOnTagClickListener { _, position, _ ->
            val match = hotMatch.getOrNull(position)
            // An out-of-range position gives a null match, so null ids reach the router.
            MatchRouter.jumpMatchDetail(context, match?.sport_id, match?.match_id)
            true
        }
    }


    /**
     * Keeps the fragment to get its context and its searchHotMatchLayout as the inflation parent.
     */
    private class HotMatchTagAdapter(
        list: List<MatchSearchHotModel>,
        private val fragment: MatchSearchFragment
    ) :
        TagAdapter<MatchSearchHotModel>(list) {

        override fun getView(
            parent: FlowLayout?,
            position: Int,
            t: MatchSearchHotModel?
        ): View {
            // Inflating with a parent but attachToRoot false takes FlowLayout params yet returns
            // the view unattached for the TagAdapter.
            return LayoutInflater.from(fragment.context).inflate(
                R.layout.search_hot_match_item_layout,
                fragment.searchHotMatchLayout,
                false
            ).apply {
                // With home A and away B, a football match shows "A VS B" and any other sport "B
                // VS A".
                findViewById<TextView>(R.id.search_hot_tv).text =
                    if (t?.sport_id == SportType.SPORT_FOOTBALL.type) {
                        "${t?.home_team_name} VS ${t?.away_team_name}"
                    } else {
                        "${t?.away_team_name} VS ${t?.home_team_name}"
                    }
                // Sport id "1" gets the football icon, everything else the basketball one
                findViewById<ImageView>(R.id.search_hot_img).setImageResource(
                    if (t?.sport_id == SportType.SPORT_FOOTBALL.type) {
                        R.drawable.ic_football_radio_normal
                    } else {
                        R.drawable.ic_basketball_radio_normal
                    }
                )
            }
        }
    }
}
