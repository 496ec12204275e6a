/*
 * Hosts the login screen: a two-page pager with password login and verification-code login, plus
 * one-tap phone-number login through JVerificationInterface. One-tap login is offered only when
 * the SDK reports it is enabled, a valid prelogin cache exists, and the phone permission callback
 * has fired. Token logins go to the view model, and initFlow observes their success and error
 * results. WeChat results arrive as an EventBus WxCheckEvent, which is why the activity registers
 * in onCreate and unregisters in onDestroy. On success the token is saved in CommonAppConfig, a
 * password-setup screen may be opened, and the activity finishes with RESULT_OK.
 */
package com.syretec.qiujuzhang.main.activity.login

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.HostConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.PermissionUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.login.fragment.LoginAccountFragment
import com.syretec.qiujuzhang.main.activity.login.fragment.LoginMessageFragment
import com.syretec.qiujuzhang.main.activity.setting.ChangePasswordActivity
import com.syretec.qiujuzhang.main.bean.UserResponse
import com.syretec.qiujuzhang.main.databinding.LoginIndexLayoutBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import com.syretec.qiujuzhang.main.event.FinishEvent
import com.syretec.qiujuzhang.main.event.WxCheckEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * BaseVMActivity supplies bodyBinding and viewModel, which are used here without being declared.
 */
class LoginIndexActivity : BaseVMActivity<LoginIndexLayoutBinding, LoginIndexViewModel>() {

    /**
     * Each title's index is a pager position, so the two entries match MyAdapter's item count of
     * 2.
     */
    private val tabStr = listOf<String>("密码登录" ,"验证码登录")
     /**
      * Filled in onCreate before any one-tap attempt, so getUIConfig always receives both
      * agreement links.
      */
     val privacyList = mutableListOf<PrivacyBean>()


    /**
     * Assigned in initView, so reading it before that throws.
     */
    private lateinit var mViewpager: MyAdapter

    override fun initParam() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        // Makes the status-bar spacer exactly as tall as the system status bar, so the content
        // below it starts under the bar.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this))
        bodyBinding.stateBar.layoutParams = lp
        //设置协议内容
        privacyList.add(PrivacyBean("用户协议", HostConfig.HOST_API, "和"))
        // Both agreements point at the same HostConfig.HOST_API address, and the third argument is
        // the separator text shown after each name.
        privacyList.add(PrivacyBean("隐私政策", HostConfig.HOST_API, "、"))

