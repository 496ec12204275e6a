/*
 * Drives the profile tab. The presenter calls back through renderView with the config, the
 * recommended groups, the service config, the membership info and the push flag. renderView fills
 * the header, the assets, the system message, the banner and the service views, and when logged in
 * it either wires IM conversations at once or first gets IM credentials for a TUI login.
 * Conversations load through ConversationProvider, then ConversationCallback, then
 * updateConversationList, which embeds the conversation page once and then fetches joined groups,
 * and that result filters the recommended list. Every SDK and view callback is a nested class
 * holding only a WeakReference, so events that arrive after the fragment is gone are dropped.
 */
package com.syretec.qiujuzhang.mine

import app.analytics.UmengReporter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.NotificationUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.core.view.shadow.ShadowBuilder
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.login.model.ImLoginInfoModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.ChatConfigManager
import com.syretec.qiujuzhang.main.manager.GlobalDialogManager
import com.syretec.qiujuzhang.main.tab.MainTabBaseFragment
import com.syretec.qiujuzhang.main.view.RecImGroupItem
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.IMServiceModel
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.mine.model.ModuleInfo
import com.syretec.qiujuzhang.mine.page.CouponActivity
import com.syretec.qiujuzhang.mine.page.MineSettingMainActivity
import com.syretec.qiujuzhang.mine.page.PersonalInfoActivity
import com.syretec.qiujuzhang.mine.page.SystemMsgActivity
import com.syretec.qiujuzhang.mine.view.MineConfigView
import com.syretec.qiujuzhang.mine.view.MineSystemNotifyItemView
import com.syretec.qiujuzhang.platform.share.model.ShareUtil
import com.syretec.qiujuzhang.tips.router.GroupChatJumpHelper
import com.syretec.qiujuzhang.wallet.WalletActivity
import app.notice.ToastUtils
import java.lang.ref.WeakReference

/**
 * Implements MineImView so the presenter bound in initAfterCreate can push data back through
 * renderView, and IM credentials back through imInfoSuccess.
 */
class MineTabNewFragment : MainTabBaseFragment(), MineImContract.MineImView {

    /**
     * The one adapter for the recommended-group list. loadJoinedGroupListResult replaces its whole
     * data set each time it shows the list.
     */
    private val recommendAdapter = CommonSelfRefreshAdapter()
    /**
     * Kept from the last renderView because the joined-group result arrives later and needs this
     * list to filter against.
     */
    private var recGroupList: ImGroupListModel? = null
    /**
     * Read by the invite and banner click handlers, so taps made before the first renderView pass
     * null urls to ArenaRouter.
     */
    private var mineConfig: MineConfigModel? = null
    /**
     * Decides what the service icon tap does, and is set on every renderView.
     */
    private var imServiceModel: IMServiceModel? = null
    private var presenter: MineTabNewPresenter? = null
    /**
     * Recreated on each IM setup and on every login change. Both the clear-unread button and
     * reloadConversations go through whichever instance is current.
     */
    private var conversationProvider: ConversationProvider? = null
    /**
     * The last loaded conversations. They set the recommend title background and the ids that the
     * clear-unread button resets.
     */
    private var conversationList: List<ConversationInfo>? = null

