package com.syretec.qiujuzhang.match.collect

/**
 * Item-id registration gets both callbacks; lifecycle registration gets only onCollectChange.
 */
interface CollectObserver {

    /**
     * 收藏状态变化回调
     * @param sportId 赛事的类型
     * @param id 数据的唯一标识
     * @param currentState 当前的收藏状态(已经写入到响应数据中的状态)
     */
    fun onCollectChange(sportId: String, id: Int, currentState: Int)

    /**
     * 每一条数据对应的收藏状态变化
     * @param id 数据的唯一标识
     * @param state 当前数据的收藏状态
     */

    fun onItemStateChange(id: Int, state: Int)
}
