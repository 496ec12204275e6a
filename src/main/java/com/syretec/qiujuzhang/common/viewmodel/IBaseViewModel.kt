/*
 * Adapts AndroidX lifecycle callbacks to parameterless hooks: each owner-taking override forwards
 * to a same-named no-argument method whose default body is empty, so implementers override only
 * the hooks they need. onStateChanged passes every event with its owner to onAny. Implementers
 * must supply add and remove for RxJava disposables.
 */
package com.syretec.qiujuzhang.common.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable

interface IBaseViewModel: DefaultLifecycleObserver, LifecycleEventObserver {


    fun add(disposable: Disposable)

    fun onCreate(){}
    override fun onCreate(owner: LifecycleOwner) {
        onCreate()
    }

    fun onStart(){}

    override fun onStart(owner: LifecycleOwner) {
        onStart()
    }

    fun onResume(){}

    override fun onResume(owner: LifecycleOwner) {
        onResume()
    }

    fun onPause(){}

    override fun onPause(owner: LifecycleOwner) {
        onPause()
    }

    fun onStop(){}

    override fun onStop(owner: LifecycleOwner) {
        onStop()
    }

    fun remove(disposable: Disposable)


    fun onDestroy(){}
    override fun onDestroy(owner: LifecycleOwner) {
        onDestroy()
    }

    /**
     * Runs for every event, so onAny also sees the events that the specific hooks handle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onAny(source,event)
    }

    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event){}
}
