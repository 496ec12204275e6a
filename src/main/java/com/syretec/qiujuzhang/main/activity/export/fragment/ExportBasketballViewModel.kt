package com.syretec.qiujuzhang.main.activity.export.fragment

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 导出篮球-ViewModel
 */
class ExportBasketballViewModel: BaseViewModel() {



}
