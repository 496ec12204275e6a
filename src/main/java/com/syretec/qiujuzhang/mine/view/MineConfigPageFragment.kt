/*
 * Shows one page of configurable shortcut entries as a grid and routes each tap by the entry's
 * mark. The parent passes the entries and page index through setViewData before the view is
 * created. initAfterCreate then picks the column count, wraps each entry in a MineConfigItem with
 * a click handler, and hands the list to the adapter. Known marks open fixed screens, several only
 * after a login check, and unknown marks fall to openConfigUri, which opens the entry's jump_url.
 * The apply mark starts a background status request, and onDestroyView disposes it.
 */
package com.syretec.qiujuzhang.mine.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.MineConfigList
import com.syretec.qiujuzhang.mine.page.AboutActivity
import com.syretec.qiujuzhang.mine.page.FocusExpertsActivity
import com.syretec.qiujuzhang.mine.page.MsgCenterActivity
import com.syretec.qiujuzhang.mine.page.PurchasedPlanActivity
import com.syretec.qiujuzhang.mine.page.RechargeCouponActivity
import com.syretec.qiujuzhang.mine.page.view.ApplyExpertActivity
import com.syretec.qiujuzhang.mine.vh.MineConfigItem
import com.syretec.qiujuzhang.tips.tab.live.create.page.MyLiveRoomActivity
import app.common.ModelHolder
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import app.notice.ToastUtils
import app.wechat.WeChatHelper

class MineConfigPageFragment : BaseFragment() {

    /**
     * Holds the apply-status request so onDestroyView can dispose it; each new request overwrites
     * the previous reference.
     */
    private var disposable: Disposable? = null
    /**
     * Set by setViewData and read only in initAfterCreate, so a change after the view is built
     * does not redraw the grid.
     */
    private var configList: List<MineConfigList>? = null
    private var pageIndex = 0
    private val adapter = CommonSelfRefreshAdapter()

    override fun getLayoutId() = R.layout.mine_config_page_fragment_layout

    override fun onVisible() {

    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        val size = configList?.size ?: 0
        // Only the first page shrinks its column count to the entry count, so 3 entries give 3
        // columns, and 0 entries gives 1 through coerceAtLeast because a grid span must be
        // positive. Every other page uses 5 columns, so a last page with 2 entries leaves 3 cells
        // empty.
        if (pageIndex == 0 && size < 5) {
            contentView.findViewById<RecyclerView>(R.id.mineConfigList).layoutManager =
                GridLayoutManager(context, size.coerceAtLeast(1))
        } else {
            contentView.findViewById<RecyclerView>(R.id.mineConfigList).layoutManager =
                GridLayoutManager(context, 5)
        }
        contentView.findViewById<RecyclerView>(R.id.mineConfigList).adapter = adapter
        val itemList = mutableListOf<MineConfigItem>()
        configList?.forEach {
            // The lambda receives the tapped entry's config, and its mark string picks the action
            // below.
            val item = MineConfigItem(it) { cfg ->
                when (cfg.mark) {
                    // 一元优惠券
                    "ONE_DIS_COUPON" -> {
                        // The screen opens only when needJumpLogin returns false; the other
                        // login-gated marks use the same guard.
                        if (!UserLoginManager.getInstance().needJumpLogin()) {
                            // 需要登录
                            RechargeCouponActivity.launch(requireContext())
                        }
                    }

                    "EXPERT_LIVE" -> {
                        if (!UserLoginManager.getInstance().needJumpLogin())
                            // 需要登录
                            MyLiveRoomActivity.launch(requireContext())
                    }

                    // 立即申请
                    "DV_APPLY" -> {
                        if (!UserLoginManager.getInstance().needJumpLogin()) {
                            // 需要登录
                            checkApplyStatus()
                        }
                    }

                    //我买到的
                    "DV_ORDER" -> {
                        if (!UserLoginManager.getInstance().needJumpLogin()) {
                            PurchasedPlanActivity.launch(requireContext())
                        }
                    }

                    // 我的消息
                    "MESSAGE" -> {
                        if (!UserLoginManager.getInstance().needJumpLogin()) {
                            // 需要登录
                            MsgCenterActivity.launch(requireContext())
                        }
                    }

                    // 客服
                    "ALI_KF" -> {
                        // The customer-service link needs WeChat installed; without it a toast is
                        // shown and the lambda returns before routing.
                        if (!WeChatHelper.isWxInstall(requireContext())) {
                            ToastUtils.toast("请先安装微信客户端")
                            return@MineConfigItem
                        }
                        // The URL comes from the app config and may be null if that config or its
                        // jumpUrl is absent; it is passed to startUri unchanged.
                        ArenaRouter.startUri(
                            requireContext(),
                            AppConfigManager.getInstance().appConfig?.jumpUrl?.common_kf_url
                        )
                    }

                    // 关于我们
                    "ABOUT_US" -> {
                        AboutActivity.launch(requireContext())
                    }

                    // 关注专家
                    "FOLLOW" -> {
                        if (!UserLoginManager.getInstance().needJumpLogin()) {
                            // 需要登录
                            FocusExpertsActivity.launch(requireContext())
                        }
                    }

                    else -> {
                        // Any mark not listed above opens the entry's own jump_url, which may or
                        // may not need login.
                        openConfigUri(cfg)
                    }
                }
            }
            itemList.add(item)
        }
        adapter.setDataList(itemList)
    }

