/*
 * Builds the live tab's item list from three blocking network calls run together: the live list,
 * the official playback list and the user config. loadData zips their results off the main thread,
 * passes the config to UserInfoManager, then on the main thread turns playback and live entries
 * into display items for the bound view. Results arriving with no view bound are dropped.
 * onDestroy clears the view and disposes the running subscription. An exception in any request
 * renders an empty list.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LivePairItem
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LiveListTitleItem
import com.syretec.qiujuzhang.tips.tab.live.list.vh.OfficialBackListItem
import com.syretec.qiujuzhang.tips.tab.live.list.vh.OfficialTopItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LivePresenter : LiveContract.LiveTabPresenter {
    // 与界面交互的view
    private var view: LiveContract.LiveView? = null

    // 绑定的订阅关系
    private var disposable: Disposable? = null

    /**
     * 加载直播列表
     */
    private fun loadLiveData(): Observable<ModelHolder<LiveListModel?>> {
        // execute() blocks, so it sits inside map to run on the IO scheduler; an unsuccessful
        // response gives a holder with a null model, while a thrown exception goes to onError.
        return Observable.just("")
            .map { s ->
                val r = ApiClient.apiService.getLiveList(null, null).execute()
                var model: LiveListModel? = null
                if (r.isSuccessful) {
                    model = r.body()?.data
                }
                ModelHolder<LiveListModel?>(model)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 加载用户配置
     */
    private fun loadMineConfig(): Observable<ModelHolder<MineConfigModel?>> {
        // Same pattern as loadLiveData, for the user config.
        return Observable.just("")
            .map { s ->
                val r = ApiClient.apiService.getUserConfigRequestModel().execute()
                var model: MineConfigModel? = null
                if (r.isSuccessful) {
                    model = r.body()?.data
                }
                ModelHolder<MineConfigModel?>(model)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * 加载回放列表
     */
    private fun loadPlaybackData(): Observable<ModelHolder<LiveListModel?>> {
        // Same pattern as loadLiveData, for the playback list.
        return Observable.just("")
            .map { s ->
                val r = ApiClient.apiService.getOfficialBackList().execute()
                var model: LiveListModel? = null
                if (r.isSuccessful) {
                    model = r.body()?.data
                }
                ModelHolder<LiveListModel?>(model)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun loadData() {
        var lr = loadLiveData()
        var pr = loadPlaybackData()
        var mr = loadMineConfig()
        // Disposes the previous chain so repeated loadData calls cannot deliver an older result
        // after a newer one.
        DisposableUtils.instance.toDispose(disposable)
        // Each source emits one item, so zip emits a single Triple once all three have answered;
        // any of its parts may be null.
        disposable = Observable.zip(lr, pr, mr) { liveListModelModelHolder, liveListModelModelHolder2, mineConfigModelModelHolder ->
            Triple(
                liveListModelModelHolder.model,
                liveListModelModelHolder2.model,
                mineConfigModelModelHolder.model
            )
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                if (view == null) {
                    return@subscribe
                }
                // The config is passed on as is, null included, before any items are built.
                UserInfoManager.instance.setUserInfo(it.third)
                var itemList = mutableListOf<Any>()
                // The first playback entry becomes the top item and the rest share one list item,
                // e.g. 4 entries give OfficialTopItem(entry 0) plus OfficialBackListItem(entries 1
                // to 3).
                it.second?.list?.apply {
                    // return@apply leaves only this block, so an empty playback list still lets
                    // the live section be built.
                    if (isNullOrEmpty()) {
                        return@apply
                    }
                    itemList.add(OfficialTopItem(first()))
                    val left = drop(1)
                    if (left.isNotEmpty()) {
                        itemList.add(OfficialBackListItem(left))
                    }
                }
                it.first?.list?.apply {
                    if (isNullOrEmpty()) {
                        return@apply
                    }
                    itemList.add(LiveListTitleItem())
                    // Pairs entries per row, e.g. 5 entries chunk into [0,1], [2,3], [4]; the last
                    // row's second slot is null via getOrNull, and only index 2, the lastIndex,
                    // gets true as the final argument.
                    var chunkList = this.chunked(2)
                    chunkList.forEachIndexed { index, list ->
                        itemList.add(
                            LivePairItem(
                                list[0],
                                list.getOrNull(1),
                                false,
                                false,
                                true,
                                index == chunkList.lastIndex
                            )
                        )
                    }
                }
                // Playback items always come before live items; the list is empty when both
                // sources are null or empty.
                view?.renderView(itemList)
            }, {
                if (view == null){
                    return@subscribe
                }
                view?.renderView(emptyList())
            })
    }


    override fun onDestroy() {
        // Nulling the view makes any late result return early instead of rendering.
        view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    override fun bindView(view: LiveContract.LiveView) {
        this.view = view
    }
}
