/*
 * Shows one tips article's detail page: a list of content rows plus a bottom pay bar whose price,
 * labels and pay path depend on week cards, coupons and login state. The presenter loads data and
 * calls back renderView, renderFail and renderBottom; renderBottom stores the article and coupons,
 * then refreshPayView recomputes payPrice, cardId and selectedCoupon that onPayClick and the pay
 * callbacks read. A pay click either opens a confirm dialog or, when the balance is short, a
 * recharge dialog. After a recharge-success event, refreshing user info through
 * UserInfoRefreshListener can trigger payExpert on its own. bindParams must run before initViews,
 * because the presenter is built there from those fields.
 */
package com.syretec.qiujuzhang.tips.page

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.vhs.LiveArticleDialogLoadingVhItem
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.RechargeConfigManager
import com.syretec.qiujuzhang.mine.manager.UserInfoListener
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.MineConfigModel
import com.syretec.qiujuzhang.platform.share.model.ShareUtil
import com.syretec.qiujuzhang.tips.contract.TipsDetailPresenter
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel
import com.syretec.qiujuzhang.tips.model.TipsCouponModel
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveCoinRechargeDialog
import com.syretec.qiujuzhang.tips.viewholder.TipsDetailMatchPart
import com.syretec.qiujuzhang.tips.viewholder.TipsMatchOtherItem
import com.syretec.qiujuzhang.tips.viewholder.TipsUserOtherItem
import com.syretec.qiujuzhang.tips.view.TipsCouponPickFragment
import com.syretec.qiujuzhang.tips.view.TipsPayConfirmDialog
import com.syretec.qiujuzhang.tips.view.TipsWeekCardDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.dialog.RechargeFor
import com.syretec.qiujuzhang.wallet.dialog.RechargePayDialog
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse
import com.syretec.qiujuzhang.wallet.model.RechargeReason
import java.lang.ref.WeakReference
import app.notice.ToastUtils

/**
 * Acts as the view side of TipsPayContract, so every render and pay result from the presenter
 * arrives through the overrides below, on this fragment.
 */
class TipsDetailFragment : BaseFragment(), TipsPayContract.TipsPayView {

    /**
     * The three intent-bound ids are passed unchanged to TipsDetailPresenter in initViews, and
     * article_id is also sent with the share action; bindParams can overwrite all three.
     */
    @BindIntentParam(key = "article_id")
    private var articleId: String? = null

    @BindIntentParam(key = "source")
    private var source: String? = null

    @BindIntentParam(key = "source_id")
    private var sourceId: String? = null
    /**
     * Built in initViews and released in onDestroyView; every call site uses ?. so calls made
     * before initViews do nothing.
     */
    private var presenter: TipsPayContract.TipsPayPresenter? = null

    /**
     * Null until the first renderBottom; refreshPayView returns early while it is null, leaving
     * the pay bar as laid out.
     */
    private var article: HomeArticleLiaoModel? = null

    private var coupons: TipsCouponListModel? = null
    private var userInfoListener: UserInfoRefreshListener? = null

    private var rechargeConfig: RechargeConfigResponse? = null

