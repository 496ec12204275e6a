/*
 * Pairs FragmentExpertBinding with ExpertViewModel through the generic base fragment. newInstance
 * sets no arguments Bundle, and onCreate only calls the base.
 */
package com.syretec.qiujuzhang.main.fragment.details

import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.databinding.FragmentExpertBinding

class ExpertFragment :
    BaseVMFragment<FragmentExpertBinding, ExpertViewModel>() {

    companion object {
        fun newInstance(): ExpertFragment {
            return ExpertFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
