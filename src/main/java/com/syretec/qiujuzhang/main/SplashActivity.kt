/*
 * Runs the launch screen: once the privacy agreement is accepted, it asks for a device OAID,
 * initializes OpenInstall with it, then has SplashLoadPresenter fetch the app config. The
 * presenter answers through onLoadAppConfig, which either goes straight to MainActivity or shows a
 * timed open-screen image with a countdown and a skip button. Every exit route funnels into
 * jumpToMain, which cancels the timer and finishes this activity. Callbacks handed to the SDK, the
 * image loader and the timer hold the activity only weakly, so calls arriving after it is gone are
 * dropped.
 */
package com.syretec.qiujuzhang.main

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import com.syretec.qiujuzhang.R
import app.config.AppConfig
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.imageloader.ImageLoadListener
import com.syretec.qiujuzhang.business.imageloader.ImageLoader
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.AppConfigModel
import com.syretec.qiujuzhang.main.model.OpenScreenModel
import com.syretec.qiujuzhang.main.start.InitTools
import com.syretec.qiujuzhang.main.start.PrivacyProtocolDialog

import java.lang.ref.WeakReference
import kotlin.math.round

class SplashActivity : BaseActivity(), SplashContract.SplashView {
    companion object Callbacks {
        private class SplashImageCallback(activity: SplashActivity) : ImageLoadListener {
            private val activityRef = WeakReference(activity)
            override fun onSuccess(bitmap: Bitmap) {
                activityRef.get()?.showSplashImage(bitmap)
            }

            override fun onFail() {
                // A failed image load abandons the open screen and goes on to MainActivity at
                // once.
                activityRef.get()?.skipToMain()
            }
        }

        private class SplashCountDownTimer(activity: SplashActivity, millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

            private val activityRef = WeakReference(activity)
            override fun onTick(millisUntilFinished: Long) {
                activityRef.get()?.updateCountdownText(millisUntilFinished)
            }

            override fun onFinish() {
                activityRef.get()?.onCountdownFinished()
            }
        }

        private class OaidCallback(activity: SplashActivity) : OnGetOaidListener {

            private val activityRef = WeakReference(activity)

            override fun onGetOaid(p0: String?) {
                activityRef.get()?.initOpenInstall(p0)
            }
        }
    }

