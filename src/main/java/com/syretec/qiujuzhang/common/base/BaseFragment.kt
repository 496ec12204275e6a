/*
 * Builds a fragment's screen from a shared root layout, with the subclass's binding inflated
 * inside the root's body container. onCreate creates both bindings, and onCreateView returns that
 * same root every time. The loading, dialog and toast methods either toggle parts of the root or
 * replace the single dialog or toast held.
 */
package com.syretec.qiujuzhang.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.syretec.qiujuzhang.common.databinding.ViewRootBinding
import com.syretec.qiujuzhang.common.views.BaseView
import com.syretec.qiujuzhang.common.views.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Fragment whose body is the binding of its first type argument, created in onCreate and shown inside
 * view_root, which also holds the loading view.
 */
open class BaseFragment<VB : ViewBinding> : Fragment(), BaseView {
    private var _bodyBinding: VB? = null
    private lateinit var rootBinding: ViewRootBinding
    private var loadingView: View? = null
    private var loadingDialog: LoadingDialog? = null
    private var toast: Toast? = null

    /**
     * Renamed on the JVM so the property getter does not clash with getBodyBinding() below.
     * Reading it before onCreate throws.
     */
    @get:JvmName("bodyBinding")
    val bodyBinding: VB get() = _bodyBinding!!

    fun getBodyBinding(): VB = bodyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootBinding = ViewRootBinding.inflate(layoutInflater)
        // Calls the binding class's static inflate(inflater, parent, attachToParent) with attach
        // set to true, so the body goes straight into layoutBody. The binding class must be the
        // first type argument on the concrete class's direct superclass.
        @Suppress("UNCHECKED_CAST")
        _bodyBinding = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments.first() as Class<*>)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, rootBinding.layoutBody, true) as VB
    }

    /**
     * The root outlives the fragment's view. When the view is recreated, the root is first removed
     * from its old parent, since a view that still has a parent cannot be added again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        rootBinding.root.also { (it.parent as? ViewGroup)?.removeView(it) }

    override fun scope(): LifecycleCoroutineScope = lifecycleScope

    override fun loadingView() {
        // A ViewStub can inflate only once, so the inflated view is kept and just shown again.
        if (loadingView == null) loadingView = rootBinding.loadingViewStub.inflate()
        loadingView?.visibility = View.VISIBLE
        rootBinding.layoutBody.visibility = View.GONE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
        rootBinding.layoutBody.visibility = View.VISIBLE
        loadingDialog?.dismiss()
    }

    override fun loadingDialog() = showLoadingDialog(requireContext())

    fun showLoadingDialog(context: Context, message: String = "加载中...") {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(context, message).also { it.show() }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun getFailedBinding(): ViewBinding? = null

    override fun showFailedView() {}

    override fun removeFailedView() {}

    fun showToast(message: String) {
        val context = context ?: return
        // Cancelling the previous toast shows the newest message at once instead of queueing it.
        toast?.cancel()
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT).also { it.show() }
    }

    protected fun getStatusBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }
}
