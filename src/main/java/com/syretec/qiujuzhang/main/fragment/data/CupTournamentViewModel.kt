package com.syretec.qiujuzhang.main.fragment.data

import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel

/**
 * 杯赛预约
 *
 */
class CupTournamentViewModel : BaseViewModel()
