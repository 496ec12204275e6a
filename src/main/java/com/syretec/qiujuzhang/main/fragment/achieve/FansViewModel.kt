/*
 * Empty BaseViewModel subclass that FansFragment declares as its view model type.
 */
package com.syretec.qiujuzhang.main.fragment.achieve

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class FansViewModel : BaseViewModel() {
}
