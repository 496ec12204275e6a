/*
 * Basketball version of the sport list screen. It supplies the tab labels and sport type, sets up
 * a tab listener that holds the fragment only weakly, and reacts to basketball setting events. It
 * also runs a polling stream and passes each match list it receives to every child fragment.
 * startPolling and stopPolling share pollingDisposable, and the result handler drops results once
 * that field has been cleared or the fragment is in an unsafe state.
 */
package com.syretec.qiujuzhang.match.list.fragment.parent

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.manager.MatchListRequestManager
import com.syretec.qiujuzhang.match.list.model.SportType
import disposable.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class SportBasketballFragment : SportTypeFragment() {
    companion object {
        /** 弱引用持有 fragment，防止监听器持有外部 fragment 引发泄漏 */
        private class WeakTabListener(f: SportBasketballFragment) : TabLayout.OnTabSelectedListener {
            private val fragmentRef = WeakReference(f)
            /**
             * If the fragment has been collected, the safe call yields null and the elvis returns
             * Unit, so the callback does nothing.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) = fragmentRef.get()?.showTabSelected(tab) ?: Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = fragmentRef.get()?.showTabUnselected(tab) ?: Unit
            /**
             * Reselecting the current tab is ignored.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        }
    }
    /** 篮球轮询订阅 */
    private var pollingDisposable: Disposable? = null

    override fun getSportTag(): String = "SportBasketballFragment"

    override fun getSportType(): SportType = SportType.SPORT_BASKETBALL

    override fun getTabList(): Array<String> {
        // There are five tabs in both cases; only the fourth label depends on isControlJc.
        if (AppConfigManager.instance.isControlJc()) {
            return arrayOf("进行中", "全部", "热门", "焦点", "关注")
        }
        return arrayOf("进行中", "全部", "热门", "竞篮", "关注")
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        /** 弱引用监听器：避免监听器持有 fragment 导致泄漏 */
        mBasketballTabSelectedListener = WeakTabListener(this)
        // The listener is assigned first, so it is already set while the parent's initViews runs.
        super.initViews(contentView,savedInstanceState)
        /** 监听篮球设置变更 */
        LiveEventBus.get().with("live_basketball_setting_changed", Triple::class.java)
            .observe(viewLifecycleOwner) { data -> dispatchSettingChanged(data) }
        /** 隐藏跟踪折叠面板 */
        contentView.findViewById<ConstraintLayout>(com.syretec.qiujuzhang.R.id.traceFoldLayout).visibility = View.GONE
    }

    override fun onMatchFollowStateChange(sportId: String, matchId: Int, newState: Int) {
    }

    /** 收到设置变更事件后按 Triple 字段分发刷新 */
    private fun dispatchSettingChanged(data: Triple<*, *, *>) {
        // A field that is not a Boolean casts to null and counts as not set. For example,
        // Triple(false, true, true) runs only the oddChanged branch.
        val companyChanged = data.first as? Boolean
        val oddChanged = data.second as? Boolean
        val showNoteChanged = data.third as? Boolean
        // Only the first true flag acts. companyChanged forces a full refresh and masks the other
        // two; all false does nothing.
        when {
            companyChanged == true -> refreshAllPagesSilently()
            oddChanged == true -> refreshFootballPageItems()
            showNoteChanged == true -> refreshFollowPageItems()
            else -> return
        }
    }

    /** 页面销毁前清理篮球轮询订阅 */
    override fun onDestroyView() {
        DisposableUtils.toDispose(pollingDisposable)
        super.onDestroyView()
    }

    /** 开始篮球轮询 */
    override fun startPolling() {
        pollingDisposable = MatchListRequestManager.instance.basketballPolling()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    if (isUnSafeState()) return@subscribe
                    // This drops any result already queued on the main thread after stopPolling
                    // has cleared the field.
                    if (pollingDisposable == null) return@subscribe
                    val model = result.model
                    refreshBasketballPolling(model?.matchList)
                },
                {}
            )
    }

    /** 停止篮球轮询：disposable 置空 */
    override fun stopPolling() {
        DisposableUtils.toDispose(pollingDisposable)
        pollingDisposable = null
    }

    /** 推送篮球轮询至各子 Fragment */
    private fun refreshBasketballPolling(matchList: List<Match.MatchOuterClass.MatchInfo>?) {
        // The same list, null included, goes to each child in turn.
        for (fragment in this.fragments) {
            fragment.refreshBasketballPolling(matchList)
        }
    }
}
