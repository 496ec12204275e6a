package com.syretec.qiujuzhang.match.detail.lineup.football.view

/**
 * 球员图标点击监听器接口
 */
interface PlayerIconClickListener {
    /**
     * 球员图标点击回调
     * @param playerId 球员ID（可能为空）
     */
    fun onPlayerIconClick(playerId: String?)
}
