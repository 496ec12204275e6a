/*
 * Shows a vertical list of matches, spaced 8 dp apart, and loads it from
 * HttpsMainUtils.getMatchAfoot as soon as the view is created. getMatch shows a loading view
 * before the request. Each of the three callback outcomes (success, non-zero code, error) moves to
 * the main thread, updates the adapter or shows a toast, and then hides the loading view. Tapping
 * a row opens MatchDetailsActivity with that row's id.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.FtbAllAdapter
import com.syretec.qiujuzhang.main.databinding.FtbAllListFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FtbAfootListFragment : BaseFragment<FtbAllListFragmentBinding>() {
    companion object{
        fun newInstance(): FtbAfootListFragment {
            return FtbAfootListFragment()
        }
    }
    lateinit var mAdapter:FtbAllAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bodyBinding.allRecycler.layoutManager = LinearLayoutManager(activity)
        // The dp value is converted to pixels and cut to Int by truncation, so 21.7 px becomes 21.
        bodyBinding.allRecycler.addItemDecoration(
            SpaceItemDecoration(0,
            (DensityConverter.dpToPx(activity as FragmentActivity,8f)).toInt()))
        mAdapter = FtbAllAdapter()
        bodyBinding.allRecycler.adapter = mAdapter
        // position indexes adapter.items, which holds the list last passed to submitList, so the
        // id belongs to the tapped row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            MatchDetailsActivity.start(requireContext(),adapter.items[position].id)
        }
        // The request starts only after mAdapter is assigned, because the success path writes to
        // it.
        getMatch()

    }

    fun getMatch(){
        // The loading view is shown before the request. hideLoading runs on the main thread in the
        // response and error paths.
        loadingView()
        HttpsMainUtils.getMatchAfoot(1,object : MatchCallBack<CodeBean>{
            override fun onResponse(response: CodeBean) {
                if (response.code == 0){
                    GlobalScope.launch(Dispatchers.Main){
                        mAdapter.submitList(response.data.list)
                        hideLoading()
                    }
                } else {
                    // A non-zero code leaves the current list unchanged but still removes the
                    // loading view.
                    GlobalScope.launch(Dispatchers.Main){
                        hideLoading()
                    }
                }
            }
            override fun onError(throwable: Throwable) {
                GlobalScope.launch(Dispatchers.Main){
                    // A null message is shown as the text "null", and hideLoading runs after the
                    // toast.
                    showToast(throwable.message.toString())
                    hideLoading()
                }
            }
        })
    }

}
