/*
 * Lists system messages and shows a banner that asks the user to enable notifications.
 * initAfterCreate sets up the list and its button, binds the presenter, requests data and starts
 * the loading state. showData ends that loading state and fills the adapter. onResume checks
 * notification permission again on every resume, so the banner hides after the user returns from
 * settings with notifications turned on.
 */
package com.syretec.qiujuzhang.mine.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.NotificationUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.mine.contract.SystemMsgContract
import com.syretec.qiujuzhang.mine.contract.SystemMsgPresenter
import kotlinx.android.synthetic.main.system_msg_layout.*

class SystemMsgFragment : BaseFragment(), SystemMsgContract.SystemMsgContractView {

    private var presenter: SystemMsgContract.SystemMsgContractPresenter? = null

    private val adapter = CommonSelfRefreshAdapter()

    override fun getLayoutId(): Int {
        return R.layout.system_msg_layout
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        system_msg_list
            .recyclerList.apply {
                layoutManager = LinearLayoutManager(context)
                // Qualified with the fragment, because inside apply a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@SystemMsgFragment.adapter
            }
        system_msg_notification_open_btn
            .setIntervalClickListener {
                // Sends the user to this app's notification settings; the banner state updates in
                // onResume when they come back.
                JPushInterface.goToAppNotificationSettings(requireContext())
            }
        presenter = SystemMsgPresenter()
        presenter?.bindView(this)
        presenter?.loadData()
        // The loading indicator starts here and stops only in showData.
        system_msg_list.startLoading()
    }

    override fun onResume() {
        super.onResume()
        // The banner shows only while notifications are disabled.
        if (!NotificationUtils.areNotificationsEnabled()) {
            system_msg_notification_frame
                .visibility = View.VISIBLE
        } else {
            system_msg_notification_frame
                .visibility = View.GONE
        }
    }

    override fun showData(data: List<Any>) {
        // Loading is ended before the new list is set, even when the list is empty.
        system_msg_list.finishLoading()
        adapter.setDataList(data)
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
