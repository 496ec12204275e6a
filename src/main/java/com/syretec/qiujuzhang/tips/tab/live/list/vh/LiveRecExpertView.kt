/*
 * Shows one expert card from expert_wall_item_vh_layout, with its root width set to a quarter of
 * the screen width minus 44dp. setRecExpertData stores the model, sport id and return-rate flag,
 * then calls renderView. renderView fills in the avatar, article count, name and wall value, and
 * sets a click that opens the expert's home page. renderView reads only the stored fields, so it
 * does nothing while model is null.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import util.DensityUtils

class LiveRecExpertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var model: ExpertWallModel? = null
    var sportId: String? = null
    var returnRate: Boolean? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.expert_wall_item_vh_layout, this)
        val layoutParams =
            view.findViewById<ConstraintLayout>(R.id.expert_wall_root).layoutParams
        // For example, a 1080px screen at density 3 gives dp2px(44) = 132, so the width is (1080 −
        // 132) / 4 = 237px.
        layoutParams.width =
            ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(44f)) / 4).toInt()
        view.findViewById<ConstraintLayout>(R.id.expert_wall_root).layoutParams = layoutParams
    }

    fun renderView() {
        model?.let { model ->
            findViewById<SimpleDraweeView>(R.id.wallExpertAvatar).setImageURI(model.user_info?.avatar)
            // articleCount is a string; a null or non-numeric value counts as 0 and hides the
            // badge.
            val articleNum = model.user_info?.articleCount?.toIntOrNull() ?: 0
            // Bold-italic is added on top of the current typeface each time the card renders.
            findViewById<TextView>(R.id.wallArticleNum).setTypeface(
                findViewById<TextView>(R.id.wallArticleNum).getTypeface(),
                Typeface.BOLD_ITALIC
            )
            if (articleNum > 0) {
                findViewById<TextView>(R.id.wallArticleNum).visibility = View.VISIBLE
                findViewById<TextView>(R.id.wallArticleNum).setText(model.user_info?.articleCount)
            } else {
                findViewById<TextView>(R.id.wallArticleNum).visibility = View.GONE
            }
            findViewById<TextView>(R.id.wallExpertName).setText(model.user_info?.nickName)
            // INVISIBLE, unlike GONE, keeps the description's space, so cards with and without a
            // value keep the same height.
            if (model.wall_value.isNullOrEmpty()) {
                findViewById<TextView>(R.id.wallExpertDesc).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.wallExpertDesc).visibility = View.VISIBLE
                findViewById<TextView>(R.id.wallExpertDesc).setText(model.wall_value)
                // Return-rate mode uses 10sp and any other mode uses 11sp; both branches set the
                // size explicitly.
                if (returnRate == true) {
                    findViewById<TextView>(R.id.wallExpertDesc).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        10f
                    )
                } else {
                    findViewById<TextView>(R.id.wallExpertDesc).setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        11f
                    )
                }
            }
            // The click captures this model; uid may be null when user_info is missing.
            setIntervalClickListener {
                ExpertHomeActivity.launch(context, model.user_info?.uid, sportId)
            }
        }
    }

    fun setRecExpertData(model: ExpertWallModel, sportId: String, returnRate: Boolean) {
        this.model = model
        this.sportId = sportId
        this.returnRate = returnRate
        renderView()
    }
}
