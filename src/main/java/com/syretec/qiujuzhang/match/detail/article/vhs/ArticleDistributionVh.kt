/*
 * Binds one list row that shows how expert plans are spread for a match, switching between an
 * unlocked view and a paid-access prompt. onBind reads the item's itemData and the app-wide
 * vip_config, then takes one of two branches on can_view. Both branches set the visibility of the
 * same shared views, so a recycled row does not keep the previous item's state. In the locked
 * state, tapping the preview image calls showSimple, which opens a dialog whose picture depends on
 * the sport.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.qcloud.tuikit.timcommon.util.DialogUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.AlimamaTextView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.detail.article.view.DistributionItemView
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager

class ArticleDistributionVh(val context: Context, parent: ViewGroup) :
    BaseVh<ArticleDistributionItem>(context, parent, R.layout.item_article_distribution_vh_layout) {

    /**
     * Shows a sample-picture dialog: a null or non-football sportId falls through to the
     * basketball-style image.
     */
    private fun showSimple(sportId: String?) {
        val builder = AlertDialog.Builder(context, R.style.CommonDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.vip_simple_dialog_layout, null)
        builder.setView(view)

        val dialog = builder.create()

        // The dialog is only shown when DialogUtils allows it for this context; the image and its
        // listener are still set up either way.
        if (DialogUtils.canShowDialog(context)) {
            dialog.show()
        }

        if (sportId == SportType.SPORT_FOOTBALL.type) {
            view.findViewById<ImageView>(R.id.vip_simple_image).setImageResource(R.drawable.vip_simple_ft_distribution)
        } else {
            view.findViewById<ImageView>(R.id.vip_simple_image).setImageResource(R.drawable.vip_simple_bk_distribution)
        }

        // The image doubles as the close control: any tap on it dismisses the dialog.
        view.findViewById<ImageView>(R.id.vip_simple_image).setIntervalClickListener {
            dialog.dismiss()
        }
    }

    override fun onBind(data: ArticleDistributionItem?, position: Int) {
        // A null item or a null itemData leaves the row exactly as it was last bound.
        val itemData = data?.itemData ?: return

        // Read once per bind; the click lambdas below capture this value, so they use the config
        // from bind time rather than any later one.
        val vip_config = AppConfigManager.instance.appConfig?.vip_config

        // The count is inserted as-is, so a null distribution_count shows as "null" inside the
        // parentheses.
        containerView.findViewById<AlimamaTextView>(R.id.distribution_title_text).text = "专家方案分布(${itemData.distribution_count})"

        // Only an explicit true unlocks the content; false or null both fall into the paid-access
        // branch.
        if (itemData.can_view == true) {

            containerView.findViewById<LinearLayout>(R.id.distribution_open_vip_frame).visibility = View.GONE
            containerView.findViewById<SimpleDraweeView>(R.id.distribution_right_image).visibility = View.GONE
            containerView.findViewById<SimpleDraweeView>(R.id.distribution_register_image).visibility = View.GONE

            containerView.findViewById<ConstraintLayout>(R.id.distribution_content_bg).visibility = View.VISIBLE
            containerView.findViewById<LinearLayout>(R.id.distribution_content_frame).visibility = View.VISIBLE
            // Clearing first is required because rows are recycled: without it, each bind would
            // append another set of entries to the old ones.
            containerView.findViewById<LinearLayout>(R.id.distribution_content_frame).removeAllViews()

            // One DistributionItemView per entry, in list order; a null or empty list leaves the
            // frame empty but visible.
            itemData.distribution_info?.forEach {
                val distributionView = DistributionItemView(context)
                distributionView.setViewData(it)
                containerView.findViewById<LinearLayout>(R.id.distribution_content_frame).addView(distributionView)
            }

            // A missing member chain gives 0, which the check below treats as not an active
            // member.
            val timeStamp = data.vipInfo?.user_info?.member_info?.expire_timestamp ?: 0L

            // The renewal part is only shown to active members while the match is not over
            if (data.isOver == true || timeStamp <= 0) {
                containerView.findViewById<LinearLayout>(R.id.distribution_end_part_frame).visibility = View.GONE
                containerView.findViewById<SimpleDraweeView>(R.id.distribution_share_image).visibility = View.GONE
                containerView.findViewById<ImageView>(R.id.distribution_share_image_free_icon).visibility = View.GONE
            } else {
                containerView.findViewById<LinearLayout>(R.id.distribution_end_part_frame).visibility = View.VISIBLE

                containerView.findViewById<TextView>(R.id.distribution_vip_expire_time).text = "当前会员将于" + DateTimeUtils.getVipExpireString(timeStamp)
                // When needJumpLogin() returns true the tap stops here; otherwise it opens the
                // order page from vip_config, which may be a null URI.
                containerView.findViewById<TextView>(R.id.distribution_vip_continue).setIntervalClickListener {
                    if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
                    ArenaRouter.startUri(context, vip_config?.order_jump_url)
                }

                // The invite button needs both a loaded config and show_invite equal to exactly 1;
                // any other value hides it.
                if (vip_config != null && vip_config.show_invite == 1) {
                    containerView.findViewById<TextView>(R.id.distribution_share_register_btn).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.distribution_share_register_btn).setIntervalClickListener {
                        if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
                        ArenaRouter.startUri(context, vip_config.invite_jump_url)
                    }
                } else {
                    containerView.findViewById<TextView>(R.id.distribution_share_register_btn).visibility = View.GONE
                }

                // Same show_invite rule as the button above; the image and its free badge are
                // shown or hidden together.
                if (vip_config != null && vip_config.show_invite == 1) {
                    containerView.findViewById<SimpleDraweeView>(R.id.distribution_share_image).visibility = View.VISIBLE
                    containerView.findViewById<SimpleDraweeView>(R.id.distribution_share_image).setImageURI(vip_config.invite_act_img)
                    containerView.findViewById<SimpleDraweeView>(R.id.distribution_share_image).setIntervalClickListener {
                        if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
                        ArenaRouter.startUri(context, vip_config.invite_jump_url)
                    }
                    containerView.findViewById<ImageView>(R.id.distribution_share_image_free_icon).visibility = View.VISIBLE
                } else {
                    containerView.findViewById<SimpleDraweeView>(R.id.distribution_share_image).visibility = View.GONE
                    containerView.findViewById<ImageView>(R.id.distribution_share_image_free_icon).visibility = View.GONE
                }
            }

        } else {

            // Locked state: the price text comes from vip_config and is null when no config is
            // loaded.
            containerView.findViewById<LinearLayout>(R.id.distribution_open_vip_frame).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.distribution_vip_price).text = vip_config?.price_text
            // Same login check as the renewal button, then opens the order page.
            containerView.findViewById<LinearLayout>(R.id.distribution_open_vip_frame).setIntervalClickListener {
                if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
                ArenaRouter.startUri(context, vip_config?.order_jump_url)
            }

            containerView.findViewById<SimpleDraweeView>(R.id.distribution_right_image).visibility = View.VISIBLE
            containerView.findViewById<SimpleDraweeView>(R.id.distribution_right_image).setImageURI(vip_config?.distribution_right_img)
            // Unlike the other taps, this one needs no login check and only opens the local sample
            // dialog for the row's sport.
            containerView.findViewById<SimpleDraweeView>(R.id.distribution_right_image).setIntervalClickListener {
                showSimple(data.sportId)
            }

            // The invite banner follows the same show_invite rule, but its tap routes straight to
            // the invite URL with no login check.
            if (vip_config != null && vip_config.show_invite == 1) {
                containerView.findViewById<SimpleDraweeView>(R.id.distribution_register_image).visibility = View.VISIBLE
                containerView.findViewById<SimpleDraweeView>(R.id.distribution_register_image).setImageURI(vip_config.distribution_invite_img)
                containerView.findViewById<SimpleDraweeView>(R.id.distribution_register_image).setIntervalClickListener {
                    ArenaRouter.startUri(context, vip_config.invite_jump_url)
                }
            } else {
                containerView.findViewById<SimpleDraweeView>(R.id.distribution_register_image).visibility = View.GONE
            }

            // Hide every view owned by the unlocked branch so a recycled row cannot show unlocked
            // content.
            containerView.findViewById<ConstraintLayout>(R.id.distribution_content_bg).visibility = View.GONE
            containerView.findViewById<LinearLayout>(R.id.distribution_content_frame).visibility = View.GONE

            containerView.findViewById<LinearLayout>(R.id.distribution_end_part_frame).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.distribution_share_image_free_icon).visibility = View.GONE
            containerView.findViewById<SimpleDraweeView>(R.id.distribution_share_image).visibility = View.GONE
        }
    }
}
