/*
 * Empty BaseViewModel subclass that IntelligenceFragment uses as its view model type.
 */
package com.syretec.qiujuzhang.main.fragment.details

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class IntelligenceViewModel : BaseViewModel()
