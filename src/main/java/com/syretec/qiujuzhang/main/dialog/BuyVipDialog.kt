/*
 * Presents a bottom-anchored purchase sheet for one VIP level and performs the purchase. On
 * creation it fetches confirmation data for pageVipLevel.level and fills the name, expiry, price
 * and balance views once that data arrives. The open button reads the stored user info and sends
 * the buy request, while the change button opens the wallet and closes. Results reach the caller
 * only through OnBuyClickListener: success also dismisses, failure leaves the sheet open.
 */
package com.syretec.qiujuzhang.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.base.ThreadUtils
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseDialog
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.activity.wallet.WalletActivity
import com.syretec.qiujuzhang.main.bean.AccountInfo
import com.syretec.qiujuzhang.main.bean.VipLevelVO
import com.syretec.qiujuzhang.main.databinding.BuyVipiDialogLayoutBinding

class BuyVipDialog(context: Context, private val pageVipLevel: VipLevelVO, private val listener: OnBuyClickListener) : BaseDialog<BuyVipiDialogLayoutBinding>(context) {

    /**
     * Set only when the confirmation request succeeds, and then passed straight to setData.
     */
    private lateinit var mAccountInfo: AccountInfo

    override fun inflateBinding(inflater: LayoutInflater): BuyVipiDialogLayoutBinding {
        return BuyVipiDialogLayoutBinding.inflate(inflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        init()
    }


    private fun init() {
        buConfirm()
        binding.btnChange.setOnClickListener {
            WalletActivity.start(context)
            dismiss()
        }
        binding.btnOpen.setOnClickListener {
            buyVip()
        }
    }

    /**
     * The user's uniqueId is parsed from the JSON string held in CommonAppConfig on every tap, so
     * it reflects the currently stored user.
     */
    private fun buyVip() {
        val uinf = CommonAppConfig.instance!!.userInfo
        val us = GsonUtil.getGson().fromJson<UserInfoBean>(uinf, object : TypeToken<UserInfoBean>() {}.type)
        buyVip(pageVipLevel.level, us.uniqueId)
    }


    private fun buyVip(level: Int, userId: String) {
        // On success the raw response string goes to the listener and the sheet closes. On error
        // only the message, which may be null, is passed on, and the sheet stays open so the user
        // can tap again.
        HttpsMainUtils.buyVip(CommonAppConfig.instance!!.userToken, level, userId, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                L.e(" [onResponse] response = $response ")
                listener.onSuccess(response)
                dismiss()
            }

            override fun onError(throwable: Throwable) {
                listener.onFail(throwable.message)
            }

        })
    }

    private fun buConfirm() {
        HttpsMainUtils.buyConfirm(CommonAppConfig.instance!!.userToken, pageVipLevel.level, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                mAccountInfo = GsonUtil.getGson().fromJson<AccountInfo>(response, object : TypeToken<AccountInfo>() {}.type)
                // Binding views are updated through runOnUiThread rather than directly inside the
                // network callback.
                ThreadUtils.runOnUiThread { setData(mAccountInfo) }
            }

            override fun onError(throwable: Throwable) {
                ToastUtil.show(throwable.message)
            }
        })
    }

    private fun setData(info: AccountInfo) {
        binding.tvVipName.text = info.name
        // expireTime is divided by 1000 before formatting, so 1700000000000 is passed as
        // 1700000000.
        binding.tvVipTime.text = TimeUtils.formatTimestamp(info.expireTime / 1000, "yyyy-MM-dd")
        binding.tvVipGold.text = "${info.money}金币"
        binding.tvWCoin.text = "我的金币：${info.balance}"
    }

    interface OnBuyClickListener {
        fun onSuccess(response: String)
        fun onFail(message: String?)
    }

}
