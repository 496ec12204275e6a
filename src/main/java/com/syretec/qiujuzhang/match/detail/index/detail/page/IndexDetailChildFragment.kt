/*
 * Shows a match's odds detail as a column of company tabs beside a list of live and pre-match
 * odds, driven by IndexDetailChildPresenter. setDetailInfo must store the ids first, because
 * initViews builds the presenter from those fields, binds it and asks it to load the tabs.
 * renderLeftTab, renderView, loadLoading and showRollingGroup implement the view contract that
 * presenter is bound to. The fold button and onGroupClick insert or remove a
 * RollingGroupFoldItem's children directly in listAdapter.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.match.detail.index.detail.DetailInfoSetter
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.IndexLeftTabItem
import com.syretec.qiujuzhang.match.detail.index.detail.vhs.RollingGroupFoldItem
import util.DensityUtils

class IndexDetailChildFragment : BaseFragment(), IndexDetailContract.IndexDetailView, DetailInfoSetter {

    /**
     * Null until initViews runs.
     */
    private var presenter: IndexDetailChildPresenter? = null
    private var matchId//赛事id
            : String? = null

    private var indexDetailMatchId: String? = null
    private var typeId//盘口类型id（亚盘，欧盘，...）
            : String? = null
    private var sportId: String? = null
    private var bookId: String? = null //公司id
    private var reverse = false

    private val leftTabAdapter = CommonSelfRefreshAdapter()

    /**
     * 滚球，早盘
     */
    private val listAdapter = CommonSelfRefreshAdapter()

    /**
     * Builds both lists, then the presenter from the ids currently in the fields; ids set after
     * this call never reach the presenter.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val leftTab = contentView.findViewById<RecyclerView>(R.id.index_left_tab_list)
        leftTab?.adapter = this.leftTabAdapter
        leftTab?.layoutManager = LinearLayoutManager(leftTab.context)

        contentView.findViewById<MListView>(R.id.index_list).recyclerList.let {
            it.adapter = listAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                RvGridItemDecoration(
                    0,
                    DensityUtils.dp2px(15F)
                )
            )
        }

        presenter = IndexDetailChildPresenter(
            matchId = matchId,
            indexDetailMatchId = indexDetailMatchId,
            typeId = typeId,
            sportId = sportId,
            bookId = bookId,
            reverse = reverse
        ).also {
            it.bindView(this)
            it.loadIndexTab()
        }

        // Iterates a copy made by toList(), because onGroupClick inserts into and removes from the
        // adapter's list while the loop runs.
        contentView.findViewById<ImageView>(R.id.before_index_btn).setIntervalClickListener {
            listAdapter.dataList?.toList()?.forEach { item ->
                if(item is RollingGroupFoldItem){
                    // Flipped before onGroupClick so it sees the new value: true inserts the
                    // children, false removes them.
                    item.switchFoldStatus()
                    onGroupClick(item,item.fold)
                    // Returns to the top after the list has grown or shrunk.
                    contentView.findViewById<MListView>(R.id.index_list).recyclerList.scrollToPosition(0)
                    onFoldStateChanged(item)
                }
            }
        }
    }

    /**
     * The presenter is released before the base class tears down the view.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()

    }

    /**
     * The parameter named presenter is the group row, not the presenter field. The method takes
     * the last index whose element equals that group. With fold true it inserts the children right
     * after the group; for a group at index 2 with three children, they land at 3, 4 and 5. With
     * fold false it removes each child.
     */
    override fun onGroupClick(presenter: RollingGroupFoldItem?, fold: Boolean) {
        val rollingList = presenter?.mFtList

        // Only an empty child list returns here; a null group goes on to the index search.
        if (rollingList?.isEmpty() == true) {
            return
        }
        // last position of the group in the list
        var index = -1
        listAdapter.dataList.forEachIndexed { i, vh ->
            if (vh == presenter) {
                index = i
            }
        }
        // The group is not in the list, so there is no position to insert next to.
        if (index < 0) {
            return
        }
        if (presenter?.fold == true) {
            listAdapter.insertList(index + 1, rollingList as List<Any>)
        }else{
            rollingList?.forEach {
                // Collapsing relies on each child's removeSelf rather than on an index range.
                it.removeSelf()
            }
        }
    }

    private fun onFoldStateChanged(groupFoldPresenter: RollingGroupFoldItem) {
    }

    override fun getLayoutId(): Int {
        return R.layout.index_detail_child_fragment_layout
    }

    /**
     * A null or empty list hides the tab column, stops the loading indicator and puts an
     * empty-state row in the odds list. The tab adapter is set either way, and the column then
     * scrolls to the checked tab.
     */
    override fun renderLeftTab(list: List<Any>?) {
        requireView().findViewById<RecyclerView>(R.id.index_left_tab_list)
            .also {
                if (list.isNullOrEmpty()){
                    it.visibility = View.GONE
                    loadLoading(false)
                    listAdapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无数据~"))!!)
                } else {
                    it.visibility = View.VISIBLE
                }
            }
        leftTabAdapter.setDataList(list)//渲染盘口
        // Every element is cast to IndexLeftTabItem, so the list must hold only that type; a null
        // list gives position 0.
        val selectedIndex = list?.indexOfFirst {
            (it as IndexLeftTabItem).model?.detailCheck == true
        } ?: 0
        (requireView().findViewById<RecyclerView>(R.id.index_left_tab_list).layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(selectedIndex, 0)
    }

    /**
     * Scrolls to the top before replacing the data, so the new list starts at its first row.
     */
    override fun renderView(list: List<Any>?) {//主要渲染滚球盘还有早盘，到盘口详情列表了
        requireView().findViewById<MListView>(R.id.index_list).recyclerList.scrollToPosition(0)
        listAdapter.setDataList(list)//滚球盘，早盘渲染出来
        // Only a group in the first row is checked; a different first row leaves fold untouched.
        val groupFoldPresenter =
            listAdapter.dataList.getOrNull(0) as? RollingGroupFoldItem
        // Only a group in the first row is marked. Nothing is inserted or removed here: its items
        // already follow it in the list.
        if (groupFoldPresenter != null) {
            //一进来的时候自动折叠关闭显示滚球盘
            groupFoldPresenter.fold = true
            onFoldStateChanged(groupFoldPresenter)
        }
    }

    override fun onVisible() {
    }

    /**
     * Only an explicit true starts loading; false or null finishes it.
     */
    override fun loadLoading(isShow: Boolean?) {
        if (isShow == true) {
            requireView().findViewById<MListView>(R.id.index_list).startLoading()
        } else {
            requireView().findViewById<MListView>(R.id.index_list).finishLoading()
        }
    }

    /**
     * Must run before initViews, which reads these fields once to build the presenter.
     */
    override fun setDetailInfo(
        matchId: String?,
        indexDetailMatchId: String?,
        typeId: String?,
        sportId: String?,
        bookId: String?,
        reverse: Boolean
    ) {
        this.matchId = matchId
        this.indexDetailMatchId = indexDetailMatchId
        this.typeId = typeId
        this.sportId = sportId
        this.bookId = bookId
        this.reverse = reverse
    }

    /**
     * The fold button shows only for an explicit true; false or null hides it.
     */
    override fun showRollingGroup(isShow: Boolean?) {
        requireView().findViewById<ImageView>(R.id.before_index_btn)
            .also {
                if (isShow != true){
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
            }
    }

}
