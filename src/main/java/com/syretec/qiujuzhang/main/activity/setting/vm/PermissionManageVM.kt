/*
 * Declares a settings ViewModel with no fields; netWorkState takes no arguments and returns
 * nothing.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class PermissionManageVM: BaseViewModel() {

    fun netWorkState() {

    }


}
