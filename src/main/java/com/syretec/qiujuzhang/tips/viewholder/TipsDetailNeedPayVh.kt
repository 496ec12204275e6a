/*
 * Shows the paid-content prompt of a tips detail: a per-second countdown to the purchase deadline,
 * the content word count, and a tap target that runs the data's pay callback outside live rooms.
 * Countdown subscriptions are kept in a CompositeDisposable, which is disposed on destroy and on
 * recycle. On recycle it is then replaced with a new one, because RxJava disposes anything added
 * to a container that is already disposed.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.view.VSaleTimeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import kotlinx.android.synthetic.main.tips_detail_need_pay_vh_layout.view.*
import java.util.concurrent.TimeUnit

class TipsDetailNeedPayVh(cnt: Context, parent: ViewGroup) :
    BaseVh<TipsDetailNeedPay>(cnt, parent, R.layout.tips_detail_need_pay_vh_layout) {

    private var mCompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
        mCompositeDisposable = CompositeDisposable()
    }

    override fun onBind(data: TipsDetailNeedPay?, position: Int) {
        data?.itemData?.let { item ->
            val endTime = item.buyEndTime - DateTimeUtils.getSecondTime() - 1
            if (endTime >= 0) {
                containerView.tips_count_down.setTimeSecond(endTime.toInt())
                mCompositeDisposable.add(
                    Observable.interval(1, TimeUnit.SECONDS)
                        .take(item.buyEndTime - DateTimeUtils.getSecondTime())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            containerView.tips_count_down?.setTimeSecond((endTime - it).toInt())
                        }, {})
                )
            } else {
                // The deadline has already passed, so zero is shown and no timer starts.
                containerView.tips_count_down.setTimeSecond(0)
            }
           containerView.tips_detail_word_count.text = item.content_words_num.toString()

            // Clicks from inside a live room are ignored.
            containerView.tips_need_pay_layout.setOnClickListener {
                if (!data.inLiveRoom) {
                    data.needPayClick.invoke()
                }
            }
        }

    }
}
