/*
 * Shows a full-screen bottom sheet that loads recharge payment channels in the background, lists
 * them with the first one preselected, and hands the chosen channel to payCallback when the pay
 * button is tapped. onCreateView inflates the layout, wires the close, blank-area and pay clicks,
 * shows the recharge amount, then starts the channel request. The request's result goes through
 * renderView, which swaps the loading frame for the content and fills the adapter. selectedChannel
 * is the state shared between the item click lambdas and the pay button. onStart sizes the sheet's
 * peek height once the view is measured, and onDestroyView disposes the pending request.
 */
package com.syretec.qiujuzhang.mine.page.view

import android.annotation.SuppressLint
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
import com.syretec.qiujuzhang.mine.page.model.RechargeActivityResp
import com.syretec.qiujuzhang.wallet.dialog.ChanelItem
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.RechargeChanelModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RechargeActivityPayDialog(val model: RechargeActivityResp, private val payCallback: (ChanelModel) -> Unit) :
    FullScreenBottomSheetDialogFragment() {

    // 根布局
    private var rootView: View? = null

    // recyclerView适配器
    private val adapter = CommonSelfRefreshAdapter()
    /**
     * Set by renderView to the first channel and replaced by item taps; the pay button does
     * nothing while it is null, that is, before channels have loaded.
     */
    private var selectedChannel: ChanelModel? = null
    /**
     * Kept so onDestroyView can dispose the request and stop a late result from touching a
     * destroyed view.
     */
    private var channelDisposable: Disposable? = null

    private fun fixHeight() {
        rootView?.let {
            // The inflated root's parent is the bottom sheet container that carries the
            // BottomSheetBehavior.
            val behavior = BottomSheetBehavior.from(it.parent as View)
            // Posting waits for a layout pass, so measuredHeight is no longer zero when the peek
            // height is set.
            it.post {
                applyPeekHeight(behavior, it)
            }
        }
    }

    // 异步加载数据
    private fun getChannel() {
        // The request uses execute(), which blocks, so it runs inside map on the io scheduler.
        // ModelHolder wraps the list because it may be null. Errors show a toast and close the
        // dialog.
        channelDisposable = Observable.just("").map {
            ApiClient.getApiService().getRechargeChannels().execute().body()?.data.let { data ->
                ModelHolder((data as RechargeChanelModel?)?.list)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // Results that arrive while the fragment is hidden are dropped, which leaves the
            // loading frame in place.
            if (!isHidden) {
                renderView(it.model)
            }
        }, {
            // Passing null reuses the empty-list branch.
            renderView(null)
        })
    }


    private fun renderView(channelList: List<ChanelModel>?) {
        if (channelList.isNullOrEmpty()) {
            ToastUtils.toast("数据加载失败")
            dismiss()
            return
        }

        rootView?.findViewById<LinearLayout>(R.id.recharge_activity_content_frame)?.visibility = View.VISIBLE
        rootView?.findViewById<LinearLayout>(R.id.recharge_activity_pay_bottom_loading_frame)?.visibility = View.GONE
        // The list is non-empty here, so a channel is always preselected and the pay button works
        // without any tap.
        selectedChannel = channelList.getOrNull(0)
        val listData = ArrayList<Any>()
        channelList.forEach { channelModel ->
            listData.add(ChanelItem(channelModel, selectedChannel?.onlyTag) { selected ->
                selectedChannel = selected
                // Every item is told the new selection, so only the tapped one shows as selected;
                // the lambda captures listData, which is fully filled before any tap can happen.
                listData.forEach {
                    val channelItem = (it as ChanelItem)
                    channelItem.refreshSelected(selected)
                }
            })
        }
        adapter.setDataList(listData)
    }


    @SuppressLint("CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = LayoutInflater.from(context).inflate(R.layout.recharge_activity_pay_dialog_layout, container, false)
        rootView?.let {
            // 关闭按钮
            it.findViewById<ImageView>(R.id.recharge_activity_pay_bottom_close)?.setIntervalClickListener {
                dismiss()
            }
            // 点击空白关闭按钮
            it.findViewById<View>(R.id.recharge_activity_bottom_blank)?.setIntervalClickListener {
                dismiss()
            }
            // 充值金额
            it.findViewById<TextView>(R.id.recharge_activity_pay_bottom_pay_value)?.text = model.recharge_amount.toString()

            // 支付渠道列表
            it.findViewById<RecyclerView>(R.id.recharge_activity_channel_list)?.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualified name picks the dialog's adapter field rather than the
                // RecyclerView's own adapter property being assigned.
                adapter = this@RechargeActivityPayDialog.adapter
            }

            // 支付按钮
            it.findViewById<TextView>(R.id.recharge_activity_pay_bottom_btn)?.setIntervalClickListener {
                // The dialog closes only after the callback has received the channel.
                selectedChannel?.let { model ->
                    payCallback(model)
                    dismiss()
                }
            }
        }
        // Runs each time the view is created; onDestroyView disposes it.
        getChannel()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    private fun applyPeekHeight(behavior: BottomSheetBehavior<View>, root: View) {
        // Peek height equals the root's full measured height, so the collapsed sheet already shows
        // all of its content.
        behavior.peekHeight = root.measuredHeight
    }


    override fun onDestroyView() {
        channelDisposable?.dispose()
        super.onDestroyView()
    }
}
