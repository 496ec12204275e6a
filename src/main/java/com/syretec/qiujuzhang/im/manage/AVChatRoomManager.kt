/*
 * Wraps the Tencent IM V2TIM SDK for one chat room: a process-wide singleton logs in, joins a
 * group, loads history, sends text and relays every result to a single AVChatRoomListener. The
 * listener lives in one field that each setListener call replaces, while the SDK message listeners
 * are registered only on the first setListener call and read that field whenever a message
 * arrives. Incoming messages therefore reach whichever listener was set last. Calls made before
 * any setListener still run, but their results are lost because each forward uses a null-safe
 * call.
 */
package com.syretec.qiujuzhang.im.manage

import android.util.Log
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.syretec.qiujuzhang.im.intface.AVChatRoomListener

class AVChatRoomManager private constructor() {

    internal val TAG = "AVChatRoomManager"
    private var listener: AVChatRoomListener? = null
    private var msgListenersAdded = false
    /**
     * The SDK message listeners are added on the first call only. They forward to the current
     * listener, so it gets one callback per message.
     */
    fun setListener(listener: AVChatRoomListener) {
        // The field is set before the SDK listeners are added, so the first message they forward
        // already has a receiver.
        this.listener = listener
        if (!msgListenersAdded) {
            msgListenersAdded = true
            addSimpleMsgListener()
        }
    }


    //登录
    fun login(userId: String, userSig: String) {
        // The SDK reports the result asynchronously; only success or failure is forwarded, with
        // the SDK error code.
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                Log.e(TAG, " [login] onSuccess")
                listener?.onLoginSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                Log.e(TAG, " [login] onError  code=" + code + " desc = " + desc + " ")
                listener?.onLoginFailed(code ,desc!!)
            }

        })
    }

    //退出登录
    fun logout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                Log.i(TAG, " [logout] success")
            }

            override fun onError(code: Int, desc: String?) {
                Log.i(TAG, " [logout] code = " + code + "  desc = " + desc)
            }

        })
    }

    /**
     * 加入群聊
     */

    fun joinGroup(groupId: String) {
        // Joins with an empty request message; the outcome and the SDK's code and desc go to
        // listener unchanged.
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                listener?.onJoinGroupSuccess()
            }

            override fun onError(code: Int, desc: String?) {
                listener?.onJoinGroupError(code, desc)
            }

        })
    }

    /**
     * 获取群历史消息
     */
    fun getGroupHistoryMessage(groupId: String) {
        // Requests up to 20 group messages with no anchor message (null) and hands the list to
        // listener; SDK errors are not forwarded.
        V2TIMManager.getMessageManager()
            .getGroupHistoryMessageList(groupId, 20, null, object :
                V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(message: List<V2TIMMessage>?) {
                    listener?.onHistoryMessage(message!!)
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }

    /**
     * 发送群消息
     */
    fun sendGroupTextMessage(message: String, groupId: String) {
        // The new V2TIMMessage shadows the text parameter; the initializer still reads the
        // original text before the name is rebound.
        val message = V2TIMManager.getMessageManager().createTextMessage(message)
        //不需要内容审核
        message.excludedFromContentModeration = true
        // message 通用消息.
        // receiver 单聊消息接收方 userID
        // groupID 群聊消息接收方 groupID
        // priority 消息优先级, 用于群聊
        // onlineUserOnly 是否只有在线用户才能收到
        // offlinePushInfo 这条消息的离线推送信息配置
        V2TIMManager.getMessageManager()
            .sendMessage(
                message, null, groupId, 2, false, null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    // Passes the whole message object from the send callback to listener, not only
                    // an ID as MessageCallback.onSentSuccess does.
                    override fun onSuccess(message: V2TIMMessage?) {

                        listener?.onSentSuccess(message!!)
                    }

                    override fun onError(code: Int, desc: String?) {
                        listener?.onSentFailed(code, desc!!)
                    }

                    override fun onProgress(progress: Int) {
                    }
                })
    }

    /**
     * Plain group text arrives through the simple listener; edits to received messages arrive
     * through the advanced listener. Both read the listener field at delivery time.
     */
    private fun addSimpleMsgListener() {
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {

            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                listener?.onReceivedGroupTextMessage(msgID!!, groupID!!, sender!!, text!!)
            }


        })

        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                override fun onRecvMessageModified(msg: V2TIMMessage?) {
                    super.onRecvMessageModified(msg)
                    Log.e("[onRecvMessageModified]", " [V2TIMMessage]  msg = $msg")
                    listener?.onRvMessageModified(msg!!)
                }
            })


    }

    /**
     * Returns the SDK's login status integer unchanged.
     */
    fun getLoginStatus(): Int {
        return V2TIMManager.getInstance().loginStatus
    }

    companion object {
        @Volatile
        private var instance: AVChatRoomManager? = null

        // 双重校验锁单例
        fun getInstance(): AVChatRoomManager {
            // The outer null check skips locking once an instance exists. The inner check, under
            // the lock, stops two threads that both saw null from each building one. @Volatile
            // makes the write visible to the unlocked read.
            return instance ?: synchronized(this) {
                instance ?: AVChatRoomManager().also { instance = it }
            }
        }
    }

}