    /**
     * Binds the presenter and starts a load. It then stores every listener and SDK callback in a
     * field, so the fragment keeps a strong reference to each for as long as the fragment lives.
     */
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        presenter = MineTabNewPresenter()
        presenter?.bindView(this)
        presenter?.loadData()
        // A pull on the refresh layout reaches refreshData, and the spinner stops only when the
        // next renderView calls finishRefresh.
        refreshListener = RefreshListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_refresh)
            .setOnRefreshListener(refreshListener)
        requireView().findViewById<RecyclerView>(R.id.mine_group_recommend_list).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.mine_group_recommend_list).adapter =
            recommendAdapter
        requireView().findViewById<RecyclerView>(R.id.mine_group_recommend_list).setDefault()
        // These are handed to the IM SDK later by renderView, setupConversations, loadJoinedGroups
        // and imInfoSuccess, so they are built once here and reused.
        conversationCallback = ConversationCallback(this)
        groupListCallback = GroupListCallback(this)
        loginCallback = LoginCallback(this)
        val switchStateListener = SwitchListener(this)
        switchListener = switchStateListener
        requireView().findViewById<VSwitch>(R.id.im_push_switch)
            .setOnSwitchStateChangeListener(switchStateListener)
        // Passed together with this fragment as owner. Login and logout events are routed to
        // onLoginChanged.
        loginStateObserver = LoginStateListener(this)
        UserLoginManager.getInstance().addLifecycleObserver(this, loginStateObserver)
        // Each app-config switch only hides its section and never shows one, so a section stays as
        // the layout declares it when its switch is off.
        if (AppConfigManager.getInstance().isControlGroupChat) {
            requireView().findViewById<LinearLayout>(R.id.mine_group_part_frame).visibility =
                View.GONE
        }
        if (AppConfigManager.getInstance().isControlDv) {
            requireView().findViewById<LinearLayout>(R.id.mine_assets_coupon_frame).visibility =
                View.GONE
        }
        if (AppConfigManager.getInstance().isControlCoin) {
            requireView().findViewById<FrameLayout>(R.id.mine_config_coin_frame).visibility =
                View.GONE
        }
        // The membership card hides if either isControlDv or isControlOdds is set.
        if (AppConfigManager.getInstance().isControlDv || AppConfigManager.getInstance().isControlOdds) {
            requireView().findViewById<ConstraintLayout>(R.id.mine_vip_frame).visibility =
                View.GONE
        }

        requireView().findViewById<ImageView>(R.id.mine_setting_view)
            .setIntervalClickListener {
                MineSettingMainActivity.launch(requireActivity())
            }

        requireView().findViewById<TextView>(R.id.mine_msg_clear_tv)
            .setIntervalClickListener {
                // Resets the unread count of every conversation from the last load, without a
                // completion callback. A null list or a null provider makes the tap do nothing.
                conversationList?.forEach { item ->
                    conversationProvider?.cleanConversationUnreadCount(
                        item.conversationId,
                        null
                    )
                }
            }

        requireView().findViewById<ConstraintLayout>(R.id.mine_vip_frame)
            .setIntervalClickListener {
                // When needJumpLogin returns true the tap stops here. The same guard protects
                // every account-bound entry below.
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                ArenaRouter.startUri(
                    requireContext(),
                    AppConfigManager.getInstance().appConfig?.vip_config?.order_jump_url
                )
            }

        requireView().findViewById<SimpleDraweeView>(R.id.mine_avatar_view)
            .setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                PersonalInfoActivity.launch(requireActivity())
            }

        requireView().findViewById<LinearLayout>(R.id.mine_info_frame)
            .setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                PersonalInfoActivity.launch(requireActivity())
            }

        requireView().findViewById<LinearLayout>(R.id.mine_assets_invite_frame)
            .setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                ArenaRouter.startUri(
                    requireContext(),
                    mineConfig?.jump_url?.extend
                )
            }

        requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view)
            .setIntervalClickListener {
                // Not login-guarded. Type h5_kf opens jump_url through the router. Any other type
                // needs a non-empty im_uid to open a one-to-one chat, and otherwise the tap does
                // nothing.
                if (imServiceModel?.type == "h5_kf") {
                    ArenaRouter.startUri(requireContext(), imServiceModel?.jump_url)
                } else if (!imServiceModel?.im_uid.isNullOrEmpty()) {
                    GroupChatJumpHelper.jumpC2CChat(requireContext(), imServiceModel?.im_uid)
                }
            }

        requireView().findViewById<LinearLayout>(R.id.mine_assets_recharge)
            .setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                WalletActivity.launch(requireActivity())
            }

        requireView().findViewById<LinearLayout>(R.id.mine_assets_balance_frame)
            .setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                WalletActivity.launch(requireActivity())
            }

        requireView().findViewById<LinearLayout>(R.id.mine_assets_coupon_frame)
            .setIntervalClickListener {
                if (UserLoginManager.getInstance().needJumpLogin()) {
                    return@setIntervalClickListener
                }
                CouponActivity.launch(requireActivity())
            }


        requireView().findViewById<ImageView>(R.id.mine_banner_close_btn)
            .setIntervalClickListener {
                // Hides the banner only until the next renderView, which shows it again whenever
                // the config still carries an image.
                requireView().findViewById<ConstraintLayout>(R.id.mine_banner_frame).visibility =
                    View.GONE
            }

        requireView().findViewById<ConstraintLayout>(R.id.mine_banner_frame)
            .setIntervalClickListener {
                ArenaRouter.startUri(requireContext(), mineConfig?.banner_ad_info?.url)
            }

        requireView().findViewById<ImageView>(R.id.my_share)
            .setIntervalClickListener {
                ShareUtil
                    .shareAction(
                        requireActivity() as BaseActivity,
                        "my",
                        ""
                    )
            }

        requireView().findViewById<TextView>(R.id.mine_no_group_login)
            .setIntervalClickListener {
                // The boolean result is ignored, so only the call's side effect matters here.
                UserLoginManager.getInstance().needJumpLogin()
            }

        requireView().findViewById<TextView>(R.id.system_notification_open_btn)
            .setIntervalClickListener {
                JPushInterface.goToAppNotificationSettings(activity)
            }

        requireView().findViewById<ImageView>(R.id.system_notification_close_btn)
            .setIntervalClickListener {
                // This flag lives on AppConfigManager, not on this view. Setting it false keeps
                // onResume from showing the reminder again for as long as the flag stays false.
                AppConfigManager.SHOW_MINE_NOTIFICATION = false
                requireView().findViewById<LinearLayout>(R.id.system_notification_frame).visibility =
                    View.GONE
            }

        // Both system-message items open the same page. renderView shows at most one of them at a
        // time.
        requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgFrame)
            .setIntervalClickListener{
                SystemMsgActivity.launch(requireActivity())
            }

        requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgBottomFrame)
            .setIntervalClickListener{
                SystemMsgActivity.launch(requireActivity())
            }

        GlobalDialogManager.showGlobalDialog("7", requireContext())
    }

    /**
     * Uses the mine_tab_status view as the status-bar placeholder, with dark status-bar text.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
            .statusBarView(requireView().findViewById<View>(R.id.mine_tab_status))
            .fitsSystemWindows(true)
            .init()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        // Removes the conversation listener before the view goes, so later SDK conversation events
        // no longer reach reloadConversations through this fragment.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager()
                .removeConversationListener(conversationListener)
            conversationListener = null
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing or hiding a tab fragment does not call onResume, so exposure is also reported
        // here when the tab becomes shown.
        if (!hidden) {
            trackExposure()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed on other pages, such as wallet or profile, is
        // rendered again when the user returns.
        presenter?.loadData()
        // isVisible skips resumes that happen while this tab is hidden, so those are not counted
        // as exposure.
        if (isVisible) trackExposure()
        // The chat push row shows only when system notifications are enabled.
        if (NotificationUtils.areNotificationsEnabled()) {
            requireView().findViewById<LinearLayout>(R.id.chat_push_frame).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.chat_push_frame).visibility =
                View.GONE
        }
        // The reminder is the reverse of the push row and also honours the dismiss flag. For
        // example, with notifications off and the flag true it shows, with notifications off and
        // the flag false it hides, and with notifications on it always hides.
        if (!NotificationUtils.areNotificationsEnabled() && AppConfigManager.SHOW_MINE_NOTIFICATION) {
            requireView().findViewById<LinearLayout>(R.id.system_notification_frame).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.system_notification_frame).visibility =
                View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_tab_new_fragment_layout
    }

    override fun renderView(
        model: MineConfigModel?,
        recGroup: ImGroupListModel?,
        serviceConfig: IMServiceModel?,
        vipInfo: ModuleInfo?,
        imPushEnable: Boolean
    ) {
        // The spinner is stopped first, so every response ends a pending pull refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.mine_refresh).finishRefresh()
        // These three are stored before any branch runs, because the click handlers and
        // loadJoinedGroupListResult read them later.
        recGroupList = recGroup
        mineConfig = model
        imServiceModel = serviceConfig
        updateVipInfo(vipInfo)
        // The logged-in branch fills profile data and starts or resumes IM. The logged-out branch
        // resets the header and hides every IM, recommend and service section.
        if (UserLoginManager.getInstance().isLogin) {
            requireView().findViewById<SimpleDraweeView>(R.id.mine_avatar_view).setImageURI(
                model?.user_info?.avatar?.url
            )
            requireView().findViewById<TextView>(R.id.mine_name_view).text =
                model?.user_info?.nickName
            // Falls back to the fixed prompt text when user_desc is null or empty.
            requireView().findViewById<TextView>(R.id.mine_signature_view).text =
                model?.user_info?.user_desc.takeIf { !it.isNullOrEmpty() }?.also { it } ?: kotlin.run {
                    "介绍一下自己吧～"
                }
            requireView().findViewById<TextView>(R.id.mine_assets_coin).text =
                model?.wallet_info?.usable_balance
            requireView().findViewById<TextView>(R.id.mine_assets_coupon).text =
                model?.coupon_usable_num.toString()
            requireView().findViewById<VSwitch>(R.id.im_push_switch)
                .setState(imPushEnable)

            // unread_num arrives as a string, and a missing or non-numeric value becomes 0. For
            // example, "3" gives 3 and shows the top item, while "abc" gives 0 and shows the
            // bottom item. So exactly one of the two is visible while logged in.
            val unReadCount = model?.sys_msg_info?.unread_num?.toIntOrNull() ?: 0
            if(unReadCount > 0){
                requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgFrame).visibility = View.VISIBLE
                requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgFrame).setViewData(model?.sys_msg_info)
                requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgBottomFrame).visibility = View.GONE
            }else{
                requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgFrame).visibility = View.GONE
                requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgBottomFrame).visibility = View.VISIBLE
                requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgBottomFrame).setViewData(model?.sys_msg_info)
            }
            requireView().findViewById<ConstraintLayout>(R.id.mine_no_login_group_frame).visibility =
                View.GONE
            // When TUI is already logged in, conversations are wired here directly. Otherwise
            // presenter.imLogin is asked, and imInfoSuccess later completes the TUI login, which
            // leads to setupConversations.
            if (TUILogin.isUserLogined()) {
                // renderView can run many times, so the previous listener is removed first. Only
                // one listener is then registered through this field.
                if (conversationListener != null) {
                    V2TIMManager.getConversationManager()
                        .removeConversationListener(conversationListener)
                    conversationListener = null
                }
                conversationListener = ConversationListener(this)
                V2TIMManager.getConversationManager()
                    .addConversationListener(conversationListener)
                conversationProvider = ConversationProvider()
                // Loads the first page, starting at 0 with up to 100 conversations. The result
                // goes through ConversationCallback into updateConversationList.
                conversationProvider?.loadConversation(0, 100, conversationCallback)
            } else {
                presenter?.imLogin()
            }

            // Type h5_kf shows the icon whatever the other flags are. Otherwise show must be "1"
            // and group chat must not be controlled off. Smart cast lets img_url be read without a
            // safe call, because the type or show match implies serviceConfig is non-null.
            if (serviceConfig?.type == "h5_kf") {
                requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view).visibility =
                    View.VISIBLE
                requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view).setImageURI(
                    serviceConfig.img_url
                )
            } else if (serviceConfig?.show == "1" && !AppConfigManager.getInstance().isControlGroupChat) {
                requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view).visibility =
                    View.VISIBLE
                requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view).setImageURI(
                    serviceConfig.img_url
                )
            } else {
                requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view).visibility =
                    View.GONE
            }
        } else {
            // Logged out, the defaults are written directly because the model's user, wallet and
            // coupon fields are not trusted for a guest.
            requireView().findViewById<SimpleDraweeView>(R.id.mine_avatar_view).setActualImageResource(
                R.drawable.common_default_avatar)
            requireView().findViewById<TextView>(R.id.mine_name_view).text = "登录/注册"
            requireView().findViewById<TextView>(R.id.mine_signature_view).text = "介绍一下自己吧～"
            requireView().findViewById<TextView>(R.id.mine_assets_coin).text = "0"
            requireView().findViewById<TextView>(R.id.mine_assets_coupon).text = "0"
            requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgFrame).visibility = View.GONE
            requireView().findViewById<MineSystemNotifyItemView>(R.id.mineSystemMsgBottomFrame).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.mine_group_title_frame).visibility =
                View.GONE
            requireView().findViewById<FrameLayout>(R.id.mine_group_list_frame).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.mine_no_login_group_frame).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.mine_group_recommend_title_frame).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.mine_group_recommend_list).visibility =
                View.GONE
            requireView().findViewById<SimpleDraweeView>(R.id.mine_service_view).visibility =
                View.GONE
        }
        // Runs for both login states, so the config grid and banner always follow the latest
        // model.
        val moduleView = requireView().findViewById<MineConfigView>(R.id.mine_config_view)
        moduleView?.setViewData(model?.configList)
        // The shadow is rebuilt on every render, not just once when the view is created.
        ShadowBuilder(requireView().findViewById<LinearLayout>(R.id.mine_assets_frame)).setRadius(6f)
            .setElevation(4f).setShadowAlpha(0.4f).show()
        val bannerImage = model?.banner_ad_info?.img_url
        // A null or empty image hides the banner. Any image shows it again, which undoes an
        // earlier tap on the close button.
        if (bannerImage.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.mine_banner_frame).visibility =
                View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.mine_banner_frame).visibility =
                View.VISIBLE
            requireView().findViewById<SimpleDraweeView>(R.id.mine_banner_image)
                .setImageURI(bannerImage)
        }
    }

    /**
     * Completes the IM login with the app id, the current user id and the fetched user_sig.
     * LoginCallback sends success to setupConversations and failure to onImLoginError.
     */
    override fun imInfoSuccess(info: ImLoginInfoModel?) {
        TUILogin.login(
            requireContext(),
            ChatConfigManager.getAppId(),
            UserLoginManager.getInstance().getCurrentUserId(),
            info?.user_sig,
            loginCallback
        )
    }

    /**
     * A missing or zero expiry counts as not a member, which clears the expiry text and shows the
     * open label. Any positive timestamp is formatted by DateTimeUtils and shows the renew label.
     */
    private fun updateVipInfo(vipInfo: ModuleInfo?) {
        val expireTime = vipInfo?.user_info?.member_info?.expire_timestamp ?: 0L
        if (expireTime > 0) {
            requireView().findViewById<TextView>(R.id.mine_vip_expire_time).text =
                DateTimeUtils.getVipExpireString(expireTime)
            requireView().findViewById<TextView>(R.id.mine_vip_enter).text = "去续费>"
        } else {
            requireView().findViewById<TextView>(R.id.mine_vip_expire_time).text = ""
            requireView().findViewById<TextView>(R.id.mine_vip_enter).text = "去开通>"
        }
    }

    /**
     * Replaced on each tap of a recommend item, so only the latest join request's callback is held
     * strongly.
     */
    private var joinGroupCallback: JoinGroupCallback? = null
    private var groupListCallback: GroupListCallback? = null
    /**
     * Created in updateConversationList only when the list frame has no children, and removed on
     * logout.
     */
    private var conversationFragment: TUIConversationFragment? = null
    private var conversationCallback: ConversationCallback? = null
    private var loginCallback: LoginCallback? = null
    private var switchListener: SwitchListener? = null
    private var refreshListener: RefreshListener? = null
    /**
     * Every place that adds this listener removes the previous one first, so at most one is
     * registered through this field.
     */
    private var conversationListener: ConversationListener? = null
    private var loginStateObserver: LoginStateListener? = null

    /**
     * This runs after a TUI login succeeds. The listener is re-registered the same way as in
     * renderView, and a fresh conversationProvider loads the first 100 conversations.
     */
    private fun setupConversations() {
        ChatConfigManager.setTUIConfig()
        if (conversationListener != null) {
            V2TIMManager.getConversationManager()
                .removeConversationListener(conversationListener)
            conversationListener = null
        }
        conversationListener = ConversationListener(this)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        conversationProvider = ConversationProvider()
        conversationProvider?.loadConversation(0, 100, conversationCallback)
    }

    /**
     * The result reaches loadJoinedGroupListResult through GroupListCallback. On error it gets
     * null, so no recommendations are filtered out.
     */
    private fun loadJoinedGroups() {
        V2TIMManager.getGroupManager().getJoinedGroupList(groupListCallback)
    }

    /**
     * Reuses the current provider, so before any IM setup a null provider makes this a no-op.
     */
    private fun reloadConversations() {
        conversationProvider?.loadConversation(0, 100, conversationCallback)
    }

    private fun showToast(code: Int, desc: String?) {
        ToastUtils.toast(desc)
    }

    private fun jumpToGroupChat(groupId: String?) {
        GroupChatJumpHelper.jumpToGroupChat(groupId)
    }

    /**
     * Collects joined group ids and keeps only the recommendations that are not yet joined. For
     * example, recommended A, B and C with B joined leaves A and C.
     */
    private fun loadJoinedGroupListResult(groups: List<V2TIMGroupInfo>?) {
        val joinedGroupIds = mutableListOf<String>()
        groups?.forEach { item ->
            joinedGroupIds.add(item.groupID)
        }
        // Only recommend groups the user has not joined yet
        val availableGroups =
            recGroupList?.list?.filter { !joinedGroupIds.contains(it.im_group_id) }?.toMutableList()
        // If every recommendation is already joined, or the list is null, both recommend views
        // hide and the adapter keeps its previous data.
        if (availableGroups.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mine_group_recommend_title_frame).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.mine_group_recommend_list).visibility =
                View.GONE
            return
        } else {
            requireView().findViewById<LinearLayout>(R.id.mine_group_recommend_title_frame).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.mine_group_recommend_list).visibility =
                View.VISIBLE
        }
        // The title is white when no conversations are listed above it and grey when some are.
        if (conversationList.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.mine_group_recommend_title_frame)
                .setBackgroundColor(ColorUtils.getColor(R.color.c_white))
        } else {
            requireView().findViewById<LinearLayout>(R.id.mine_group_recommend_title_frame)
                .setBackgroundColor(ColorUtils.getColor(R.color.c_F7F7F7))
        }
        val list = mutableListOf<RecImGroupItem>()
        // Each item's click builds a JoinGroupCallback bound to that item's im_group_id and joins
        // with an empty message. Success opens the group chat, and failure toasts the SDK
        // description.
        availableGroups.forEach { item ->
            list.add(RecImGroupItem(item) { view ->
                joinGroupCallback = JoinGroupCallback(this, item.im_group_id)
                V2TIMManager.getInstance()
                    .joinGroup(item.im_group_id, "", joinGroupCallback)
            })
        }
        recommendAdapter.setDataList(list)
    }

    private fun refreshData() {
        presenter?.loadData()
    }

    private fun onImLoginError(errorCode: Int, errorMessage: String?) {
        // Any IM login failure is shown as an empty conversation list. It still runs
        // updateConversationList, which shows the title, embeds the conversation page and filters
        // the recommendations.
        updateConversationList(null)
    }

    /**
     * On logout the conversation listener is dropped and the embedded page is removed. In both
     * login states a new provider is created and a reload is started, so the next renderView takes
     * the matching branch.
     */
    private fun onLoginChanged(isLogin: Boolean) {
        if (!isLogin) {
            if (conversationListener != null) {
                V2TIMManager.getConversationManager()
                    .removeConversationListener(conversationListener)
                conversationListener = null
            }
            conversationFragment?.let { fragment ->
                if (requireView().findViewById<FrameLayout>(R.id.mine_group_list_frame).childCount > 0) {
                    childFragmentManager.beginTransaction().remove(fragment)
                        .commitAllowingStateLoss()
                }
            }
        }
        conversationProvider = ConversationProvider()
        presenter?.loadData()
    }

    /**
     * Called with data when the load succeeds, and with null when the load fails or the IM login
     * fails.
     */
    private fun updateConversationList(data: List<ConversationInfo>?) {
        conversationList = data
        if (data.isNullOrEmpty()) {
            requireView().findViewById<FrameLayout>(R.id.mine_group_list_frame).visibility =
                View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.mine_group_list_frame).visibility =
                View.VISIBLE
        }
        // The title shows in all cases, while the list frame shows only when data is non-empty.
        requireView().findViewById<LinearLayout>(R.id.mine_group_title_frame).visibility =
            View.VISIBLE
        // Checking for existing children adds the conversation page only once per view, even
        // though this method runs after every load.
        if (requireView().findViewById<FrameLayout>(R.id.mine_group_list_frame).childCount == 0) {
            conversationFragment = TUIConversationFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.mine_group_list_frame, conversationFragment!!).commitAllowingStateLoss()
        }
        // Fetching joined groups comes last, so the recommend title colour sees the
        // conversationList just stored.
        loadJoinedGroups()
    }

    private fun onSwitchStateChanged(
        switchView: VSwitch?,
        switchState: Boolean
    ) {
        // A null view is ignored. Otherwise a toast confirms the new state before the presenter is
        // told to toggle push.
        if (switchView == null) return
        if (switchState) {
            ToastUtils.toast("已开启群聊通知，群主发布信息，第一时间获得")
        } else {
            ToastUtils.toast("群聊通知已关闭")
        }
        presenter?.imPushToggle(switchState)
    }

    /**
     * Reported from onResume while visible, and from onHiddenChanged when the tab is shown.
     */
    private fun trackExposure(): Unit {
        UmengReporter.tickEvent("my_exposure")
    }

    /**
     * These are nested, not inner, classes, so they hold no hidden outer reference. Each keeps a
     * WeakReference and drops the event once the fragment has been collected.
     */
    companion object {
        private class ConversationCallback(fragment: MineTabNewFragment) :
            IUIKitCallback<List<ConversationInfo>>() {
            private val fragmentRef = WeakReference(fragment)

            /**
             * Both outcomes go to updateConversationList, and an error is treated as an empty
             * list.
             */
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                super.onError(module, errCode, errMsg)
                fragmentRef.get()?.updateConversationList(null)
            }

            override fun onSuccess(data: List<ConversationInfo>?) {
                super.onSuccess(data)
                fragmentRef.get()?.updateConversationList(data)
            }
        }

        private class LoginCallback(fragment: MineTabNewFragment) : TUICallback() {
            private val fragmentRef = WeakReference(fragment)

            override fun onError(errorCode: Int, errorMessage: String?) {
                fragmentRef.get()?.onImLoginError(errorCode, errorMessage)
            }

            /**
             * Conversations are wired only after the TUI login succeeds.
             */
            override fun onSuccess() {
                fragmentRef.get()?.setupConversations()
            }
        }

        private class ConversationListener(fragment: MineTabNewFragment) :
            V2TIMConversationListener() {
            private val fragmentRef = WeakReference(fragment)

            /**
             * A deleted or new conversation triggers a full reload of the first 100. Other
             * conversation events are not overridden here.
             */
            override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
                super.onConversationDeleted(conversationIDList)
                fragmentRef.get()?.reloadConversations()
            }

            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                fragmentRef.get()?.reloadConversations()
            }
        }

        /**
         * groupId is captured for each join, so the success jump goes to the group that was
         * tapped.
         */
        private class JoinGroupCallback(fragment: MineTabNewFragment, val groupId: String?) :
            V2TIMCallback {
            private val fragmentRef = WeakReference(fragment)

            override fun onError(code: Int, desc: String?) {
                fragmentRef.get()?.showToast(code, desc)
            }

            override fun onSuccess() {
                fragmentRef.get()?.jumpToGroupChat(groupId)
            }
        }

        private class GroupListCallback(fragment: MineTabNewFragment) :
            V2TIMValueCallback<List<V2TIMGroupInfo>> {
            private val fragmentRef = WeakReference(fragment)

            override fun onSuccess(t: List<V2TIMGroupInfo>?) {
                fragmentRef.get()?.loadJoinedGroupListResult(t)
            }

            /**
             * Passing null filters out nothing, so after a failed group fetch every recommendation
             * shows.
             */
            override fun onError(code: Int, desc: String?) {
                fragmentRef.get()?.loadJoinedGroupListResult(null)
            }
        }

        private class LoginStateListener(fragment: MineTabNewFragment) : LoginStateAdapter() {
            private val fragmentRef = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                fragmentRef.get()?.onLoginChanged(isLogin)
            }
        }

        private class RefreshListener(fragment: MineTabNewFragment) : OnRefreshListener {
            private val fragmentRef = WeakReference(fragment)

            /**
             * Only starts the reload. The spinner is stopped by finishRefresh in renderView.
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.refreshData()
            }
        }

        private class SwitchListener(fragment: MineTabNewFragment) :
            VSwitch.OnSwitchStateChangeListener {
            private val fragmentRef = WeakReference(fragment)

            override fun onSwitchStateChanged(switchView: VSwitch?, switchState: Boolean) {
                fragmentRef.get()?.onSwitchStateChanged(switchView, switchState)
            }
        }
    }
}
