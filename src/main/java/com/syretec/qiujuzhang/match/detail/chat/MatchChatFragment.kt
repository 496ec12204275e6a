/*
 * Shows a match's chat room as one list, built from a group adapter that holds a history adapter
 * above a live-message adapter. When the view is created it builds the presenter, asks for the
 * first history page, subscribes to the match's MQTT topic and observes the event-bus key of the
 * same name for incoming text messages. The presenter answers through setChatHistory,
 * appendMessageItem and loadChatUserInfoFinish. Scroll-idle events request older pages, and a
 * fetched sender profile opens a dialog with a report action. onDestroyView undoes the
 * subscription and the scroll listener.
 */
package com.syretec.qiujuzhang.match.detail.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.timcommon.util.DialogUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.chat.input.ChatInputActivity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.mqtt.MqttManager
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import util.DensityUtils
import contract.LiveFragmentContract
import java.lang.ref.WeakReference

class MatchChatFragment : BaseEventChildPageFragment(), LiveFragmentContract, ChatContract.ChatView {
    private var matchId: String? = null
    private var matchBaseInfo: MatchDetailInfoModel? = null
    private var tab: CommonTabModel? = null
    private var presenter: ChatPresenter? = null
    private var liveDetail: LiveDetailModelResp? = null
    private val messageAdapter = ChildAdapter()
    private val historyAdapter = ChildAdapter()
    private val groupAdapter = GroupAdapter()

