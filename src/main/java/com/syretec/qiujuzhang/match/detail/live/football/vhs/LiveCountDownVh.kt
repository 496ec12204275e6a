/*
 * Shows the seconds left until a match time as hours, minutes and seconds, and counts them down
 * once a second. onBind computes the remaining seconds, paints the first value through refreshTime
 * and starts an RxJava interval that repaints on the main thread. cutDown holds that one timer,
 * and each rebind and onDestroy hand the old timer to DisposableUtils first.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.DINCondensedBoldView
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class LiveCountDownVh(val context: Context, parent: ViewGroup)
    : BaseVh<LiveCountDownItem>(context, parent, R.layout.live_count_down_vh_layout) {
    private var cutDown: Disposable? = null
    override fun onDestroy() {
        DisposableUtils.instance.toDispose(cutDown)
        cutDown = null
        super.onDestroy()
    }

    override fun onBind(data: LiveCountDownItem?, position: Int) {
        data?.apply {
            // matchTime is compared with the clock in whole seconds; a null matchTime counts as 0,
            // which gives a negative value and the all-zero display.
            val countDownSec: Long = (matchTime
                    ?: 0L) - Calendar.getInstance().timeInMillis / 1000  //倒计时秒
            // Example: with 3661 seconds left, 3660 (01:01:00) is shown now, then take emits ticks
            // 0 to 3660, and each tick shows 3660 minus the tick, ending at 00:00:00.
            if (countDownSec - 1 >= 0) {
                refreshTime((countDownSec - 1).toInt())
                DisposableUtils.instance.toDispose(cutDown)
                cutDown = Observable.interval(1L, TimeUnit.SECONDS)
                        .take(countDownSec)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Skips ticks that arrive after onDestroy has cleared the field.
                            if (this@LiveCountDownVh.cutDown != null) {
                                refreshTime(((countDownSec - 1) - it).toInt())
                            }
                        }, {})
            } else {
                DisposableUtils.instance.toDispose(cutDown)
                cutDown = null
                refreshTime(0)
            }
        }
    }

    private fun refreshTime(second: Int) {
        if (second <= 0) {
            containerView.findViewById<DINCondensedBoldView>(R.id.live_time_hour).text = "00"
            containerView.findViewById<DINCondensedBoldView>(R.id.live_time_minute).text = "00"
            containerView.findViewById<DINCondensedBoldView>(R.id.live_time_second).text = "00"
        } else {
            // Example: 3725 seconds gives hour 1, remainder 125, minute 2 and second 5, shown as
            // 01, 02 and 05; %02d only pads, so 100 hours shows three digits.
            val hour = second / 3600
            var newSecond = second - hour * 3600
            val minute = newSecond / 60
            newSecond -= minute * 60
            containerView.findViewById<DINCondensedBoldView>(R.id.live_time_hour).text = String.format(Locale.CHINA, "%02d", hour)
            containerView.findViewById<DINCondensedBoldView>(R.id.live_time_minute).text = String.format(Locale.CHINA, "%02d", minute)
            containerView.findViewById<DINCondensedBoldView>(R.id.live_time_second).text = String.format(Locale.CHINA, "%02d", newSecond)
        }
    }
}
