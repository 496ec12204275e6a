/*
 * Shows the result of an export application. onCreate asks the view model for the current status.
 * initFlow observes auditResponse and errorData: a status picks the icon, the texts and whether
 * the reapply button shows, and an error becomes a toast. initParam can set the same screens from
 * an int extra. Status -1, or a tap on the reapply button, opens ApplyExportActivity and closes
 * this screen.
 */
package com.syretec.qiujuzhang.main.activity.export

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.activity.export.vm.ApplyResultVM
import com.syretec.qiujuzhang.main.bean.AuditResponse
import com.syretec.qiujuzhang.main.databinding.ActivityApplyResultBinding
import com.syretec.qiujuzhang.main.R

class ApplyResultActivity : BaseVMActivity<ActivityApplyResultBinding, ApplyResultVM>() {

    companion object {
        /**
         * Key of the int extra read in initParam; start launches the screen without putting any
         * extra.
         */
        private const val EXTRA_STATUS = "extra_status"

        fun start(context: Context) {
            val intent = Intent(context, ApplyResultActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)

        // The answer arrives later through auditResponse or errorData, which initFlow observes.
        viewModel.applyStatus()
    }

    override fun initParam() {
        // Reads 0 when the extra is absent; only 1 and 2 change the views, so any other value
        // leaves the layout as inflated.
        val status = intent.getIntExtra(EXTRA_STATUS, 0)
        when (status) {
            1 -> {
                bodyBinding.ivState.setImageResource(R.mipmap.ic_apply_review)
                bodyBinding.tvResult.text = "申请已提交"
                bodyBinding.tvTips.text = "请等待管理员审核"
            }

            2 -> {
                bodyBinding.ivState.setImageResource(R.mipmap.ic_apply_fail)
                bodyBinding.tvResult.text = "审核未通过，请重新提交申请"
                bodyBinding.tvTips.text = ""
                bodyBinding.applyBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        bodyBinding.ivBlack.setOnClickListener { finish() }
        bodyBinding.applyBtn.setOnClickListener {
            // Finishing after the launch means going back from the form does not return to this
            // result screen.
            ApplyExportActivity.start(this)
            finish()
        }
    }

    override fun initFlow() {
        viewModel.auditResponse.observe(this, Observer { data ->
            setStateView(data)
        })
        viewModel.errorData.observe(this, Observer { error ->
            ToastUtil.show(error.message)
        })
    }

    private fun setStateView(data: AuditResponse) {
        // Only -1, 0 and 2 are handled; any other status, such as 1, leaves the screen as it was.
        when (data.auditStatus) {
            -1 -> {
                ApplyExportActivity.start(this)
                finish()
            }

            //待审核
            0 -> {
                bodyBinding.ivState.setImageResource(R.mipmap.ic_apply_review)
                bodyBinding.tvResult.text = "申请已提交"
                bodyBinding.tvTips.text = "请等待管理员审核"
                // Set to GONE in case an earlier response, or initParam's case 2, made the button
                // visible.
                bodyBinding.applyBtn.visibility = View.GONE
            }

            //驳回
            2 -> {
                bodyBinding.ivState.setImageResource(R.mipmap.ic_apply_fail)
                bodyBinding.tvResult.text = "审核未通过，请重新提交申请"
                bodyBinding.tvTips.text = "未通过原因：${data.reason}"
                bodyBinding.applyBtn.visibility = View.VISIBLE
            }
        }
    }
}
