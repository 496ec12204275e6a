/*
 * Fills a ticket view with fifteen identical entries and sets a red stamp label, then prepares a
 * list of expandable match groups. Match data comes from HttpsMainUtils.getMatch through a
 * callback, which moves to the main thread and passes the list to handleData, where it is grouped
 * and submitted to the adapter. mAdapter is the shared state between these steps and is only
 * assigned in onViewCreated, so getMatch has to run after the view exists.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.common.entity.TicketData
import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.main.adapter.FtvExpandAdapter
import com.syretec.qiujuzhang.main.bean.MatchGroupBean
import com.syretec.qiujuzhang.main.databinding.BkbFragmentLayoutBinding

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BkbFragment : BaseFragment<BkbFragmentLayoutBinding>() {
    companion object{
        fun newInstance(): BkbFragment {
            return BkbFragment()
        }
    }
    /**
     * Lateinit, so reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    private lateinit var mAdapter:FtvExpandAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list:LinkedList<TicketData> = LinkedList()
        // The range 0..14 is inclusive, so the ticket view receives 15 entries, all with the same
        // field values.
        for (i in 0..14){
            list.add(
                TicketData(
                    "",
                    "拉斯维加斯",
                    "4-1",
                    "利物浦",
                    "320"
                )
            )
        }
        bodyBinding.ticketView.setData(list)
        bodyBinding.stamp.setRedStamp("10中9")
        mAdapter = FtvExpandAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.mRecycler.adapter = mAdapter


    }
    fun getMatch(type:Int){
        // Only a response with code 0 reaches handleData. Any other code is dropped without a
        // message, and a thrown error is shown as a toast.
        HttpsMainUtils.getMatch(1,object : MatchCallBack<CodeBean>{
            override fun onResponse(response: CodeBean) {
                if (response.code == 0){
                    // Adapter updates must happen on the main thread, so the grouping and submit
                    // are launched on Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main){
                        val list1 = response.data.list.filter {!(it.status == "detele" && it.status == "cancel") }
                        handleData(response.data.list)
                    }
                }
            }
            override fun onError(throwable: Throwable) {
                GlobalScope.launch(Dispatchers.Main){
                    // The message can be null, and toString on null gives the text "null", so the
                    // toast is never empty.
                    showToast(throwable.message.toString())
                }
            }
        })
    }
    /**
     * Builds 11 groups, because 0..10 is inclusive, each with at most the first 5 matches.
     * mAdapter is assigned when the view is created.
     */
    fun handleData(matchs:List<MatchBean>){
        val data = LinkedList<MatchGroupBean>()
        for (i in 0..10 ){
            // Every group gets its own copy of the first five matches, or of all if there are fewer.
            data.add(MatchGroupBean(false,"英超"+i,matchs.take(5)))
        }
        // Only the first group starts open. The other ten keep the false expand flag given to the
        // constructor.
        data[0].isExpand = true
        mAdapter.submitList(data)
    }


}
