package com.syretec.qiujuzhang.mine.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback

class ExpertFollowManager private constructor() {

    companion object {
        private val instanceLazy: Lazy<ExpertFollowManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ExpertFollowManager() }

        @JvmStatic
        val instance: ExpertFollowManager
            @JvmName("instanceValue") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): ExpertFollowManager = instance
    }

    /**
     * Maps an expert id to its listeners. Add and remove ignore null or empty ids and null
     * listeners. The map is not synchronized.
     */
    private val observers = HashMap<String?, java.util.ArrayList<FollowStateListener>>()

    fun addLifeCycleObserver(owner: LifecycleOwner, id: String?, observer: FollowStateListener?) {
        addUserObserver(id, observer)

        // Removes the listener when the owner is destroyed, so it does not outlive its screen.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unBind() {
                removeObserver(id, observer)
            }
        })
    }

    fun addUserObserver(id: String?, observer: FollowStateListener?) {
        if (id.isNullOrEmpty()) {
            return
        }
        if (observer == null) {
            return
        }

        var list = observers[id]
        if (list == null) {
            list = java.util.ArrayList()
            observers[id] = list
        }

        // Skipping duplicates means a listener is notified once per change.
        if (!list.contains(observer)) {
            list.add(observer)
        }
    }

    fun notifyObservers(id: String?) {
        observers[id]?.forEach {
            it.onExpertFollowStateChange(id)
        }
    }

    fun removeObserver(id: String?, observer: FollowStateListener?) {
        if (id.isNullOrEmpty()) {
            return
        }
        if (observer == null) {
            return
        }

        val list = observers[id]
        list?.remove(observer)
        // Drops ids whose last listener is gone so empty lists do not build up.
        if (list != null && list.isEmpty()) {
            observers.remove(id)
        }
    }

    fun requestFollow(id: String?, callback: OnFinishCallback? = null) {
        // When login is needed, no request is made and callback is never invoked.
        if (UserLoginManager.instance.needJumpLogin()) {
            return
        }
        if (id.isNullOrEmpty()) {
            return
        }

        ApiClient.getApiService()
            .expertRedFollow(id)
            .enqueue(object : RequestCallback<Any?>() {
                // Listeners and callback run only on success. onFinish is never called with false
                // here.
                override fun onSuccess(model: Any?) {
                    super.onSuccess(model)
                    notifyObservers(id)
                    callback?.onFinish(true)
                }
            })
    }
}
