/*
 * Launch screen that hides the status bar, lets the layout reach under the status bar and the
 * display cutout, and sets a font loaded from "tiktok.otf" on the tip text. On the first run it
 * shows OpenAppDialog. Accepting marks the first run as done, runs the InitTools setup and opens
 * MainActivity. Declining closes the screen. On later runs, login() runs the same setup, may
 * request a chat user signature, and opens MainActivity after two seconds, passing on any
 * "jump_url" extra.
 */
package com.syretec.qiujuzhang.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.FontLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.im.UserSigBean
import com.syretec.qiujuzhang.im.manage.AVChatRoomManager
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.main.start.InitTools
import com.syretec.qiujuzhang.main.dialog.OpenAppDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // insetsController only exists from API 30; the status bar is hidden, and a swipe brings
        // it back only for a moment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            )
        }

        // 设置状态栏背景透明（可选）
        window.statusBarColor = Color.TRANSPARENT

        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // 允许内容延伸到刘海区域
        val layoutParams = window.attributes
        // layoutInDisplayCutoutMode only exists from API 28, and the changed attributes take
        // effect only once they are assigned back to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        setContentView(R.layout.activity_launcher)
        val text = findViewById<TextView>(R.id.tvTips2)
        val typeface = FontLoader.loadFont(this, "tiktok.otf")
        text.typeface = typeface
        // isFirst defaults to true, so a fresh install always goes through the dialog until
        // updateFirst() stores false.
        if (CommonAppConfig.getInstance()!!.isFirst) {
            showDialog()
        }else{
            login()
        }
    }

    private fun login(){
        InitTools.instance.initInWorkThread()
        InitTools.instance.initInMainThread()
        // The signature is requested only when a token is stored and the chat room login status
        // equals 3; the navigation below does not wait for this request.
        if (!CommonAppConfig.getInstance()!!.userToken.isNullOrEmpty() && AVChatRoomManager.getInstance().getLoginStatus() == 3) {
            getUserSing(CommonAppConfig.getInstance()!!.userToken!!)
        }
        // lifecycleScope cancels this job if the activity is destroyed during the 2000 ms delay,
        // so no MainActivity is started in that case.
        lifecycleScope.launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                val intent = Intent(this@LauncherActivity, MainActivity::class.java)
                // Copies "jump_url" from the launching intent; the extra is null when the launcher
                // was started without it.
                intent.putExtra("jump_url", getIntent().getStringExtra("jump_url"))
                startActivity(intent)
                finish()
            }
        }
    }

    private fun getUserSing(token: String){
        HttpsMainUtils.getUserSig(token, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // Parses the response JSON into UserSigBean and logs in to the chat room with its
                // userId and token.
                val bean = GsonUtil.getGson().fromJson<UserSigBean>(response, object : TypeToken<UserSigBean>() {}.type)
                AVChatRoomManager.getInstance()
                    .login(bean.userId, bean.token)
            }

            override fun onError(throwable: Throwable) {
                L.e(" [onError] getUserSing  message  = ${throwable.message}")
            }
        })
    }

    private fun showDialog(){
        // The first callback handles acceptance and the second handles refusal; updateFirst() runs
        // before navigation so that later launches take the login() path, and this intent carries
        // no jump_url extra.
        OpenAppDialog(this,{
            CommonAppConfig.getInstance()!!.updateFirst()
            InitTools.instance.initInWorkThread()
            InitTools.instance.initInMainThread()
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, {
            finish()
        }).show()
    }
}
