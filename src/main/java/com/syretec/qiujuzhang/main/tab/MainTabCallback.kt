package com.syretec.qiujuzhang.main.tab

import com.syretec.qiujuzhang.match.list.model.PageListStatus

/**
 *  * 主页面回调
 */
interface MainTabCallback {
    /**
     * 消息条数更新
     * @param count 消息条数
     */
    fun onMsgCountRefresh(count: Int)

    /**
     * 发现tab切换的处理
     */
    fun onDiscoverTabSwitch(tab: String?)

    /**
     * 当页面pagelist的状态改变
     */
    fun onInternalPageListStateChanged(tabPage: String, newState: PageListStatus)

    /**
     *各一级tab切换时，需要显示的pageList状态
     */
    fun onInternalPageChangedBindState(tabPage: String, newPageState: PageListStatus)
}
