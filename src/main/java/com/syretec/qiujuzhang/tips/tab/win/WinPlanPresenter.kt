/*
 * Loads the plan list and the AI_PLAN subscription state using blocking API calls on the io
 * scheduler, and delivers results on the main thread to the bound view. loadData turns the
 * response into one header followed by one item per entry. The header is built once and reused,
 * and loadSubscribeState pushes new states into it through refreshState. The header's click action
 * submits a subscription, then re-queries the state whether the submit succeeded or failed.
 * onDestroy unbinds the view and disposes every pending request.
 */
package com.syretec.qiujuzhang.tips.tab.win

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.tab.win.model.WinFollowStatusModel
import com.syretec.qiujuzhang.tips.tab.win.model.WinPlanResp
import com.syretec.qiujuzhang.tips.tab.win.vh.WinPlanHeaderData
import com.syretec.qiujuzhang.tips.tab.win.vh.WinPlanItemData
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class WinPlanPresenter(private val topInfo: String?) : WinPlanContract.Presenter {
    private var view: WinPlanContract.View2? = null
    private var loadDisposable: Disposable? = null
    /**
     * Created on the first non-empty load and kept across reloads, so later state updates reach
     * the header that is displayed.
     */
    private var headerItem: WinPlanHeaderData? = null

    //当前订阅状态
    private var subscribeState: Int? = 0

    /**
     * Holds only the latest state query; the previous one is disposed when a new one starts.
     */
    private var stateDisposable: Disposable? = null

    /**
     * Collects every submit request, since several can be pending at once.
     */
    private val submitDisposables = CompositeDisposable()


    /**
     * Returns an empty list when no view is bound or the data is null or empty, so no header
     * appears and the fragment shows its placeholder. For example, three responses yield four
     * entries: the header and three items.
     */
    private fun buildItems(data: List<WinPlanResp>?): ArrayList<Any> {
        val mutableList = mutableListOf<Any>()
        if (view == null) {
            return ArrayList(mutableList)
        }
        data?.let {
            if (data.isNotEmpty()) {
                if (headerItem == null) {
                    headerItem = WinPlanHeaderData(subscribeState, topInfo) {
                        // When needJumpLogin returns true, nothing is submitted.
                        if (!UserLoginManager.instance.needJumpLogin()) {
                            this.loadSubmitSubscribe()
                        }
                    }
                }
                headerItem?.let {
                    mutableList.add(it)
                }
                for (itemData in it) {
                    mutableList.add(WinPlanItemData(itemData))
                }
            }
        }

        return ArrayList(mutableList)
    }

    private fun loadPlanData(): Observable<ModelHolder<List<WinPlanResp>?>> {
        // The blocking execute runs inside map so that subscribeOn moves it to an io thread. A
        // non-successful HTTP response becomes a ModelHolder with null data, while an exception
        // thrown by execute reaches onError.
        return Observable.just("").map {
            val apiResp = ApiClient.apiService.getWinPlanList().execute()
            val data = if (apiResp.isSuccessful) {
                apiResp.body()?.data
            } else {
                null
            }
            ModelHolder<List<WinPlanResp>?>(data)
        }.subscribeOn(Schedulers.io())
    }

    //查询订阅状态
    private fun querySubscribeState(): Observable<ModelHolder<WinFollowStatusModel?>> {
        return Observable.just("").map {
            val apiResp = ApiClient.apiService.querySubscribeState("AI_PLAN").execute()
            val data = if (apiResp.isSuccessful) {
                apiResp.body()?.data
            } else {
                null
            }
            ModelHolder<WinFollowStatusModel?>(data)
        }.subscribeOn(Schedulers.io())
    }

    private fun submitSubscribe(): Observable<ModelHolder<Any?>> {
        return Observable.just("").map {
            // The returned data is not read; callers only react to completion or error.
            val apiResp = ApiClient.apiService.submitSubscribe("AI_PLAN").execute()
            val data = if (apiResp.isSuccessful) {
                apiResp.body()?.data
            } else {
                null
            }
            ModelHolder<Any?>(data)
        }.subscribeOn(Schedulers.io())
    }

    override fun loadData() {
        loadPlanData().observeOn(AndroidSchedulers.mainThread()).subscribe({ listHolder ->
            //渲染数据
            view?.let { view ->
                val items = mutableListOf<Any>()
                // A null model also produces an empty list, so a failed response renders the same
                // placeholder as an error.
                val filterList = buildItems(listHolder?.model)

                items.addAll(filterList)
                view.renderView(items)
            }
        }, { err ->
            if (view == null) {
                return@subscribe
            }
            //渲染出错
            view?.let { view ->
                view.renderView(emptyList())
            }
        }).also {
            loadDisposable = it
        }
    }


    override fun loadSubmitSubscribe() {
        submitSubscribe().observeOn(AndroidSchedulers.mainThread()).subscribe({ listHolder ->

            if (view == null) {
                return@subscribe
            }

            //提交成功重新拉一次订阅状态
            loadSubscribeState()
        }, { err ->

            if (view == null) {
                return@subscribe
            }

            //提交失败也重新拉一次订阅状态
            loadSubscribeState()
        }).also {
            submitDisposables.add(it)
        }
    }


    override fun loadSubscribeState() {
        querySubscribeState().observeOn(AndroidSchedulers.mainThread()).subscribe({ state ->
            view?.let { view ->
                //渲染订阅状态
                subscribeState = state?.model?.subscribe
                headerItem?.refreshState(subscribeState)
            }
        }, { err ->
            if (view == null) {
                return@subscribe
            }
            //TODO:渲染订阅状态出错
            view?.let { view ->

            }
        }).also {
            // Disposing the earlier query means that, after quick successive calls such as login
            // toggles, only the last result updates the header.
            DisposableUtils.instance.toDispose(stateDisposable)
            stateDisposable = it
        }
    }

    override fun bindView(view: WinPlanContract.View2) {
        this.view = view
    }

    override fun onDestroy() {
        // The view is cleared before the disposals run; a disposed CompositeDisposable also
        // disposes anything added to it later.
        this.view = null
        DisposableUtils.instance.toDispose(stateDisposable)
        DisposableUtils.instance.toDispose(loadDisposable)
        submitDisposables.dispose()
    }

    /**
     * Returns the value passed to the constructor; later changes in the fragment are not
     * reflected.
     */
    fun getInfo() = topInfo
}
