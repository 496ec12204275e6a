/*
 * Empty view model that backs the football forecast fragment.
 */
package com.syretec.qiujuzhang.main.fragment.forecast

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class YCFootBallViewModel : BaseViewModel() {
}
