/*
 * Shows the price and coin total of a recharge in a full-screen bottom sheet, loads the payment
 * channels, lets the user pick one and creates a recharge order for it. Both the channel load and
 * the order call run a blocking API request on a new thread and deliver the result on the main
 * thread. Their subscriptions are kept so onDestroy can dispose them. The picked channel lives in
 * selectedChannel and is saved through SpUtils so the next opening preselects it. A successful
 * order is handed to the listener.
 */
package com.syretec.qiujuzhang.wallet.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ModelHolder
import app.notice.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.recharge_chanel_dialog_layout.view.*

class RechargeChanelDialog(val config: RechargeConfigModel?, val custom:String?, val listener: RechargeClickListener?) : FullScreenBottomSheetDialogFragment() {

    var rootView: View? = null
    // Stays null until the channel list arrives; a pay click before that sends empty strings for
    // channel, product and party.
    internal var selectedChannel: ChanelModel? = null
    private var loadDisposable: Disposable? = null
    private var payDisposable: Disposable? = null

    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    // The sheet's parent view owns the BottomSheetBehavior; the peek height is set inside post so
    // measuredHeight is read after layout, letting the sheet open at the content's full height.
    private fun fixHeight() {
        rootView?.let { view ->
            val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
            view.post { updatePeekHeight(bottomSheetBehavior, view) }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.recharge_chanel_dialog_layout, container, false)
        // A value from config wins; custom is shown only when config or its field is null.
        view.pay_money.text ="¥" + ((config?.money) ?: custom)
        view.pay_total_coin_tv.text = "共"+((config?.rechargeAmount) ?: custom) + "金币"
        fun doClose() { dismiss() }
        view.chanel_top_blank.setIntervalClickListener { doClose() }
        view.chanel_close.setIntervalClickListener { doClose() }
        view.chanel_pay_btn.setIntervalClickListener {
            // The amount sent is always custom, even when config is present, and configId falls
            // back to an empty string.
            this.toPay(
                channel = selectedChannel?.channel ?: "",
                payProduct = selectedChannel?.pay_product ?: "",
                rechargeAmount = (custom) ?: "",
                configId = (config?.id) ?: "",
                party =  selectedChannel?.fourth_party ?: "")
        }
        // The adapter starts empty and is filled when the channel request returns.
        mAdapter = CommonSelfRefreshAdapter()
        view.chanel_list.layoutManager = LinearLayoutManager(view.context)
        view.chanel_list.adapter = mAdapter
        rootView = view
        return view
    }

    var mAdapter: CommonSelfRefreshAdapter? = null

    @SuppressLint("CheckResult")
    private fun loadChanelData() {
        DisposableUtils.toDispose(loadDisposable)
        // just("") only starts the chain so the synchronous execute call in map runs on the new
        // thread, not the main thread.
        loadDisposable = Observable.just("")
                .map {
                    val response = ApiClient.getApiService().rechargeChannels
                        .execute()
                    // A non-2xx response becomes a holder with a null model, which the subscriber
                    // treats as no list; a thrown request error reaches the error callback
                    // instead.
                    ModelHolder(if (response.isSuccessful) response.body() else null)
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.model?.data?.list?.let { list ->
                        if (list.isNotEmpty()) {
                            // Example: saved tag "B" with list tags A, B selects B; saved tag "C"
                            // not in the list falls back to A and saves A as the new default.
                            val lastSelectedChannelTag = SpUtils.getInstance().getDefaultRechargeChannel()
                            if (lastSelectedChannelTag.isNotEmpty()) {
                                selectedChannel = list.find {channelModel ->  channelModel.onlyTag == lastSelectedChannelTag }
                                if (selectedChannel == null) {
                                    selectedChannel = list[0]
                                    SpUtils.getInstance().saveDefaultRechargeChannel(selectedChannel?.onlyTag)
                                }
                            } else {
                                selectedChannel = list[0]
                                SpUtils.getInstance().saveDefaultRechargeChannel(selectedChannel?.onlyTag)
                            }
                            // Each item learns the current tag for its initial look; its tap
                            // callback updates the selection, saves it, and makes every item
                            // re-check itself against the new channel.
                            list.map { chanelModel -> ChanelItem(chanelModel, selectedChannel?.onlyTag, { mCurChanel
                                ->
                                selectedChannel = mCurChanel
                                SpUtils.getInstance().saveDefaultRechargeChannel(mCurChanel.onlyTag)
                                // Every entry is a ChanelItem because this callback's own list is
                                // the only data set on the adapter.
                                mAdapter?.dataList?.forEach { old ->
                                    (old as ChanelItem).refreshSelected(mCurChanel)
                                }
                            }) }.let {
                                mAdapter?.setDataList(it)
                            }
                        }
                    }
                },{
                    // Reached on network or parsing failure; an empty list, by contrast, leaves
                    // the adapter unchanged silently.
                    ToastUtils.toast("网络异常，请稍后重试")
                })
    }

    @SuppressLint("CheckResult")
    private fun toPay(channel: String, payProduct: String, rechargeAmount: String, configId: String, party: String) {
        payDisposable = Observable.just("")
                .map {
                    ModelHolder(ApiClient.getApiService()
                            .createRechargeOrder(channel, payProduct, rechargeAmount, configId, "", party)
                            .execute())
                }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dialog closes on any response, success or not, and on a thrown error.
                    dismiss()
                    val payInfo = it.model?.body()
                    // A missing body or response maps to -1, so it takes the failure branch.
                    val code = payInfo?.let { it1 -> it1.code} ?: -1
                    if (code == 0) {
                        // Code 0 is taken to mean data holds a PayResponse.
                        listener?.onClickRecharge(channel, payProduct, (payInfo?.data as PayResponse))
                    } else {
                        val msg = payInfo?.msg
                        if (!msg.isNullOrEmpty()) {
                            ToastUtils.toast(msg)
                        }
                    }
                }, { error ->
                    dismiss()
                    // toast skips a null or empty message.
                    ToastUtils.toast(error.message)
                })
    }

    private fun updatePeekHeight(behavior: BottomSheetBehavior<*>, view: View) {
        // Peek height equals the full measured content height.
        behavior.peekHeight = view.measuredHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadChanelData disposes the earlier load first, so this call and the one in onCreate
        // leave only the newer request delivering results.
        loadChanelData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both requests stops their callbacks from touching a destroyed dialog.
        DisposableUtils.run {
            toDispose(loadDisposable)
            toDispose(payDisposable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // drop this instance from the manager first so it can be shown again
        manager.beginTransaction().remove(this).commit()
        // The removal is committed before show adds this instance again under the given tag.
        super.show(manager, tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading before the view exists; the results are applied to mAdapter, which
        // onCreateView sets.
        loadChanelData()
    }
}
