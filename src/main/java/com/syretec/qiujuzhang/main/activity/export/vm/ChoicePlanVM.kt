package com.syretec.qiujuzhang.main.activity.export.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 选择方案
 */
class ChoicePlanVM: BaseViewModel() {


}
