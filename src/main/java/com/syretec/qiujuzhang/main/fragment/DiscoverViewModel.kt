/*
 * Holds no state; it fills DiscoverFragment's view model type argument.
 */
package com.syretec.qiujuzhang.main.fragment

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class DiscoverViewModel : BaseViewModel() {
}
