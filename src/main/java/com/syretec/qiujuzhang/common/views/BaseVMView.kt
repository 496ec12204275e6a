/*
 * Extends BaseView with three setup steps: views, flows and parameters.
 */
package com.syretec.qiujuzhang.common.views

interface BaseVMView:BaseView {

    fun initView()

    fun initFlow()

    fun initParam()
}
