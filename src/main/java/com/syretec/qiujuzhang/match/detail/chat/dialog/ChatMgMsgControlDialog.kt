/*
 * Shows a control dialog for one chat message: a group master can delete the message, mute its
 * sender with a reason, or open a private chat, while other users get a report form. The
 * constructor inflates the layout, fills in the avatar, nickname and content, adjusts the buttons
 * by isMaster and wires every click handler. Both the mute and report paths hide the base layout
 * and show the ban layout, whose EditText is read when submit is pressed. Network calls go through
 * ApiClient and report their outcome only by toast.
 */
package com.syretec.qiujuzhang.match.detail.chat.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.notice.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import util.DensityUtils

class ChatMgMsgControlDialog(context: Context, groupId: String?, info: ChatUserInfoResponse, msg: ChatTextMessageEntity, isMaster: Boolean): Dialog(context, R.style.CommonDialog){
    init {
        // Width is screen width minus 60dp, so a 1080px screen at density 3 gives 900px; the
        // params are passed here because the view is inflated with a null parent and has no params
        // of its own.
        setContentView(LayoutInflater.from(context)
            .inflate(R.layout.chat_mg_msg_control_dialog_layout,null),
            ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() - DensityUtils.dp2px(60f), ViewGroup.LayoutParams.WRAP_CONTENT))
        findViewById<SimpleDraweeView>(R.id.chat_master_user_avatar).setImageURI(info.avatar?.url)
        findViewById<TextView>(R.id.chat_master_user_nick).text = info.nickName
        findViewById<TextView>(R.id.chat_master_user_content).text = msg.content
        // For non-masters, the c2c and right buttons are hidden, so only the relabeled left button
        // stays on screen.
        if(!isMaster){
            findViewById<TextView>(R.id.chat_master_c2c_btn).visibility = View.GONE
            findViewById<TextView>(R.id.chat_dialog_left_btn).text = "举报"
            findViewById<TextView>(R.id.chat_dialog_right_btn).text = "私信"
            findViewById<TextView>(R.id.chat_dialog_right_btn).visibility = View.GONE
        }

        // For a master, the dialog is dismissed right after the delete request is queued, without
        // waiting for the response; for others, the ban layout is reused as the report form by
        // changing its title and hint.
        findViewById<TextView>(R.id.chat_dialog_left_btn).setIntervalClickListener {
            if(isMaster) {
                deleteMsg(msg.msg_id)
                dismiss()
            }else{
                findViewById<LinearLayout>(R.id.chat_msg_base_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.chat_msg_ban_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.chat_master_user_ban_title).text = "举报原因"
                findViewById<EditText>(R.id.chat_master_user_ban_et).hint = "请输入举报原因"
            }
        }
        // This button is only visible for masters, so in practice only the first branch runs.
        findViewById<TextView>(R.id.chat_dialog_right_btn).setIntervalClickListener {
            if(isMaster){
                findViewById<LinearLayout>(R.id.chat_msg_base_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.chat_msg_ban_layout).visibility = View.VISIBLE
            }else{
                openC2CChat(info.uid)
                dismiss()
            }
        }
        // Unlike the right button's non-master branch, this handler does not dismiss the dialog.
        findViewById<TextView>(R.id.chat_master_c2c_btn).setIntervalClickListener {
            openC2CChat(info.uid)
        }

        // A master's reason is not checked here; banUser reads it itself. TextUtils.isEmpty
        // rejects only an empty string, so a reason made only of spaces passes.
        findViewById<TextView>(R.id.chat_master_user_ban_submit).setIntervalClickListener {
            if(isMaster) {
                banUser(groupId, info.uid.toString(), msg.content.toString())
                dismiss()
            }else{
                val reason = findViewById<EditText>(R.id.chat_master_user_ban_et).text
                if(TextUtils.isEmpty(reason?.toString())){
                    ToastUtils.toast("请输入举报原因")
                    return@setIntervalClickListener
                }
                ToastUtils.toast("举报成功")
                dismiss()
            }
        }

    }

    /**
     * Sends the sender id, the message content, the typed reason, the group id and a fixed "1".
     * Because the caller dismisses at once, the callbacks usually run after the dialog is gone.
     */
    fun banUser(groupId:String?, relateId: String, content: String){
        val reason = findViewById<EditText>(R.id.chat_master_user_ban_et).text
        ApiClient.getApiService().banUserMsg(relateId, content, reason?.toString(), groupId, "1").enqueue(object :
            RequestCallback<Any>() {
            override fun onSuccess(model: Any?) {
                super.onSuccess(model)
                ToastUtils.toast("禁言成功")
            }

            override fun onFail(code: Int, msg: String?) {
                ToastUtils.toast("禁言失败")
            }

            override fun onError(msg: String?) {
                ToastUtils.toast("禁言失败")
            }
        })
    }

    /**
     * Hides the soft keyboard while the focused EditText still has its window token; this is done
     * before super.dismiss() removes the window.
     */
    override fun dismiss() {
        val focus = currentFocus
        if(focus is EditText){
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        super.dismiss()
    }

    /**
     * The nullable id is passed through unchanged, and the result is shown only as a toast.
     */
    fun deleteMsg(msgId: String?) {
        ApiClient.getApiService().delUserMsg(msgId).enqueue(object : RequestCallback<Any>() {
            override fun onSuccess(model: Any?) {
                super.onSuccess(model)
                ToastUtils.toast("删除成功")
            }

            override fun onFail(code: Int, msg: String?) {
                ToastUtils.toast("删除失败")
            }

            override fun onError(msg: String?) {
                ToastUtils.toast("删除失败")
            }
        })
    }

    /**
     * Navigation to the private chat happens only after initC2CChat succeeds; failure is left to
     * the base callback, and onError is not overridden.
     */
    fun openC2CChat(uid: String?) {
        ApiClient.getApiService().initC2CChat(uid).enqueue(object : RequestCallback<Any>() {
            override fun onSuccess(model: Any?) {
                super.onSuccess(model)
                GroupChatJumpHelper.jumpC2CChat(context, uid!!)
            }

            override fun onFail(code: Int, msg: String?) {
                super.onFail(code, msg)
            }
        })
    }
}
