/*
 * Shows the push-notification settings screen: whether system notifications are on, a new-article
 * push switch, a do-not-disturb switch, and how many soccer and basketball match pushes are open.
 * initViews wires the click and switch listeners once. Each onResume refreshes the notification
 * label, loads the server push config on an IO thread, renders it on the main thread, and syncs
 * the push id with the login state. Flipping the article switch sends the change to the server and
 * reloads the config when that request fails, so the switch falls back to the value the server
 * holds.
 */
package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ModelHolder
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.settting.manager.NotificationSettingManager
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.page.view.MatchSettingItemSelectView
import com.syretec.qiujuzhang.platform.push.manager.PushSettingManager
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PushSettingFragment : BaseFragment() {

    companion object Launcher {
        /**
         * A null context is ignored; the screen is opened through PushSettingActivity rather than
         * by attaching this fragment directly.
         */
        fun launch(context: Context?) {
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, PushSettingActivity::class.java))
        }
    }

    /**
     * Holds the most recent config load so onDestroy can dispose it; each loadMatchPushConfig call
     * replaces it.
     */
    private var subscription: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.push_setting_activity
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        initPush()
    }

    override fun onVisible() {}

    override fun onDestroy() {
        DisposableUtils.toDispose(subscription)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The frame click sends the user to the system notification settings, so the label is
        // recomputed every time the screen comes back into view.
        updateNotificationStatus()
        //获取用户推送配置
        loadMatchPushConfig()
        PushSettingManager.instance.syncPushId(UserLoginManager.instance.isLogin())
    }

    private fun initPush() {
        requireView().findViewById<ConstraintLayout>(R.id.mineSettingPushFrame)
            .setIntervalClickListener {
                NotificationSettingManager.jumpNotificationSetting(requireContext())
            }

        requireView().findViewById<VSwitch>(R.id.followExpertPostsSwitch)
            .setOnSwitchStateChangeListener { _, state ->
                switchFollowArticlePush(state)
            }

        requireView().findViewById<VSwitch>(R.id.push_distribute_switch).apply {
            // The initial state comes from PushSettingManager.not_disturb, and every change passes
            // the new state to setPushTag.
            setState(PushSettingManager.not_disturb)
            setOnSwitchStateChangeListener { _, t -> PushSettingManager.instance.setPushTag(t) }
        }

        // 需要控制比赛 则 不展示
        if (AppConfigManager.instance.isControlMatch()) {
            // Both sport rows are hidden, but renderPushConfig still fills them in and attaches
            // their click listeners.
            requireView().findViewById<MatchSettingItemSelectView>(R.id.mineSettingSoccerPush)
                .setVisibility(View.GONE)
            requireView().findViewById<MatchSettingItemSelectView>(R.id.mineSettingBasketPush)
                .setVisibility(View.GONE)
        }
    }


    //关闭或开启新文章推送
    private fun switchFollowArticlePush(state: Boolean) {
        Observable
            .just("")
            .map {
                // The switch is sent as "1" for on and "0" for off. execute() is a blocking call
                // inside map, so subscribeOn(Schedulers.io()) keeps it off the main thread.
                val call = ApiClient.apiService.setMatchPushChange(
                    "2",
                    if (state) "1" else "0"
                )
                call.execute()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Reload so the switch shows the setting the server still holds.
            .subscribe({ if (!it.isSuccessful || it.body()?.code != 0) loadMatchPushConfig() }, { loadMatchPushConfig() })
    }

    //设置通知是否已开启
    private fun updateNotificationStatus() {
        requireView().findViewById<TextView>(R.id.mineSettingPushSwitch).text =
            if (NotificationSettingManager.checkOpenNotification(requireContext())) "已开启" else "已关闭"
    }

    private fun loadMatchPushConfig() {
        subscription = Observable
            .just("")
            .map {
                val call = ApiClient.apiService.getMatchPushConfig()
                val response = call.execute()
                val body = response.body()
                // The data is wrapped because RxJava 2 does not allow null values through map. A
                // null body or null data reaches renderPushConfig as a null model.
                ModelHolder(body?.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The response arrives asynchronously and rendering calls requireView, so the
                    // result is dropped when isUnSafeState() is true.
                    if (isUnSafeState()) return@subscribe
                    renderPushConfig(it.model)
                },
                {
                    // errors are ignored
                }
            )
    }

    private fun renderPushConfig(model: MatchPushConfigModel?) {
        // A null model turns the article switch off and shows "0" and "/0" on both sport rows.
        val soccerList = model?.footballPushConfig
        val basketballList = model?.basketballPushConfig
        //是否开启新文章推送
        requireView().findViewById<VSwitch>(R.id.followExpertPostsSwitch).setState(
            model?.articlePushEnable ?: false
        )

        //选中的足球数量
        val soccerPushCount = soccerList.orEmpty().count {
            // Only entries with open == 1 count. For example, 3 open entries out of 10 soccer
            // entries show "3" followed by "/10".
            it.open == 1
        }
        //选中的篮球数量
        val basketballPushCount = basketballList.orEmpty().count {
            it.open == 1
        }

        //足球设置
        requireView().findViewById<MatchSettingItemSelectView>(R.id.mineSettingSoccerPush).also {
            it.setSelectContent(soccerPushCount.toString())
            it.setUnSelectContent("/${soccerList?.size ?: 0}")
        }.setIntervalClickListener {
            // The per-sport push page opens only when needJumpLogin() returns false.
            if (!UserLoginManager.instance.needJumpLogin()) {
                MatchPushActivity.launch(requireContext(), SportType.SPORT_FOOTBALL.type)
            }
        }
        //篮球设置
        requireView().findViewById<MatchSettingItemSelectView>(R.id.mineSettingBasketPush).also {
            it.setSelectContent(basketballPushCount.toString())
            it.setUnSelectContent("/${basketballList?.size ?: 0}")
        }.setIntervalClickListener {
            if (!UserLoginManager.instance.needJumpLogin()) {
                MatchPushActivity.launch(requireContext(), SportType.SPORT_BASKETBALL.type)
            }
        }
    }
}
