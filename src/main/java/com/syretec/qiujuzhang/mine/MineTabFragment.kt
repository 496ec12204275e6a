/*
 * Shows the user's profile tab: a header with avatar, name, id, coin balance and coupon count, a
 * few shortcut buttons, and a list of function entries built from server config. The fragment is
 * the view for MineTabPresenter. It asks the presenter to refresh on resume, when unhidden, on
 * pull-to-refresh and on login-state change, and the presenter answers through showUserView,
 * showConfigView and jumpApplyPage. showConfigView flattens grouped config entries into one
 * RecyclerView list, with spacer rows between groups. Most destinations open only when
 * UserLoginManager.needJumpLogin returns false.
 */
package com.syretec.qiujuzhang.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.HelveticaExtView
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.MineConfigList
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.mine.page.AboutActivity
import com.syretec.qiujuzhang.mine.page.CouponActivity
import com.syretec.qiujuzhang.mine.page.FocusExpertsActivity
import com.syretec.qiujuzhang.mine.page.MineSettingMainActivity
import com.syretec.qiujuzhang.mine.page.MsgCenterActivity
import com.syretec.qiujuzhang.mine.page.PurchasedPlanActivity
import com.syretec.qiujuzhang.mine.page.RechargeCouponActivity
import com.syretec.qiujuzhang.mine.page.view.ApplyExpertActivity
import com.syretec.qiujuzhang.mine.vh.MineConfigFunItem
import com.syretec.qiujuzhang.tips.tab.live.create.page.MyLiveRoomActivity
import com.syretec.qiujuzhang.wallet.WalletActivity
import app.notice.ToastUtils
import app.wechat.WeChatHelper
import java.lang.ref.WeakReference
import util.DensityUtils

class MineTabFragment : MainTabBaseFragment(), MineContract.MineView {

    /**
     * One adapter per fragment instance, attached in setupRecyclerView; showConfigView replaces
     * its whole data list on every delivery.
     */
    private val adapter = CommonRenderAdapter()
    /**
     * Built with this fragment as its view, so presenter results come back through the MineView
     * overrides below.
     */
    private val presenter = MineTabPresenter(this)
    /**
     * Last model passed to showConfigView; it is null before the first delivery or when the
     * presenter sends null.
     */
    private var config: MineConfigModel? = null

