/*
 * Connects a match chat screen to a group chat room manager and to HTTP endpoints. initAVChatRoom
 * stores the group ID, registers this object as listener, joins the group and asks for its
 * history. The listener callbacks then turn chat SDK messages into TextMessageBean values and post
 * them to separate LiveData streams for history, own sent messages, received messages and modified
 * messages. Outgoing text does not go through the chat manager; it is posted over HTTP with the
 * stored group ID and the user token. getBaseUserInfo saves the user info and, when the manager
 * reports login status 3, fetches a signature and logs in to the chat manager, with isLoading and
 * errorData following that chain.
 */
package com.syretec.qiujuzhang.main.fragment.details

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.UserInfoResponse
import com.syretec.qiujuzhang.common.http.HttpCallBack
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.im.UserSigBean
import com.syretec.qiujuzhang.im.intface.AVChatRoomListener
import com.syretec.qiujuzhang.im.manage.AVChatRoomManager
import com.syretec.qiujuzhang.main.bean.StartMessage
import com.syretec.qiujuzhang.main.bean.TextMessageBean
import java.util.LinkedList

class MatchChatViewModel : BaseViewModel(), AVChatRoomListener {

    val historyMessages: MutableLiveData<List<TextMessageBean>> = MutableLiveData()

    val selfMessage: MutableLiveData<TextMessageBean> = MutableLiveData()

    val sendMessage: MutableLiveData<TextMessageBean> = MutableLiveData()

    val modifyMessage: MutableLiveData<TextMessageBean> = MutableLiveData()

    val loginSuccess: MutableLiveData<Boolean> = MutableLiveData()

    val TAG: String = "MatchChatViewModel"

    /**
     * Stays empty until initAVChatRoom runs, and sendMessage refuses to send while it is empty.
     */
    private var groupID: String = ""

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val errorData: MutableLiveData<Throwable> = MutableLiveData()

    fun initAVChatRoom(groupID: String) {

        L.e(" [initAVChatRoom]  ")

        // This is stored before any manager call so that sendMessage can use it; incoming
        // callbacks are not checked against this ID.
        this.groupID = groupID

        // The listener is set before joining and before the history request, so callbacks caused
        // by those calls reach this view model.
        AVChatRoomManager.getInstance()
            .setListener(this)

        AVChatRoomManager.getInstance()
            .joinGroup(groupID)


        AVChatRoomManager.getInstance()
            .getGroupHistoryMessage(groupID)
    }

    fun sendMessage(message: String) {
        if (groupID.isEmpty()) {
            ToastUtil.show("该聊天已解散")
            return
        }

        // The token is read from the shared config, and getInstance() is asserted non-null, so a
        // null instance throws here.
        if (CommonAppConfig.getInstance()!!.userToken.isNullOrEmpty()) {
            ToastUtil.show("请先登录")
            return
        }

        val startMessage = StartMessage(message, groupID)

        // No callback is passed, so this method reports neither success nor failure of the HTTP
        // send.
        HttpsMainUtils.sendMsg(
            GsonUtil.toJson(startMessage),
            CommonAppConfig.getInstance()!!.userToken
        )

    }

