/*
 * One card of the ranking's top three. It shows an avatar, a medal chosen by position, a nickname,
 * an optional article count badge, a metric value chosen by type, and an embedded follow button.
 * The card also has a click that opens the expert's home page. setViewData does all of the binding
 * on each call, including reseeding the follow button from the model's followed and push values.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.tips.model.ExpertRankModel
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class ExpertRankTopThreeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.expert_rank_top_three_view_layout, this)
    }

    // type:red-命中红单 rate-命中率 其他-近20场回报率
    fun setViewData(sportId: String, index: Int, model: ExpertRankModel, type: String?) {
        findViewById<SimpleDraweeView>(R.id.expert_rank_three_avatar).setImageURI(model.user_info?.avatar)
        // Index 0 gets the first medal and 1 gets the second. Any other index, including negative
        // values or 3 and above, gets the third.
        when (index) {
            0 -> {
                findViewById<ImageView>(R.id.expert_rank_three_logo).setImageResource(R.drawable.ic_rank_one)
            }

            1 -> {
                findViewById<ImageView>(R.id.expert_rank_three_logo).setImageResource(R.drawable.ic_rank_two)
            }

            else -> {
                findViewById<ImageView>(R.id.expert_rank_three_logo).setImageResource(R.drawable.ic_rank_three)
            }
        }

        findViewById<TextView>(R.id.expert_rank_three_nick).text = model.user_info?.nickName

        // The article count comes as a string. Null or non-numeric text becomes 0 and hides the
        // badge; "12" shows 12.
        val articleNum = model.user_info?.articleCount?.toIntOrNull() ?: 0
        if (articleNum > 0) {
            findViewById<TextView>(R.id.expert_rank_article).visibility = View.VISIBLE
            findViewById<TextView>(R.id.expert_rank_article).text = "$articleNum"
            // The style is set on the badge's current typeface, so its font family stays and only
            // the style becomes bold italic.
            findViewById<TextView>(R.id.expert_rank_article).setTypeface(
                findViewById<TextView>(R.id.expert_rank_article).typeface, Typeface.BOLD_ITALIC
            )
        } else {
            findViewById<TextView>(R.id.expert_rank_article).visibility = View.GONE
        }

        // "red" shows hit_high_num and hides the flag. "rate" shows hit_rate with the flag. Null
        // or any other type shows recent_20_return_rate with the flag.
        when (type) {
            "red" -> {
                findViewById<HelveticaBoldView>(R.id.expert_rank_three_value).text =
                    model.hit_high_num
                findViewById<TextView>(R.id.expert_rank_three_flag).visibility = View.GONE
            }

            "rate" -> {
                findViewById<HelveticaBoldView>(R.id.expert_rank_three_value).text =
                    model.hit_rate
                findViewById<TextView>(R.id.expert_rank_three_flag).visibility = View.VISIBLE
            }

            else -> {
                findViewById<HelveticaBoldView>(R.id.expert_rank_three_value).text =
                    model.recent_20_return_rate
                findViewById<TextView>(R.id.expert_rank_three_flag).visibility = View.VISIBLE
            }
        }

        // Each bind resets the embedded button's uid and flags from the model, replacing any state
        // left by earlier clicks.
        findViewById<ExpertRankFollowBtn>(R.id.expert_rank_three_btn).setViewData(
            model.user_info?.uid, model.followed, model.push
        )
        // A click anywhere on the card opens the expert home page with the user's uid, which may
        // be null, and the given sportId.
        setIntervalClickListener {
            ExpertHomeActivity.launch(context, model.user_info?.uid, sportId)
        }
    }
}
