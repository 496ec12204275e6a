/*
 * Abstract base for screens that show one fragment under a shared title bar. onCreate sets up the
 * status bar, inflates the layout, makes the back image finish the activity and fills the title
 * from provideTitle. On a fresh start it then adds the fragment from createFragment into
 * businessFrameContainer, with mIntentData as its arguments. Subclasses must supply createFragment
 * and may override provideTitle or getPageTitle. setPageTitle replaces the title later.
 */
package com.syretec.qiujuzhang.business.core.component.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R

/**
 * 通用单Fragment容器Activity
 *
 */
abstract class BusinessSimpleActivity : BaseActivity() {

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.c_white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.business_activity_layout)
        ClickUtils.applyGlobalDebouncing(findViewById<ImageView>(R.id.common_back_img)) {
            onBackClick(it)
        }
        findViewById<TextView>(R.id.common_title).text = provideTitle()
        // On restore the fragment manager brings back the earlier fragment, so adding a new one
        // here would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = createFragment().apply {
            arguments = mIntentData
        }
        FragmentUtils.add(
            supportFragmentManager,
            fragment,
            R.id.businessFrameContainer,
            "businessSimpleActivity"
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 初始化页面Title
     * @return Activity的Title
     */
    protected open fun provideTitle(): String = getPageTitle()

    protected open fun getPageTitle(): String = ""

    /**
     * 创建Fragment
     * @return 实现类
     */
    protected abstract fun createFragment(): Fragment

    fun setPageTitle(title: String?) {
        findViewById<TextView>(R.id.common_title).text = title
    }
}
