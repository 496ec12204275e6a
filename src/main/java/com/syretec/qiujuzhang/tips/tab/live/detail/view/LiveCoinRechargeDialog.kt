/*
 * Presents a full-screen bottom sheet where the user either taps a preset recharge item in a
 * three-column grid or types a custom amount, and either choice opens RechargeChanelDialog as a
 * child dialog. onCreateView wires the views and fills the grid from the cached recharge config,
 * or asks RechargeConfigManager to refresh it when there is no cache. It also requests fresh user
 * info so the balance line can be updated. Manager and list-item callbacks come back through the
 * companion's handler classes, which forward to private methods on the dialog. The chosen channel
 * finally reaches startRecharge, which hands off to RechargeManager and dismisses the sheet.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notice.ToastUtils
import app.wallet.ui.RechargeConfigClickListener
import app.wallet.ui.RechargeConfigItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.mine.manager.RechargeConfigListener
import com.syretec.qiujuzhang.mine.manager.RechargeConfigManager
import com.syretec.qiujuzhang.mine.manager.UserInfoListener
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.dialog.RechargeChanelDialog
import com.syretec.qiujuzhang.wallet.dialog.RechargeClickListener
import com.syretec.qiujuzhang.wallet.model.PayResponse
import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse
import java.lang.ref.WeakReference
import util.DensityUtils

class LiveCoinRechargeDialog : FullScreenBottomSheetDialogFragment() {

    /**
     * Created once per fragment instance; updateRechargeList replaces its whole data list on every
     * config update.
     */
    private val rechargeAdapter = CommonSelfRefreshAdapter()
    private var rootView: View? = null
    /**
     * Filled either from the cache or from the refresh callback. Until then it is null, so an
     * agreement tap passes a null URL to ArenaRouter.
     */
    private var rechargeConfig: RechargeConfigResponse? = null
    /**
     * The dialog holds its handlers in these fields, so they live as long as the dialog, while
     * each handler points back only weakly.
     */
    private var configRefreshListener: RechargeConfigHandler? = null
    private var userInfoListener: UserInfoHandler? = null
    private var configClickListener: ConfigClickHandler? = null
    private var rechargeClickListener: RechargeClickHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.live_coin_recharge_dialog_layout, container, false)
        // Must be set before any click can reach showChannelDialog, which passes this field to
        // every channel dialog it opens.
        rechargeClickListener = RechargeClickHandler(this)
        rootView?.findViewById<View>(R.id.live_recharge_bg)?.setIntervalClickListener {
                dismiss()
            }
        rootView?.findViewById<ImageView>(R.id.live_recharge_close)?.setIntervalClickListener {
                dismiss()
            }
        rootView?.findViewById<TextView>(R.id.live_recharge_agreement_tv)?.setIntervalClickListener {
            ArenaRouter.startUri(requireContext(), rechargeConfig?.agreementUrl)
        }
        rootView?.findViewById<TextView>(R.id.live_recharge_btn)?.setIntervalClickListener {
            // If the EditText were not found, this chain yields the text "null", which is
            // non-empty and then fails the amount check below.
            val customValue = rootView?.findViewById<EditText>(R.id.live_recharge_money)?.text.toString()
            if (customValue.isEmpty()) {
                ToastUtils.toast("请输入充值金额")
                return@setIntervalClickListener
            }
            // Text that is non-numeric or out of Int range counts as 0. For example, "abc" or "5"
            // shows a toast, while "6" or "100" opens the channel dialog with no preset item.
            if ((customValue.toIntOrNull() ?: 0) >= 6) {
                showChannelDialog(null, customValue)
            } else {
                ToastUtils.toast("其他充值金额不低于6金币")
            }
        }

        rootView?.findViewById<RecyclerView>(R.id.live_recharge_recycler_view)?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = rechargeAdapter
            it.setDefault()
            // Both spacing values are converted from dp to pixels so the grid gaps scale with
            // screen density.
            it.addItemDecoration(RvGridItemDecoration(DensityUtils.dp2px(10.0f), DensityUtils.dp2px(0.0f)))
        }

        // Shows the manager's current balance straight away; updateBalance overwrites it when the
        // user-info refresh arrives.
        rootView?.findViewById<TextView>(R.id.live_recharge_coin_tv)?.text =
            "我的金币：${UserInfoManager.getUserBalance()}"

        // A cached config fills the grid at once and skips the network refresh. Only the
        // cache-miss path registers a RechargeConfigHandler.
        val configCache = RechargeConfigManager.getRechargeConfig()
        if (configCache != null) {
            rechargeConfig = configCache
            updateRechargeList(configCache.list)
        } else {
            RechargeConfigHandler(this).also {
                configRefreshListener = it
                RechargeConfigManager.refreshRechargeConfig(it)
            }
        }

        // Runs on every creation, even though the balance line was already filled from
        // UserInfoManager above.
        UserInfoHandler(this).also {
            userInfoListener = it
            UserInfoManager.refreshUserInfo(it)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the root view has been placed in the sheet container by then;
        // BottomSheetBehavior.from throws if that parent does not carry the behavior.
        fixHeight()
    }

    private fun fixHeight() {
        val view = rootView
        if (view != null) {
            val parent: View = view.parent as View
            val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(parent)
            // Posted so the height is read after a layout pass. If the content measures 900 px,
            // the peek height becomes 900 px and the sheet opens showing all of it.
            view.post(
                Runnable {
                    val peekHeight = view.getMeasuredHeight()
                    bottomSheetBehavior.peekHeight = peekHeight
                },
            )
        }
    }

    private fun updateRechargeList(beans: List<RechargeConfigModel>?) {
        // A new handler is made on each update and replaces the previous one in the field; the new
        // list items all share it.
        configClickListener = ConfigClickHandler(this)
        val list = beans?.map {
            RechargeConfigItem(it, null, configClickListener)
        } ?: emptyList()
        // A null list maps to an empty list, which clears the grid.
        rechargeAdapter.setDataList(list)
    }

    /**
     * index is not used. A preset selection passes an empty money string, whereas the
     * custom-amount path passes a null item with the typed text.
     */
    private fun onConfigSelected(bean: RechargeConfigModel?, index: Int) {
        showChannelDialog(bean, "")
    }

    private fun showChannelDialog(vipBean: RechargeConfigModel?, money: String) {
        val rechargeListDialog = RechargeChanelDialog(vipBean, money, rechargeClickListener)
        // Shown through childFragmentManager, so the channel dialog is managed together with this
        // dialog's fragment lifecycle.
        rechargeListDialog.show(this.childFragmentManager, "recharge_list")
    }

    private fun updateBalance(bean: MineConfigModel) {
        rootView?.findViewById<TextView>(R.id.live_recharge_coin_tv)?.text =
            "我的金币：${bean.wallet_info?.userBalance}"
    }

    private fun applyRechargeConfig(bean: RechargeConfigResponse) {
        rechargeConfig = bean
        updateRechargeList(bean.list)
    }

    companion object {

        // The listeners hold the dialog weakly so long-lived managers do not leak it.
        private class RechargeConfigHandler(dialog: LiveCoinRechargeDialog) : RechargeConfigListener {
            private val dialogRef = WeakReference(dialog)
            override fun onRefreshRechargeConfig(config: RechargeConfigResponse) {
                // If the dialog has already been collected, the refreshed config is dropped
                // without effect.
                dialogRef.get()?.let {
                    it.applyRechargeConfig(config)
                }
            }
        }

        private class UserInfoHandler(dialog: LiveCoinRechargeDialog) : UserInfoListener {
            private val dialogRef = WeakReference(dialog)
            override fun onRefreshUserInfo(info: MineConfigModel) {
                dialogRef.get()?.let {
                    it.updateBalance(info)
                }
            }
        }

        private class ConfigClickHandler(dialog: LiveCoinRechargeDialog) :
            RechargeConfigClickListener {
            private val dialogRef = WeakReference(dialog)
            override fun onConfigClick(config: RechargeConfigModel?, index: Int) {
                dialogRef.get()?.let {
                    it.onConfigSelected(config, index)
                }
            }
        }

        private class RechargeClickHandler(dialog: LiveCoinRechargeDialog) : RechargeClickListener {
            private val dialogRef = WeakReference(dialog)
            override fun onClickRecharge(channel: String?, payType: String, resp: PayResponse?) {
                dialogRef.get()?.let {
                    it.startRecharge(channel, payType, resp)
                }
            }
        }
    }

    /**
     * requireActivity throws if the fragment is no longer attached. The sheet is dismissed right
     * after the recharge is handed to RechargeManager.
     */
    private fun startRecharge(channel: String?, payType: String, resp: PayResponse?) {
        RechargeManager.startRecharge(requireActivity(), channel, payType, resp)
        dismiss()
    }
}
