/*
 * Hosts the basketball export screen as a fragment tied to its view binding and
 * ExportBasketballViewModel through BaseVMFragment, adding no behaviour of its own.
 */
package com.syretec.qiujuzhang.main.activity.export.fragment

import android.os.Bundle

import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.databinding.FragmentExportBasketballBinding

/**
 * 导出篮球-主Fragment
 */
class ExportBasketballFragment: BaseVMFragment<FragmentExportBasketballBinding, ExportBasketballViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    companion object {

        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): ExportBasketballFragment {
            return ExportBasketballFragment()
        }
    }
}
