/*
 * Adds a ViewModel to BaseActivity. onCreate gets it from the activity's ViewModelProvider and
 * registers it as a lifecycle observer. onPostCreate then runs initParam, initView and initFlow in
 * that order, and the loading calls map onto one held dialog.
 */
package com.syretec.qiujuzhang.common.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.common.views.BaseVMView
import com.syretec.qiujuzhang.common.views.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Activity with a binding and a ViewModel (the second type argument). Subclasses set the content in
 * onCreate; initParam, initView and initFlow run once onCreate has finished.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>(), BaseVMView {
    lateinit var viewModel: VM
        private set
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        lifecycle.addObserver(viewModel)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initParam()
        initView()
        initFlow()
    }

    override fun initParam() {}

    override fun initView() {}

    override fun initFlow() {}

    fun showLoadingDialog(context: Context, message: String = "加载中...") {
        loadingDialog?.dismiss()
        // While the activity is finishing, the dialog is created but not shown. It is still kept,
        // so a later dismiss reaches it.
        loadingDialog = LoadingDialog(context, message).also { if (!isFinishing) it.show() }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun loadingDialog() = showLoadingDialog(this)

    override fun hideLoading() = dismissLoadingDialog()
}