        //一键登录
        L.e("------onCreate----------")
        // If either check fails, no auth page is shown and the user only sees the two tabbed
        // forms.
        if (JVerificationInterface.checkVerifyEnable(this)) {
            if (JVerificationInterface.isValidePreloginCache(this)) {
                initPermission()
            }
        }
        // Registration here is paired with unregister in onDestroy, so WxCheckEvent and
        // FinishEvent reach only a live activity.
        EventBus.getDefault().register(this)

    }

    fun initPermission() {

        //去授权
        PermissionUtil.redReadPhonePermissions(this, object : PermissionUtil.Callback {
            // The granted list is not inspected, so authLogin runs whenever this callback fires.
            override fun onPermissionsResult(grantedList: MutableList<String>) {
                authLogin()
            }
        })
    }

    fun authLogin() {
        // The UI config must be set before loginAuth so the auth page opens with it, and it is
        // rebuilt on every attempt.
        JVerificationInterface.setCustomUIWithConfig(getUIConfig())
        val loginSettings = LoginSettings()
        loginSettings.setAutoFinish(true)// 设置登录完成后是否自动关闭授权页
        // 1000 * 10 gives 10000 ms, so the attempt times out after ten seconds.
        loginSettings.setTimeout(1000 * 10)// 设置超时时间，单位毫秒
        loginSettings.authPageEventListener = object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String?) {
                L.e("[onEvent] = $cmd,msg = $msg")
            }
        }
        // Wrapping the result in runOnUiThread keeps the view-model call on the main thread,
        // whatever thread the SDK calls back on.
        JVerificationInterface.loginAuth(this, loginSettings) { code, token, operator, p3 ->
            runOnUiThread {
                L.e("code = $code,token = $token,operator = $operator,p3 = $p3")
                when (code) {
                    // Only code 6000 forwards the token; 6002 is ignored, and every other code is
                    // only logged.
                    6000 -> {
                        login(token!!)
                    }
                    6002 -> {

                    }
                    else -> {
                        L.e("onResult: loginError")
                    }
                }
            }
        }
    }

    fun login(token: String) {
        // The outcome is not returned here; it arrives through successData or errorData, which
        // initFlow observes.
        viewModel.onClickLogin(token)
    }
    fun phoneLogin(phone:String, checkCode:String){
        viewModel.phoneToken(phone , checkCode)
    }

    private fun getUIConfig(): JVerifyUIConfig {
        //设置自定义控件，会将控件加到原始布局的下方
        val customWidget = TextView(this)
        customWidget.text = "使用其他账号登录"
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        customWidget.gravity = Gravity.CENTER
        customWidget.setTextColor(Color.parseColor("#979899"))
        customWidget.textSize = 13f
        layoutParams.setMargins(DensityConverter.dpToPx(this, 100f).toInt() ,
            DensityConverter.dpToPx(this, 340f).toInt() ,
            DensityConverter.dpToPx(this, 100f).toInt(), 0)

        // The screen width is passed through pxToDp before it becomes the privacy dialog width.
        val width = DensityConverter.getScreenWidth(this)
        customWidget.layoutParams = layoutParams
        return JVerifyUIConfig.Builder()
            .setNavReturnImgPath("jverify_ui_black")
            .setStatusBarColorWithNav(true)
            .setNavReturnBtnWidth(10)
            .setNavReturnBtnHeight(16)
            .setNavColor(Color.parseColor("#FFFFFF"))
            .setNavText("")
            .setLogoWidth(100)
            .setNumFieldOffsetY(220)
            .setLogoHeight(100)
            .setNumberColor(Color.parseColor("#000000"))
            .setNumberSize(30)
            .setSloganHidden(true)
            .setLogBtnText("一键登录")
            .setLogBtnWidth(333)
            .setLogBtnHeight(46)
            .setLogBtnOffsetY(286)
            .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
            .setLogBtnImgPath("selector_btn_normal")
            .setPrivacyNameAndUrlBeanList(privacyList)
            .setPrivacyWithBookTitleMark(true)
            .setPrivacyTextSize(10)
            .setAppPrivacyColor(Color.parseColor("#D4D5DB"), Color.parseColor("#878B97"))
            .setPrivacyText("登录即同意", "并授权球局掌获取本机号码")
            .setPrivacyTextCenterGravity(true)
            .setPrivacyMarginL(25)
            .setPrivacyMarginR(25)
            .setPrivacyState(false)//默认checkbox是否选中
            .setLogoImgPath("ic_jiguang_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .enableHintToast(true, Toast.makeText(this, "", Toast.LENGTH_LONG))
            //弹窗模式
            .enablePrivacyCheckDialog(true)
            .setPrivacyCheckDialogWidth(DensityConverter.pxToDp(this, width).toInt())
            .setPrivacyCheckDialogBackgroundColor(Color.parseColor("#FFFFFF"))
            .setPrivacyCheckDialogHeight(200)
            .setPrivacyCheckDialogContentTextGravity(Gravity.CENTER)
            .setPrivacyCheckDialogContentTextPaddingL(20)
            .setPrivacyCheckDialogContentTextPaddingR(20)
            .setPrivacyCheckDialogContentTextPaddingT(10)
            .setPrivacyCheckDialogContentTextPaddingB(10)
            .setprivacyCheckDialogGravity(Gravity.BOTTOM)
            .setPrivacyCheckDialogLogBtnImgPath("login_btn_bg_shape")
            .setPrivacyCheckDialogContentTextSize(12)
            .setPrivacyCheckDialogTitleTextSize(16)
            .setPrivacyCheckDialogTitleTextColor(Color.parseColor("#000000"))
            .addCustomView(customWidget, true) { _, _ ->
                JVerificationInterface.dismissLoginAuthActivity()
            }.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This must run so the bus drops its reference to the finished activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxCheckEvent(event : WxCheckEvent){
        showToast("登录成功")
        val response = GsonUtil.getGson().fromJson<UserResponse>(event.result, object : TypeToken<UserResponse>() {}.type)
        // With isBindPhone == 1 the response is re-serialized and handed to the bind screen, and
        // this activity stays open.
        if (response.isBindPhone == 1 ) { //需要绑定手机号
            LoginBdPhoneActivity.start(this , GsonUtil.toJson(response))
        }else{

            // The token is stored before the activity finishes, so the caller sees a logged-in
            // state when it gets RESULT_OK.
            CommonAppConfig.getInstance()!!.userToken = response.token
            // The password screen is started before finish(), so it stays on top after this
            // activity closes.
            if (response.isSetPassword == 1){
                ChangePasswordActivity.start(this , "set_password" , "")
            }
            setResult(RESULT_OK, null)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event : FinishEvent){
        // Closes the activity whenever any FinishEvent is posted, whatever its current state.
        finish()
    }

    override fun initFlow() {
        // The observers are tied to this activity's lifecycle and follow the same token,
        // password-setup and RESULT_OK steps as the WeChat path.
        viewModel.successData.observe(this) {
            ToastUtil.show("登录成功")

            CommonAppConfig.getInstance()!!.userToken = it.token

            if (it.isSetPassword == 1){
                ChangePasswordActivity.start(this , "set_password" , "")
            }

            setResult(RESULT_OK, null)
            finish()
        }
        viewModel.errorData.observe(this) {
            // Errors only show a toast, and the activity stays open for another try.
            ToastUtil.show(it.message)
        }
    }

    override fun initView() {
        mViewpager = MyAdapter(this)
        bodyBinding.mViewpager2.adapter = mViewpager
        // The mediator titles the tabs from tabStr; the custom views added below then take over
        // their look.
        TabLayoutMediator(bodyBinding.innerTabLayout, bodyBinding.mViewpager2) { tab, position ->
            tab.text = tabStr[position]
        }.attach()
        for (i in 0..tabStr.size) {
            val tab = bodyBinding.innerTabLayout.getTabAt(i)

            tab?.let {
                // The custom view must contain R.id.tabText, because switchTextStyle looks it up
                // there and throws if the custom view is missing.
                val binding = TabYcItemBinding.inflate(layoutInflater)
                val localTv = binding.tabText
                localTv.text = tabStr[i]
                localTv.setTextSize(14f)
                localTv.setTextColor(resources.getColor(R.color.setting_99))
                tab.customView = binding.root
            }
            // Selecting and unselecting both call switchTextStyle, which reads tab.isSelected, so
            // the newly selected tab and the one left behind each get restyled.
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        }

        bodyBinding.mViewpager2.setCurrentItem(0)
        // A limit of 2 keeps both pages created, so switching tabs does not recreate either form.
        bodyBinding.mViewpager2.setOffscreenPageLimit(2)
        val tab = bodyBinding.innerTabLayout.getTabAt(0)
        // Tab 0 is styled directly so the first tab looks selected without relying on a listener
        // call.
        switchTextStyle(tab!!)


        bodyBinding.ivBlack.setOnClickListener{
            finish()
        }


    }

    /**
     * 切换tablayout的选中状态对应的效果
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        val customView = tab.customView
        val text = customView!!.findViewById<TextView>(R.id.tabText)
        tab.isSelected

        text.setTextSize(14f)

        // Selected tabs are bold with setting_33; unselected tabs use the default typeface with
        // setting_99.
        text.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        text.setTextColor(if (tab.isSelected) resources.getColor(R.color.setting_33) else resources.getColor(R.color.setting_99))
    }

    fun wxLogin() {
        // The activity itself is passed to the view model's wcLogin.
        viewModel.wcLogin(this)
    }

    class MyAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            // Position 0 is the password form; position 1, and any other position, gives the
            // verification-code form.
            return when(position) {
                0 -> LoginAccountFragment.newInstance()
                1 -> LoginMessageFragment.newInstance()
                else -> LoginMessageFragment.newInstance()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

}
