/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.syretec.qiujuzhang.main.activity.league.vm

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

class PlayerDetailsViewModel: BaseViewModel() {
}
