/*
 * Hosts the review-progress screen: onCreate only sets the bound layout as content, and initParam,
 * initView and initFlow are empty, so ReviewProgressVM drives nothing here and no start helper
 * exists.
 */
package com.syretec.qiujuzhang.main.activity.export

import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.main.activity.export.vm.ReviewProgressVM
import com.syretec.qiujuzhang.main.databinding.ActivityReviewProgressBinding

class ReviewProgressActivity : BaseVMActivity<ActivityReviewProgressBinding, ReviewProgressVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {

    }

    override fun initView() {

    }

    override fun initFlow() {

    }
}
