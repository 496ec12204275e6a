package com.syretec.qiujuzhang.main.fragment.setting

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.databinding.GoalSettingLayoutBinding

class GoalSettingFragment : BaseFragment<GoalSettingLayoutBinding>() {

    companion object {
        fun newInstance(): GoalSettingFragment {
            return GoalSettingFragment()
        }
    }
}
