/*
 * Binds one expert card (avatar, article count, nickname and an optional description) and makes
 * the whole card open that expert's home page. The bind returns early, leaving the old content in
 * place, when data or its itemData is null. The wrapper's returnRate flag only changes how the
 * description is styled, not what it says.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class ExpertWallItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<ExpertWallItem>(context, parent, R.layout.expert_wall_item_vh_layout) {

    override fun onBind(data: ExpertWallItem?, position: Int) {
        data ?: return
        val itemData = data.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.wallExpertAvatar)
            .setImageURI(itemData.user_info?.avatar)


        // 文章数
        val articleCount = itemData.user_info?.articleCount?.toIntOrNull() ?: 0
        containerView.findViewById<TextView>(R.id.wallArticleNum).apply {
            // The style is rebuilt from the view's current typeface on each bind, so the font
            // family is kept but bold italic is forced.
            setTypeface(typeface, Typeface.BOLD_ITALIC)
        }
        // The count is parsed only to decide visibility. "12" gives 12 and the raw string is
        // shown, while null, "abc" or "0" give 0 and hide the view.
        if (articleCount > 0) {
            containerView.findViewById<TextView>(R.id.wallArticleNum).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.wallArticleNum).text =
                itemData.user_info?.articleCount
        } else {
            containerView.findViewById<TextView>(R.id.wallArticleNum).visibility = View.GONE
        }
        // 名字
        containerView.findViewById<TextView>(R.id.wallExpertName).text =
            itemData.user_info?.nickName

        // 描述文字
        if (itemData.wall_value.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the space the description would take.
            containerView.findViewById<TextView>(R.id.wallExpertDesc).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.wallExpertDesc).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.wallExpertDesc).text = itemData.wall_value
            // Both branches set size and style, so a view rebound from another card never keeps
            // that card's look. returnRate gives 10sp normal, otherwise 11sp bold.
            if (data.returnRate) {
                containerView.findViewById<TextView>(R.id.wallExpertDesc).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    10f
                )
                containerView.findViewById<TextView>(R.id.wallExpertDesc).setTypeface(
                    null,
                    Typeface.NORMAL
                )
            } else {
                containerView.findViewById<TextView>(R.id.wallExpertDesc).setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    11f
                )
                containerView.findViewById<TextView>(R.id.wallExpertDesc).setTypeface(
                    null,
                    Typeface.BOLD
                ) // 设置字体为粗体
            }

        }
        // The click passes the uid from user_info, which may be null, together with the wrapper's
        // sportId.
        itemView.setIntervalClickListener({
            ExpertHomeActivity.launch(context, itemData.user_info?.uid, data.sportId)
        })
    }

}
