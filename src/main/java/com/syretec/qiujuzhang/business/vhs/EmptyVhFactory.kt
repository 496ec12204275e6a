/*
 * Builds the list items shown when a screen has no content, failed to load or needs a login. Each
 * method creates a new CommonEmptyModel or WarpEmptyModel, copies its arguments or fixed text and
 * drawable ids into that model's fields, and returns it, so calls share no state. A field that a
 * method does not set keeps the model's default, which is null for every WarpEmptyModel field.
 */
package com.syretec.qiujuzhang.business.vhs

import android.view.View
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R

object EmptyVhFactory {

    /**
     * Every argument except msg defaults to null, so callers pass only what they need, and the
     * fields they skip stay null.
     */
    fun getEmptyVh(
        msg: String?,
        img: Int? = null,
        btnText: String? = null,
        marginTop: Int? = null,
        callback: ((View?) -> Unit)? = null
    ): CommonEmptyModel {
        val model = CommonEmptyModel()
        model.showMsg = msg
        model.iconRes = img
        model.callbackText = btnText
        model.callback = callback
        model.marginTop = marginTop
        return model
    }

    /**
     * Same fields as getEmptyVh, but returns a WarpEmptyModel list item instead of a
     * CommonEmptyModel.
     */
    fun getWarpEmptyVh(
        msg: String?,
        img: Int? = null,
        btnText: String? = null,
        marginTop: Int? = null,
        callback: ((View?) -> Unit)? = null
    ): WarpEmptyModel {
        val warpEmptyModel = WarpEmptyModel()
        warpEmptyModel.showMsg = msg
        warpEmptyModel.iconRes = img
        warpEmptyModel.callbackText = btnText
        warpEmptyModel.callback = callback
        warpEmptyModel.marginTop = marginTop
        return warpEmptyModel
    }

    /**
     * Unlike the overload with no arguments, this one also sets the refresh button text, a white
     * text colour and a rounded background drawable, so the retry button is styled.
     */
    fun getNetErrorVh(marginTop: Int?, callback: (View?) -> Unit): WarpEmptyModel {
        val warpEmptyModel = WarpEmptyModel()
        warpEmptyModel.showMsg = "请求失败，请检查网络"
        warpEmptyModel.iconRes = R.drawable.ic_vh_net_error
        warpEmptyModel.marginTop = marginTop
        warpEmptyModel.callbackText = "刷新页面"
        warpEmptyModel.callbackTextColor = ColorUtils.getColorInt(R.color.c_white)
        warpEmptyModel.callbackTextBg = R.drawable.common_bg_1867ff_radius_45
        warpEmptyModel.callback = callback
        return warpEmptyModel
    }

    /**
     * Sets only the message and the icon, with no button text or callback.
     */
    fun getNetErrorVh(): CommonEmptyModel {
        val model = CommonEmptyModel()
        model.showMsg = "请求失败，请检查网络"
        model.iconRes = R.drawable.ic_vh_net_error
        return model
    }

    /**
     * Reuses the network-error icon. isWarp stays null unless passed.
     */
    fun getNoLoginVh(warp: Boolean? = null, callback: (View?) -> Unit): CommonEmptyModel {
        val model = CommonEmptyModel()
        model.showMsg = "您还未登录～"
        model.iconRes = R.drawable.ic_vh_net_error
        model.callbackText = "去登录"
        model.callback = callback
        model.isWarp = warp
        return model
    }
}
