/*
 * Fetches a tournament season's promotion chart and a share link, draws the chart and a QR code
 * for the link into a full-screen popup, and lets the user save or share a capture of that content
 * view. Construction inflates the layout, starts the load, registers dismiss handling and wires
 * the buttons, in that order. The disposable and the dismissed flag are shared between the load
 * pipeline and the dismiss listener. Nothing is drawn unless both requests return data.
 */
package com.syretec.qiujuzhang.data.cup.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.google.gson.JsonObject
import com.umeng.socialize.bean.SHARE_MEDIA
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartModel
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import com.syretec.qiujuzhang.platform.share.model.ShareUtil

import app.common.ModelHolder
import app.ranking.PromotionChartCollector

import disposable.DisposableUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.league_share_dialog_layout.*

import qrcode.QRCodeUtil

import util.DensityUtils

import java.util.TreeMap

class LeagueShareDialog(
    val contextActivity: Activity?,
    val tournamentId: String?,
    val seasonId: String?
) : PopupWindow(contextActivity), LayoutContainer {

    /**
     * Assigned once in init; the synthetic view properties used below are looked up inside this
     * view.
     */
    override val containerView: View

    private var disposable: Disposable? = null
    private var dismissed: Boolean = false

    init {
        setBackgroundDrawable(null)
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        // A focusable popup takes key events, so the back key closes it.
        isFocusable = true
        val view =
            LayoutInflater.from(contextActivity)
                .inflate(R.layout.league_share_dialog_layout, null)
        contentView = view
        // This must be set before initView, because its synthetic button lookups read
        // containerView.
        containerView = contentView
        loadData()
        // stop pending requests and ignore late results once the dialog is closed
        setOnDismissListener {
            DisposableUtils.toDispose(disposable)
            dismissed = true
        }
        initView()
    }

    private fun initView() {
        leagueShareDismiss.setIntervalClickListener {
            dismiss()
        }
        // Passes no platform, unlike the two buttons below, which name a target.
        leagueShareGenPic.setIntervalClickListener {
            ShareUtil.captureViewSaveOrShare(
                contextActivity,
                league_share_content_view,
                null
            )
        }
        leagueShareIconWechat.setIntervalClickListener {
            ShareUtil.captureViewSaveOrShare(
                contextActivity,
                league_share_content_view,
                SHARE_MEDIA.WEIXIN
            )
        }

        leagueShareIconWechatComment.setIntervalClickListener {
            ShareUtil.captureViewSaveOrShare(
                contextActivity,
                league_share_content_view,
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
        }
    }

    // loads the promotion chart and the share link together and shows them once both are back
    private fun loadData() {
        // Zip waits for both results; each source already subscribes on the io scheduler, so the
        // two requests run at the same time. The error handler is empty, so a failed or thrown
        // request leaves the content blank.
        disposable = Observable.zip(
            loadPromotionData(),
            loadShareParams()
        ) { t1, t2 -> Pair(t1.model, t2.model) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showShareContent(it.first, it.second)
                }, {}
            )
    }

    private fun loadPromotionData(): Observable<ModelHolder<PromotionChartModel>> =
        Observable.just("")
            .map {
                // The result is wrapped because RxJava 2 cannot emit null; an unsuccessful
                // response becomes a holder of null.
                ModelHolder(
                    ApiClient.getApiService().getPromotionChat(tournamentId, seasonId).execute()
                        .run { if (isSuccessful) body()?.data else null }
                )

            }
            .subscribeOn(Schedulers.io())

    private fun loadShareParams(): Observable<ModelHolder<BaseShareResponse>> {
        val params = JsonObject().apply {
            addProperty("tournament_id", tournamentId)
            addProperty("season_id", seasonId)
        }
        return Observable.just("")
            .map {
                // Unlike the chart request, this does not check isSuccessful; Retrofit gives a
                // null body for unsuccessful responses, so the result is still a holder of null.
                ModelHolder(
                    ApiClient.getApiService().getShareData("tournament_detail", params.toString())
                        .execute().body()?.data
                )
            }
            .subscribeOn(Schedulers.io())

    }

    private fun showShareContent(promotion: PromotionChartModel?, share: BaseShareResponse?) {
        // The result may arrive after the dialog has closed; in that case it is ignored.
        if (dismissed) return
        val promotionChartList = promotion?.chart_list
        val shareUrl = share?.url
        // If either the chart list or the URL is missing or empty, nothing is drawn.
        if (promotionChartList.isNullOrEmpty() || shareUrl.isNullOrEmpty()) return

        // TreeMap keeps the Int keys sorted in ascending order; only the first chart in the list
        // is collected.
        val chartNodeMap = TreeMap<Int, MutableList<PromotionChartNode>>()
        promotionChartList[0].list?.let { PromotionChartCollector.collectByRoundOrder(it, chartNodeMap) }
        share_promotion_view
            .setViewData(chartNodeMap, promotion?.third_place_match)


        // The QR code is 100dp square, converted to pixels, with the launcher icon passed in as
        // its embedded logo.
        val shareQrBitmap: Bitmap =
            QRCodeUtil.createQRCode(
                shareUrl,
                DensityUtils.dp2px(100f),
                BitmapFactory.decodeResource(containerView.resources, R.mipmap.ic_launcher)
            )

        share_qr_img
            .setImageBitmap(shareQrBitmap)
    }

}
