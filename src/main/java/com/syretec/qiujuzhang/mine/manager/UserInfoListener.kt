/*
 * Callback that receives a refreshed MineConfigModel.
 */
package com.syretec.qiujuzhang.mine.manager

import com.syretec.qiujuzhang.mine.model.MineConfigModel

interface UserInfoListener {
    fun onRefreshUserInfo(info: MineConfigModel)
}
