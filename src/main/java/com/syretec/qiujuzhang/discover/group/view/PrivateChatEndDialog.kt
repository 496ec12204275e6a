/*
 * Shows up to two expired-group entries in a dialog and sets up its two buttons by how many group
 * items those entries hold in total. onCreate fills the part views, flattens every entry's item
 * list, picks one of two button layouts, then registers a dismiss listener. The QueueItem methods
 * let an outside queue attach itself, read a rank, show the dialog through triggerShow and learn
 * when it closes. bindQueue has to run before the dialog closes for that close to be reported.
 */
package com.syretec.qiujuzhang.discover.group.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.discover.group.page.GroupPrivatePage
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.main.manager.QueueItem
import com.syretec.qiujuzhang.main.manager.QueueItemListener
import com.syretec.qiujuzhang.main.model.ExpeirdListModel
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import app.resources.DeepLinkParser

class PrivateChatEndDialog(context: Context, private val listModel: List<ExpeirdListModel>) :
    AlertDialog(context, R.style.CommonDialog), QueueItem {

    /**
     * Set by bindQueue and cleared by unBindQueue; while it is null, a dismissal is reported to
     * nobody.
     */
    private var queue: QueueItemListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            LayoutInflater.from(context).inflate(R.layout.private_chat_end_dialog, null);
        setContentView(view);
        // A single entry hides the second part; any other size fills both parts from the first two
        // entries, so a third entry gets no part of its own.
        if (listModel.size == 1) {
            findViewById<GroupExpeirdPartView>(R.id.first_part)!!.setViewData(listModel[0])
            findViewById<GroupExpeirdPartView>(R.id.second_part)!!.visibility = View.GONE
        } else {
            findViewById<GroupExpeirdPartView>(R.id.first_part)!!.setViewData(listModel[0])
            findViewById<GroupExpeirdPartView>(R.id.second_part)!!.setViewData(listModel[1])
        }
        // Flattens the nested item lists: entries holding one and two items give three items,
        // which selects the multi-item buttons below.
        val list = mutableListOf<ImGroupItemModel>().also {
            listModel.forEach { model ->
                model.list?.forEach { item ->
                    it.add(item)
                }
            }
        }
        // With no items, both buttons keep their layout text and get no click handlers.
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                findViewById<TextView>(R.id.private_btn_left)!!.text = "立即查看"
                setIntervalClickListener(findViewById<TextView>(R.id.private_btn_left)!!) {
                    GroupChatJumpHelper.jumpToGroupChat(list[0].im_group_id)
                    dismiss()
                }
                findViewById<TextView>(R.id.private_btn_right)!!.text = "再次续费"
                setIntervalClickListener(findViewById<TextView>(R.id.private_btn_right)!!) {
                    GroupPrivatePage.launch(context, list[0].group_id)
                    dismiss()
                }
            } else {
                findViewById<TextView>(R.id.private_btn_left)!!.visibility = View.GONE
                findViewById<TextView>(R.id.private_btn_right)!!.text = "立即查看"
                setIntervalClickListener(findViewById<TextView>(R.id.private_btn_right)!!) {
                    val url = DeepLinkParser.createAppJumpUrl("my", "")
                    ArenaRouter.startUri(context, url)
                    dismiss()
                }
            }
        }
        // Button clicks also end in dismiss, so every way of closing reaches the queue through
        // this listener.
        setOnDismissListener {
            onQueueDismiss()
        }
    }


    override fun bindQueue(referQueue: QueueItemListener) {
        queue = referQueue
    }

    override fun unBindQueue() {
        queue = null
    }

    override fun getRank(): Int {
        return 2
    }

    override fun isShowState(): Boolean {
        return isShowing
    }

    override fun forceHide() {
    }

    override fun triggerShow() {
        show()
    }

    private fun onQueueDismiss() {
        queue?.onItemDisMiss(this)
    }

}
