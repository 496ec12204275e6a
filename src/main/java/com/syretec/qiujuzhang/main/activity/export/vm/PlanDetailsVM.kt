package com.syretec.qiujuzhang.main.activity.export.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 方案详情
 */
class PlanDetailsVM: BaseViewModel() {


}
