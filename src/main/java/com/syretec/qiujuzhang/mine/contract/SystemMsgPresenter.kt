/*
 * Loads the system message list and turns it into row items for the view. loadData makes a
 * blocking request on the IO scheduler, switches to the main thread and calls showData on the view
 * set by bindView. Both a missing list and a failed request end in a one-item list holding the
 * empty placeholder. onDestroy cancels the subscription and clears the view, so a late result
 * reaches nothing.
 */
package com.syretec.qiujuzhang.mine.contract

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.mine.contract.SystemMsgContract.SystemMsgContractPresenter
import com.syretec.qiujuzhang.mine.contract.SystemMsgContract.SystemMsgContractView
import com.syretec.qiujuzhang.mine.model.SystemMsgList
import com.syretec.qiujuzhang.mine.model.SystemMsgModel
import com.syretec.qiujuzhang.mine.page.vh.SystemMsgItemData
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SystemMsgPresenter : SystemMsgContractPresenter {

    private var view: SystemMsgContractView? = null

    private var disposable: Disposable? = null

    /**
     * Null and empty input both give the placeholder; otherwise there is one SystemMsgItemData per
     * model, in input order.
     */
    private fun buildItems(data: List<SystemMsgModel>?): List<Any> {
        val list = ArrayList<Any>()
        if (data.isNullOrEmpty()) {
            list.add(EmptyVhFactory.getEmptyVh("暂无系统消息内容～", R.drawable.ic_system_msg_empty))
            return list
        }

        // Each item is paired with the date string of the item before it
        var lastDateStr = ""
        data.forEach {
            // A null send_time falls back to DateTimeUtils.getSecondTime(). For three messages the
            // first item gets "", the second gets the first's date and the third gets the second's
            // date.
            val dateStr = DateTimeUtils.getDateSecString(it.send_time ?: DateTimeUtils.getSecondTime())
            list.add(SystemMsgItemData(it, lastDateStr))
            lastDateStr = dateStr
        }
        return list
    }

    override fun loadData() {
        // just("") only starts the chain, so the request runs inside map on the IO thread rather
        // than on the caller's thread.
        disposable = Observable.just("")
            .map {
                // A null body leads to ModelHolder(null), which becomes the empty placeholder. An
                // exception thrown here goes to the error handler.
                val response = ApiClient.getApiService().systemMsgList.execute().body()
                val list: SystemMsgList? = response?.data
                ModelHolder(list)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    view?.showData(buildItems(data.model?.list))
                },
                { _ ->
                    view?.showData(
                        listOf(
                            EmptyVhFactory.getEmptyVh(
                                "暂无系统消息内容～",
                                R.drawable.ic_system_msg_empty
                            )
                        )
                    )
                })
    }

    override fun onDestroy() {
        DisposableUtils.toDispose(disposable)
        view = null
    }

    override fun bindView(view: SystemMsgContractView) {
        this.view = view
    }
}
