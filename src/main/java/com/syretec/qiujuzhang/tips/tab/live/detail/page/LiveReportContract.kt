/*
 * Declares the view and presenter pair for reporting a live stream. The presenter takes a live id,
 * a reason, up to three image paths and contact details, and answers through reportResult.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

interface LiveReportContract {


    interface ReportView : BaseView{
        fun reportResult(result : Boolean)
    }

    interface ReportPresenter : BasePresenter{
        fun reportLive(
            liveId : String?,
            reportReason : String?,
            firstImg : String?,
            secondImg : String?,
            thirdImg : String?,
            mobile : String?,
            wechat : String?
        )
        fun bindView(view : ReportView)
    }
}
