/*
 * Shows the settings screen as a RecyclerView list whose rows depend on whether a user is logged
 * in, plus a logout button that is visible only when logged in. Both row lists are built once when
 * the fragment is constructed. updateDataList swaps them into one CommonRenderAdapter, first in
 * initViews and later whenever the registered LoginStateListener hears a login change. Logout and
 * cache clearing go through confirmation dialogs whose positive buttons call back into the
 * fragment via listeners that hold it weakly. Cache clearing runs on an io thread and reports back
 * on the main thread, and onDestroy dismisses the logout dialog and disposes that work.
 */
package com.syretec.qiujuzhang.mine.page

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.notice.ToastUtils
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.mylhyl.circledialog.BaseCircleDialog
import com.mylhyl.circledialog.CircleDialog
import com.tencent.smtt.sdk.QbSdk
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.CacheSizeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.webkit.help.WebViewLauncher
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.page.vh.MineMainTabClearCacheItem
import com.syretec.qiujuzhang.mine.page.vh.MineMainTabFuncItem
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import util.DensityUtils

class MineSettingMainFragment : BaseFragment(){

    /***
     * dialog
     * */
    private var dialog:BaseCircleDialog?=null

    /***
     * disposable
     * */
    private var disposable:Disposable?=null

    /***
     * adapter
     * */
    private val adapter: CommonRenderAdapter = CommonRenderAdapter()


    /***
     * 登录的items
     * */
    private val loginItems = buildLoginItems()

    /***
     * 没有登录的items
     * */
    private val logoutItems = buildLogoutItems()

