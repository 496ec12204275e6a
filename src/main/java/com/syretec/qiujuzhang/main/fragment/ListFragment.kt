/*
 * Shows a fixed, hard-coded list of FirstBean rows in a vertical RecyclerView and shows a toast
 * with the position of the tapped row.
 */
package com.syretec.qiujuzhang.main.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.databinding.ListFragmentLayoutBinding
import unnamed.DataBingdingAdapter
import unnamed.FirstBean

class ListFragment : BaseFragment<ListFragmentLayoutBinding>() {
    private lateinit var mAdapter: DataBingdingAdapter
    companion object {
        fun newInstance(): ListFragment {
            return ListFragment()
        }
    }
    /**
     * Uses bodyBinding already in onCreate, so the binding has to exist before this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recycler = bodyBinding.mRecycler
        recycler.layoutManager = LinearLayoutManager(activity)
        mAdapter = DataBingdingAdapter()
        recycler.adapter = mAdapter
        // The list is submitted once, and nothing here changes it later.
        mAdapter.submitList(getData())
        // i is the clicked position shown in the toast; adapter and view go unused.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            Toast.makeText(activity,"------点击----$i--",Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Returns 16 entries in which ids 1 to 8 each appear twice, so ids are not unique in this
     * list.
     */
    private fun getData():List<FirstBean>{
        return listOf(FirstBean("1","刘德华"),FirstBean("2","刘德华1"),FirstBean("3","刘德华2"),FirstBean("4","刘德华3"),FirstBean("5","刘德华4"),FirstBean("6","刘德华5"),FirstBean("7","刘德6"),FirstBean("8","刘德华7"),FirstBean("1","刘德华"),FirstBean("2","刘德华1"),FirstBean("3","刘德华2"),FirstBean("4","刘德华3"),FirstBean("5","刘德华4"),FirstBean("6","刘德华5"),FirstBean("7","刘德6"),FirstBean("8","刘德华7"))
    }

}
