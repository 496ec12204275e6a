/*
 * Binds one expert from the expert wall into the shared avatar layout and opens that expert's home
 * page on tap. The avatar, role badge, nickname, wall tag and article count are each filled from
 * the item's user_info and wall fields. Each optional view is shown or hidden on every bind,
 * because a reused holder could otherwise keep the previous expert's state.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import app.resources.ColorUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class DvUserItemVh(context: Context, parent: ViewGroup) : BaseVh<UserItemModel>(context, parent, R.layout.dv_user_item_vh_layout) {
    var context: Context = context
    override fun onBind(data: UserItemModel?, position: Int) {
        data?.run {
            val item = itemData
            // A null expert returns early and leaves the previous bind's content and click
            // listener in place.
            item?: return
            containerView.findViewById<SimpleDraweeView>(R.id.dv_user_img).setImageURI(item.user_info?.avatar)
            containerView.findViewById<SimpleDraweeView>(R.id.dv_user_tag_img).apply {
                // The badge is set and shown only for a non-empty URL. A null or empty URL hides
                // it.
                visibility = if (!item.user_info?.role_icon_url.isNullOrEmpty()) {
                    setImageURI(item.user_info?.role_icon_url)
                    VISIBLE
                } else {
                    GONE
                }
            }

            containerView.findViewById<TextView>(R.id.dv_user_text).text = item.user_info?.nickName

            containerView.findViewById<TextView>(R.id.dv_user_tag).apply {
                // Visibility follows wall_value. The text is still assigned when the tag is
                // hidden.
                visibility = if (!item.wall_value.isNullOrEmpty()) {
                    VISIBLE
                } else {
                    GONE
                }
                text = item.wall_value
                // style_id "1" selects the c_FF8B03 text and c_FFF3E5 background pair. Any other
                // value, including null, selects c_F34242 and c_FEECEC.
                val tagColor = if (item.style_id == "1") R.color.c_FF8B03 else R.color.c_F34242
                setTextColor(ColorUtils.instance.getColorInt(tagColor))
            }

            val tagBgColorRs = if (item.style_id == "1") R.color.c_FFF3E5 else R.color.c_FEECEC
            // The tint recolors the tag's existing background drawable instead of replacing it.
            containerView.findViewById<TextView>(R.id.dv_user_tag).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.instance.getColorInt(tagBgColorRs))
            // A null, empty or non-numeric count becomes 0. For example, "abc" gives 0 and the
            // count is hidden, while "12" gives 12 and the original string "12" is displayed.
            val itemCount = item.user_info?.articleCount?.toIntOrNull() ?: 0
            // The bold-italic style is applied on every bind, using the view's current typeface as
            // the base.
            containerView.findViewById<TextView>(R.id.dv_user_num).setTypeface(
                containerView.findViewById<TextView>(R.id.dv_user_num).typeface,
                Typeface.BOLD_ITALIC
            )
            if (itemCount > 0) {
                containerView.findViewById<TextView>(R.id.dv_user_num).visibility = VISIBLE
                containerView.findViewById<TextView>(R.id.dv_user_num).text = item.user_info?.articleCount
            } else {
                containerView.findViewById<TextView>(R.id.dv_user_num).visibility = GONE
            }
            itemView.setIntervalClickListener {
                // uid and sport_id are passed as they are, so either can reach the launcher as
                // null.
                ExpertHomeActivity.launch(context, item.user_info?.uid, item.sport_id)
            }
        }
    }
}
