/*
 * Shows a live chat for one match by rebuilding a MatchDetailsBean from the JSON that
 * newChatFragment puts in the arguments and joining the chat room named by its groupId through the
 * view model. Messages come back through view-model LiveData observed in initFlow. Those observers
 * add or edit rows in ChatAdapter and scroll to the newest row unless the user is dragging through
 * history. Sending is gated: with no token the user gets a login dialog whose result re-fetches
 * user info, and an unverified real name gets a verification dialog instead of the input box.
 */
package com.syretec.qiujuzhang.main.fragment.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.activity.login.LoginIndexActivity
import com.syretec.qiujuzhang.main.adapter.ChatAdapter
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import com.syretec.qiujuzhang.main.bean.TextMessageBean
import com.syretec.qiujuzhang.main.databinding.FragmentMatchChatBinding
import com.syretec.qiujuzhang.main.dialog.GoLoginDialog
import com.syretec.qiujuzhang.main.dialog.InputEditTextDialog
import com.syretec.qiujuzhang.main.dialog.RealNameDialog
import com.syretec.qiujuzhang.main.dialog.ReportChatDialog

class MatchChatFragment : BaseVMFragment<FragmentMatchChatBinding, MatchChatViewModel>() {

    private var matchJson: String? = null
    private lateinit var matchDetailsBean: MatchDetailsBean
    private val All_MESSAGE = "all_message"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written by newChatFragment, and the double-bang means a
        // fragment created without arguments or without this key throws here.
        matchJson = arguments!!.getString("matchJson")
        matchDetailsBean = GsonUtil.gson.fromJson(matchJson!!, object : TypeToken<MatchDetailsBean>() {}.type)
        setupChat()

        // With no groupId the room is not joined here, and the loginSuccess observer applies the
        // same check before joining.
        if (!matchDetailsBean.groupId.isNullOrEmpty()) {
            viewModel.initAVChatRoom(matchDetailsBean.groupId)
        }
        bodyBinding.marqueeTextView.isSelected = true

    }

    /**
     * mAdapter is lateinit and first assigned here, so this must run before any observer in
     * initFlow delivers data.
     */
    private fun setupChat() {
        mAdapter = ChatAdapter()
        bodyBinding.mRecycler.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = mAdapter
        }
        bodyBinding.etChat.setOnClickListener {
            showInputDialog()
        }
        bodyBinding.ivExpression.setOnClickListener {
            showInputDialog()
        }
        bodyBinding.ivReport.setOnClickListener {
            showReport()
        }
        // Only IDLE and DRAGGING change the flag, so a fling moves to SETTLING and leaves it true
        // until the list comes to rest.
        bodyBinding.mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isUserScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserScrolling = true
                    }
                }
            }
        })
    }

    /**
     * Checks run in order: an empty userToken opens the login dialog, then a stored user whose
     * realNameStatus is 0 gets the real-name dialog, and only a user passing both sees the input
     * box. For example, a non-empty token with realNameStatus 1 reaches the input dialog.
     */
    private fun showInputDialog() {
        if (CommonAppConfig.getInstance()!!.userToken.isEmpty()) {
            showGoLogin()
            return
        }
        if (GsonUtil.gson
                .fromJson<UserInfoBean>(
                    CommonAppConfig.getInstance()!!.userInfo,
                    object : TypeToken<UserInfoBean>() {}.type
                ).realNameStatus == 0
        ) {
            showRealName()
            return
        }
        val dialog = InputEditTextDialog(requireContext())
        dialog.setOnSendMessage(object : InputEditTextDialog.OnSendMessageListener {
            override fun onMessage(text: String) {
                viewModel.sendMessage(text.toString())
                dialog.dismiss()
            }

        })
        dialog.show()

    }

    private fun showGoLogin() {
        GoLoginDialog(requireContext()) {
            startForResult.launch(Intent(activity, LoginIndexActivity::class.java))
        }.show()
    }

    /**
     * It is registered while the fragment is constructed, since registerForActivityResult must be
     * called before the fragment is started. Any result other than RESULT_OK, such as backing out
     * of login, does nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getBaseUserInfo(CommonAppConfig.getInstance()!!.userToken)
            }

        }

    private fun showRealName() {
        RealNameDialog(requireContext()).show()
    }

    private fun showReport() {
        ReportChatDialog(requireContext()).show()
    }

    var isUserScrolling = false//用户是否在上滑查看历史消息
    private lateinit var mAdapter: ChatAdapter
    override fun initFlow() {
        super.initFlow()

        viewModel.historyMessages.observe(this) { list ->
            mAdapter.submitList(list)
        }

        // Clearing the flag first makes onNewMessageReceived scroll to the bottom even if the user
        // was reading history.
        viewModel.selfMessage.observe(this) {
            isUserScrolling = false
            mAdapter.add(it)
            mAdapter.notifyDataSetChanged()
            onNewMessageReceived() // 当新消息到来时调用此方法
        }
        viewModel.sendMessage.observe(this) {
            mAdapter.add(it)
            mAdapter.notifyDataSetChanged()
            onNewMessageReceived()

        }

        // Every item is read as a TextMessageBean, so the list must hold only that type. All items
        // sharing the msgId get the new text, not just the first one.
        viewModel.modifyMessage.observe(this) { message ->
            for (position in 0 until mAdapter.items.size) {
                if (mAdapter.items[position].msgId == message.msgId) {
                    mAdapter.items[position].message = message.message
                    mAdapter.notifyItemChanged(position)
                }
            }
        }

        // Joins the chat room once the view model reports a successful login, using the same
        // groupId check as onCreate.
        viewModel.loginSuccess.observe(this) {
            if (it) {
                if (!matchDetailsBean.groupId.isNullOrEmpty()) {
                    viewModel.initAVChatRoom(matchDetailsBean.groupId)
                }
            }
        }
    }

    // 新消息到来时调用此方法
    fun onNewMessageReceived() {
        // The target is the last adapter position, so with 10 items it scrolls to index 9.
        if (!isUserScrolling) {
            bodyBinding.mRecycler.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    companion object {

        /**
         * Puts the match JSON in the arguments bundle, which onCreate reads back, including when
         * the fragment is recreated from saved state.
         */
        fun newChatFragment(
            matchJson: String,

            ): MatchChatFragment {
            var fragment = MatchChatFragment()
            var bundle = Bundle()
            bundle.putString("matchJson", matchJson)
            fragment.arguments = bundle
            return fragment

        }
    }
}
