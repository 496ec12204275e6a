package com.syretec.qiujuzhang.main.activity.export.fragment

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 导出视频-ViewModel
 */
class ExportVideoViewModel: BaseViewModel() {



}
