package com.syretec.qiujuzhang.match.collect

/**
 * Not called when requestCollect returns early on invalid input or pending login.
 */
interface CollectResultCallback {
    /**
     * @param isSuccess 请求收藏是否成功
     * @param desireState 期望的收藏状态，1则希望收藏，否则希望取消收藏
     */
    fun onFinish(isSuccess: Boolean, desireState: Int)
}
