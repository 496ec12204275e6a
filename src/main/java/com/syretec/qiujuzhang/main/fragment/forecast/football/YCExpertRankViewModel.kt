/*
 * Empty view model that fills the view-model type of YCExpertRankFragment; all behaviour comes
 * from BaseViewModel.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class YCExpertRankViewModel : BaseViewModel() {
}
