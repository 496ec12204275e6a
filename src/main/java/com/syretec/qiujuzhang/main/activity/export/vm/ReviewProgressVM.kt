package com.syretec.qiujuzhang.main.activity.export.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 审核进度
 */
class ReviewProgressVM: BaseViewModel() {


}
