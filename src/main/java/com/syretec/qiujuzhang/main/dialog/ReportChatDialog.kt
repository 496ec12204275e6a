/*
 * Shows a centred list of fixed report reasons that the user can tick in any combination, and
 * confirms a report once at least one is ticked. onCreate sizes the window, wires the confirm
 * button, attaches ReportChatAdapter to the RecyclerView, and then fills it through loadReport.
 * Nothing is sent anywhere: confirming only shows a toast and closes the dialog.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.adapter.ReportChatAdapter
import com.syretec.qiujuzhang.main.bean.ReportBean
import com.syretec.qiujuzhang.main.databinding.ReportChatDialogBinding

/**
 *聊天室举报
 */
class ReportChatDialog (context: Context) : BaseDialog<ReportChatDialogBinding>(context) {
    /**
     * Assigned in onCreate after the confirm listener is registered. That listener reads it only
     * on a later click, by which time it is set.
     */
    private lateinit var mAdapter: ReportChatAdapter
    private val reportNames = listOf("聊天室讨论内容与比赛无关", "聊天室内容虚假", "广告", "存在诈骗信息", "其他违法内容")
    override fun inflateBinding(inflater: LayoutInflater): ReportChatDialogBinding {
        return ReportChatDialogBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.let {
            val params = it.attributes
            params.gravity = Gravity.CENTER
            params.height = WRAP_CONTENT
            params.width = WRAP_CONTENT
            it.attributes = params
        }
        binding.tvLogout.setOnClickListener {
            // Stops at the first ticked reason, since one is enough for the success toast and
            // dismiss. If none are ticked, or the list is empty, control falls through to the
            // prompt asking for a reason.
            if (mAdapter.items.isNotEmpty()) {
                for (report in mAdapter.items) {
                    if (report.isCheck) {
                        ToastUtil.show("举报成功,等待平台核实!")
                        dismiss()
                        return@setOnClickListener
                    }
                }
            }
            ToastUtil.show("请选择举报原因")
        }
        mAdapter = ReportChatAdapter()
        binding.mRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.items[position].isCheck = !adapter.items[position].isCheck
            adapter.notifyDataSetChanged()
        }
        loadReport()
    }

    private fun loadReport() {
        // Every reason starts unticked, in the order of reportNames.
        val data: MutableList<ReportBean> = ArrayList()
        reportNames.forEach {
            data.add(ReportBean(false, it))
        }
        mAdapter.submitList(data)
    }
}
