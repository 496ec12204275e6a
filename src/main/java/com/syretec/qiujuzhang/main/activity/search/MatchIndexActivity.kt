/*
 * Lets the user pick competitions from grouped lists, shows a live count of picks and saves the
 * picked ids when done. The view model loads the groups, and they reach this screen through
 * success, where the adapter list, the count and the side index bar are rebuilt together.
 * Select-all and clear change every item and then recount, while single toggles from the adapter
 * arrive through onChange and move the count by one. Complete writes the picked ids to
 * CommonAppConfig.searchCmp, or clears them when none are picked.
 */
package com.syretec.qiujuzhang.main.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.adapter.MatchIndexAdapter
import com.syretec.qiujuzhang.main.databinding.ActivityMatchIndexBinding
import java.util.LinkedList

class MatchIndexActivity : BaseVMActivity<ActivityMatchIndexBinding, MatchIndexVM>(),
    MatchIndexAdapter.OnNumChangeListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MatchIndexActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: MatchIndexAdapter

    /**
     * This changes through onChange, one step per toggle, and is recounted after bulk changes.
     */
    private var num = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        viewModel.getCompList()
    }

    override fun initParam() {

    }

    override fun initView() {
        bodyBinding.ivBack.setOnClickListener {
            finish()
        }
        // Marks every competition in every group. notifyDataSetChanged redraws all rows since any
        // row may change, and the count is then recounted rather than stepped.
        bodyBinding.btAll.setOnClickListener {
            mAdapter.items.forEach { params ->
                params.compList.forEach { competitions ->
                    competitions.isSelect = true
                }
            }
            mAdapter.notifyDataSetChanged()
            updateSelectNum()
        }
        bodyBinding.btAllF.setOnClickListener {
            mAdapter.items.forEach { params ->
                params.compList.forEach { competitions ->
                    competitions.isSelect = false
                }
            }
            mAdapter.notifyDataSetChanged()
            updateSelectNum()
        }
        // The button lambdas read mAdapter only when clicked, so creating it after them works as
        // long as no click comes before this line.
        mAdapter = MatchIndexAdapter(this)
        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(this@MatchIndexActivity)
            adapter = mAdapter
        }
        bodyBinding.btComplete.setOnClickListener {
            // Collects the ids of selected competitions in group order. For example, picks with
            // ids 5 and 12 give 5 then 12, stored as JSON that MatchIndexVM.echo later parses back
            // into a List<Int> to preselect them.
            val linkedList = LinkedList<Int>()
            mAdapter.items.forEach { params ->
                params.compList.forEach { competitions ->
                    if (competitions.isSelect) {
                        linkedList.add(competitions.competitionId)
                    }
                }
            }
            // With nothing picked, the saved choice is removed rather than saved as an empty list.
            if (linkedList.isEmpty()) {
                CommonAppConfig.instance!!.removeCmp()
            } else {
                val json = GsonUtil.toJson(linkedList)
                CommonAppConfig.instance!!.searchCmp = json
            }
            finish()
        }
    }

    override fun initFlow() {
        viewModel.success.observe(this) {
            if (it.isNotEmpty()) {
                it.forEach { compList ->
                    if (compList.code == "HOT") {
                        compList.code = "热"
                    }
                }
            }
            mAdapter.submitList(it)
            updateSelectNum()
            initSideBar()
        }
        viewModel.error.observe(this) {
            ToastUtil.show(it.message)
        }
    }

    private fun initSideBar() {
        val indexArr = LinkedList<String>()
        // Side bar labels are the group codes in list order, so a label's position matches its
        // group's adapter position.
        mAdapter.items.forEach {
            indexArr.add(it.code)
        }
        bodyBinding.mSideBar.setIndexItems(indexArr)
        // Scrolls so that the first group whose code equals the tapped label sits at the top with
        // offset 0.
        bodyBinding.mSideBar.setOnSelectIndexItemListener { index ->
            for (i in 0..mAdapter.items.size) {
                if (mAdapter.items[i].code == index) {
                    (bodyBinding.mRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        i,
                        0
                    )
                    break
                }
            }
        }
    }

    private fun updateSelectNum() {
        // Recounts from scratch and overwrites whatever onChange has stepped so far. For example,
        // groups holding 2 and 3 selected items give 5.
        num = mAdapter.items.sumOf { params -> params.compList.count { it.isSelect } }
        bodyBinding.tvSelectNum.text = "已选${num}场"
    }

    /**
     * Steps the count by one per toggle, so it stays right only if each toggle reports once. A
     * count of 4 becomes 5 on select and 3 on unselect.
     */
    override fun onChange(isSelect: Boolean) {
        if (isSelect)
            num++
        else
            num--
        bodyBinding.tvSelectNum.text = "已选${num}场"
    }
}
