/*
 * Shows the paid-entry screen for a private group: a presenter built from the group id loads the
 * model, and renderView fills in the avatar, name, rule image and a three-column grid of price
 * options, with the first price preselected. Tapping pay compares the selected price with the
 * user's balance and opens either a purchase confirmation that calls payGroup, or a recharge
 * dialog. A recharge success event refreshes user info, and on the recharge-pay path it pays
 * automatically once the balance covers the price. A successful payment opens the group chat and
 * finishes the activity.
 */
package com.syretec.qiujuzhang.discover.group.page

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.imageloader.ImageLoadListener
import com.syretec.qiujuzhang.business.imageloader.ImageLoader
import com.syretec.qiujuzhang.business.webkit.help.WebViewLauncher
import com.syretec.qiujuzhang.discover.group.contract.GroupPrivateContract
import com.syretec.qiujuzhang.discover.group.contract.GroupPrivatePresenter
import com.syretec.qiujuzhang.discover.group.model.GroupPrivateModel
import com.syretec.qiujuzhang.discover.group.vh.PrivatePriceItemData
import com.syretec.qiujuzhang.login.model.ImGroupPriceInfo
import com.syretec.qiujuzhang.mine.manager.UserInfoListener
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoinRechargeDialog
import com.syretec.qiujuzhang.tips.view.TipsPayConfirmDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.dialog.RechargeFor
import com.syretec.qiujuzhang.wallet.dialog.RechargePayDialog
import com.syretec.qiujuzhang.wallet.model.RechargeReason
import java.lang.ref.WeakReference
import util.DensityUtils

class GroupPrivateFragment: BaseFragment(), GroupPrivateContract.GroupView {

    companion object {
        /**
         * Reaches the fragment only through a weak reference, so a pending image load does not
         * keep it reachable, and hands a loaded bitmap to showRuleImage.
         */
        private class ImageLoadCallback(fragment: GroupPrivateFragment) : ImageLoadListener {
            private val fragmentRef = WeakReference(fragment)

            override fun onSuccess(bitmap: Bitmap) {
                fragmentRef.get()?.showRuleImage(bitmap)
            }

            override fun onFail() {
                // 图片加载失败时不显示图片，不设置宽高
            }
        }

        /**
         * Uses the same weak-reference forwarding for user-info refresh results, routing them to
         * onUserInfoRefreshed.
         */
        private class UserInfoRefreshCallback(fragment: GroupPrivateFragment) : UserInfoListener {
            private val fragmentRef = WeakReference(fragment)

            override fun onRefreshUserInfo(info: MineConfigModel) {
                fragmentRef.get()?.onUserInfoRefreshed(info)
            }
        }
    }

    /**
     * Uses the same "group_id" extra key that GroupPrivatePage.launch writes, and is handed to the
     * presenter in initViews.
     */
    @BindIntentParam(key="group_id")
    private var groupId: String ?= null

    private var presenter: GroupPrivateContract.GroupPresenter?= null

    private var imageCallback: ImageLoadCallback?= null

    private var groupPrivateModel: GroupPrivateModel?= null

    /**
     * Holds the option shown in the pay bar and is set only by showSelectedPrice. It stays null
     * while the price list is empty, and the price checks then fall back to 0.
     */
    private var selectedPriceInfo: ImGroupPriceInfo?= null

    private var rechargePayDialog: RechargePayDialog ?= null

    private var userInfoCallback: UserInfoRefreshCallback?= null

    /**
     * Set to RECHARGE_PAY when the recharge-pay dialog opens and to RECHARGE when the user
     * switches to the coin recharge dialog; only RECHARGE_PAY leads to automatic payment in
     * onRechargeSuccess.
     */
    private var rechargeFor: RechargeFor ?= null

