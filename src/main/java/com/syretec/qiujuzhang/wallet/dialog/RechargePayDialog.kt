/*
 * Shows a bottom-sheet payment dialog that works out how many coins the user must pay, lets them
 * pick a recharge channel and, optionally, a product, and then opens a recharge order.
 * onCreateView wires the buttons, shows the cached balance, and starts refreshes for user info and
 * channels; the weakly held listeners route the results back into showWalletInfo and
 * renderRechargeChannel. refreshCoinState is the single writer of needPayCoin, which the pay-now
 * button reads. createRechargeOrder runs the network call off the main thread, dismisses the
 * dialog, and hands a successful response to RechargeManager.
 */
package com.syretec.qiujuzhang.wallet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ModelHolder
import app.notice.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.business.webkit.WebProductModel
import com.syretec.qiujuzhang.mine.manager.RechargeChannelListener
import com.syretec.qiujuzhang.mine.manager.RechargeChannelManager
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserInfoListener as UserInfoRefreshListener
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.WebProductItem
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.RechargeChanelModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlinx.android.extensions.LayoutContainer
import util.DensityUtils

/**
 * Either a fixed price or a product list drives the amount; if price is non-empty the product list
 * only affects the title and is never rendered. webProductType receives the type of each product
 * that becomes selected, and onlyRechargeClick runs when the recharge-only text is tapped.
 */
