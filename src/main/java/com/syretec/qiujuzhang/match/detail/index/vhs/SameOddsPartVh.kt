/*
 * Binds a same-odds section and picks one of two layouts from the user's VIP expiry and whether
 * the match is over. onBind first gives base info to same_odd_content. In the locked layout it
 * shows a VIP purchase frame, a sample image that opens showSimple's dialog and an optional invite
 * image. In the unlocked layout it passes the switch type and models to setViewData, and adds
 * renewal and invite actions for VIPs whose match is still running. Links come from the app
 * config's vip_config and open through ArenaRouter, and all of them except the locked layout's
 * invite image check login first.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.tencent.qcloud.tuikit.timcommon.util.DialogUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.same_odds_part_vh_layout.view.*
import kotlinx.android.synthetic.main.vip_simple_dialog_layout.view.*

class SameOddsPartVh(val context: Context, parent: ViewGroup) :
    BaseVh<SameOddsPartItem>(context, parent, R.layout.same_odds_part_vh_layout) {

    // Builds and shows a dialog with a sample image for the sport, and a tap on the image closes
    // it.
    private fun showSimple(sportId: String?) {
        val dialog = AlertDialog.Builder(context, R.style.CommonDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.vip_simple_dialog_layout, null)
        dialog.setView(view)
        val alertDialog = dialog.create()
        // When canShowDialog returns false the dialog is never shown, but the image and click
        // listener below are still set on its view.
        if (DialogUtils.canShowDialog(context)) {
            alertDialog.show()
        }
        // A null sportId, or any value other than the football type, gets the basketball image.
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            //足球
            view.vip_simple_image.setImageResource(R.drawable.vip_simple_ft_odds)
        } else {
            view.vip_simple_image.setImageResource(R.drawable.vip_simple_bk_odds)
        }
        view.vip_simple_image.setIntervalClickListener {
            alertDialog.dismiss()
        }
    }

    // A null item changes nothing, so a recycled holder keeps the views from its previous bind.
    override fun onBind(data: SameOddsPartItem?, position: Int) {
        val vipConfig = AppConfigManager.instance.appConfig?.vip_config
        data?.let {
            // Any expiry above 0 counts as VIP, so 0 or a negative value takes the non-VIP path.
            val isVip = it.vipExpireTime > 0
            // This runs for every non-null item before the layout choice, so both layouts get the
            // same base info.
            containerView.same_odd_content.setBaseInfo(
                data.sportId,
                data.indexType,
                data.bookList,
                data.book,
                data.matchInfo,
                data.teamSwitch
            )
            // A null matchInfo counts as not over.
            val matchIsOver = it.matchInfo?.isOver==true
            // Both branches set the vip frame, right image, register image, content background,
            // end part and share images, so no earlier state carries over on a recycled holder.
            if (!isVip && !matchIsOver) {
                //非vip会员，也没有结束
                containerView.same_odd_open_vip_frame.visibility = View.VISIBLE
                containerView.same_odd_vip_price.text = "${vipConfig?.price}/周"
                containerView.same_odd_open_vip_frame.setIntervalClickListener {
                    // When needJumpLogin() returns true the click ends here and no URL opens.
                    if (UserLoginManager.instance.needJumpLogin()) {
                        return@setIntervalClickListener
                    }
                    ArenaRouter.startUri(context, vipConfig?.order_jump_url)
                }
                containerView.same_odd_right_image.visibility = View.VISIBLE
                containerView.same_odd_right_image.setImageURI(vipConfig?.same_odds_right_img)
                containerView.same_odd_right_image.setIntervalClickListener {
                    showSimple(data.sportId)
                }
                // The equality check fails when vipConfig is null, and inside the branch vipConfig
                // is smart-cast to non-null, so no safe call is needed.
                if (vipConfig?.show_invite == 1) {
                    containerView.same_odd_register_image.visibility = View.VISIBLE
                    containerView.same_odd_register_image.setImageURI(vipConfig.same_odds_invite_img)
                    containerView.same_odd_register_image.setIntervalClickListener {
                        ArenaRouter.startUri(context, vipConfig.invite_jump_url)
                    }
                } else {
                    containerView.same_odd_register_image.visibility = View.GONE
                }
                containerView.same_odd_content_bg.visibility = View.GONE
                containerView.same_odd_end_part_frame.visibility = View.GONE
                containerView.same_odd_share_image_free_icon.visibility = View.GONE
                containerView.same_odd_share_image.visibility = View.GONE
            } else {
                containerView.same_odd_open_vip_frame.visibility = View.GONE
                containerView.same_odd_right_image.visibility = View.GONE
                containerView.same_odd_register_image.visibility = View.GONE
                containerView.same_odd_content_bg.visibility = View.VISIBLE
                containerView.same_odd_content.setViewData(
                    data.mSwitchType,
                    data.mSameOddModel,
                    data.mSamePanModel
                )
                // Within this branch the condition is true exactly when the match is over. A VIP
                // with a running match gets the renewal part, while a VIP or non-VIP with a
                // finished match does not.
                if (!isVip || matchIsOver) {
                    containerView.same_odd_end_part_frame.visibility = View.GONE
                    containerView.same_odd_share_image.visibility = View.GONE
                    containerView.same_odd_share_image_free_icon.visibility = View.GONE
                } else {
                    containerView.same_odd_end_part_frame.visibility = View.VISIBLE
                    // The expiry text is built from the same vipExpireTime that decided VIP status
                    // above.
                    containerView.same_odd_vip_expire_time.text =
                        "当前会员将于${DateTimeUtils.getVipExpireString(data.vipExpireTime)}"
                    containerView.same_odd_vip_continue.setIntervalClickListener {
                        if (UserLoginManager.instance.needJumpLogin()) {
                            return@setIntervalClickListener
                        }
                        ArenaRouter.startUri(context, vipConfig?.order_jump_url)
                    }

                    // The register button and, below, the share image with its free icon all
                    // depend on the same show_invite flag, so they appear or hide together.
                    if (vipConfig?.show_invite == 1) {
                        containerView.same_odd_share_register_btn.visibility = View.VISIBLE
                        containerView.same_odd_share_register_btn.setIntervalClickListener {
                            if (UserLoginManager.instance.needJumpLogin()) {
                                return@setIntervalClickListener
                            }
                            ArenaRouter.startUri(context, vipConfig.invite_jump_url)
                        }
                    } else {
                        containerView.same_odd_share_register_btn.visibility = View.GONE
                    }

                    if (vipConfig?.show_invite == 1) {
                        containerView.same_odd_share_image.visibility = View.VISIBLE
                        containerView.same_odd_share_image.setImageURI(vipConfig.invite_act_img)
                        containerView.same_odd_share_image.setIntervalClickListener {
                            if (UserLoginManager.instance.needJumpLogin()) {
                                return@setIntervalClickListener
                            }
                            ArenaRouter.startUri(context, vipConfig.invite_jump_url)
                        }
                        containerView.same_odd_share_image_free_icon.visibility = View.VISIBLE
                    } else {
                        containerView.same_odd_share_image.visibility = View.GONE
                        containerView.same_odd_share_image_free_icon.visibility = View.GONE
                    }
                }
            }
        }
    }
}