    /**
     * Kept only so the "switch to plain recharge" callback and onRechargeSuccess can dismiss it.
     */
    private var rechargePayDialog: RechargePayDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.tips_detail_fragment_layout
    }

    /**
     * Amount in coins that the current pay path costs; set only by refreshPayView: 0 when a usable
     * week card exists, the week card price when the box is ticked, else the full or coupon price.
     */
    private var payPrice = 0

    private var tradeNo: String? = null

    /**
     * True once bindParams has run; it switches loading to an in-list loading item and hides the
     * top background, status bar view and action bar.
     */
    private var paramsBound = false

    /**
     * Records which recharge dialog was last opened, so onRechargeSuccess knows whether to pay
     * automatically afterwards.
     */
    private var rechargeFor: RechargeFor? = null

    /**
     * Week card id sent to payExpert; refreshPayView sets it to the first usable card, the
     * recommended card, or null on the coupon path.
     */
    private var cardId: String? = null

    /**
     * Opens the coupon picker only when the list is non-empty; choosing the coupon that is already
     * selected changes nothing and skips the refresh.
     */
    private fun showCouponPickDialog() {
        val coupons = this.coupons ?: return

        if (!coupons.list.isNullOrEmpty()) {
            val dialog = TipsCouponPickFragment(coupons.list!!, selectedCoupon) {
                if (selectedCoupon == it) return@TipsCouponPickFragment
                selectedCoupon = it

                refreshPayView()
            }
            dialog.show(childFragmentManager, "coupon_pick")
        }
    }

    /**
     * Sets the global recharge reason to PAY_TIPS before showing the dialog, and marks rechargeFor
     * as RECHARGE_PAY after it. The first callback swaps to the plain coin recharge dialog and
     * changes rechargeFor to RECHARGE, so no automatic payment follows that recharge.
     */
    private fun showRechargeDialog() {
        RechargeManager.rechargeReason = RechargeReason.PAY_TIPS
        val dialog = RechargePayDialog(
            payPrice.toString(), null, {
                val dialog = LiveCoinRechargeDialog()
                dialog.show(childFragmentManager, "recharge_dialog")
                rechargeFor = RechargeFor.RECHARGE
                rechargePayDialog?.dismiss()
            }, {
            })
        this.rechargePayDialog = dialog
        dialog.show(
            childFragmentManager,
            "recharge_dialog"
        )
        rechargeFor = RechargeFor.RECHARGE_PAY
    }

    /**
     * Coupon in use on the coupon path; renderBottom preselects the first coupon, and the two week
     * card branches of refreshPayView clear it.
     */
    private var selectedCoupon: TipsCouponModel? = null

    private val adapter = CommonSelfRefreshAdapter()

    /**
     * Looks up views in the inflated root, so it throws if called before the view exists or after
     * it is destroyed.
     */
    private fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val rv: RecyclerView = findViewById<MListView>(R.id.tips_detail_list).recyclerList
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        // The callback passed here pays when isSaleExpired() returns true, meaning the user cannot
        // view yet and buyEndTime has not passed; otherwise it toasts that the sale has closed.
        presenter = TipsDetailPresenter(articleId, source, sourceId, paramsBound) {
            if (isSaleExpired()) {
                onPayClick()
            } else {
                ToastUtils.toast("售卖已截止")
            }
        }
        presenter?.bindView(this)
        loadData()
        val mBack = findViewById<ImageView>(R.id.tips_detail_back)
        mBack.setIntervalClickListener {
            requireActivity().finish()
        }

        val selectTicket = findViewById<TextView>(R.id.tips_detail_ticket_selector)
        selectTicket.setIntervalClickListener {
            showCouponPickDialog()
        }
        val mPayFrame = findViewById<LinearLayout>(R.id.tips_detail_pay_frame)
        mPayFrame.setIntervalClickListener {
            onPayClick()
        }

        val weekContent = findViewById<LinearLayout>(R.id.tips_detail_week_content_frame)
        weekContent.setIntervalClickListener {
            showWeekCardDialog()
        }

        val share = findViewById<ImageView>(R.id.tips_share)
        share.setIntervalClickListener {
            val params = JsonObject().apply {
                addProperty("article_id", articleId)
            }
            ShareUtil.shareAction(requireActivity() as BaseActivity, "expert_article", params.toString())
        }

        // The observer holds the fragment weakly and is tied to this fragment's lifecycle, so a
        // login change reloads the page without keeping a dead fragment alive.
        UserLoginManager.instance.addLifecycleObserver(this, LoginStateObserver(this))
        registerEventListeners()
        if (paramsBound) {
            findViewById<ImageView>(R.id.tips_detail_top_bg).visibility = View.GONE
            findViewById<View>(R.id.tips_detail_status).visibility = View.GONE
            findViewById<FrameLayout>(R.id.tips_detail_actionbar).visibility = View.GONE
        }
    }

    /**
     * Runs on every onVisible so the status bar spacer view and dark status bar icons are applied
     * again each time the page shows.
     */
    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.tips_detail_status))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * The presenter is released before the base class tears down the view, while its view
     * callbacks can still reach this fragment.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Does nothing when the recommended card has no usage rule, and shows the dialog only while
     * isSafeState() allows it.
     */
    private fun showWeekCardDialog() {
        val usageRule = article?.card_info?.card_recommend?.usage_rule
        if (usageRule.isNullOrEmpty()) return
        val dialog = TipsWeekCardDialog(requireContext(), usageRule)
        if (isSafeState()) {
            dialog.show()
        }
    }

    /**
     * Loading UI differs by mode: when params are bound a single loading row replaces the list
     * data; otherwise MListView shows its own loading state until renderView or renderFail calls
     * finishLoading.
     */
    private fun loadData() {
        if (paramsBound) {
            adapter.setDataList(listOf(LiveArticleDialogLoadingVhItem()))
        } else {
            findViewById<MListView>(R.id.tips_detail_list).startLoading()
        }
        presenter?.loadData()
        UserInfoManager.refreshUserInfo()
    }

    /**
     * Reloads the whole page so the unlocked content and new pay state appear. When auto-follow is
     * on, every match with followed != 1 is collected; a missing or non-numeric matchId is sent as
     * 0.
     */
    override fun paySuccess(
        useCoupon: Boolean,
        matchPresenterList: ArrayList<TipsDetailMatchPart>
    ) {
        hideLoadingDialog()
        loadData()
        if (SpUtils.instance.getAutoFollowMatch()) {
            matchPresenterList.forEach {
                val match = it.match
                val isCollect = match.baseInfo?.followed == 1
                if (!isCollect) {
                    // 自动收藏比赛
                    val sportId = match.baseInfo?.sportId
                    val matchId = match.baseInfo?.matchId?.toIntOrNull() ?: 0
                    MatchCollectManager.instance.requestCollect(sportId, matchId, 1)
                }
            }
        }

        // Only coupon purchases announce a coupon change, so other screens refresh their coupon
        // lists.
        if (useCoupon) {
            LiveEventBus.get().with("key_coupon_change_msg").post(Any())
        }
    }

    /**
     * Both bus observers are bound to this fragment's lifecycle. The check listener is created
     * again here and set on the checkbox, which replaces the instance made when the field was
     * initialised.
     */
    private fun registerEventListeners() {
        LiveEventBus.get().with("key_coupon_change_item_refresh", Any::class.java).observe(this) {
            onCouponChanged(it)
        }
        userInfoListener = UserInfoRefreshListener(this)

        LiveEventBus.get().with("key_recharge_success", Any::class.java).observe(this) {
            onRechargeSuccess(it)
        }

        checkListener = WeekCheckListener(this)
        findViewById<CheckBox>(R.id.tips_detail_week_checkBox).setOnCheckedChangeListener(checkListener)
    }

    /**
     * Automatic payment is armed only when the recharge came from this page's pay flow (PAY_TIPS
     * and RECHARGE_PAY): the refresh then goes through userInfoListener and reaches
     * onUserInfoRefreshed. Any other recharge just refreshes user info.
     */
    private fun onRechargeSuccess(obj: Any?) {
        rechargePayDialog?.dismiss()
        if (RechargeManager.rechargeReason == RechargeReason.PAY_TIPS
            && rechargeFor == RechargeFor.RECHARGE_PAY
        ) {
            UserInfoManager.refreshUserInfo(userInfoListener)
        }else {
            UserInfoManager.refreshUserInfo()
        }
    }

    /**
     * Returns true only when can_view is false and the current second time is not later than
     * buyEndTime. Example: can_view false, buyEndTime 1000, now 999 gives true; now 1001 gives
     * false; can_view true always gives false.
     */
    private fun isSaleExpired(): Boolean {
        val now = DateTimeUtils.getSecondTime()
        val isTimeOut = now > article!!.buyEndTime
        val isVip = article?.can_view ?: false
        return !isVip && !isTimeOut
    }

    /**
     * Stops if login is required. With usable week cards the confirm dialog type is "card".
     * Without them, a balance of at least payPrice opens the confirm dialog as "card_pay" (week
     * box ticked) or "tips", and a lower balance opens recharge. Example: balance 30, payPrice 46
     * leads to recharge.
     */
    private fun onPayClick() {
        if (UserLoginManager.instance.needJumpLogin()) return
        val card = article?.card_info?.card_usable_list
        if (card.isNullOrEmpty()) {
            val balance = UserInfoManager.getUserBalance()
            if (balance >= payPrice) {
                showPayConfirmDialog(if (findViewById<CheckBox>(R.id.tips_detail_week_checkBox).isChecked) "card_pay" else "tips")
            } else {
                showRechargeDialog()
            }
        } else {
            showPayConfirmDialog("card")
        }
    }

    /**
     * Restores the first coupon before refreshing. If the box is now ticked, refreshPayView clears
     * it again, so the coupon comes back only when the box is unticked.
     */
    private fun onWeekCheckChanged() {
        selectedCoupon = coupons?.list?.getOrNull(0)

        refreshPayView()
    }

    private fun onLoginChanged(loginState: Boolean) {
        loadData()
        UserInfoManager.refreshUserInfo()
    }

    /**
     * Reached only after a pay-flow recharge. It pays at once, with no confirm dialog, when the
     * new balance covers payPrice; if not, it returns quietly. The pay type is "use" when usable
     * week cards exist, else "buy".
     */
    private fun onUserInfoRefreshed(userInfo: MineConfigModel) {
        if (UserLoginManager.instance.needJumpLogin()) return
        val balance = UserInfoManager.getUserBalance()
        val needUse = balance < payPrice
        if (needUse) return
        showLoadingDialog2()
        val card = article?.card_info?.card_usable_list
        val payType = if (card.isNullOrEmpty()) "buy" else "use"
        presenter?.payExpert(selectedCoupon?.coupon_id, cardId, payType)
    }

    /**
     * The confirm callback shows the loading dialog and calls payExpert with the same coupon, card
     * id and buy/use choice as the post-recharge path; paySuccess or payError hides the loading
     * dialog.
     */
    private fun showPayConfirmDialog(type: String) {
        val dialog = TipsPayConfirmDialog(requireContext(), type, payPrice) {
            showLoadingDialog2()
            val card = article?.card_info?.card_usable_list
            val payType = if (card.isNullOrEmpty()) "buy" else "use"
            presenter?.payExpert(selectedCoupon?.coupon_id, cardId, payType)
        }
        if (isSafeState()) {
            dialog.show()
        }
    }

    /**
     * Initialised when the fragment is constructed; registerEventListeners replaces it with a new
     * instance.
     */
    private var checkListener = WeekCheckListener(this)

    /**
     * Recomputes payPrice, cardId and selectedCoupon together with the bottom bar views, so it
     * must run after any change to the article, coupons, coupon choice or week checkbox before a
     * pay call reads them.
     */
    private fun refreshPayView() {
        val article = article ?: return
        // When isSaleExpired() is false the whole bottom bar and week card rows are hidden, and
        // the pay fields keep their old values.
        if (!isSaleExpired()) {
            findViewById<ConstraintLayout>(R.id.tips_detail_bottom_frame).visibility = View.GONE
            findViewById<LinearLayout>(R.id.tips_detail_week_frame).visibility = View.GONE
            findViewById<TextView>(R.id.tips_week_card_desc).visibility = View.GONE
            return
        } else {
            findViewById<ConstraintLayout>(R.id.tips_detail_bottom_frame).visibility = View.VISIBLE
        }
        val weekCard = this.article?.card_info?.card_recommend
        val userUseWeekCard = this.article?.card_info?.card_usable_list
        val isCheckWeekCard = findViewById<CheckBox>(R.id.tips_detail_week_checkBox).isChecked
        if (weekCard != null) { // 存在周卡
            findViewById<LinearLayout>(R.id.tips_detail_week_frame).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_week_card_desc).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_detail_week_title).text = "${weekCard.price}金币/${weekCard.num}篇方案"
        }
        val isLogin = UserLoginManager.instance.isLogin()
        if (isLogin) {
            findViewById<TextView>(R.id.tips_new_user_hint).visibility = View.GONE
        } else {
            // For logged-out users the new-user hint shows only when installPop.show == 1;
            // lowest_discount is divided by 10 using integer division, so 75 shows as 7.
            val appConfig = AppConfigManager.instance.getAppConfig()?.installPop
            if (appConfig?.show == 1) {
                findViewById<TextView>(R.id.tips_new_user_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tips_new_user_hint).text =
                    "新人${appConfig.lowest_discount / 10}折购"
            } else {
                findViewById<TextView>(R.id.tips_new_user_hint).visibility = View.GONE
            }
        }
        // Branch order sets priority: a card the user already owns wins over the ticked week box,
        // which wins over coupons. Only the first usable card is used, and it costs 0.
        if (!userUseWeekCard.isNullOrEmpty()) { // 用户有周卡可以使用
            findViewById<TextView>(R.id.tips_detail_ticket_selector).visibility = View.GONE
            findViewById<TextView>(R.id.tips_pay_need_title).text = "需支付:"
            findViewById<TextView>(R.id.tips_pay_money_value).text = article.price.toString()
            findViewById<TextView>(R.id.tips_pay_old_money).visibility = View.GONE
            findViewById<TextView>(R.id.tips_detail_pay_top).text = "使用周卡解锁"
            findViewById<TextView>(R.id.tips_buy_use_new_coupon).visibility = View.GONE
            findViewById<LinearLayout>(R.id.tips_pay_money_frame).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_detail_pay_bottom).visibility = View.GONE
            findViewById<ImageView>(R.id.tips_pay_free_icon).visibility = View.GONE
            cardId = userUseWeekCard[0].id
            payPrice = 0
            selectedCoupon = null
        } else if (isCheckWeekCard) { // 周卡购买
            findViewById<TextView>(R.id.tips_detail_ticket_selector).visibility = View.GONE
            findViewById<TextView>(R.id.tips_pay_need_title).text = "需支付:"
            // The week card price is displayed as is, but payPrice parses it with toIntOrNull, so
            // a non-numeric price makes payPrice 0.
            val weekPrice = weekCard?.price
            findViewById<HelveticaBoldView>(R.id.tips_pay_money_value).text = weekPrice.toString()
            findViewById<TextView>(R.id.tips_pay_old_money).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_pay_old_money).text = "本单为您使用1次周卡解锁"
            // Clearing the paint flags removes the strikethrough that the coupon path puts on this
            // same view.
            findViewById<TextView>(R.id.tips_pay_old_money).paint.flags = 0
            findViewById<TextView>(R.id.tips_detail_pay_top).text = "立即购买"
            findViewById<LinearLayout>(R.id.tips_pay_money_frame).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tips_buy_use_new_coupon).visibility = View.GONE
            findViewById<TextView>(R.id.tips_detail_pay_bottom).visibility = View.GONE
            findViewById<ImageView>(R.id.tips_pay_free_icon).visibility = View.GONE
            payPrice = weekCard?.price?.toIntOrNull() ?: 0
            cardId = weekCard?.id
            selectedCoupon = null
        } else {
            // Coupon or full price path: no card id is sent, so payExpert depends only on
            // selectedCoupon here.
            cardId = null
            if (coupons?.list.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tips_detail_ticket_selector).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tips_detail_ticket_selector).visibility = View.VISIBLE
                if (selectedCoupon == null) {
                    findViewById<TextView>(R.id.tips_detail_ticket_selector).text = "请选择优惠券"
                    findViewById<TextView>(R.id.tips_detail_ticket_selector)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.tips_detail_pay_arrow
                            ), null
                        )
                } else {
                    // discount is read as a percentage: 80 shows as 8, and a discount below 10
                    // gives 0, which is labelled as a free coupon.
                    val discount = selectedCoupon?.discount?.div(10) ?: 0
                    findViewById<TextView>(R.id.tips_detail_ticket_selector).text =
                        if (discount > 0) "已使用${discount}折券" else "已使用免费券"
                    findViewById<TextView>(R.id.tips_detail_ticket_selector)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.tips_detail_pay_ticket
                            ),
                            null,
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.tips_detail_pay_arrow
                            ),
                            null
                        )
                }
            }
            if (selectedCoupon == null) {
                findViewById<LinearLayout>(R.id.tips_pay_money_frame).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tips_pay_need_title).text = "需支付:"
                payPrice = article.price
                findViewById<TextView>(R.id.tips_pay_money_value).text = this.article?.price?.toString()
                findViewById<TextView>(R.id.tips_pay_old_money).visibility = View.GONE
                findViewById<TextView>(R.id.tips_detail_pay_top).text = "立即支付"
                findViewById<TextView>(R.id.tips_buy_use_new_coupon).visibility = View.GONE
                findViewById<ImageView>(R.id.tips_pay_free_icon).visibility = View.GONE
            } else {
                // Example: price 58 with discount 80 gives 46; a discount of 0 gives 0, which
                // hides the amount frame and shows the free icon.
                payPrice = calcDiscountPrice(
                    this.article?.price,
                    selectedCoupon?.discount
                )
                if (payPrice > 0) {
                    findViewById<LinearLayout>(R.id.tips_pay_money_frame).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.tips_pay_free_icon).visibility = View.GONE
                    findViewById<TextView>(R.id.tips_pay_need_title).text = "仅需支付:"
                    findViewById<HelveticaBoldView>(R.id.tips_pay_money_value).text =
                        payPrice.toString()
                } else {
                    findViewById<LinearLayout>(R.id.tips_pay_money_frame).visibility = View.GONE
                    findViewById<ImageView>(R.id.tips_pay_free_icon).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tips_pay_old_money).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tips_pay_old_money).text =
                    this.article?.price?.toString() + "金币"
                // Sets the strikethrough and anti-alias flags on the old price so it reads as the
                // original price that the coupon replaces.
                findViewById<TextView>(R.id.tips_pay_old_money).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                findViewById<TextView>(R.id.tips_detail_pay_top).text = "折扣支付"
                if (selectedCoupon?.type == "2") { // 新用户优惠券
                    findViewById<TextView>(R.id.tips_buy_use_new_coupon).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tips_buy_use_new_coupon).visibility = View.GONE
                }
            }
            // Only the coupon or full price path shows this line for priceType "3"; the two week
            // card branches always hide it.
            if (this.article?.priceType == "3") { // 不中退
                findViewById<TextView>(R.id.tips_detail_pay_bottom).apply {
                    visibility = View.VISIBLE
                    setText("不中退")
                }
            } else {
                findViewById<TextView>(R.id.tips_detail_pay_bottom).visibility = View.GONE
            }
        }
    }

    /**
     * Ends the list loading state and replaces all rows with the presenter's list.
     */
    override fun renderView(list: List<Any>) {
        findViewById<MListView>(R.id.tips_detail_list).finishLoading()
        adapter.setDataList(list)
    }

    /**
     * On failure the list holds a single empty-state row built from the reason.
     */
    override fun renderFail(reason: String?) {
        findViewById<MListView>(R.id.tips_detail_list).finishLoading()
        adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh(reason)))
    }

    /**
     * Pushes the user info and recharge config into the shared managers so balance checks and
     * recharge dialogs see the latest values. It always preselects the first coupon, so each
     * reload drops any coupon picked earlier.
     */
    override fun renderBottom(
        article: HomeArticleLiaoModel?,
        coupons: TipsCouponListModel?,
        userInfo: MineConfigModel?,
        rechargeConfig: RechargeConfigResponse?
    ) {
        this.article = article
        this.coupons = coupons
        this.rechargeConfig = rechargeConfig
        UserInfoManager.setUserInfo(userInfo)
        RechargeConfigManager.setRechargeConfig(this.rechargeConfig)
        this.selectedCoupon = this.coupons?.list?.getOrNull(0)
        refreshPayView()
    }

    override fun payError() {
        hideLoadingDialog()
    }

    private fun onCouponChanged(obj: Any?) {
        refreshListCouponState()
    }

    /**
     * On success the trade number is kept and the platform recharge is started with the channel
     * and product returned; on failure only the loading dialog closes.
     */
    override fun rechargeReqResult(isSuccess: Boolean, channel: ChanelModel, result: PayResponse?) {
        hideLoadingDialog()
        if (isSuccess) {
            this.tradeNo = result?.trade_no
            RechargeManager.startRecharge(
                requireActivity(),
                channel.channel,
                channel.pay_product,
                result
            )
        }
    }

    /**
     * Only TipsUserOtherItem and TipsMatchOtherItem rows redraw themselves; other rows are left as
     * they are.
     */
    override fun refreshListCouponState() {
        adapter.dataList.forEach {
            if (it is TipsUserOtherItem) {
                it.refreshSelf()
            }
            if (it is TipsMatchOtherItem) {
                it.refreshSelf()
            }
        }
    }

    /**
     * Treats a null price or discount as 0, multiplies the price by discount/100 in float and
     * truncates toward zero. Example: 99 with 85 gives 84.15, which becomes 84.
     */
    private fun calcDiscountPrice(price: Int?, discount: Int?): Int {
        val safePrice = price ?: 0
        val safeDiscount = discount ?: 0
        val fl = safePrice * (safeDiscount / 100f)
        return fl.toInt()
    }

    /**
     * Must be called before the fragment's views are initialised: initViews passes these values
     * and the paramsBound flag to the presenter, and later calls no longer reach it.
     */
    fun bindParams(articleId: String?, source: String?, sourceId: String?) {
        this.articleId = articleId
        this.source = source
        this.sourceId = sourceId
        paramsBound = true
    }

    companion object {
        /**
         * Holds the fragment weakly so a refresh that finishes after the fragment is gone is
         * dropped instead of paying.
         */
        private class UserInfoRefreshListener(fragment: TipsDetailFragment) : UserInfoListener {
            private val fragmentRef = WeakReference(fragment)

            override fun onRefreshUserInfo(userInfo: MineConfigModel) {
                fragmentRef.get()?.onUserInfoRefreshed(userInfo)
            }

        }

        /**
         * Calls the adapter's default handling first, then reloads the fragment if it is still
         * alive.
         */
        private class LoginStateObserver(fragment: TipsDetailFragment) : LoginStateAdapter() {
            private val fragmentRef = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                fragmentRef.get()?.onLoginChanged(isLogin)
            }

        }

        /**
         * Ignores isChecked and the button; onWeekCheckChanged and refreshPayView read the
         * checkbox state themselves.
         */
        private class WeekCheckListener(fragment: TipsDetailFragment) : CompoundButton.OnCheckedChangeListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                fragmentRef.get()?.onWeekCheckChanged()
            }
        }
    }
}
