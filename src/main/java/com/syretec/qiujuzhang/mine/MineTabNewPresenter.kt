/*
 * Loads the data for a "mine" tab and passes it to a bound view, and also handles a separate
 * login-info request and a push-setting toggle. Each loader turns one blocking execute() call into
 * a single-item Observable on the IO scheduler. It wraps the possibly missing data in ModelHolder,
 * because RxJava 2 does not allow null items. loadData zips five such loaders and hands the
 * combined models to the view on the main thread. Results reach the view only after bindView, and
 * onDestroy clears the view.
 */
package com.syretec.qiujuzhang.mine

import app.common.ModelHolder
import app.common.Quintuple
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.ImLoginInfoModel
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.IMServiceModel
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.mine.model.ModuleInfo
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MineTabNewPresenter : MineImContract.MineImPresenter {
    private var view: MineImContract.MineImView? = null
    private var loadDisposable: Disposable? = null
    private var imLoginDisposable: Disposable? = null
    private var imPushDisposable: Disposable? = null

    /**
     * Set when loadData starts and cleared on success or error, so a call made while a load is
     * running returns without starting a second one.
     */
    private var loading: Boolean = false

    private fun loadVipInfo(): Observable<ModelHolder<ModuleInfo>> {
        return Observable.just("")
            .map { mapVipInfo(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The response body is cast to a nullable BaseResponse, so a missing body gives an empty
     * holder rather than an error.
     */
    private fun mapVipInfo(it: String): ModelHolder<ModuleInfo> {
        val resp =
            ApiClient.getApiService().getModuleInfo("102").execute().body() as BaseResponse<ModuleInfo>?
        return ModelHolder(resp?.data)
    }

    private fun loadImServiceConfig(): Observable<ModelHolder<IMServiceModel>> {
        return Observable.just("")
            .map { mapImServiceConfig(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun mapImServiceConfig(it: String): ModelHolder<IMServiceModel> {
        val resp =
            ApiClient.getApiService().getIMServiceConfig().execute().body()
        return ModelHolder(resp?.data)
    }

    private fun loadMineData(): Observable<ModelHolder<MineConfigModel>> {
        return Observable.just("")
            .map { mapMineData(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only a successful HTTP response is read; an error status gives a null model instead of
     * failing the zip.
     */
    private fun mapMineData(it: String): ModelHolder<MineConfigModel> {
        val res = ApiClient.getApiService().getUserConfigRequestModel().execute()
        return ModelHolder(
            if (res.isSuccessful) {
                res.body()?.data
            } else {
                null
            }
        )
    }

    private fun loadPushConfig(): Observable<ModelHolder<MatchPushConfigModel>> {
        return Observable.just("")
            .map { mapPushConfig(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun mapPushConfig(it: String): ModelHolder<MatchPushConfigModel> {
        val resp =
            ApiClient.getApiService().getMatchPushConfig().execute().body()
        return ModelHolder(resp?.data)
    }

    private fun loadRecGroup(): Observable<ModelHolder<ImGroupListModel>> {
        return Observable.just("")
            .map { mapRecGroup(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * When no user is logged in, no request is sent and the holder is empty, so the zip still gets
     * its one item.
     */
    private fun mapRecGroup(it: String): ModelHolder<ImGroupListModel> {
        var model: ImGroupListModel? = null
        if (UserLoginManager.getInstance().isLogin) {
            val resp = ApiClient.getApiService()
                .getRecImGroupList().execute().body()
            if (resp != null) {
                model = resp.data
            }
        }
        return ModelHolder(model)
    }

    /**
     * Failures are ignored, and the view is told only on success, with a model that may be null.
     */
    override fun imLogin() {
        imLoginDisposable = Observable.just("")
            .map { mapImLogin(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { acceptImLogin(it) },
                { ignoreImLoginError(it) }
            )
    }

    private fun mapImLogin(it: String): ModelHolder<ImLoginInfoModel> {
        val resp =
            ApiClient.getApiService().getImLoginInfo().execute().body()
        return ModelHolder(resp?.data)
    }

    /**
     * Runs on the main thread because of observeOn in imLogin.
     */
    private fun acceptImLogin(info: ModelHolder<ImLoginInfoModel>) {
        view?.imInfoSuccess(info.model)
    }

    private fun ignoreImLoginError(e: Throwable) {}

    /**
     * A toggle that succeeds leaves the switch as the user set it. An HTTP failure, a non-zero
     * code or a thrown error each trigger a full reload.
     */
    override fun imPushToggle(enable: Boolean) {
        imPushDisposable = Observable.just("")
            .map { mapImPushToggle(enable, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Reload so the switch shows the setting the server still holds.
            .subscribe({ if (!it.isSuccessful || it.body()?.code != 0) loadData() }, { loadData() })
    }

    /**
     * The flag is sent as "1" for true and "0" for false.
     */
    private fun mapImPushToggle(enable: Boolean, it: String) =
        ApiClient.getApiService().setMatchPushChange("51", if (enable == true) "1" else "0").execute()

    override fun loadData() {
        if (loading) return
        loading = true

        val obs1 = loadMineData()
        val obs2 = loadRecGroup()
        val obs3 = loadImServiceConfig()
        val obs4 = loadVipInfo()
        val obs5 = loadPushConfig()

        // Every source emits exactly one item, so zip emits once, after all five requests finish.
        // Each source keeps its own subscribeOn, so the five requests run at the same time. An
        // error from any one source fails the whole zip and skips rendering.
        loadDisposable = Observable.zip(
            obs1, obs2, obs3, obs4, obs5,
            { t1: ModelHolder<MineConfigModel>, t2: ModelHolder<ImGroupListModel>, t3: ModelHolder<IMServiceModel>, t4: ModelHolder<ModuleInfo>, t5: ModelHolder<MatchPushConfigModel> ->
                combineMineData(t1, t2, t3, t4, t5)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { acceptLoadData(it) },
                { acceptLoadDataError(it) }
            )
    }

    /**
     * Unwraps the holders in argument order, so first is the mine config and fifth is the push
     * config.
     */
    private fun combineMineData(
        t1: ModelHolder<MineConfigModel>,
        t2: ModelHolder<ImGroupListModel>,
        t3: ModelHolder<IMServiceModel>,
        t4: ModelHolder<ModuleInfo>,
        t5: ModelHolder<MatchPushConfigModel>
    ) = Quintuple<MineConfigModel?, ImGroupListModel?, IMServiceModel?, ModuleInfo?, MatchPushConfigModel?>(t1.model, t2.model, t3.model, t4.model, t5.model)

    /**
     * When the view is gone this returns at once, before loading is cleared.
     */
    private fun acceptLoadData(f: Quintuple<MineConfigModel?, ImGroupListModel?, IMServiceModel?, ModuleInfo?, MatchPushConfigModel?>) {
        if (view == null) return
        loading = false
        // Stored user info is refreshed only for a logged-in user, and the mine config may be null
        // here.
        if (UserLoginManager.getInstance().isLogin) {
            UserLoginManager.getInstance().updateUserBaseInfo(f.first?.user_info)
            UserInfoManager.setUserInfo(f.first)
        }
        // The push switch shows off when the push config did not load.
        view?.renderView(f.first, f.second, f.third, f.fourth, f.fifth?.imPushEnable ?: false)
    }

    /**
     * The error is dropped; clearing the flag lets the next loadData call try again.
     */
    private fun acceptLoadDataError(e: Throwable) {
        loading = false
    }

    /**
     * Disposing stops the load and login streams from delivering after the view is detached.
     */
    override fun onDestroy() {
        view = null
        DisposableUtils.apply {
            toDispose(loadDisposable)
            toDispose(imLoginDisposable)
        }
    }

    override fun bindView(view: MineImContract.MineImView) {
        this.view = view
    }
}
