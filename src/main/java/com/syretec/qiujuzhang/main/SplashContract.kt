/*
 * Pairs the splash view with its presenter, which fetches the app config and reports the outcome
 * back through onLoadAppConfig.
 */
package com.syretec.qiujuzhang.main

import com.syretec.qiujuzhang.main.model.AppConfigModel
import mvp.BaseContract

interface SplashContract {
    interface SplashView : BaseContract.BaseView {
        fun onLoadAppConfig(result: Boolean, config: AppConfigModel?)
    }

    interface SplashPresenter : BaseContract.BasePresenter {
        fun loadAppConfig()
        fun bindView(view: SplashView)
    }
}
