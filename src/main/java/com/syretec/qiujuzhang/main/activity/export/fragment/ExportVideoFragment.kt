/*
 * Hosts the video export screen as a fragment tied to its view binding and ExportVideoViewModel
 * through BaseVMFragment, adding nothing beyond the base class.
 */
package com.syretec.qiujuzhang.main.activity.export.fragment

import android.os.Bundle

import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.databinding.FragmentExportVideoBinding

/**
 * 导出视频-主Fragment
 */
class ExportVideoFragment: BaseVMFragment<FragmentExportVideoBinding, ExportVideoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): ExportVideoFragment {
            return ExportVideoFragment()
        }
    }
}
