package com.syretec.qiujuzhang.common.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** ViewModel of the older screens; the screen registers it as an observer of its lifecycle. */
abstract class BaseViewModel : ViewModel(), IBaseViewModel {
    private val disposables = CompositeDisposable()

    override fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun remove(disposable: Disposable) {
        disposables.remove(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
