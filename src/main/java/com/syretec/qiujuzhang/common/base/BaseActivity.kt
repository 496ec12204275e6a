/*
 * Base activity that builds the subclass's view binding by reflection in onCreate and, once
 * attached to a window, lays content out behind a transparent status bar. Subclasses may use
 * bodyBinding only after super.onCreate has run. BaseView hooks get empty bodies here, and scope()
 * returns the lifecycle-bound coroutine scope.
 */
package com.syretec.qiujuzhang.common.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.views.BaseView
import java.lang.reflect.ParameterizedType

open class BaseActivity<VB : ViewBinding> : AppCompatActivity(), BaseView {
    /**
     * Assigned once in onCreate; because it is lateinit, reading it before that throws.
     */
    lateinit var bodyBinding: VB
        protected set
    protected var toast: Toast? = null

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        window.navigationBarColor = resources.getColor(R.color.transparent)
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // isStatusBarWhite returns false, so the else branch applies: dark status-bar icons,
            // with content drawn under the bar and stable insets.
            decorView.systemUiVisibility = if (isStatusBarWhite()) {
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            } else {
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Transparent, so the content drawn beneath shows through; this relies on the flag
            // added just above.
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = resources.getColor(R.color.white)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bodyBinding = getViewBinding()
    }

    // Inflates the binding class given as the first type argument via its static inflate(LayoutInflater)
    protected open fun getViewBinding(): VB {
        // Works only when the runtime class directly extends BaseActivity with a concrete binding,
        // e.g. class MainActivity : BaseActivity<ActivityMainBinding>. If it does not, the first
        // type argument is not a Class and the cast fails. The receiver passed to invoke is
        // ignored because the generated inflate is static.
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as java.lang.reflect.ParameterizedType).actualTypeArguments
            .first()
            .let { it as Class<*> }
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(this, layoutInflater) as VB
    }

    override fun scope(): LifecycleCoroutineScope { return lifecycleScope }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun loadingView() {
    }

    override fun showFailedView() {
        TODO("Not yet implemented")
    }

    override fun getFailedBinding(): ViewBinding? {
        return null
    }

    override fun removeFailedView() {
    }

    override fun loadingDialog() {
    }

    override fun hideLoading() {
    }

    /**
     * Reuses one stored Toast, so repeated calls update its text rather than creating a new Toast
     * each time.
     */
    fun showToast(message: String) {
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        } else {
            toast?.setText(message)
            toast?.duration = Toast.LENGTH_SHORT
        }
        toast?.show()
    }

    protected fun getStatusBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // getIdentifier returns 0 when the system dimension is absent, so the height falls back to
        // 0.
        return if (resourceId > 0)
            activity.resources.getDimensionPixelSize(resourceId)
        else
            0
    }
    
    protected fun isStatusBarWhite(): Boolean = false
}