    // 检查状态
    private fun checkApplyStatus() {
        // Observable.just("") only triggers the chain, so the blocking execute() call inside map
        // runs on the io scheduler while the result is delivered on the main thread.
        disposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService().checkApplyStatus().execute()
                // The body is wrapped in ModelHolder because the stream cannot emit null. An
                // unsuccessful response becomes an empty holder and falls to the else branch,
                // which opens the apply page. Exceptions thrown by execute() reach the error
                // callback, which shows a network toast.
                ModelHolder(if (response.isSuccessful) response.body()?.data else null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response can arrive after the fragment lost its activity or the activity
                // began finishing; requireContext in jumpApplyPage would then fail, so the result
                // is dropped.
                activity ?: return@subscribe
                if (activity?.isFinishing == true) {
                    // do nothing
                    return@subscribe
                }
                // "0" is pending and shows the server title or a default text, "1" approved, and
                // "2" rejected, which toasts and then opens the apply page. Any other value,
                // including null from a failed response, opens the apply page directly.
                when (it.model?.active) {
                    "0" -> {
                        val txt = it.model?.title
                        if (txt.isNullOrEmpty()) {
                            ToastUtils.toast("审核中")
                        } else {
                            ToastUtils.toast(txt)
                        }
                    }

                    "1" -> {
                        ToastUtils.toast("审核通过")
                    }

                    "2" -> {
                        ToastUtils.toast("审核未通过")
                        jumpApplyPage()
                    }

                    else -> {
                        jumpApplyPage()
                    }
                }

            }, {
                ToastUtils.toast("网络异常，请稍后重试")
            })

    }

    //申请
    private fun jumpApplyPage() {
        ApplyExpertActivity.launch(requireContext())
    }

    //打开链接
    private fun openConfigUri(config: MineConfigList) {
        // Only a login value of exactly "0" skips the check; any other value, including null, goes
        // through needJumpLogin.
        if (config.login == "0") {
            // 不需要登录
            ArenaRouter.startUri(requireContext(), config.jump_url)
            return
        }
        //判断是否需要登录
        if (!UserLoginManager.getInstance().needJumpLogin()) {
            // 需要登录
            ArenaRouter.startUri(requireContext(), config.jump_url)
        }
    }

    /**
     * Disposing before super stops the subscriber from toasting or launching screens for a
     * torn-down view.
     */
    override fun onDestroyView() {
        DisposableUtils.toDispose(disposable)
        super.onDestroyView()
    }

    /**
     * Must be called before the fragment's view is created, because initAfterCreate reads both
     * values only once.
     */
    fun setViewData(data: List<MineConfigList>, page: Int) {
        configList = data
        this.pageIndex = page
    }

}