    override fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>) {

        L.e(" [onMemberEnter]  ")

    }

    override fun onJoinGroupSuccess() {
        L.e(" [onJoinGroupSuccess]  ")
    }

    override fun onJoinGroupError(code: Int, desc: String?) {
        L.e(" [onJoinGroupError]  code = $code   desc = $desc")
    }

    override fun onLoginSuccess() {
        L.e(" [onLoginSuccess]  ")
        // postValue may be called from any thread; if several values are posted before the main
        // thread delivers them, observers see only the last one.
        loginSuccess.postValue(true)
    }

    override fun onLoginFailed(code: Int, msg: String) {
        L.e(" [onLoginFailed]  ")
        loginSuccess.postValue(false)
    }

    override fun onSentSuccess(message: V2TIMMessage) {
        // Own sent messages go to selfMessage. The ID, nickname and text are asserted non-null, so
        // a message missing any of them throws NullPointerException.
        selfMessage.postValue(
            TextMessageBean(
                message.msgID!!,
                0,
                message.nickName!!,
                message.textElem.text!!
            )
        )
        L.e(" [onSentSuccess]  message = ${message.textElem.text}")
        L.e(" [onSentSuccess]  message = $message")
    }

    override fun onSentFailed(code: Int, msg: String) {
        L.e(" [onSentFailed]  code = $code   msg = $msg")
    }

    override fun onRvMessageModified(message: V2TIMMessage) {
        // This is built the same way as in onSentSuccess, with the same non-null assertions, but
        // it is posted to modifyMessage.
        modifyMessage.postValue(
            TextMessageBean(
                message.msgID!!,
                0,
                message.nickName!!,
                message.textElem.text!!
            )
        )
    }

    override fun onReceivedGroupTextMessage(
        msgID: String,
        groupID: String,
        sender: V2TIMGroupMemberInfo,
        text: String
    ) {
        // Received group text is posted to the sendMessage stream, and the sender's nickname is
        // asserted non-null.
        sendMessage.postValue(
            TextMessageBean(
                msgID,
                0,
                sender.nickName!!,
                text
            )
        )
        L.e(" [onReceivedGroupTextMessage] text = $text")
        L.e(" [onReceivedGroupTextMessage] msgID = $msgID")
        L.e(" [onReceivedGroupTextMessage] groupID = $groupID")
        L.e(" [onReceivedGroupTextMessage] sender = $sender")
    }

    /**
     * History entries carry no ID. Nickname and
     * text are passed through as received, and input order is kept.
     */
    override fun onHistoryMessage(t: List<V2TIMMessage>) {

        val linkedList: MutableList<TextMessageBean> = LinkedList()

        t.forEach {

            linkedList.add(
                TextMessageBean(
                    "",
                    0,
                    it.nickName,
                    it.textElem.text
                )
            )

        }

        // An empty input still posts an empty list, so observers are notified even when there is
        // no history.
        historyMessages.postValue(linkedList)

        L.e(" [onHistoryMessage] t = ${t.size}")

    }


    // 获取用户基本信息
    fun getBaseUserInfo(token: String) {

        // isLoading is set back to false once the request chain ends, whether it succeeds or fails.
        isLoading.postValue(true)

        HttpsMainUtils.getUserInfo(token, object : HttpCallBack<UserInfoResponse> {

            override fun onResponse(response: UserInfoResponse) {

                // Only code 200 counts as success. Any other code is wrapped in a Throwable that
                // carries the server's message.
                if (response.code == 200) {

                    // The user info is stored as the JSON of response.result.
                    CommonAppConfig.getInstance()!!
                        .userInfo = GsonUtil.toJson(response.result)

                    // Only login status 3 leads on to the signature fetch. Any other status ends
                    // the chain here, and isLoading is cleared without a chat login.
                    if (AVChatRoomManager.getInstance().getLoginStatus() == 3) {
                        // isLoading stays true here; getUserSing clears it on both of its paths.
                        getUserSing(token)
                    } else {
                        isLoading.postValue(false)
                    }

                } else {
                    errorData.postValue(Throwable(response.message))
                    isLoading.postValue(false)
                }

            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                isLoading.postValue(false)
            }
        })

    }

    // 获取用户SING
    private fun getUserSing(token: String) {

        HttpsMainUtils.getUserSig(token, object : MatchCallBack<String> {

            override fun onResponse(response: String) {

                // The signature endpoint returns a raw JSON string, which is parsed here rather
                // than in the HTTP layer.
                val userSigBean: UserSigBean = GsonUtil.getGson()
                    .fromJson(response, object : TypeToken<UserSigBean>() {

                    }.type)

                AVChatRoomManager.getInstance()
                    .login(userSigBean.userId, userSigBean.token)

                // isLoading is cleared right after login is started, before the outcome of the
                // login is known.
                isLoading.postValue(false)

            }

            override fun onError(throwable: Throwable) {
                errorData.postValue(throwable)
                isLoading.postValue(false)
            }

        })

    }

}