    /**
     * Strong references to the callbacks, kept for the activity's lifetime, while the callbacks
     * themselves reference the activity only weakly.
     */
    private var imageCallback: ImageLoadListener? = null
    private var countDownTimer: CountDownTimer? = null
    private var presenter: SplashContract.SplashPresenter? = null
    private var oaidListener: OnGetOaidListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity_layout)
        initStatusBar()
        presenter = SplashLoadPresenter().apply {
            bindView(this@SplashActivity)
        }
        findViewById<FrameLayout>(R.id.splash_count_frame).setIntervalClickListener {
            jumpToMain()
        }
        // Without prior acceptance, SDK setup waits until the user agrees; declining closes the
        // screen without starting any of the launch chain.
        if (SpUtils.instance.isAcceptProtocol()) {
            startInit()
        } else {
            PrivacyProtocolDialog(this, {
                //关闭app
                finish()
            }, {
                //初始化sdk，再走启动流程
                InitTools.instance.initInWorkThread()
                InitTools.instance.initInMainThread()
                startInit()
            }).show()
        }

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR)
            .navigationBarWithKitkatEnable(true).init()
    }

    override fun onDestroy() {
        // Presenter teardown drops its view and disposes the pending request, and cancelling the
        // timer stops later ticks or onFinish from running against a destroyed activity.
        presenter?.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun startInit() {
        requestOaid()
    }

    private fun requestOaid() {
        val oaidCallback = OaidCallback(this)
        oaidListener = oaidCallback
        UMConfigure.getOaid(this, oaidCallback)
    }

    private fun skipToMain() {
        jumpToMain()
    }

    private fun showSplashImage(bitmap: Bitmap) {
        findViewById<ImageView>(R.id.splashImage).setImageBitmap(bitmap)
    }

    private fun updateCountdownText(millis: Long) {
        // kotlin.math.round sends halves to the even neighbour: 2980 ms gives 2.98 and shows "3s",
        // while exactly 2500 ms gives 2.5 and shows "2s".
        val seconds = round(millis / 1000f).toInt()
        findViewById<TextView>(R.id.splash_count_tv).text = "${seconds}s"
    }

    private fun onCountdownFinished() {
        findViewById<TextView>(R.id.splash_count_tv).text = "0s"
        jumpToMain()
    }

    /**
     * Returns true only when the open screen was actually shown, leaving navigation to the timer
     * or a click; false tells the caller to jump immediately. Both bounds are exclusive, so a
     * current time equal to start_time or end_time does not qualify, and a missing bound means no
     * open screen.
     */
    private fun tryShowOpenScreen(): Boolean {
        val appConfig = AppConfigManager.instance.getAppConfig()
        val startTime = appConfig?.open_screen?.start_time
        val endTime = appConfig?.open_screen?.end_time
        if (startTime != null && endTime != null) {
            if (AppConfigManager.instance.isControlOdds()) {
                //被控制中奖几率的设置不用展示开屏
                return false
            }
            val cuTime = DateTimeUtils.getSecondTime()
            if (cuTime > startTime && cuTime < endTime) {
                //在时间区间内可以展示
                showOpenScreen(appConfig?.open_screen!!)
                return true
            }
        }
        return false
    }

    private fun showOpenScreen(openScreenModel: OpenScreenModel) {
        findViewById<FrameLayout>(R.id.splash_count_frame).visibility = View.VISIBLE
        val imgCallback = SplashImageCallback(this)
        imageCallback = imgCallback
        ImageLoader.getBitmap(openScreenModel.img_url, imgCallback)
        findViewById<ImageView>(R.id.splashImage).setIntervalClickListener {
            // Clicks on an image without a jump_url do nothing and leave the countdown running.
            if (!openScreenModel.jump_url.isNullOrEmpty()) {
                //有链接才跳转
                jumpToMain(openScreenModel.jump_url)
            }
        }
        // stay_seconds becomes milliseconds with one tick per second; for example 5 gives a 5000
        // ms timer whose first tick shows about "5s".
        countDownTimer = SplashCountDownTimer(this, openScreenModel.stay_seconds.toLong() * 1000,1000)
        countDownTimer?.start()
    }

    private fun jumpToMain(jumpUrl: String? = null) {
        // Cancelling first keeps the countdown's onFinish from calling this again after a click
        // has already navigated.
        countDownTimer?.cancel()
        countDownTimer = null
        val intent = Intent(this, MainActivity::class.java)
        if (!jumpUrl.isNullOrEmpty()) {
            //有jumpUrl就直接带到MainActivity
            intent.putExtra("jump_url", jumpUrl)
        } else {
            //否则把启动intent里的jump_url带过去
            intent.putExtra("jump_url", getIntent().getStringExtra("jump_url"))
        }
        startActivity(intent)
        finish()
    }

    //加载各种启动数据
    private fun loadStartupData() {
        // A non-empty stored value replaces AppConfig.CLICK_ID; an empty one leaves it untouched.
        val baiduInfo = SpUtils.instance.getBaiduInfo()
        if (baiduInfo.isNotEmpty()) {
            AppConfig.CLICK_ID = baiduInfo
        }
        //启动时收集开屏数据接口
        presenter?.loadAppConfig()
        // The presenter reads the first-launch flag as soon as loadAppConfig is called, so saving
        // it afterwards does not change this request's parameter.
        SpUtils.instance.saveFirstLaunched()
    }

    private fun initOpenInstall(oaid: String?) {
        // A null OAID is stored as an empty string, so DEVICE_OAID is never null after this line.
        AppConfig.DEVICE_OAID = oaid ?: ""
        // 初始化OpenInstall，关闭读取剪切板功能
        val configuration: Configuration =
            Configuration.Builder().oaid(AppConfig.DEVICE_OAID).build()
        OpenInstall.clipBoardEnabled(false)
        OpenInstall.init(this, configuration)

        // The config request starts only after OpenInstall is set up, so every launch path waits
        // on the OAID callback first.
        loadStartupData()
    }

    override fun onLoadAppConfig(result: Boolean, config: AppConfigModel?) {
        // A successful call with null data also takes the else branch and goes straight to
        // MainActivity.
        if (result && config != null) {
            // Saving before tryShowOpenScreen matters because that method reads the config back
            // from AppConfigManager rather than from this parameter.
            AppConfigManager.instance.saveAppConfig(config)
            SpUtils.instance.saveAppReduceCount(config.reduce_num)
            if (!tryShowOpenScreen()) {
                jumpToMain()
            }
        } else {
            jumpToMain()
        }
    }

}
