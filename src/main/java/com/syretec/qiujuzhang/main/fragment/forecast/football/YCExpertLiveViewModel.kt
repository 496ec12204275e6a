/*
 * Empty view model that backs the expert live fragment.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class YCExpertLiveViewModel : BaseViewModel() {
}
