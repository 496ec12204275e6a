package com.syretec.qiujuzhang.wallet

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.common.ModelHolder
import app.notice.ToastUtils
import app.wechat.WeChatHelper
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.wallet.model.PayResponse
import com.syretec.qiujuzhang.wallet.model.RechargeReason
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RechargeManager {
    val instance get() = this


    var rechargeReason: RechargeReason = RechargeReason.RECHARGE

    fun aliPay(params: String?, context: Activity) {
        // Null or empty params return before any thread starts, so nothing is posted and no toast
        // appears.
        if (params.isNullOrEmpty()) {
            return
        }

        // The single empty item only triggers one run of map. subscribeOn moves payV2 onto a new
        // thread, and observeOn brings the result back to the main thread for the toast and the
        // event.
        Observable.just("")
            .map<ModelHolder<String>> {
                val p = PayTask(context)
                val r = p.payV2(params, true)

                // Only the resultStatus entry is kept. If the map lacks it, null is wrapped, and
                // because null is not "9000", acceptResult shows the failure toast.
                ModelHolder(r["resultStatus"])

            }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::acceptResult, this::acceptError)

    }

    private fun acceptResult(it: ModelHolder<*>) {
        if (it.model == "9000") {
            LiveEventBus.get().with("key_recharge_success").post(Any())

        } else {
            ToastUtils.toast("支付失败, 请联系客服")
        }

    }

    // Payment errors are ignored
    private fun acceptError(it: Throwable) {
    }


    fun appOTAPay(context: Context, url: String?) {
        // With ?. and == true, a null url fails both scheme checks and is passed to
        // ArenaRouter.startUri.
        if (url?.startsWith("weixin://") == true) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // setPackage limits resolution to that one app. If the app is missing, startActivity
            // throws ActivityNotFoundException and the not-installed toast shows instead of a
            // chooser.
            intent.setPackage("com.tencent.mm")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.toast("微信未安装")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (url?.startsWith("alipays://") == true) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.setPackage("com.eg.android.AlipayGphone")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.toast("支付宝未安装")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ArenaRouter.startUri(context, url)
        }
    }

    fun startRecharge(
        context: Activity,
        channel: String?,
        payType: String?,
        resp: PayResponse?

    ) {
        // For example, payType "APP" with channel "wechat_pay" goes to WeChatHelper.wxPay. "APP"
        // with any other channel, null included, goes to aliPay with sdk_data. Any other payType,
        // null included, opens target_url.
        if (payType == "APP") {
            if(channel == "wechat_pay"){
                WeChatHelper.wxPay(resp)
            } else  {
                aliPay(resp?.sdk_data, context)
            }
        } else {
            val url = resp?.target_url
            if (url?.startsWith("weixin://") == true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage("com.tencent.mm")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.toast("微信未安装")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            } else if (url?.startsWith("alipays://") == true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage("com.eg.android.AlipayGphone")
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.toast("支付宝未安装")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            } else {
                ArenaRouter.startUri(context, url)
            }
        }
    }
}
