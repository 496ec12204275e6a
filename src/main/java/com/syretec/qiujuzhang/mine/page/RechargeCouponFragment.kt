package com.syretec.qiujuzhang.mine.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.mine.contract.RechargeContract
import com.syretec.qiujuzhang.mine.contract.RechargeCouponPresenter
import com.syretec.qiujuzhang.mine.page.model.RechargeActivityResp
import com.syretec.qiujuzhang.mine.page.view.RechargeActivityPayDialog
import com.syretec.qiujuzhang.wallet.RechargeManager
import com.syretec.qiujuzhang.wallet.model.ChanelModel
import com.syretec.qiujuzhang.wallet.model.PayResponse
import kotlinx.android.synthetic.main.recharge_coupon_activity.*
import app.notice.ToastUtils
import util.DensityUtils
import java.lang.ref.WeakReference

/**
 * Hosts the recharge offer: both pay buttons open the channel dialog, and the pay button pulses
 * while the offer is shown.
 */
class RechargeCouponFragment : BaseFragment(), RechargeContract.RechargeView {

    private var presenter: RechargeContract.RechargePresenter? = null

    private val adapter = CommonSelfRefreshAdapter()

    private var activityResp: RechargeActivityResp? = null

    private var animatorSet: AnimatorSet? = null

    companion object {

        /**
         * Restarts the pulse animation when it ends, holding the fragment weakly.
         */
        private class FragmentAnimatorListener(f: RechargeCouponFragment) :
            AnimatorListenerAdapter() {
            private val fragmentRef: WeakReference<RechargeCouponFragment> = WeakReference(f)

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // If the fragment has been collected, the loop stops here.
                val fragment = fragmentRef.get() ?: return
                fragment.restartAnimation()
            }

        }
    }

    /**
     * Holds the fragment only weakly, so the looping animator cannot keep a destroyed fragment
     * alive.
     */
    private val animationListener = FragmentAnimatorListener(this)

    /**
     * Scales the button 1 → 1.2 → 1 on both axes over 1000 ms; the listener restarts it on every
     * end, so it loops until onDestroyView.
     */
    private fun startPulseAnimation() {
        val scaleXAnimator = ObjectAnimator.ofFloat(recharge_activity_pay_btn, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 1000
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(recharge_activity_pay_btn, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 1000
        }

        animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            interpolator = AccelerateDecelerateInterpolator()
            addListener(animationListener)
        }
        animatorSet?.start()
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        recharge_activity_back.setIntervalClickListener {
            requireActivity().finish()
        }
        recharge_coupon_list.setAdapter(adapter)
        // Does nothing until renderView has stored a response.
        val action = {
            activityResp?.let { req ->
                RechargeActivityPayDialog(req) { channel ->
                    showLoadingDialog2()
                    presenter?.rechargeMount(channel, req)
                }.show(childFragmentManager, "recharge_activity")
            }
        }

        recharge_ok_btn.setIntervalClickListener {
            action()
        }
        recharge_activity_pay_btn.setIntervalClickListener {
            action()
        }
        presenter = RechargeCouponPresenter()
        presenter?.bindView(this)
        presenter?.loadData()
    }

    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarView(recharge_activity_state_bar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.recharge_coupon_activity
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        // Remove the listener before cancel: cancel also fires onAnimationEnd, which would
        // otherwise start the loop again.
        animatorSet?.removeListener(animationListener)
        animatorSet?.cancel()
        super.onDestroyView()
    }

    override fun rechargeReqResult(
        success: Boolean,
        channel: ChanelModel,
        payResponse: PayResponse?
    ) {
        // Pairs with showLoadingDialog2 in the pay callback; hidden whether or not the request
        // succeeded.
        hideLoadingDialog()
        if (success) {
            RechargeManager.startRecharge(
                requireActivity(),
                channel.channel,
                channel.pay_product,
                payResponse
            )
        }
    }

    override fun renderView(list: List<Any?>, resp: RechargeActivityResp?) {
        if (resp == null) {
            // activityResp keeps its previous value, so the buttons still act on the last good
            // response.
            ToastUtils.toast("请求失败")
            return
        }
        this.activityResp = resp
        // With fewer than two items, the list, texts and animation are left untouched; this also
        // keeps the divisor list.size - 1 below from being zero.
        if (list.size <= 1) return

        val width =
            (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(54f) - list.size * DensityUtils.dp2px(
                75f
            )) / (list.size - 1)
        // One span per item puts every coupon in a single row.
        recharge_coupon_list
            .layoutManager =
            GridLayoutManager(context, list.size)
        recharge_coupon_list
            .clearAllDecoration()
        adapter.setDataList(list)
        recharge_activity_title
            .text = resp.explain_title
        recharge_activity_explain
            .text = resp.explain_text
        recharge_activity_count
            .text = "${resp.recharge_amount}"

        startPulseAnimation()
    }

    private fun restartAnimation() {
        animatorSet?.start()
    }
}
