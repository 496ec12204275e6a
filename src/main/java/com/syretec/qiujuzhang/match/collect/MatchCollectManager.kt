/*
 * Sends follow and unfollow requests for matches and passes each successful result to registered
 * observers. Per-item observers are keyed by a nonzero id and receive both callbacks for their own
 * id. Lifecycle observers receive only onCollectChange, for every id, and are dropped when their
 * owner is destroyed. One lazily created instance holds both registries.
 */
package com.syretec.qiujuzhang.match.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import app.notice.ToastUtils

/**
 * 赛事收藏的管理类.
 * 主要用于请求收藏或取消收藏,以及通知收藏状态
 */

class MatchCollectManager private constructor() {
    /**
     * Observer lists keyed by data id; each list holds an observer at most once, and an entry is
     * removed once its list is empty.
     */
    private val itemObservers = HashMap<Int, ArrayList<CollectObserver>>()
    private val lifeCycleObservers = arrayListOf<CollectObserver>()

    /**
     * @param id 数据的唯一标识
     * @param currentState 当前的收藏状态(已经写入到数据中的状态，该状态的数据已经修改过了)
     * @param sportId 赛事的类型id
     */
    private fun notifyCollectChange(sportId: String, id: Int, currentState: Int) {
        // Item observers for this id get both callbacks with the same state; an id with no entry
        // is skipped.
        itemObservers[id]?.forEach {
            it.onCollectChange(sportId, id, currentState)
            it.onItemStateChange(id, currentState)
        }
        // Lifecycle observers hear changes for every id, but never onItemStateChange.
        lifeCycleObservers.forEach {
            it.onCollectChange(sportId, id, currentState)
        }
    }

    fun addItemObserver(id: Int?, observer: CollectObserver?) {
        // Null or zero ids are ignored, so zero never becomes a key.
        if (id == null || id == 0 || observer == null) {
            return
        }
        // Creates and stores the list on the first use of an id.
        val array = itemObservers[id] ?: arrayListOf<CollectObserver>().also {
            itemObservers[id] = it
        }
        if (!array.contains(observer)) {
            array.add(observer)
        }
    }

    fun addLifeCycleObserver(owner: LifecycleOwner, observer: CollectObserver?) {
        // A repeat registration is ignored, so each observer gets only one destroy hook.
        if (observer == null || lifeCycleObservers.contains(observer)) {
            return
        }
        lifeCycleObservers.add(observer)
        // On ON_DESTROY of the owner the observer leaves the list and gets no further changes.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unBind() {
                lifeCycleObservers.remove(observer)
            }
        })
    }

    fun removeItemObserver(id: Int?, observer: CollectObserver?) {
        if (id == null || id == 0 || observer == null) {
            return
        }
        val array = itemObservers[id]
        array?.remove(observer)
        // Drops the map entry once the list is empty, or when no list existed.
        if (array.isNullOrEmpty()) {
            itemObservers.remove(id)
        }
    }

    /**
     * @param sportId 赛事的类型
     * @param id 赛事的唯一标识
     * @param state 期望的收藏状态
     * @param callback 请求结束时的回调
     */
    fun requestCollect(sportId: String?, id: Int?, state: Int?, callback: CollectResultCallback? = null) {
        // A missing or empty sport id, a null or zero id, or a null state drops the request
        // without calling back.
        if (sportId == null || sportId.isEmpty() || id == null || id == 0 || state == null) {
            return
        }
        // When needJumpLogin returns true, nothing is sent and the callback never runs.
        if (UserLoginManager.instance.needJumpLogin()) {
            return
        }
        ApiClient.apiService.matchFollow(id, state)
            .enqueue(object : RequestCallback<Any>() {
                override fun onSuccess(model: Any?) {
                    // Observers are told the requested state before the callback and the toast;
                    // state 1 shows the collected toast, and 0 or any other value shows the cancel
                    // toast.
                    notifyCollectChange(sportId, id, state)
                    callback?.onFinish(true, state)
                    if (state == null || state != 1) {
                        ToastUtils.toast("取消收藏")
                    } else {
                        ToastUtils.toast("收藏成功")
                    }
                }

                override fun onError(msg: String?) {
                    super.onError(msg)
                    // On failure observers are not notified; only the callback reports false, with
                    // the requested state.
                    callback?.onFinish(false, state)
                }
            })
    }



    companion object {
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: MatchCollectManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MatchCollectManager()
        }

        fun getInstance() = instance
    }
}
