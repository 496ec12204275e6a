package com.syretec.qiujuzhang.main.activity.export.fragment

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 导出足球-ViewModel
 */
class ExportFootballViewModel: BaseViewModel() {


}
