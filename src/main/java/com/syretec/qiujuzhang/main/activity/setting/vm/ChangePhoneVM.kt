/*
 * Declares an empty settings ViewModel with no state or behavior.
 */
package com.syretec.qiujuzhang.main.activity.setting.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class ChangePhoneVM : BaseViewModel() {
}