class RechargePayDialog(
    val price: String?,
    val productList: List<WebProductModel>?,
    private val onlyRechargeClick: () -> Unit,
    private val webProductType: (String?) -> Unit,
) :
    FullScreenBottomSheetDialogFragment(), LayoutContainer {

    /**
     * Assigned in onCreateView and used for every view lookup below; lookups made before then, or
     * on a null inflate result, are skipped by the safe calls.
     */
    override var containerView: View? = null

    /**
     * Kept as fields so the dialog holds a strong reference to its own listeners, while each
     * listener holds the dialog only weakly.
     */
    private var rechargeChannelListener: ChannelListener? = null
    private var userInfoListener: UserInfoListener? = null
    private val channelAdapter = CommonSelfRefreshAdapter()
    private val productAdapter = CommonSelfRefreshAdapter()
    private var selectedChannel: ChanelModel? = null
    private var disposable: Disposable? = null
    private var selectedProduct: WebProductModel? = null
    /**
     * Coins to charge when pay-now is tapped; recomputed by refreshCoinState whenever the price,
     * the selected product or the balance changes.
     */
    private var needPayCoin = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        containerView =
            inflater.inflate(R.layout.dialog_recharge_pay_dialog_layout, container, false)


        containerView?.findViewById<ImageView>(R.id.recharge_pay_dialog_close_iv)
            ?.setIntervalClickListener {
                dismiss()
            }
        containerView?.findViewById<View>(R.id.recharge_pay_dialog_bg)
            ?.setIntervalClickListener {
                dismiss()
            }
        containerView?.findViewById<TextView>(R.id.recharge_pay_now_tv)
            ?.setIntervalClickListener {
                // needPayCoin is 0 when the price is null, unparsable or zero, so the dialog posts
                // the success event on the bus instead of ordering a recharge.
                if (needPayCoin > 0) {
                    createRechargeOrder(needPayCoin.toString())
                } else {
                    LiveEventBus.get().with("key_recharge_success", Any::class.java).post(Any())
                    dismiss()
                }
            }
        containerView?.findViewById<TextView>(R.id.recharge_coin_recharge_tv)
            ?.setIntervalClickListener {
                onlyRechargeClick()
            }
        // Shows the cached balance at once; showWalletInfo overwrites it when the refresh below
        // reports back.
        containerView?.findViewById<TextView>(R.id.recharge_coin_balance_tv)?.text =
            "金币余额：" + UserInfoManager.instance.getUserBalance()
        userInfoListener = UserInfoListener(this)
        UserInfoManager.instance.refreshUserInfo(userInfoListener!!)
        containerView?.findViewById<RecyclerView>(R.id.recharge_pay_channel_list)?.apply {
            this.adapter = channelAdapter
            this.layoutManager = LinearLayoutManager(context)
            setDefault()
        }
        // An empty product list shows the title image, and a non-empty one shows the title text
        // instead.
        if (productList.isNullOrEmpty()) {
            containerView?.findViewById<ImageView>(R.id.recharge_pay_dialog_title_iv)?.isVisible =
                true
            containerView?.findViewById<TextView>(R.id.recharge_pay_dialog_title_tv)?.isVisible =
                false
        } else {
            containerView?.findViewById<ImageView>(R.id.recharge_pay_dialog_title_iv)?.isVisible =
                false
            containerView?.findViewById<TextView>(R.id.recharge_pay_dialog_title_tv)?.isVisible =
                true
        }
        containerView?.findViewById<RecyclerView>(R.id.recharge_pay_product_list)?.apply {
            this.setDefault()
            this.adapter = productAdapter
            this.layoutManager = GridLayoutManager(this.context, 2)
            this.addItemDecoration(
                RvGridItemDecoration(hDividerWidth = DensityUtils.dp2px(20f), needLast = false)
            )
        }

        // A cached channel model is rendered synchronously; otherwise the refresh result arrives
        // later through ChannelListener.
        val model = RechargeChannelManager.instance.getRechargeChannel()
        if (model != null) {
            renderRechargeChannel(model)
        } else {
            rechargeChannelListener = ChannelListener(this)
            RechargeChannelManager.instance.refreshRechargeChannel(rechargeChannelListener!!)
        }
        // A non-empty price takes priority, so renderProductList runs only when no price was
        // given, and selectedProduct stays null otherwise.
        if (!price.isNullOrEmpty()) {
            refreshCoinState(price)
        } else {
            if (!productList.isNullOrEmpty()) {
                renderProductList()
            }
        }
        return containerView
    }

    private fun renderProductList() {
        productList?.let {
            if (it.isEmpty()) {
                return
            }
            val dataList = mutableListOf<Any>()
            // The first product starts out selected, and it is passed to every item so each item
            // can tell whether it matches that type.
            selectedProduct = it.first()

            it.forEach { model ->
                dataList.add(WebProductItem(model, selectedProduct?.type) { select ->
                    this.selectedProduct = select
                    refreshCoinState(select.price)
                    webProductType.invoke(select.type)
                    dataList.forEach { item ->
                        if (item is WebProductItem) {
                            item.refreshSelectedProduct(select.type)
                        }
                    }
                })
            }
            productAdapter.setDataList(dataList)
            // Computes the amount and reports the type for the default first product, because no
            // click has happened yet.
            refreshCoinState(selectedProduct?.price)
            webProductType.invoke(selectedProduct?.type)
        }
    }

    private fun renderRechargeChannel(model: RechargeChanelModel?) {
        val list = model?.list
        if (list.isNullOrEmpty()) return
        // Selection order is the saved tag if it still matches a channel, otherwise the first
        // channel. For example, a saved tag missing from the list falls back to the first channel,
        // and that tag is saved for next time.
        val tag = SpUtils.getInstance().getDefaultRechargeChannel()
        if (tag.isNotEmpty()) {
            selectedChannel = list.firstOrNull { it.onlyTag == tag }
            if (selectedChannel == null) {
                selectedChannel = list.first()
                SpUtils.getInstance().saveDefaultRechargeChannel(selectedChannel?.onlyTag)
            }
        } else {
            selectedChannel = list.first()
            SpUtils.getInstance().saveDefaultRechargeChannel(selectedChannel?.onlyTag)
        }
        val dataList = mutableListOf<Any>()
        for (i in list) {
            // Every item is built with the current selected tag, and a click persists the chosen
            // tag as the new default.
            dataList.add(ChargePayChanelItem(i, selectedChannel?.onlyTag) { select ->
                selectedChannel = select
                SpUtils.getInstance().saveDefaultRechargeChannel(select.onlyTag)
                // This cast holds because setDataList below only ever receives
                // ChargePayChanelItem items.
                channelAdapter.dataList?.forEach { item ->
                    (item as ChargePayChanelItem).refreshSelected(select)
                }
            })
        }
        channelAdapter.setDataList(dataList)
    }

    override fun onDestroyView() {
        // Passes the pending order request to DisposableUtils before the view goes away.
        DisposableUtils.instance.toDispose(disposable)
        super.onDestroyView()
    }

    private fun showWalletInfo(info: MineConfigModel) {
        containerView?.findViewById<TextView>(R.id.recharge_coin_balance_tv)
            ?.text = "金币余额：${info.wallet_info?.userBalance}"
        // At most one of these branches finds work, since selectedProduct is only set when price
        // is empty; each recomputes the amount with the refreshed balance.
        if (!price.isNullOrEmpty()) {
            refreshCoinState(price)
        }
        if (selectedProduct != null) {
            refreshCoinState(selectedProduct?.price)
        }

    }

    // A partial balance only leaves the shortfall to pay; otherwise the full price is due
    private fun refreshCoinState(price: String?) {
        // A null or non-numeric price counts as 0. With price "100" and balance 30, needPayCoin
        // becomes 70 and the shortfall label shows 70; with balance 0 the label is hidden and
        // needPayCoin is 100.
        val payPrice = price?.toIntOrNull() ?: 0
        val userBalance = UserInfoManager.instance.getUserBalance()
        needPayCoin = payPrice - userBalance
        if (userBalance in 1..<payPrice) {
            containerView?.findViewById<TextView>(R.id.recharge_coin_lack_tv)?.visibility =
                View.VISIBLE
            containerView?.findViewById<TextView>(R.id.recharge_coin_lack_tv)?.text =
                "金币不足差" + needPayCoin
        } else {
            needPayCoin = payPrice
            containerView?.findViewById<TextView>(R.id.recharge_coin_lack_tv)?.visibility =
                View.GONE
        }
        containerView?.findViewById<TextView>(R.id.recharge_need_pay_coin)
            ?.text = needPayCoin.toString()
    }


    private fun createRechargeOrder(rechargeAmount: String?) {
        // The amount comes from needPayCoin, which is always a number string, so this check only
        // guards direct callers.
        if (rechargeAmount.isNullOrEmpty()) return
        // The just("") value only starts the chain; map performs the blocking execute() call on a
        // new thread and wraps the response in ModelHolder.
        disposable = Observable.just("")
            .map {
                val create = ApiClient.getApiService()
                    .createRechargeOrder(
                        selectedChannel?.channel,
                        selectedChannel?.pay_product,
                        rechargeAmount, "", "", ""
                    )
                    .execute()
                return@map ModelHolder(create)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The dialog closes before the response is inspected, so both the success and the
                // failure paths run after dismissal.
                dismiss()
                val baseResponse = it.model?.body()
                // Code 0 is the only accepted result; its data goes with the selected channel and
                // pay product to RechargeManager, which uses the host activity.
                if (baseResponse != null && baseResponse.code == 0) {
                    RechargeManager.instance.startRecharge(
                        requireActivity(),
                        selectedChannel?.channel,
                        selectedChannel?.pay_product,
                        baseResponse.data
                    )
                } else {
                    // A failed response with no message closes the dialog without any toast.
                    val msg: String? = baseResponse?.msg
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.instance.toast(msg)
                    }
                }
            }, { error ->
                dismiss()
                // toast skips a null or empty message.
                ToastUtils.instance.toast(error.message)
            })
    }

    companion object {
        /**
         * The listener holds the dialog weakly, so it doesn't keep the dialog alive; if the dialog
         * is already gone, the refresh result is dropped.
         */
        private class ChannelListener(rechargePayDialog: RechargePayDialog) : RechargeChannelListener {

            private val dialog: WeakReference<RechargePayDialog> = WeakReference(rechargePayDialog)
            override fun onFinishRefresh(model: RechargeChanelModel?) {
                dialog.get()?.renderRechargeChannel(model)
            }
        }

        /**
         * Works the same way as ChannelListener, forwarding refreshed user info to showWalletInfo.
         */
        private class UserInfoListener(rechargePayDialog: RechargePayDialog) : UserInfoRefreshListener {
            private val dialog: WeakReference<RechargePayDialog> = WeakReference(rechargePayDialog)
            override fun onRefreshUserInfo(info: MineConfigModel) {
                dialog.get()?.showWalletInfo(info)
            }
        }
    }
}
