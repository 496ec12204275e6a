/*
 * Fills two fixed expert slots in one row from the item's list, the first slot from element 0 and
 * the second from element 1, so later elements are never shown. Each slot gets an avatar, sale
 * count, tag, name and price, plus two click targets. The two blocks differ only in view ids and
 * list index, so a change to one slot must be mirrored in the other.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity

@SuppressLint("SetTextI18n")
class LeagueHotVh(val context: Context, parent: ViewGroup): BaseVh<LeagueHotItem>(
    context, parent, R.layout.league_hot_vh_layout
) {
    override fun onBind(data: LeagueHotItem?, position: Int) {
        // A null item or a null list returns without touching the views, so they keep whatever the
        // previous bind put in them.
        val itemData = data?.itemData ?: return

        // getOrNull handles short lists without throwing: an empty list hides both slots, and a
        // one-element list hides only the second.
        val expertModel1 = itemData.getOrNull(0)
        if (null != expertModel1) {
            // The slot is set back to VISIBLE on every filled bind because an earlier bind of this
            // holder with fewer experts may have hidden it.
            containerView.findViewById<ConstraintLayout>(R.id.league_expert_root1).visibility = View.VISIBLE
            containerView.findViewById<SimpleDraweeView>(R.id.league_expert_avatar1).setImageURI(expertModel1.avatar)
            // The safe call compared with false is true only for a non-null, non-empty string, so
            // both null and empty hide the view.
            containerView.findViewById<TextView>(R.id.league_expert_sale_num1).visibility = if (expertModel1.sale_num?.isEmpty() == false) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.league_expert_sale_num1).text = expertModel1.sale_num
            containerView.findViewById<TextView>(R.id.league_expert_tag1).text = expertModel1.user_tag
            containerView.findViewById<TextView>(R.id.league_expert_name1).text = expertModel1.nick_name
            containerView.findViewById<TextView>(R.id.league_expert_price1).visibility = if (expertModel1.price?.isEmpty() == false) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.league_expert_price1).text = "${expertModel1.price}金币"

            // The listeners capture this bind's model: the avatar opens the expert home by uid,
            // and the jump text opens the article by article_id with a fixed source label.
            containerView.findViewById<SimpleDraweeView>(R.id.league_expert_avatar1).setIntervalClickListener {
                ExpertHomeActivity.launch(context, expertModel1.uid)
            }

            containerView.findViewById<TextView>(R.id.league_expert_jump1).setIntervalClickListener {
                TipsDetailActivity.launch(context, expertModel1.article_id, "比赛详情-热门专家")
            }
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.league_expert_root1).visibility = View.INVISIBLE
        }

        val expertModel2 = itemData.getOrNull(1)
        if (null != expertModel2) {
            containerView.findViewById<ConstraintLayout>(R.id.league_expert_root2).visibility = View.VISIBLE
            containerView.findViewById<SimpleDraweeView>(R.id.league_expert_avatar2).setImageURI(expertModel2.avatar)
            containerView.findViewById<TextView>(R.id.league_expert_sale_num2).visibility = if (expertModel2.sale_num?.isEmpty() == false) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.league_expert_sale_num2).text = expertModel2.sale_num
            containerView.findViewById<TextView>(R.id.league_expert_tag2).text = expertModel2.user_tag
            containerView.findViewById<TextView>(R.id.league_expert_name2).text = expertModel2.nick_name
            containerView.findViewById<TextView>(R.id.league_expert_price2).visibility = if (expertModel2.price?.isEmpty() == false) View.VISIBLE else View.GONE
            containerView.findViewById<TextView>(R.id.league_expert_price2).text = "${expertModel2.price}金币"

            containerView.findViewById<SimpleDraweeView>(R.id.league_expert_avatar2).setIntervalClickListener {
                ExpertHomeActivity.launch(context, expertModel2.uid)
            }

            containerView.findViewById<TextView>(R.id.league_expert_jump2).setIntervalClickListener {
                TipsDetailActivity.launch(context, expertModel2.article_id, "比赛详情-热门专家")
            }
        } else {
            // INVISIBLE rather than GONE keeps the missing slot's space reserved in the layout.
            containerView.findViewById<ConstraintLayout>(R.id.league_expert_root2).visibility = View.INVISIBLE
        }
    }
}