    /**
     * Holds the fragment only weakly, so the RecyclerView's listener does not keep a destroyed
     * fragment alive; once the fragment is collected, scroll events are ignored.
     */
    private class FragmentScrollListener(fragment: MatchChatFragment) : RecyclerView.OnScrollListener() {
        private val fragmentRef = WeakReference(fragment)

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            fragmentRef.get()?.loadHistoryOnIdle(recyclerView, newState)
        }
    }

    /**
     * One listener instance per fragment, so onDestroyView can remove the same object it added.
     */
    private var scrollListener = FragmentScrollListener(this)
    // 首次加载历史后强制滚到底的标记
    private var pendingScrollToBottom = true

    /**
     * Only tab and matchId are kept. matchId must be set here before initAfterCreate, because the
     * presenter, the MQTT topic and the input screen read it then; tab feeds the analytics
     * strings.
     */
    override fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?) {
        this.tab = tab
        this.matchId = matchId
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_chat_layout
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        // The presenter is bound to this view before any history request, so its callbacks have a
        // view to reach.
        presenter = ChatPresenter(matchId).also {
            it.bindView(this)
        }

        // The order of these adds sets the row order: history rows always come before live rows.
        groupAdapter.addChildAdapter(historyAdapter)
        groupAdapter.addChildAdapter(messageAdapter)

        contentView.findViewById<RecyclerView>(R.id.chatContentRecycle)?.let {
            val layoutManager = LinearLayoutManager(it.context)
            it.adapter = groupAdapter
            it.layoutManager = layoutManager
            it.addOnScrollListener(scrollListener)
        }
        val marqueeTv = contentView.findViewById<TextView>(R.id.match_tips_tv)
        // A TextView runs its marquee only while selected, so this starts the scrolling tip text.
        marqueeTv.isSelected = true

        // Tapping the input bar opens the input screen only when a match id exists and the login
        // manager does not require a login first.
        contentView.findViewById<LinearLayout>(R.id.edit_lin).setIntervalClickListener {
            if (matchId.isNullOrEmpty()) {
                return@setIntervalClickListener
            }
            if (UserLoginManager.instance.needJumpLogin()) {
                return@setIntervalClickListener
            }
            // The non-null assertion cannot throw here, because the empty check above has already
            // returned.
            ChatInputActivity.launch(requireContext(), matchId!!)
        }

        // The event key is the same string as the MQTT topic subscribed below. The observer is
        // tied to this fragment's view lifecycle. When no live detail has been set, messages always
        // pass.
        LiveEventBus.get().with("match/chat/${matchId}", ChatTextMessageEntity::class.java).observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            if (liveDetail != null && !liveDetail!!.canView()) {
                return@observe
            }
            // Only "text_chat_msg" messages are shown; any other msgType is dropped.
            when (it.msgType) {
                "text_chat_msg" -> appendChatText(it)
            }
        }
        // The same topic string is unsubscribed in onDestroyView.
        MqttManager.instance.subscribeTopic("match/chat/${matchId}")

        // The first page arrives in setChatHistory while pendingScrollToBottom is still true, so
        // the list jumps to the newest row.
        presenter?.refreshChatHistory()
    }

    override fun onVisible() {

    }

    /**
     * 新插入数据
     */
    override fun appendMessageItem(item: Any?) {
        if (item == null) {
            return
        }
        view?.findViewById<RecyclerView>(R.id.chatContentRecycle)?.let {
            val layoutManager = it.layoutManager as? LinearLayoutManager ?: return@let
            // isBottom is measured before the append. With 20 rows and position 19 visible, the
            // list follows the new message; if position 15 is the last visible row, the user is
            // reading older rows and the position is kept.
            val isBottom = layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
            messageAdapter.append(item)
            if (isBottom) {
                scrollToBottom()
            }
        }
    }

    private fun appendChatText(it: ChatTextMessageEntity) {
        // If there is no presenter, or it yields no item, nothing is appended.
        val item = presenter?.createTextItem(it) ?: return
        appendMessageItem(item)
    }

    override fun setChatHistory(list: ArrayList<Any>?, refresh: Boolean) {
        if (refresh) {
            // 刷新后强制滚到底部
            pendingScrollToBottom = true
            // A refresh clears both history and live rows, so live messages received earlier are
            // dropped along with the old history.
            historyAdapter.clearDataList()
            messageAdapter.clearDataList()
        }
        if (!list.isNullOrEmpty()) {
            // Each page is inserted at index 0, above the rows already there, so older pages stack
            // on top.
            historyAdapter.insertList(0, list)
        }
        // Only the first result after creation or a refresh scrolls; later pages keep the current
        // position.
        if (pendingScrollToBottom) {
            pendingScrollToBottom = false
            scrollToBottom()
        }
    }

    override fun loadChatUserInfoFinish(detailModel: ChatUserInfoResponse?, entity: ChatTextMessageEntity?) {
        // The loading dialog is hidden before the null and state checks, so it goes away even when
        // the lookup fails or the fragment can no longer show dialogs.
        hideLoadingDialog()
        if (detailModel == null || entity == null || isUnSafeState()) {
            return
        }
        showUserInfoDialog(detailModel, entity)
    }

    /**
     * 用户信息弹窗
     * @param detailModel ChatUserInfoResponse
     * @param entity ChatTextMessageEntity
     */
    private fun showUserInfoDialog(detailModel: ChatUserInfoResponse, entity: ChatTextMessageEntity) {
        val builder = AlertDialog.Builder(requireContext(), R.style.CommonDialog)
        val inflater = LayoutInflater.from(requireContext())
        val dialogView = inflater.inflate(R.layout.dialog_chat_user_info_layout, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        if (DialogUtils.canShowDialog(requireContext())) {
            dialog.show()

            // The width is changed after show(), once the window exists: screen width minus 45dp
            // on each side. At 3 px per dp that is 135 px per side, so a 1080 px screen gives an
            // 810 px dialog.
            val params = dialog.window?.attributes

            if (params != null) {
                params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45f) * 2
            }

            dialog.window?.attributes = params
        }



        val avatarView = dialogView.findViewById<SimpleDraweeView>(R.id.chat_user_avatar)
        val urlModel = detailModel.avatar
        val url = urlModel?.url ?: ""
        avatarView.setImageURI(url)

        val nameView = dialogView.findViewById<TextView>(R.id.chat_user_name)
        nameView.text = detailModel.nickName

        val descView = dialogView.findViewById<TextView>(R.id.chat_user_desc)
        descView.text = entity.content


        val reportView = dialogView.findViewById<TextView>(R.id.chat_user_report)
        reportView.setIntervalClickListener {
            // The report is sent with the message's uid and msg_id before the dialog is dismissed.
            presenter?.matchChatReport(entity.uid, entity.msg_id)
            if (DialogUtils.canShowDialog(requireContext())) {
                dialog.dismiss()
            }

        }

    }

    override fun showLoadingDialog() {
        showLoadingDialog2()
    }

    override fun onDestroyView() {
        // Teardown runs before super: first the presenter, then the MQTT subscription under the
        // same topic string used at setup, then the scroll listener.
        presenter?.onDestroy()
        MqttManager.instance.unSubscribeTopic("match/chat/${matchId}")
        view?.findViewById<RecyclerView>(R.id.chatContentRecycle)?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    private fun loadHistoryOnIdle(recyclerView: RecyclerView, newState: Int) {
        var layoutManager: LinearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val p = presenter ?: return
        // Whenever scrolling settles, older history is requested unless the presenter reports that
        // all of it has been loaded.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
            // 当前页最后一条可见元素的索引
            val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()

            // 当前layoutManager的总的item数
            val totalItemCount: Int = layoutManager.itemCount
            if (!p.isFinishLoadHistory()) {
                p.loadChatHistory()
            }


        }
    }

    override fun onPageResume(isParentTabChange: Boolean) {
        super.onPageResume(isParentTabChange)
        // Returning to the page jumps to the newest row.
        scrollToBottom()
    }


    private fun scrollToBottom() {
        try {
            // post runs the scroll on a later main-thread pass, after just-appended rows are laid
            // out. The view is looked up again inside the runnable because it may be gone by then,
            // and any exception is only printed.
            view?.findViewById<RecyclerView>(R.id.chatContentRecycle)?.post {
                val rv = view?.findViewById<RecyclerView>(R.id.chatContentRecycle)
                val lastPos = (rv?.adapter?.itemCount ?: 0)
                if (lastPos > 0) {
                    rv?.smoothScrollToPosition(lastPos)
                    (rv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(lastPos, 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getEventCategory(): String {
        // A tab value of "x" yields "page_match_detail_x"; a null tab gives
        // "page_match_detail_null" through Kotlin's string template.
        return "page_match_detail_${tab?.tab}"
    }

    override fun getEventAction(): String {
        return "聊天页面${tab?.tabName}"
    }
}
