/*
 * Filter bar item for MatchDetailArticleFilterVh that passes null as item data and keeps its state
 * in fields instead. It holds three mutable selection indices and one callback per kind of change.
 * changeFilter overwrites all three indices at once and asks for a rebind.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.main.model.CommonTabModel

@RenderedViewHolder(MatchDetailArticleFilterVh::class)
class MatchDetailArticleFilterItem(
    val isJc: Boolean, //是否竞彩
    val sportId: String?, //足球还是篮球
    val filterTab: CommonTabModel?, //筛选区tab
    var complexIndex: Int?, //bd篮球复合玩法指针
    var typeIndex: Int, //比分让球大小指针
    var numIndex: Int, //第几个指针
    val changeComplexTab: (index: Int) -> Unit, //改变复合玩法事件
    val changeIndex: (index: Int) -> Unit,  //改变玩法筛选事件
    val changeNumIndex: (index: Int) -> Unit,//改变第几个指针事件
) : RefreshableItem<Any?>(null) {

    /**
     * Set to true by changeFilter and never cleared in this class.
     */
    var outRefresh = false
    fun changeFilter(cIndex: Int?, tIndex: Int, nIndex: Int) {
        outRefresh = true
        complexIndex = cIndex
        typeIndex = tIndex
        numIndex = nIndex
        // All three indices are assigned before this call, so the rebind reads them as one
        // consistent set.
        refreshSelf()
    }
}
