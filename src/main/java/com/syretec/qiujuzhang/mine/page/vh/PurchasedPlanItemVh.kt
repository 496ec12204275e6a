/*
 * Binds one purchased-plan order row: author avatar and name, result status, matches, order badge,
 * discount, payment time and order number. Every field comes from the item's itemData, and author
 * and order_info may be null, so they are read through safe calls. Tapping the avatar or name
 * opens the author's expert page, the copy icon puts the order number on the clipboard, and a tap
 * elsewhere on the row opens the plan's detail page.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.article.view.ArticleMatchPartView
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import util.ClipboardHelper
import java.util.Locale

class PurchasedPlanItemVh(context: Context, parent: ViewGroup) :
    BaseVh<PurchasedPlanItemData>(context, parent, R.layout.purchased_plan_item_layout) {
    val context: Context = context

    /**
     * Rounds a numeric string to a whole number with Locale.CHINA. Null, empty or unparsable input
     * gives "0", and "12.6" gives "13".
     */
    private fun format(num: String?): String {
        if (num.isNullOrEmpty()) return "0"
        return String.format(Locale.CHINA, "%.0f", num.toFloatOrNull() ?: 0f)
    }

    override fun onBind(data: PurchasedPlanItemData?, position: Int) {
        data?.also { vhData ->
            vhData.itemData?.also { itemData ->
                itemData.author.also {
                    containerView.findViewById<SimpleDraweeView>(R.id.plan_avatar)
                        .setImageURI(it?.avatar)
                    containerView.findViewById<TextView>(R.id.plan_name).text = it?.nickName
                }
                // hit_img also serves as the result flag. When it is empty, the status reads as
                // awaiting confirmation in c_939393; otherwise it reads as drawn in c_F34242. The
                // same value is loaded as the order-type image below.
                itemData.hit_img.also {
                    containerView.findViewById<TextView>(R.id.plan_order_status).text =
                        if (it.isNullOrEmpty()) "待确认" else "已开奖"
                    containerView.findViewById<TextView>(R.id.plan_order_status)
                        .setTextColor(ColorUtils.getColorInt(if (it.isNullOrEmpty()) R.color.c_939393 else R.color.c_F34242))
                }
                containerView.findViewById<ArticleMatchPartView>(R.id.plan_match_root)
                    .setMatchList(itemData.matchInfo, "order")
                containerView.findViewById<SimpleDraweeView>(R.id.plan_order_type)
                    .setImageURI(itemData.hit_img)
                // The discount label is hidden when there is no discount text, including when
                // order_info is null, and is shown with that text otherwise.
                itemData.order_info?.discount_text.also {
                    containerView.findViewById<TextView>(R.id.plan_order_discount).also { iv ->
                        if (it.isNullOrEmpty()) {
                            iv.visibility = View.GONE
                        } else {
                            iv.visibility = View.VISIBLE
                            iv.text = it
                        }
                    }
                }
                containerView.findViewById<TextView>(R.id.plan_order_time).text =
                    "下单时间：" + itemData.order_info?.pay_time
                containerView.findViewById<TextView>(R.id.plan_order_num).text =
                    "订单编号：" + itemData.order_info?.order_no
                // The avatar and name share the same handler, which opens ExpertHomeActivity with
                // the author's uid; that uid is null when author is null.
                setIntervalClickListener(containerView.findViewById<SimpleDraweeView>(R.id.plan_avatar)) {
                    ExpertHomeActivity.launch(context, itemData.author?.uid)
                }
                setIntervalClickListener(containerView.findViewById<TextView>(R.id.plan_name)) {
                    ExpertHomeActivity.launch(context, itemData.author?.uid)
                }
                setIntervalClickListener(containerView.findViewById<ImageView>(R.id.plan_order_num_copy)) {
                    ClipboardHelper.copyString(context, itemData.order_info?.order_no)
                }
                setIntervalClickListener(itemView) {
                    TipsDetailActivity.launch(context, itemData.articleId)
                }
            }
        }
    }
}