    override fun getLayoutId(): Int {
        return R.layout.mine_user_setting_main
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        onVisible()
        val context = contentView.context
        // requireView() throws IllegalStateException if the fragment has no view at this point.
        val settingMainRv = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.settingMainRv)
        settingMainRv.run {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = this@MineSettingMainFragment.adapter
            // Removing existing decorations first keeps gaps from stacking if this setup runs
            // again on the same RecyclerView.
            clearAllDecoration()
            // Gap size is 0.5dp converted to pixels, colored c_F3F3F3; the remaining arguments are
            // passed to RvMiddleItemGap as they stand.
            addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(0.5F),false,ContextCompat.getColor(context,R.color.c_F3F3F3),0,0,true))
        }

        //注册登录的观察者
        UserLoginManager.getInstance().addLifecycleObserver(this,LoginStateListener(this))
        // The current state is read once here to set the initial button and rows; later changes
        // arrive through the observer registered above.
        val isLogin = UserLoginManager.getInstance().isLogin()
        updateLogoutVisibility(isLogin)
        requireView().findViewById<TextView>(R.id.settingLogout).setIntervalClickListener {
            // Each tap builds a new dialog and overwrites the field; the positive button reaches
            // logout() through LogoutClickListener.
            dialog= CircleDialog.Builder()
                .setWidth(0.7F)
                .setTitle("提醒")
                .configText {
                    it.b="确定要退出吗"
                    it.f=14
                    it.e=Color.parseColor("#FF333333")
                }
                .setNegative("取消",null)
                .configNegative {
                    it.b=Color.parseColor("#ff2f86f6")
                }
                .configPositive {
                    it.b=Color.parseColor("#ff2f86f6")
                }
                .setPositive("确定",LogoutClickListener(this))
                .show(childFragmentManager)
        }
        updateDataList(isLogin)
    }

    override fun onVisible() {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the dialog stored in the field is dismissed here.
        dialog?.dismiss()
        DisposableUtils.toDispose(disposable)
    }

    /***
     * 个人设置
     * */
    private fun genUserInfoItem(): Any {
        // Each row takes a title, an icon and a lambda receiving a context and an ignored second
        // argument; this one opens PersonalInfoActivity.
        return MineMainTabFuncItem("个人设置",R.drawable.ic_setting_personal){ context,_->
            PersonalInfoActivity.launch(context)
        }
    }

    /***
     * 账户设置
     * */
    private fun getAccountItem(): Any {
        return MineMainTabFuncItem("账户设置",R.drawable.ic_setting_account){ context,_->
            AccountActivity.launch(context)
        }
    }

    /***
     * 清除缓存
     * */
    private fun getClearCacheItem(): Any {
        // Unlike the other rows, this one uses MineMainTabClearCacheItem; its lambda only asks for
        // confirmation, and the real work happens in clearCache() after the positive button.
        return MineMainTabClearCacheItem("清除缓存",R.drawable.ic_setting_clear){ context,_->
            CircleDialog.Builder()
                .setTitle("提醒")
                .configText {
                    it.b="是否要清除缓存"
                    it.f=14
                    it.e=Color.parseColor("#FF333333")
                }
                .setWidth(0.7F)
                .setNegative("取消",null)
                .configNegative {
                    it.b=Color.parseColor("#ff2f86f6")
                }
                .configPositive {
                    it.b=Color.parseColor("#ff2f86f6")
                }
                .setPositive("确定",ClearCacheClickListener(this))
                .show(childFragmentManager)

        }
    }

    /***
     * 隐私协议
     * */
    private fun getPrivacyItem():Any{
        return MineMainTabFuncItem("隐私协议",R.drawable.ic_setting_privacy_policy){context,_->
            val privacyPolicyUrl = AppConfigManager.getInstance().appConfig?.jumpUrl?.privacy_policy_url
            WebViewLauncher.launchX5WebView(context,privacyPolicyUrl,"隐私协议")
        }
    }

    /***
     * 用户协议
     * */
    private fun getUserProtocolItem(): Any {
        return MineMainTabFuncItem("用户协议",R.drawable.ic_setting_user_agreement){ context,_->
            val registerProtocolUrl = AppConfigManager.getInstance().appConfig?.jumpUrl?.register_protocol_url
            WebViewLauncher.launchX5WebView(context,registerProtocolUrl,"用户协议")
        }
    }

    /***
     * 退出登录
     * */
    private fun logout(){
        performLogout()
    }


    /***
     * 退出登录
     * */
    private class LogoutClickListener(fragment: MineSettingMainFragment):View.OnClickListener{

        /**
         * The weak reference keeps the dialog's listener from holding the fragment alive; if the
         * fragment has been collected, the tap does nothing.
         */
        private val fragmentRef= WeakReference(fragment)

        override fun onClick(v: View?) {
            fragmentRef.get()?.run {
                logout()
            }
        }

    }

    private class ClearCacheClickListener(fragment: MineSettingMainFragment):View.OnClickListener{

        private val fragmentRef= WeakReference(fragment)

        override fun onClick(v: View?) {
            // Same weak-reference pattern as LogoutClickListener, ending in clearCache().
            fragmentRef.get()?.run {
               clearCache()
            }
        }

    }
    /***
     * 改变底部退出按钮的显示
     * */
    private fun updateLogoutVisibility(login:Boolean){
        requireView().findViewById<TextView>(R.id.settingLogout).run {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            visibility=if (login){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    companion object{
        /***
         *
         * 登录监听
         */
        private class LoginStateListener(fragment: MineSettingMainFragment):LoginStateAdapter(){

            /**
             * Held weakly so the registration with UserLoginManager does not pin the fragment.
             */
            private val fragmentRef= WeakReference(fragment)

            override fun onLoginStateChange(login: Boolean) {
                super.onLoginStateChange(login)
                fragmentRef.get()?.run {
                    // Skips updates when isUnSafeState() is true, since both calls below go
                    // through the fragment's adapter and requireView().
                    if (isUnSafeState()){
                        return
                    }
                    updateDataList(login)
                    updateLogoutVisibility(login)
                }
            }
        }
    }


    /***
     * 关于球局掌
     * */
    private fun genAboutApp(): Any {
        return MineMainTabFuncItem("关于球局掌",R.drawable.ic_setting_about){ context,_->
            AboutActivity.launch(context)
        }
    }

    private fun updateDataList(isLogin:Boolean){
        // true selects the 7-row login list and false the 5-row logged-out list.
        if (isLogin){
            adapter.setDataList(loginItems)
        }else{
            adapter.setDataList(logoutItems)
        }
    }

    /***
     * 构建了登录状态下的items
     * */
    private fun buildLoginItems(): List<Any> {
       val result= mutableListOf<Any>()
        // Order here is display order: personal, account, push, clear cache, privacy, user
        // agreement, about.
        result.add(genUserInfoItem())
        result.add(getAccountItem())
        result.add(genPushItem())
        result.add(getClearCacheItem())
        result.add(getPrivacyItem())
        result.add(getUserProtocolItem())
        result.add(genAboutApp())
        return result
    }

    /***
     * 未登录状态下的items
     * */
    private fun buildLogoutItems(): List<Any> {

        val result=mutableListOf<Any>()
        result.add(genPushItem())
        result.add(getClearCacheItem())
        result.add(getPrivacyItem())
        result.add(getUserProtocolItem())
        result.add(genAboutApp())
        return result
    }

    /***
     * 执行退出
     * */
    private fun performLogout(){
        // The toast shows before the manager logs out; this method itself changes neither the list
        // nor the button, which change only through LoginStateListener.
        ToastUtils.toast("退出登录")
        UserLoginManager.getInstance().logout()
    }

    /***
     * 清除缓存
     * */
    private fun clearCache(){
        // The WebView cache is cleared synchronously on the calling thread, before the io work
        // starts.
        QbSdk.clearAllWebViewCache(context,false)
        // just("") only seeds a single emission, so the map block runs once on Schedulers.io().
        disposable=Observable.just("")
            .map {
                CacheSizeUtils.clearAllCache(context)
                // On the Fresco pipeline, memory and disk caches are cleared separately, then
                // clearCaches() is called as well.
                val imagePipeline = ImagePipelineFactory.getInstance().imagePipeline
                imagePipeline.clearMemoryCaches()
                imagePipeline.clearDiskCaches()
                imagePipeline.clearCaches()
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Runs on the main thread through observeOn; the label is set to 0KB rather than
                // recomputed. The error callback is empty, so a failed clear leaves the old size
                // shown.
                requireView().findViewById<TextView>(R.id.cache_size).run {
                    //并刷新界面 置0
                    text = "0" + "KB"
                }
            },{
            })
    }

    /***
     * 构建推送设置
     * */
    private fun genPushItem(): Any {
        return MineMainTabFuncItem("推送设置",R.drawable.ic_setting_push){ context,_->
            //未登录状态直接跳转到登录
            if (!UserLoginManager.getInstance().needJumpLogin()){
                // Reached only when needJumpLogin() returns false; otherwise the lambda does
                // nothing further itself.
                PushSettingActivity.launch(context)
            }
        }
    }
}
