/*
 * Tracks listeners for follow-state changes per user key and sends follow requests to the server.
 * Callers register a UserFollowStateListener under a key, optionally tied to a LifecycleOwner so
 * it is dropped on ON_DESTROY. requestFollow posts the follow and push states. On success it
 * passes them to every listener under that expert id, then to the optional PushStateListener. If
 * the response offers a group, a dialog in the foreground activity lets the user join it and open
 * the chat. One shared instance is built lazily.
 */
package com.syretec.qiujuzhang.mine.manager

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.notice.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.ForegroundTracker
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.login.model.UserFollowResultModel
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper

class UserFollowManager private constructor() {

    /**
     * Keys are never null or empty, because addUserObserver rejects them. removeObserver drops
     * emptied lists, so every stored key has at least one listener.
     */
    private val observers = HashMap<String?, ArrayList<UserFollowStateListener>>()

    fun addLifeCycleObserver(
        owner: LifecycleOwner, key: String?, observer: UserFollowStateListener?
    ) {
        addUserObserver(key, observer)
        // The lifecycle observer is added even when addUserObserver ignored the call;
        // removeObserver then returns early on destroy.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unBind() {
                removeObserver(key, observer)
            }
        })
    }

    fun addUserObserver(key: String?, observer: UserFollowStateListener?) {
        if (key.isNullOrEmpty() || observer == null) return
        // getOrElse stores the new list in the map before returning it, so later calls for the
        // same key reuse it.
        val list = observers.getOrElse(key) {
            val new = arrayListOf<UserFollowStateListener>()
            observers[key] = new
            new
        }

        // A listener added twice is kept once, so it gets one callback per change.
        if (!list.contains(observer)) {
            list.add(observer)
        }
    }

    fun notifyObservers(key: String?, followState: Int, pushState: Int) {
        // A null or unregistered key notifies nobody.
        observers[key]?.forEach {
            it.onUserFollowStateChange(key, followState, pushState)
        }
    }

    fun removeObserver(key: String?, observer: UserFollowStateListener?) {
        if (key.isNullOrEmpty() || observer == null) return
        val list = observers[key]
        list?.remove(observer)

        if (list?.isEmpty() == true) {
            observers.remove(key)
        }
    }

    fun requestFollow(
        expertId: String?,
        followState: Int,
        pushState: Int,
        listener: PushStateListener? = null
    ) {
        // When login is needed or expertId is empty, no request is sent and the PushStateListener
        // is never called.
        if (UserLoginManager.instance.needJumpLogin()) {
            return
        }
        if (TextUtils.isEmpty(expertId)) {
            return
        }
        val userFollow = ApiClient.getApiService().expertFollowPost(
            expertId,
            followState,
            pushState
        )
        userFollow.enqueue(object : RequestCallback<UserFollowResultModel>() {
            override fun onSuccess(data: UserFollowResultModel?) {
                super.onSuccess(data)
                // The states sent in the request are broadcast, not values read from the response.
                notifyObservers(expertId, followState, pushState)
                listener?.onFinish(true, followState, pushState)
                // The dialog appears only when followState is 1, data is present, join_group is 1
                // and im_group_id is non-empty.
                if (followState != 1 || data == null || data.join_group != 1 || TextUtils.isEmpty(
                        data.im_group_id
                    )
                ) {
                    return
                }
                showJoinGroupDialog(data.join_msg, data.im_group_id)
            }
        })
    }

    private fun showJoinGroupDialog(hint: String?, groupId: String?) {
        // The dialog attaches to whichever activity is in the foreground when the response
        // arrives.
        val curActivity = ForegroundTracker.getInstance().currentActivity
        val builder = AlertDialog.Builder(curActivity, R.style.CommonDialog)
        val view = LayoutInflater.from(curActivity)
            .inflate(R.layout.expert_group_follow_dialog_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.show()
        val close = view.findViewById<ImageView>(R.id.group_join_dialog_cancel)
        close.setIntervalClickListener {
            dialog.dismiss()
        }
        val hintText = view.findViewById<TextView>(R.id.group_join_hit_text)
        hintText.text = hint
        val join = view.findViewById<TextView>(R.id.dialog_group_join_btn)
        join.setIntervalClickListener {
            val manager = V2TIMManager.getInstance()
            manager.joinGroup(groupId, "", object : V2TIMCallback {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    // Error code 10013 is handled like success and opens the group chat; other
                    // errors only show the message.
                    if (10013 == errorCode) {
                        GroupChatJumpHelper.jumpToGroupChat(groupId)
                    } else {
                        ToastUtils.toast(errorMessage)
                    }
                }

                override fun onSuccess() {
                    GroupChatJumpHelper.jumpToGroupChat(groupId)
                }
            })
            // The dialog closes as soon as the join starts, before the callback runs.
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * instance and getInstance() return the same lazily created object. The JvmName gives Java
         * callers a distinct getter name.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserFollowManager() }

        @JvmStatic
        fun getInstance(): UserFollowManager = instance
    }
}
