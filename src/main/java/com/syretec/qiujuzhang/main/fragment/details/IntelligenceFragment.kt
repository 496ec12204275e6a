/*
 * Pairs FragmentIntelligenceBinding with IntelligenceViewModel through the generic base fragment.
 * newInstance sets no arguments Bundle, and onCreate only calls the base.
 */
package com.syretec.qiujuzhang.main.fragment.details

import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.databinding.FragmentIntelligenceBinding

class IntelligenceFragment :
    BaseVMFragment<FragmentIntelligenceBinding, IntelligenceViewModel>() {

    companion object {
        fun newInstance(): IntelligenceFragment {
            return IntelligenceFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
