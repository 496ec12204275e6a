/*
 * Pairs a screen's view callbacks with the presenter operations that feed them. Every callback
 * takes a nullable model, so view implementations must handle null.
 */
package com.syretec.qiujuzhang.main.contract

import com.syretec.qiujuzhang.main.model.AppUpdateModel
import com.syretec.qiujuzhang.main.model.ExpeirdModel
import com.syretec.qiujuzhang.main.model.IpInfoModel
import com.syretec.qiujuzhang.platform.mqtt.MqttConfig
import mvp.BaseContract

interface MainContract {
    interface MainView : BaseContract.BaseView {
        fun privateGroupExpired(expired: ExpeirdModel?, showDialog: Boolean)
        fun onAppVersionLoad(model: AppUpdateModel?)
        fun onLoadIpInfo(info: IpInfoModel?)
        fun onMqttConfig(config: MqttConfig?)
    }

    interface MainPresenter : BaseContract.BasePresenter {
        /**
         * Takes a MainView rather than the base view type, so the presenter can call the callbacks
         * declared above.
         */
        fun bindView(view: MainView)
        fun refreshCouponData()
        fun uploadBaidu(
            vid: String?,
            oaid: String?,
            ipv6: String?,
            model: String?,
            osVersion: String?,
            brand: String?
        )

        fun loadVersionUpdate()
        fun getGroupPrivateExpired(showDialog: Boolean)
        fun loadIpInfo()
    }
}
