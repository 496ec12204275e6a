/*
 * Shows a sport's match push-notification settings: a sample image scaled to screen width, a list
 * of toggle rows, and whether system notifications are on. The sport must be set through
 * setSportType before initAfterCreate, because it picks the image there and later picks the
 * football or basketball config in renderView. initAfterCreate creates and binds the presenter.
 * onResume and login changes call presenter.loadData, and renderView, the View-contract callback,
 * turns a config into MatchNotificationItem rows. Toggling a row goes to presenter.togglePush, and
 * login state decides whether the settings frame or the login prompt is visible.
 */
package com.syretec.qiujuzhang.match.settting.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.manager.NotificationSettingManager
import com.syretec.qiujuzhang.match.settting.presenter.MatchNotificationContract
import com.syretec.qiujuzhang.match.settting.presenter.MatchNotificationPresenter
import com.syretec.qiujuzhang.match.settting.vh.MatchNotificationItem
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigItemModel
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigModel
import util.DensityUtils
import java.lang.ref.WeakReference

class MatchPushSetting : BaseFragment(), SportTypeSetter, MatchNotificationContract.View {

    /**
     * One adapter lives as long as the fragment, and each renderView call replaces its whole data
     * list.
     */
    private val adapter = CommonSelfRefreshAdapter()
    /**
     * Null or any value other than the football type is treated as basketball for both the image
     * and the config.
     */
    private var sportType: String? = null
    private var presenter: MatchNotificationContract.Presenter? = null

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        val layoutParams = requireView().findViewById<ImageView>(R.id.match_push_simple).layoutParams as LinearLayout.LayoutParams
        // Keeps a 347:114 aspect ratio over the width minus 30dp. For example, with a 1080px
        // screen at density 3: (1080 - 90) * 114 / 347f = 325.2, so the height is 325.
        layoutParams.height =
            ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f)) * 114 / 347f).toInt()
        requireView().findViewById<ImageView>(R.id.match_push_simple).layoutParams = layoutParams
        if (sportType == SportType.SPORT_FOOTBALL.type) {
            requireView().findViewById<ImageView>(R.id.match_push_simple).setImageResource(R.drawable.image_push_football_simple)
        } else {
            requireView().findViewById<ImageView>(R.id.match_push_simple).setImageResource(R.drawable.image_push_basketball_simple)
        }
        requireView().findViewById<RecyclerView>(R.id.match_push_setting_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.match_push_setting_list).adapter = adapter;
        // A new presenter is made each time the view is created, and onDestroyView releases it.
        presenter = MatchNotificationPresenter()
        presenter?.bindView(this)

        requireView().findViewById<ConstraintLayout>(R.id.phone_push_frame).setIntervalClickListener {
            NotificationSettingManager.jumpNotificationSetting(requireActivity())
        }

        // Registered with this fragment as lifecycle owner, so login changes trigger a reload
        // without waiting for the next resume.
        UserLoginManager.getInstance().addLifecycleObserver(this, LoginStateObserver(this))
    }

    companion object {
        // Holds the fragment weakly so the login observer does not leak it
        private class LoginStateObserver(fragment: MatchPushSetting) : LoginStateAdapter() {

            private val fragmentRef: WeakReference<MatchPushSetting> = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                // If the fragment has already been collected, the login change is ignored.
                val fragment = fragmentRef.get() ?: return
                fragment.reloadOnLogin(isLogin)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.match_push_settting_layout
    }

    override fun onVisible() {
    }

    /**
     * Only takes effect on the image if called before initAfterCreate; after that it only changes
     * which config the next renderView shows.
     */
    override fun setSportType(sportType: String?) {
        this.sportType = sportType;
    }

    override fun onDestroyView() {
        // Releases the presenter created in initAfterCreate before the view goes away.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the login screen or the system notification
        // settings refreshes the visible frame and the on/off label.
        if (UserLoginManager.getInstance().isLogin()) {
            requireView().findViewById<LinearLayout>(R.id.match_push_frame).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.match_push_no_login_frame).visibility =
                View.GONE
            presenter?.loadData()
            requireView().findViewById<TextView>(R.id.match_push_enable).text =
                if (NotificationSettingManager.checkOpenNotification()) "已开启" else "已关闭"
        } else {
            requireView().findViewById<LinearLayout>(R.id.match_push_frame).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.match_push_no_login_frame).visibility =
                View.VISIBLE
            // The login click listener is set again on each resume while logged out.
            requireView().findViewById<TextView>(R.id.commonEmptyVhBtn).setIntervalClickListener {
                UserLoginManager.getInstance().needJumpLogin()
            }
        }
    }

    override fun renderView(pushConfig: MatchPushConfigModel?) {
        var pushConfigSafe: MatchPushConfigModel? = pushConfig
        // Fall back to a default config with every push type enabled
        if (pushConfig == null || pushConfig.list.isNullOrEmpty()) {
            // The fallback has seven entries, push types 10–14 and 20–21, each with open = 1.
            val list = mutableListOf<MatchPushConfigItemModel>()

            MatchPushConfigItemModel()
                .run {
                    push_type = 10
                    open = 1
                    list.add(this)
                }
            MatchPushConfigItemModel()
                .run {
                    push_type = 11
                    open = 1
                    list.add(this)
                }
            MatchPushConfigItemModel()
                .run {
                    push_type = 12
                    open = 1
                    list.add(this)
                }
            MatchPushConfigItemModel()
                .run {
                    push_type = 13
                    open = 1
                    list.add(this)
                }
            MatchPushConfigItemModel()
                .run {
                    push_type = 14
                    open = 1
                    list.add(this)
                }
            MatchPushConfigItemModel()
                .run {
                    push_type = 20
                    open = 1
                    list.add(this)
                }
            MatchPushConfigItemModel()
                .run {
                    push_type = 21
                    open = 1
                    list.add(this)
                }

            MatchPushConfigModel()
                .run {
                    this.list = list
                    pushConfigSafe = this
                }
        }

        // The !! cannot fail because pushConfigSafe is either the non-null input or the fallback.
        // The fallback sets only list, so it shows rows only if these per-sport properties come
        // from list.
        val items =
            if (sportType == SportType.SPORT_FOOTBALL.type) pushConfigSafe!!.footballPushConfig
            else pushConfigSafe!!.basketballPushConfig
        // An empty result returns without touching the adapter, so any rows already shown stay.
        if (items.isNullOrEmpty()) {
            return
        }
        val list = ArrayList<MatchNotificationItem>()
        // A row can be switched only when system notifications are open and the user is logged in.
        // The last flag is true only for the final index, for example i = 4 of 5 items. The
        // callback forwards the toggle to the presenter.
        items.forEachIndexed { i, pushItem ->
            list.add(MatchNotificationItem(
                pushItem,
                NotificationSettingManager.checkOpenNotification() && UserLoginManager.getInstance().isLogin(),
                i == items.size - 1
            ) { presenter?.togglePush(it)} )
        }

        adapter.setDataList(list)
    }

    /**
     * isLogin is not used, so both login and logout reload the data.
     */
    private fun reloadOnLogin(isLogin:Boolean) {
        presenter?.loadData()
    }
}
