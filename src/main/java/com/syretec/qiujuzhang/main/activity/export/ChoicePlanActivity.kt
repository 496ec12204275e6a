/*
 * Hosts the plan-choice screen: onCreate sets the bound layout as content, and the three hook
 * overrides are empty, so ChoicePlanVM drives nothing here.
 */
package com.syretec.qiujuzhang.main.activity.export

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.main.activity.export.vm.ChoicePlanVM
import com.syretec.qiujuzhang.main.databinding.ActivityChoicePlanBinding

class ChoicePlanActivity : BaseVMActivity<ActivityChoicePlanBinding, ChoicePlanVM>() {

    /**
     * Declared on the instance, not in a companion object, so a caller needs an existing
     * ChoicePlanActivity to use it.
     */
    fun start(context: Context) {
        context.startActivity(Intent(context, ChoicePlanActivity::class.java))
    }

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
