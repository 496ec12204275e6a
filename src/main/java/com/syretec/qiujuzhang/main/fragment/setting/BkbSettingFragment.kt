package com.syretec.qiujuzhang.main.fragment.setting

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.databinding.MatchListSettingLayoutBinding

class BkbSettingFragment : BaseFragment<MatchListSettingLayoutBinding>() {

    companion object {
        fun newInstance(): BkbSettingFragment {
            return BkbSettingFragment()
        }
    }
}
