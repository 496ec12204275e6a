/*
 * Empty view model that supplies the type the forecast fragment's base class requires.
 */
package com.syretec.qiujuzhang.main.fragment

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class ForecastViewModel : BaseViewModel() {

}
