/*
 * Shows the installed app's version name after a fixed label and closes the screen when the back
 * icon is tapped.
 */
package com.syretec.qiujuzhang.main.activity.setting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.databinding.ActivityAboutYssjBinding

class AboutYssjActivity : BaseActivity<ActivityAboutYssjBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutYssjActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        val versionName = getVersionName()
        bodyBinding.tvAppVersion.text = "当前版本：" + versionName
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
    }

    /**
     * Looks up this app's own package info with no flags; if the package manager reports the name
     * as not found, a fixed unknown-version text is returned instead of throwing.
     */
    private fun getVersionName(): String {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "未知版本"
        }
    }
}
