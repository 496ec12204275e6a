/*
 * Basketball forecast page, bound to its layout and view model through BaseVMFragment and created
 * by newInstance, with no logic of its own beyond the base class.
 */
package com.syretec.qiujuzhang.main.fragment.forecast

import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.databinding.FragmentYCBasketBallBinding

class YCBasketBallFragment : BaseVMFragment<FragmentYCBasketBallBinding, YCBasketBallViewModel>() {

    companion object {
        fun newInstance(): YCBasketBallFragment {
            return YCBasketBallFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
