/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.syretec.qiujuzhang.main.fragment.details

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class MatchLiveViewModel :BaseViewModel()
