package com.syretec.qiujuzhang.main.fragment.setting

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.databinding.NoticeSettingLayoutBinding

class NoticeSettingFragment : BaseFragment<NoticeSettingLayoutBinding>() {

    companion object {
        fun newInstance(): NoticeSettingFragment {
            return NoticeSettingFragment()
        }
    }
}
