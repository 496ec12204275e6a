package com.syretec.qiujuzhang.main.fragment.setting

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.databinding.MatchListSettingLayoutBinding

class MatchListSettingFragment : BaseFragment<MatchListSettingLayoutBinding>() {

    companion object {
        fun newInstance(): MatchListSettingFragment {
            return MatchListSettingFragment()
        }
    }
}