    private var adapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun getLayoutId(): Int = R.layout.group_private_page_layout

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.private_back_img).setIntervalClickListener {
            requireActivity().finish()
        }

        requireView().findViewById<TextView>(R.id.private_pay_button).setIntervalClickListener {
            onPayClicked()
        }

        userInfoCallback = UserInfoRefreshCallback(this)
        // Each recharge success broadcast under this key closes the recharge dialog and refreshes
        // user info.
        LiveEventBus.get().with("key_recharge_success", Any::class.java).observe(this) {
            onRechargeSuccess(it)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.private_recycler_view)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = adapter
        recyclerView.setDefault()
        recyclerView.addItemDecoration(
            RvGridItemDecoration(
                DensityUtils.dp2px(10F),
                DensityUtils.dp2px(0F)
            )
        )

        // Created before loadData runs, because renderView passes it to ImageLoader and would
        // otherwise pass null.
        imageCallback = ImageLoadCallback(
            fragment = this
        )
        presenter = GroupPrivatePresenter(groupId)
        presenter?.bindView(this)
        presenter?.loadData()
    }

    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarView(requireView().findViewById<View>(R.id.group_private_status_bar))
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Hides the loading dialog opened by payConfirmDialog or onUserInfoRefreshed; when the result
     * is false, the page stays open.
     */
    override fun payGroupResult(result: Boolean) {
        hideLoadingDialog()
        if (result) {
            val groupId = groupPrivateModel?.base_info?.im_group_id
            GroupChatJumpHelper.jumpToGroupChat(groupId)
            requireActivity().finish()
        }
    }

    override fun renderView(model: GroupPrivateModel?) {
        this.groupPrivateModel = model

        val itemModel = model?.base_info
        if (itemModel != null) {
            requireView().findViewById<SimpleDraweeView>(R.id.private_avatar).setImageURI(itemModel.img_url)
            requireView().findViewById<TextView>(R.id.private_group_name).text = itemModel.group_name
        }

        // On success, showRuleImage sizes and fills the view; on failure, the view is left
        // untouched.
        ImageLoader.getBitmap(model?.payment_preview?.group_rule_img, imageCallback)

        val prices = model?.base_info?.price_info
        val list = convertPrice(prices)
        adapter.setDataList(list)

        // Reads groupPrivateModel at click time, so it uses the latest rendered model; a null or
        // empty agreement URL makes the tap do nothing.
        requireView().findViewById<TextView>(R.id.private_agreement_text).setIntervalClickListener {
            val successUrl = groupPrivateModel?.payment_preview?.agreement_url
            if (successUrl.isNullOrEmpty()) {
                return@setIntervalClickListener
            }
            WebViewLauncher.launchX5WebView(requireContext(), successUrl)
        }
    }

    /**
     * Selection is tracked by day. For days 30, 90 and 365, every item starts with currentDay 30,
     * and tapping 90 sets currentDay to 90 on each item and redraws it.
     */
    private fun convertPrice(prices: List<ImGroupPriceInfo>?): MutableList<Any> {
        val list = mutableListOf<Any>()
        if (prices.isNullOrEmpty()) {
            return list
        }

        // 选中的天
        val currentDay = prices[0].day

        // 显示选中的价格
        showSelectedPrice(prices[0])

        for (item in prices) {
            val priceItemData = PrivatePriceItemData(
                model = item,
                currentDay = currentDay
            ) { data ->
                // 显示新选中的价格并刷新所有价格项
                showSelectedPrice(data)
                // The lambda captures this same list, which is returned and given to the adapter,
                // so every displayed item is updated.
                list.forEach {
                    if (it is PrivatePriceItemData) {
                        it.currentDay = data.day
                        it.refreshSelf()
                    }
                }
            }
            list.add(priceItemData)
        }

        return list
    }

    private fun onRechargeSuccess(eventData: Any?) {
        rechargePayDialog?.dismiss()
        // Pays automatically only when the recharge was started by this page and the user stayed
        // on the recharge-pay dialog path; otherwise it just refreshes without a callback.
        if (RechargeManager.rechargeReason == RechargeReason.PAY_GROUP
            && rechargeFor == RechargeFor.RECHARGE_PAY
        ) {
            // 重新拉取并且获取刷新回调
            UserInfoManager.refreshUserInfo(userInfoCallback)
        } else {
            // 重新拉去但不获取回调
            UserInfoManager.refreshUserInfo()
        }
    }

    private fun onPayClicked() {
        if (UserLoginManager.getInstance().needJumpLogin()) {
            return
        }

        // 价格
        val price = selectedPriceInfo?.price?.toIntOrNull() ?: 0
        val userBalance = UserInfoManager.getUserBalance()
        if (userBalance >= price) {
            // 打开确认购买
            payConfirmDialog(price)
        } else {
            // 充值
            showRechargeDialog()
        }
    }

    private fun payConfirmDialog(needPay: Int) {
        val dialog = TipsPayConfirmDialog(
            requireContext(),
            "group",
            needPay
        ) {
            // The loading dialog opened here is closed in payGroupResult.
            showLoadingDialog2()
            presenter?.payGroup(selectedPriceInfo?.day)
        }
        // The dialog is built in every case but is shown only when isSafeState allows it.
        if (isSafeState()) {
            dialog.show()
        }
    }

    private fun showRechargeDialog() {
        // 充值原因
        RechargeManager.rechargeReason = RechargeReason.PAY_GROUP
        // The price string is passed as-is and defaults to "0". The first lambda switches to the
        // coin recharge dialog and marks that path as RECHARGE.
        rechargePayDialog = RechargePayDialog(
            selectedPriceInfo?.price ?: "0",
            null,
            {
                LiveCoinRechargeDialog().show(childFragmentManager, "recharge_dialog")
                rechargeFor = RechargeFor.RECHARGE
                rechargePayDialog?.dismiss()
            },
            { }
        )
        rechargePayDialog?.show(childFragmentManager, "recharge_dialog")
        // Assigned after show, and read later by onRechargeSuccess to decide whether to pay
        // automatically.
        rechargeFor = RechargeFor.RECHARGE_PAY
    }

    /**
     * Re-checks the balance after a recharge; if it still falls short of the price, nothing
     * happens.
     */
    private fun onUserInfoRefreshed(info: MineConfigModel?) {
        if (UserLoginManager.getInstance().needJumpLogin()) {
            return
        }

        val price = selectedPriceInfo?.price?.toIntOrNull() ?: 0
        val userBalance = UserInfoManager.getUserBalance()
        // 用户信息刷新成功,余额大于了 直接调用支付
        if (userBalance >= price) {
            showLoadingDialog2()
            presenter?.payGroup(selectedPriceInfo?.day)
        }
    }

    private fun showSelectedPrice(price: ImGroupPriceInfo) {
        selectedPriceInfo = price
        requireView().findViewById<TextView>(R.id.private_pay_price).text = "${price.price}金币"
    }

    private fun showRuleImage(bitmap: Bitmap) {
        // 图片大小
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height

        // 计算显示高度
        val showHeight = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30F)) * imageHeight / imageWidth

        val imageView = requireView().findViewById<ImageView>(R.id.private_pay_url_image)
        val layoutParams = imageView.layoutParams
        layoutParams.height = showHeight
        imageView.layoutParams = layoutParams

        // 设置图片
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
