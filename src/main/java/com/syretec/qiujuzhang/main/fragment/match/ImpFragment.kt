/*
 * Shows a fragment whose only work, once its view is created, is to set the doublePg view in its
 * binding to the fixed values 5 and 9.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import android.view.View

import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.databinding.ImpFragmentLayoutBinding

class ImpFragment : BaseFragment<ImpFragmentLayoutBinding>() {

    companion object {

        fun newInstance(): ImpFragment {
            return ImpFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bodyBinding.doublePg.setProgress(5F,9F)
    }


}
