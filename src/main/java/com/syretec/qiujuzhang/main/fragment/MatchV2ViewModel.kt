/*
 * Empty view model type that MatchV2Fragment's BaseVMFragment is parameterised with.
 */
package com.syretec.qiujuzhang.main.fragment

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class MatchV2ViewModel : BaseViewModel() {
}
