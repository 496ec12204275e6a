/*
 * Runs the wallet screen: a three-column grid of recharge options, a custom amount field, the
 * usable balance, and links to the order list, the agreement and customer service. WalletPresenter
 * is bound in initAfterCreate and reloads data on every onResume with the current needCoin. It
 * answers through renderView with the config, option list and wallet info, and through
 * refreshConfig with a new list after an option is picked. Both an option click and a valid custom
 * amount open RechargeChanelDialog. The channel picked there is handed to
 * RechargeManager.startRecharge.
 */
package com.syretec.qiujuzhang.wallet

import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.BaseSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.model.WalletInfoModel
import com.syretec.qiujuzhang.wallet.dialog.RechargeChanelDialog
import com.syretec.qiujuzhang.wallet.dialog.RechargeClickListener
import com.syretec.qiujuzhang.wallet.model.PayResponse
import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse
import kotlinx.android.synthetic.main.wallet_activity_layout.*
import app.notice.ToastUtils
import app.wallet.ui.RechargeConfigClickListener
import util.DensityUtils
import app.wechat.WeChatHelper

class WalletFragment : BaseFragment(), WalletContract.View2 {
    private var presenter: WalletPresenter? = null
    private var adapter: BaseSelfRefreshAdapter? = null
    private var dataLoaded = false
    var mConfig: RechargeConfigResponse? = null
    var mWalletInfo: WalletInfoModel? = null
    /**
     * Starts at -1 and is passed unchanged to loadWalletData on each resume; setNeedCoin replaces
     * it, null included, and the new value is used from the next onResume.
     */
    private var needCoin: Int? = -1
    override fun getLayoutId(): Int = R.layout.wallet_activity_layout

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        onVisible()
        // The loading frame stays visible until the presenter's first renderView hides it.
        loadingFrame?.visibility = View.VISIBLE
        presenter = WalletPresenter().apply {
            bindView(this@WalletFragment)
        }
        presenter?.setOnRechargeItemClickListener(object : RechargeConfigClickListener {
            override fun onConfigClick(
                config: RechargeConfigModel?, index: Int
            ) {
                // The presenter refreshes the selection by index first, then the dialog opens for
                // that config with an empty custom amount.
                presenter?.refreshConfig(index)
                showRechargeDialog(config, "")
            }
        })
        wallet_recycle_view.layoutManager = GridLayoutManager(
            context, 3
        )
        adapter = CommonSelfRefreshAdapter()
        wallet_recycle_view.adapter = adapter
        wallet_recycle_view.addItemDecoration(
            RvGridItemDecoration(DensityUtils.dp2px(10f), DensityUtils.dp2px(0f))
        )

        //手机屏幕宽度 减去32dp 除以355dp = x/125dp
        wallet_top_layout.updateLayoutParams {
            // On a 1080 px wide screen at 3x density, 32dp is 96 px, so the height is (1080 - 96)
            // * 125 / 355 = 346.47, truncated to 346 px.
            this.height =
                ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(32f)) * 125f / 355f).toInt()
        }

        setIntervalClickListener(wallet_detail_btn) {
            activity?.let {
                // Before renderView has stored wallet info, the order list is opened with a
                // balance of 0.
                WalletOrderListActivity.launch(it, mWalletInfo?.userBalance ?: 0)
            }
        }
        setIntervalClickListener(recharge_btn) {
            val text = recharge_money.text.toString()
            // A non-numeric or Int-overflowing entry parses to null and counts as 0, so it is
            // rejected. For example "5" shows the toast, while "6" opens the dialog with no config
            // and "6" as the custom amount.
            if (text.isNotEmpty() && (text.toIntOrNull() ?: 0) >= 6) {
                showRechargeDialog(null, text)
            } else {
                ToastUtils.toast("其他充值金额不低于6金币")
            }
        }
        setIntervalClickListener(wallet_agreement) {
            activity?.let {
                // Until renderView sets mConfig, the agreement URL passed here is null.
                ArenaRouter.startUri(it, mConfig?.agreementUrl)
            }
        }
        setIntervalClickListener(wallet_kf) {
            activity?.apply {
                // The customer-service URL from the app config is opened only when WeChat is
                // installed; otherwise only the toast is shown.
                if (WeChatHelper.isWxInstall(requireContext())) {
                    ArenaRouter.startUri(requireContext(), AppConfigManager.getInstance().appConfig?.jumpUrl?.common_kf_url)
                } else {
                    ToastUtils.toast("请先安装微信客户端")
                }
            }

        }
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded each time the fragment resumes, not only once, so balance and options
        // are fetched again after leaving and returning.
        presenter?.loadWalletData(needCoin)
    }

    override fun refreshConfig(list: ArrayList<Any>) {
        adapter?.setDataList(list)
    }

    override fun renderView(
        config: RechargeConfigResponse?,
        configList: ArrayList<Any>?,
        walletInfo: WalletInfoModel?,
        needModel: RechargeConfigModel?
    ) {
        loadingFrame?.visibility = View.GONE
        // Config and wallet info are stored, and the service icon and explanation are shown, even
        // when the list is empty.
        this.mConfig = config
        this.mWalletInfo = walletInfo
        wallet_kf.setImageURI(this.mConfig?.online_service?.icon)
        wallet_charge_desc.text = config?.explainText
        // On a null or empty list, the grid, the usable balance and dataLoaded are all left as
        // they were.
        if (configList.isNullOrEmpty()) return
        adapter?.setDataList(configList)
        walletInfo?.let {
            recharge_usable_count.text = it.usable_balance.toString()
        }
        dataLoaded = true
    }

    private fun showRechargeDialog(config: RechargeConfigModel?, customNum: String) {
        if (isUnSafeState()) return
        RechargeChanelDialog(config, customNum, object : RechargeClickListener {
            override fun onClickRecharge(channel: String?, payType: String, resp: PayResponse?) {
                // The state is checked again in the callback because the fragment may have left
                // since the dialog opened, and requireActivity throws when the fragment is
                // detached.
                if (isUnSafeState()) return
                val requireActivity = requireActivity()
                RechargeManager.startRecharge(requireActivity, channel, payType, resp)
            }
        }).show(childFragmentManager, "recharge_list")
    }

    fun setNeedCoin(need: Int?) {
        needCoin = need
    }
}