    companion object {

        // Holds the fragment weakly so the login observer does not keep it alive
        private class FragmentLoginStateAdapter(fragment: MineTabFragment) : LoginStateAdapter() {

            private val fragmentRef: WeakReference<MineTabFragment> = WeakReference<MineTabFragment>(fragment)

            /**
             * Every login or logout reloads the whole page; if the fragment has already been
             * collected, the callback does nothing.
             */
            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                val fragment = this.fragmentRef.get() ?: return
                fragment.reloadPage()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_tab_fragment_layout
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        // The observer is bound to this fragment's lifecycle. renderLogoutView runs before any
        // data arrives, so the header shows logged-out defaults until showUserView replaces them.
        // These steps use requireView, so they depend on the content view already existing here.
        UserLoginManager.getInstance().addLifecycleObserver(this, FragmentLoginStateAdapter(this))
        renderLogoutView()
        bindClickListeners()
        setupRecyclerView()
        // The refresh spinner is not stopped here; showConfigView stops it when the presenter
        // delivers config.
        requireView().findViewById<SmartRefreshLayout>(R.id.mineTabRefresh).setOnRefreshListener {
            presenter.refreshPageData()
        }
    }

    /**
     * 适配状态栏规则
     */
    override fun initStatusBar() {
        // Asks for dark status bar text and uses the mine_tab_status_bar view as the status bar
        // placeholder; view?. passes null if the view is not yet created.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(view?.findViewById<View>(R.id.mine_tab_status_bar))
            .fitsSystemWindows(true)
            .init()
    }


    override fun onDestroyView() {
        // The presenter is told to stop before super continues tearing down the view.
        presenter.onDestroy()
        super.onDestroyView()
    }



    /**
     * Resets the header to logged-out defaults: default avatar, the login/register prompt, the id
     * line hidden, and both counters at "0". It is used at start-up and whenever showUserView gets
     * a null model.
     */
    override fun renderLogoutView() {
        requireView().findViewById<SimpleDraweeView>(R.id.mineLoginAvatar)
            .setActualImageResource(R.drawable.common_default_avatar)
        requireView().findViewById<TextView>(R.id.mineLoginTitle).text = "登录/注册"
        requireView().findViewById<TextView>(R.id.mineLoginHeadSubTitle).visibility = View.GONE
        requireView().findViewById<HelveticaExtView>(R.id.gold_coins_count).text = "0"
        requireView().findViewById<HelveticaExtView>(R.id.coupon_count).text = "0"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes each time the tab is shown again; onResume also refreshes, so both paths can
        // request data close together.
        if (!hidden) {
            presenter.refreshPageData()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshPageData()
    }

    override fun showUserView(configModel: MineConfigModel?) {
        // Returns early while the base class reports isUnSafeState, so no view lookups run then.
        if (isUnSafeState) {
            return
        }
        if (configModel == null) {
            renderLogoutView()
            return
        }
        // user_info may be null, and the avatar and title then receive null. The coin count falls
        // back to "0" when wallet_info or usable_balance is null, while coupon_usable_num is
        // printed as is.
        val user = configModel.user_info
        requireView().findViewById<SimpleDraweeView>(R.id.mineLoginAvatar)
            .setImageURI(user?.avatar?.url)
        requireView().findViewById<TextView>(R.id.mineLoginTitle).text = user?.nickName
        requireView().findViewById<TextView>(R.id.mineLoginHeadSubTitle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mineLoginHeadSubTitle).text = "Id:" + user?.uid
        requireView().findViewById<HelveticaExtView>(R.id.gold_coins_count).text =
            configModel.wallet_info?.usable_balance?.toString() ?: "0"
        requireView().findViewById<HelveticaExtView>(R.id.coupon_count).text =
            configModel.coupon_usable_num.toString()
    }

    private fun reloadPage() {
        presenter.refreshPageData()
    }

    override fun showConfigView(configModel: MineConfigModel?) {
        if (isUnSafeState) {
            return
        }
        // Ends pull-to-refresh as successful on every delivery, including a null model; view?.
        // avoids a crash when no view exists.
        view?.findViewById<SmartRefreshLayout>(R.id.mineTabRefresh)?.finishRefresh(true)
        this.config = configModel
        // The wallet layout is only ever hidden here, never shown again, so once hidden it stays
        // hidden for this view.
        if(AppConfigManager.getInstance().isControlCoin()){
            requireView().findViewById<ConstraintLayout>(R.id.mine_wallet_layout).visibility = View.GONE
        }
        val models = ArrayList<Any>()
        // A spacer row of 10dp is added before every group whose key is above 1. For keys 1, 2 and
        // 3 the list becomes group 1, spacer, group 2, spacer, group 3.
        configModel?.configMap?.forEach { position, it ->
            if (position > 1) {
                models.add(
                    CommonPlaceHolderModel(
                        ColorUtils.getColor(R.color.c_translate),
                        DensityUtils.dp2px(10f)
                    )
                )
            }
            // Each item is flagged as first and last of its group. In a group of three, index 0 is
            // first and index 2 is last; a single-item group is both.
            it.forEachIndexed { index, model ->
                models.add(
                    MineConfigFunItem(
                        model,
                        index == 0,
                        index == it.lastIndex
                    ) {
                        // Known marks open native pages, anything else follows the item's jump url
                        when (it.mark) {
                            "EXPERT_LIVE" -> {
                                // The page opens only when needJumpLogin returns false.
                                if (!UserLoginManager.getInstance().needJumpLogin()) {
                                    MyLiveRoomActivity.Launcher.launch(requireContext())
                                }
                            }

                            "DV_APPLY" -> {
                                if (!UserLoginManager.getInstance().needJumpLogin()) {
                                    // Opens no page directly; the presenter checks the apply
                                    // status and may answer through jumpApplyPage.
                                    presenter.checkApplyStatus()
                                }
                            }

                            "DV_ORDER" -> {
                                if (!UserLoginManager.getInstance().needJumpLogin()) {
                                    PurchasedPlanActivity.launch(requireContext())
                                }
                            }

                            "ONE_DIS_COUPON" -> {
                                if (!UserLoginManager.getInstance().needJumpLogin()) {
                                    RechargeCouponActivity.Launcher.launch(requireContext())
                                }
                            }

                            "MESSAGE" -> {
                                if (!UserLoginManager.getInstance().needJumpLogin()) {
                                    MsgCenterActivity.Launcher.launch(requireContext())
                                }
                            }

                            "ALI_KF" -> {
                                // The url comes from app config and is passed on even when the
                                // config or its jumpUrl is null. Without WeChat installed, the
                                // user gets a toast asking them to install it.
                                if(WeChatHelper.isWxInstall(requireContext())){
                                    ArenaRouter.startUri(requireContext(),
                                        AppConfigManager.getInstance().getAppConfig()?.jumpUrl?.common_kf_url
                                    )
                                }else{
                                    ToastUtils.toast("请先安装微信客户端")
                                }
                            }

                            "ABOUT_US" -> {
                                // The only fixed entry that opens with no login check.
                                AboutActivity.launch(requireContext())
                            }

                            "FOLLOW" -> {
                                if (!UserLoginManager.getInstance().needJumpLogin()) {
                                    FocusExpertsActivity.launch(requireContext())
                                }
                            }

                            else -> {
                                // Any mark not listed above falls back to the item's own jump url
                                // and login flag.
                                handleConfigClick(model)
                            }
                        }


                    }
                )
            }
        }
        // A null configModel gives an empty list, which clears the entries.
        adapter.setDataList(models)
    }

    /**
     * Presenter callback that opens the apply page.
     */
    override fun jumpApplyPage() {
        ApplyExpertActivity.launch(requireContext())
    }

    /**
     * Only a login value of exactly "0" skips the login gate. Any other value, such as "1" or
     * null, requires needJumpLogin to return false first.
     */
    private fun handleConfigClick(model: MineConfigList) {
        if (model.login == "0") { //不用登录
            ArenaRouter.startUri(requireContext(), model.jump_url)
        } else {
            if (!UserLoginManager.getInstance().needJumpLogin()) {
                ArenaRouter.startUri(requireContext(), model.jump_url)
            }
        }
    }

    private fun bindClickListeners() {
        // The result is ignored, so tapping the header does only what needJumpLogin itself does.
        requireView().findViewById<ConstraintLayout>(R.id.mineTabHeadLogin).setIntervalClickListener {
            UserLoginManager.getInstance().needJumpLogin()
        }

        requireView().findViewById<LinearLayout>(R.id.coupon_root).setIntervalClickListener {
            if (!UserLoginManager.getInstance().needJumpLogin()) {
                // Uses the activity rather than the context as the launcher argument, unlike the
                // wallet shortcuts.
                CouponActivity.Launcher.launch(requireActivity())
            }
        }

        // The coin area and the recharge button open the same wallet page.
        requireView().findViewById<LinearLayout>(R.id.gold_coins_root).setIntervalClickListener {
            if (!UserLoginManager.getInstance().needJumpLogin()) {
                WalletActivity.launch(requireContext())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.recharge_root).setIntervalClickListener {
            if (!UserLoginManager.getInstance().needJumpLogin()) {
                WalletActivity.launch(requireContext())
            }
        }


        requireView().findViewById<ImageView>(R.id.mainSettingButton).setIntervalClickListener {
            MineSettingMainActivity.launch(requireActivity())
        }

        // INVISIBLE keeps the coupon area's space in the layout, so the other shortcuts do not
        // shift, unlike GONE.
        if(AppConfigManager.getInstance().isControlDv()){
            requireView().findViewById<LinearLayout>(R.id.coupon_root).visibility = View.INVISIBLE
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.mineSettingList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.mineSettingList).layoutManager =
            LinearLayoutManager(context)
        // Removes any item decorations, so spacing comes only from the spacer rows added in
        // showConfigView.
        requireView().findViewById<RecyclerView>(R.id.mineSettingList).clearAllDecoration()
    }

    /**
     * Public entry for callers outside the fragment; it triggers the same refresh as reloadPage.
     */
    fun refreshData() {
        presenter.refreshPageData()
    }
}
