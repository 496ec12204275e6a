/*
 * Drives the search screen. Text typed into the search box goes to a DataSearchPresenter, whose
 * callbacks fill a CommonRenderAdapter list or show a single empty placeholder. Every text change
 * clears the list and starts a new search, and the IME search action repeats the search with the
 * keyboard hidden. Scrolling the list or tapping cancel also puts the keyboard away. The presenter
 * is bound in initViews before any listener can fire.
 */
package com.syretec.qiujuzhang.data.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import util.KeyboardUtils
import java.lang.ref.WeakReference
import java.util.Collections

class SearchDataFragment : BaseFragment(),SearchContract.SearchView{

    private val adapter : CommonRenderAdapter = CommonRenderAdapter()
    private val presenter: DataSearchPresenter = DataSearchPresenter()

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Binding comes first because loadSearchResult delivers its results through this view
        // reference.
        presenter.bindView(this)
        setupStatusBar()
        contentView.findViewById<TextView>(R.id.btn_cancel).setIntervalClickListener {
            activity?.finish()
        }

        KeyboardUtils.openKeyBoard(contentView.findViewById(R.id.search_edit))
        contentView.findViewById<RecyclerView>(R.id.search_recycle).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.search_recycle).adapter = adapter
        contentView.findViewById<RecyclerView>(R.id.search_recycle).addOnScrollListener(FragmentScrollListener(this))

        contentView.findViewById<EditText>(R.id.search_edit).setOnEditorActionListener{ v, actionId, event->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){

                val text = contentView.findViewById<EditText>(R.id.search_edit).text.toString()
                // An empty query on the search key shows the placeholder without making any
                // network call.
                if (text.isEmpty()){
                    getEmpty()
                }else{
                    hideSoftInput(v)
                    // Clearing before the request leaves the list blank until the callback
                    // replaces it.
                    adapter.clearDataList()
                    presenter.loadSearchResult(text)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        contentView.findViewById<EditText>(R.id.search_edit).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every keystroke, so typing "ab" starts a search for "a" and then one for
                // "ab", and the presenter disposes the first.
                adapter.clearDataList()
                contentView.findViewById<ImageView>(R.id.search_edit_clear).visibility = if(s?.toString().isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                if (!s?.toString().isNullOrEmpty()){
                    presenter.loadSearchResult(s.toString())
                } else {
                    // Emptying the box drops any pending search so an old result cannot refill the
                    // cleared list. The list then stays blank rather than showing the placeholder.
                    presenter.cancelSearch()
                }


            }
        })

        // Debounced so that repeated taps act once. Setting empty text goes through
        // afterTextChanged above, which clears the list and cancels the search.
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<ImageView>(R.id.search_edit_clear)) {
            contentView.findViewById<EditText>(R.id.search_edit).setText("")
        }

    }

    companion object {
        //滚动列表时收起软键盘
        private class FragmentScrollListener(fragment: SearchDataFragment): RecyclerView.OnScrollListener(){
            /**
             * The fragment is held weakly so this listener does not keep it reachable by itself.
             */
            private val fragmentRef :WeakReference<SearchDataFragment> = WeakReference(fragment)
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                fragmentRef.get()?.let {
                    // Every scroll state change hides the keyboard, but only while isSafeState
                    // reports true.
                    if (it.isSafeState()){
                        it.hideSoftInput(recyclerView)
                    }
                }
            }
        }
    }

    override fun getSuccess(list: List<Any>) {
        // An empty list still ends in the placeholder rather than a blank list.
        if (list.isEmpty()){
            getEmpty()
        }else{
            adapter.setDataList(list)
        }
    }

    override fun getEmpty() {
        // The placeholder replaces the whole list as a single item carrying a message and an icon.
        adapter.setDataList(Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无相关搜索内容！", R.drawable.ic_vh_search_empty)))
    }


    override fun getLayoutId(): Int {
        return R.layout.search_data_fragment_layout
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pushes the title bar below the dataStatusBarView and uses dark status bar icons on a white
     * bar.
     */
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .titleBarMarginTop(view?.findViewById<View>(R.id.dataStatusBarView))
            .statusBarColor(R.color.c_white)
            .autoDarkModeEnable(true, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarWithKitkatEnable(true)
            .init()
    }

}
