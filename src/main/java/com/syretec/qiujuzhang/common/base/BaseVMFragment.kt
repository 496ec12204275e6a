package com.syretec.qiujuzhang.common.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.common.views.BaseVMView
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a binding and a ViewModel (given, or the second type argument), both ready after
 * onCreate; initParam, initView and initFlow run once the view is created.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel>(private val vmClass: Class<VM>? = null) :
    BaseFragment<VB>(), BaseVMView {
    private var _viewModel: VM? = null

    @get:JvmName("viewModel")
    val viewModel: VM get() = _viewModel!!

    fun getViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val cls = vmClass ?: (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        _viewModel = ViewModelProvider(this)[cls].also { lifecycle.addObserver(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParam()
        initView()
        initFlow()
    }

    override fun initParam() {}

    override fun initView() {}

    override fun initFlow() {}
}
