/*
 * Shows a bottom sheet for unlocking a product, paid either from the coin balance or through a
 * recharge channel that covers any shortfall. onCreateView inflates the layout, wires the click
 * handlers and starts loadData. loadData fetches the wallet balance and the channel list in
 * parallel and hands both to renderView on the main thread. renderView sets payAmount and
 * selectedChannel, which the channel rows, the coin icon and the pay button then read and change.
 * A null selectedChannel means coin payment through payClick; otherwise rechargeForPay receives
 * the channel and payAmount.
 */
package com.syretec.qiujuzhang.tips.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ModelHolder
import app.notice.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.tips.model.TipsCouponModel
import com.syretec.qiujuzhang.wallet.WalletActivity
import com.syretec.qiujuzhang.wallet.dialog.ChanelItem
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * payCoin is the full price in coins; a null coupon hides the coupon row and shows the plain price
 * title instead.
 */
class PayBottomDialog(
    val product: String,
    val payCoin: Int,
    val coupon: TipsCouponModel?,
    val payClick: () -> Unit,
    val rechargeForPay: (ChanelModel, Int) -> Unit
) : FullScreenBottomSheetDialogFragment() {

    private var rootView: View? = null

    /**
     * Null means paying with coins. It is preset to the first channel only when the balance is
     * short, or set when the user taps a channel row.
     */
    private var selectedChannel: ChanelModel? = null

    /**
     * Amount handed to recharging: the full payCoin when the balance covers it, otherwise only the
     * shortfall.
     */
    private var payAmount = 0

    /**
     * Kept so onDestroyView can cancel a load that is still running.
     */
    private var loadDisposable: Disposable? = null

    private val channelAdapter = CommonSelfRefreshAdapter()

    // 修复高度问题：高度为内容高度
    private fun fixHeight() {
        rootView?.let { view ->
            val parent = view.parent as View
            // The sheet container is the parent of the inflated view, and BottomSheetBehavior.from
            // looks up the behavior on that container.
            val behavior = BottomSheetBehavior.from(parent)
            // Posting defers the read until after a layout pass, so measuredHeight is the real
            // content height.
            view.post {
                behavior.peekHeight = view.measuredHeight
            }
        }
    }

    private fun fetchChannels(): Observable<ModelHolder<List<ChanelModel>>> {
        // The single "" emission only triggers map, so the blocking execute() runs on the io
        // scheduler. A missing body or missing data yields a holder of null, while a thrown
        // network exception surfaces as onError.
        return Observable.just("").map {
            val response = ApiClient.getApiService().getRechargeChannels().execute().body()
            ModelHolder(response?.data?.list)
        }.subscribeOn(Schedulers.io())
    }

    private fun fetchCoinCount(): Observable<ModelHolder<WalletInfoModel>> {
        return Observable.just("").map {
            val response = ApiClient.getApiService().getUserConfigRequestModel().execute().body()
            ModelHolder(response?.data?.wallet_info)
        }.subscribeOn(Schedulers.io())
    }

    private fun loadData() {
        // zip emits once, after both sources have emitted. Because each source subscribes on io,
        // the two requests run concurrently, and an error from either one reaches the error
        // handler below.
        loadDisposable = Observable.zip(fetchCoinCount(), fetchChannels()) { t1: ModelHolder<WalletInfoModel>, t2: ModelHolder<List<ChanelModel>> ->
            Pair(t1.model, t2.model)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                if (dialog?.isShowing == true) {
                    // Results that arrive after the dialog has been closed are dropped.
                    renderView(pair.first, pair.second)
                }
            }, {
                // The same guard keeps a late failure from showing a toast or calling dismiss on a
                // closed dialog.
                if (dialog?.isShowing != true) return@subscribe
                ToastUtils.instance.toast("数据加载失败")
                dismiss()
            })
    }

    // 渲染界面
    private fun renderView(walletInfo: WalletInfoModel?, channels: List<ChanelModel>?) {
        // A missing wallet or an empty channel list is handled the same way as a failed request.
        if (walletInfo == null || channels.isNullOrEmpty()) {
            ToastUtils.instance.toast("数据加载失败")
            dismiss()
            return
        }

        // Starts at the full price; the else branch overwrites it when the balance falls short.
        payAmount = payCoin

        rootView?.findViewById<LinearLayout>(R.id.pay_bottom_content_frame)?.visibility = View.VISIBLE
        rootView?.findViewById<LinearLayout>(R.id.pay_bottom_loading_frame)?.visibility = View.GONE

        if (walletInfo.userBalance >= payCoin) {

            rootView?.findViewById<TextView>(R.id.pay_dialog_title_desc)?.text =
                "正在解锁${product}"

            rootView?.findViewById<TextView>(R.id.tips_pay_recharge)?.visibility = View.GONE
            rootView?.findViewById<ImageView>(R.id.tips_pay_chanel_icon)?.visibility = View.VISIBLE

            rootView?.findViewById<ImageView>(R.id.tips_pay_chanel_icon)?.setImageResource(R.drawable.ic_chanel_select)

        } else {
            // For example, payCoin 30 with a balance of 12 gives 18. That value appears in the
            // title and the pay value, and goes to WalletActivity or rechargeForPay.
            payAmount = payCoin - walletInfo.userBalance

            rootView?.findViewById<TextView>(R.id.pay_dialog_title_desc)?.text =
                "正在解锁${product}，金币可用余额:${walletInfo.userBalance}，仅需支付${payAmount}元"

            rootView?.findViewById<TextView>(R.id.tips_pay_recharge)?.visibility = View.VISIBLE
            rootView?.findViewById<ImageView>(R.id.tips_pay_chanel_icon)?.visibility = View.GONE

            // The list is non-empty here, so the first channel is preselected and the pay button
            // takes the recharge path.
            selectedChannel = channels.getOrNull(0)

            // 立即充值
            rootView?.findViewById<TextView>(R.id.tips_pay_recharge)?.setIntervalClickListener {
                // Opens the wallet to recharge exactly the shortfall, then closes the sheet.
                WalletActivity.launch(requireContext(), payAmount)
                dismiss()
            }
        }

        // 优惠卷渲染
        coupon?.run {
            rootView?.findViewById<LinearLayout>(R.id.pay_dialog_coupon_frame)?.visibility = View.VISIBLE
            rootView?.findViewById<TextView>(R.id.pay_dialog_coupon_desc)?.text = coupon?.coupon_name
            rootView?.findViewById<TextView>(R.id.pay_bottom_coupon_title)?.text = "折扣支付"
        } ?: run {
            rootView?.findViewById<LinearLayout>(R.id.pay_dialog_coupon_frame)?.visibility = View.GONE
            rootView?.findViewById<TextView>(R.id.pay_bottom_coupon_title)?.text = "仅需支付"
        }

        // 设置金币余额
        rootView?.findViewById<TextView>(R.id.tips_pay_usable_desc)?.text =
            "金币余额(剩余${walletInfo.userBalance})"

        // 应付金
        rootView?.findViewById<TextView>(R.id.pay_bottom_pay_value)?.text =
            "${payAmount}"

        // 渲染充值渠道
        val data = ArrayList<Any>()
        // Each row receives the current selection tag to draw its initial state. Its callback
        // stores the tapped channel, marks the coin icon unselected and refreshes every row
        // against the new choice.
        channels.forEach { chanelModel ->
            data.add(ChanelItem(chanelModel, selectedChannel?.onlyTag) { select ->
                selectedChannel = select
                rootView?.findViewById<ImageView>(R.id.tips_pay_chanel_icon)?.setImageResource(R.drawable.ic_chanel_unselect)
                data.forEach {
                    (it as ChanelItem).refreshSelected(select)
                }
            })
        }
        // Assigning replaces the adapter's whole list.
        channelAdapter.dataList = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.pay_bottom_dialog_layout, container, false)

        // RV
        rootView?.findViewById<RecyclerView>(R.id.tips_pay_channel_list)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = channelAdapter
        }

        // 空白关闭
        rootView?.findViewById<View>(R.id.pay_bottom_blank)?.setIntervalClickListener {
            dismiss()
        }

        // 关闭界面
        rootView?.findViewById<ImageView>(R.id.pay_bottom_close)?.setIntervalClickListener {
            dismiss()
        }

        // 金币解锁
        rootView?.findViewById<ImageView>(R.id.tips_pay_chanel_icon)?.setIntervalClickListener {
            // Tapping the coin icon switches back to coin payment and clears every row; as? skips
            // any entry that is not a ChanelItem.
            selectedChannel = null
            rootView?.findViewById<ImageView>(R.id.tips_pay_chanel_icon)?.setImageResource(R.drawable.ic_chanel_select)
            channelAdapter.dataList?.forEach {
                (it as? ChanelItem)?.refreshSelected(null)
            }
        }

        // 支付
        rootView?.findViewById<TextView>(R.id.pay_bottom_btn)
            ?.setIntervalClickListener {
                // Both branches dismiss first and then hand the outcome to the caller's callback.
                if (selectedChannel == null) {
                    dismiss()
                    payClick.invoke()
                } else {
                    dismiss()
                    rechargeForPay.invoke(selectedChannel!!, payAmount)
                }
            }

        // 加载数据
        loadData()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Called here because the dialog's view hierarchy is attached by onStart, so the parent
        // container exists.
        fixHeight()
    }

    override fun onDestroyView() {
        // Disposing before the view is destroyed keeps results from arriving after rootView is
        // gone.
        loadDisposable?.dispose()
        super.onDestroyView()
    }
}
