package com.syretec.qiujuzhang.mine.page

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import app.config.AppConfig

class AboutActivity : BaseActivity() {
    /**
     * Parses the string and hands it to whichever app handles ACTION_VIEW for that URI, normally a
     * browser.
     */
    private fun openUrl(path: String) {
        val uri = Uri.parse(path)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(findViewById<View>(R.id.about_fragment_status_bar))
            .fitsSystemWindows(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_activity)
        // Runs after setContentView because it looks up about_fragment_status_bar, which
        // findViewById cannot find before the layout is set.
        initStatusBar()
        // ClickUtils debouncing drops repeat taps inside its interval, so one burst of taps calls
        // finish only once.
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.about_back)) {
            onBackClick(it)
        }
        // With version name 1.2.0, channel abc and internal version 7, the label reads
        // "版本号:v1.2.0", then a line break, then "（abc_7）" in full-width parentheses.
        val stringBuffer = StringBuffer()
            .append("版本号:v")
            .append(AppConfig.APP_VERSION_NAME)
            .append("\n")
            .append("（")
            .append(AppConfig.APP_CHANNEL)
            .append("_")
            .append(AppConfig.APP_INTERNAL_VERSION)
            .append("）")
        findViewById<TextView>(R.id.about_app_version).text = stringBuffer
        val beiAnInfo = AppConfigManager.getInstance().appConfig?.beiAnInfo
        findViewById<TextView>(R.id.beian_content).text = beiAnInfo?.app_icp

        val spannableStringBuilder = SpannableStringBuilder("查询链接：https://beian.miit.gov.cn/")
        val foregroundColorSpan = ForegroundColorSpan(ColorUtils.getColor(R.color.c_169AFF))
        // Both spans start at the prefix length and end at the builder length, so only the address
        // after the prefix is coloured and underlined.
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            "查询链接：".length, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val underlineSpan = UnderlineSpan()
        spannableStringBuilder.setSpan(
            underlineSpan, "查询链接：".length, spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        findViewById<TextView>(R.id.jump_beian_tv).text = spannableStringBuilder
        // Opens the same address that the label shows.
        findViewById<TextView>(R.id.jump_beian_tv).setIntervalClickListener  {
            openUrl("https://beian.miit.gov.cn/")
        }
        // Adds two leading spaces to the company name; a null name leaves the text empty.
        findViewById<TextView>(R.id.about_copyright).text = beiAnInfo?.corporate_name?.let { "  $it" }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }
}
