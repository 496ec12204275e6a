/*
 * Loads recharge configs and the user's wallet info for the wallet screen, wraps each config in a
 * RechargeConfigItem kept in the shared items list, and picks a suggested config that covers a
 * needed coin amount. The same items list is passed to the view, so refreshConfig updates what was
 * rendered. The click listener must be set before loading, because each item captures it when it
 * is built.
 */
package com.syretec.qiujuzhang.wallet

import app.wallet.ui.RechargeConfigClickListener
import app.wallet.ui.RechargeConfigItem
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WalletPresenter : WalletContract.Presenter {

    private var view: WalletContract.View2? = null
    private var loadDisposable: Disposable? = null
    private var rechargeItemClickListener: RechargeConfigClickListener? = null
    /**
     * Cleared before each rebuild so that items from earlier loads do not pile up.
     */
    private var items = ArrayList<Any>()

    private fun requestWalletData(needCoin: Int?) {
        loadDisposable = Observable.just("").map {
            // Both requests run one after the other on the io thread. An unsuccessful response
            // becomes null instead of an error, so only a thrown exception reaches the error
            // branch.
            val configs = ApiClient.getApiService().getWalletConfig().execute().let {
                if (it.isSuccessful) it.body() else null
            }

            val mine = ApiClient.getApiService().getUserConfigRequestModel().execute().let {
                if (it.isSuccessful) it.body() else null
            }
            Pair(configs, mine)
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
            if (view != null) {
                items.clear()
                val configResponse = it.first?.data
                val needModel = buildRechargeItems(configResponse?.list, needCoin)
                view?.renderView(
                    config = configResponse,
                    configList = items,
                    walletInfo = it.second?.data?.wallet_info,
                    needModel = needModel
                )
            }
        }, {
            if (view != null) {
                items.clear()
                view?.renderView(
                    config = null,
                    configList = ArrayList(),
                    walletInfo = null,
                    needModel = null
                )
            }
        })
    }

    private fun buildRechargeItems(beans: List<RechargeConfigModel>?, coin: Int?): RechargeConfigModel? {
        var optimumModel: RechargeConfigModel? = null
        beans?.forEach {
            items.add(RechargeConfigItem(it, null, rechargeItemClickListener))
        }
        // There is no suggestion unless coin is positive. Otherwise the first config in list order
        // whose rechargeAmount is at least coin is chosen, e.g. coin 50 over amounts 30, 60, 100
        // gives 60.
        if (coin != null && coin > 0) {
            // first config whose amount covers the needed coins
            optimumModel = beans?.firstOrNull { it.rechargeAmount >= coin }
        }
        return optimumModel
    }

    override fun onDestroy() {
        DisposableUtils.instance.toDispose(loadDisposable)
        view = null
    }

    /**
     * Changes the items in place; the view already holds this same list, so no new list is passed
     * to it.
     */
    override fun refreshConfig(selected: Int) {
        items.forEach {
            (it as? RechargeConfigItem)?.refreshSelected(selected)
        }
    }

    fun bindView(view: WalletContract.View2) {
        this.view = view
    }

    override fun loadWalletData(needCoin: Int?) {
        requestWalletData(needCoin)
    }

    fun setOnRechargeItemClickListener(listener: RechargeConfigClickListener) {
        rechargeItemClickListener = listener
    }

}
