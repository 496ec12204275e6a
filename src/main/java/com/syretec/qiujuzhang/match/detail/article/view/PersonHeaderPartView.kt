/*
 * Fills an author header card from a LiaoAuthorModel: avatar that opens the expert home page on
 * click, nickname, live-status badge and avatar border, article count, tags, hit rate and
 * tournament tags matched against the given match ids. The layout is inflated in init, so
 * setUserInfo can look up its child views right after construction. Each branch sets visibility
 * and text explicitly, so a later call overwrites what an earlier one showed. The nested adapter
 * turns the filtered VTag items into VTagView chips for the TagFlowLayout.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.flowlayout.FlowLayout
import com.syretec.qiujuzhang.business.core.view.flowlayout.TagAdapter
import com.syretec.qiujuzhang.business.core.view.flowlayout.TagFlowLayout
import com.syretec.qiujuzhang.business.core.view.flowlayout.VTagView
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.tips.model.LiaoAuthorModel
import com.syretec.qiujuzhang.tips.model.VTag
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import util.DensityUtils

class PersonHeaderPartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot true the inflated children are added to this ConstraintLayout, which
        // is why the findViewById calls in setUserInfo find them.
        LayoutInflater.from(context).inflate(R.layout.personal_header_part_view_layout, this, true)
    }

    fun setUserInfo(user: LiaoAuthorModel?, matchIdList: List<String>? = null, sportId : String? = null) {
        // A null user returns before touching any child view, so whatever an earlier call
        // displayed stays on screen.
        if (user == null) {
            return
        }

        findViewById<SimpleDraweeView>(R.id.personAvatarView).apply {
            setImageURI(user.avatar)
            setIntervalClickListener {
                // The click uses the user and sportId passed to this call.
                ExpertHomeActivity.launch(this@PersonHeaderPartView.context, user.uid,sportId)
            }
        }

        findViewById<TextView>(R.id.personal_name).text = user.nickName

        //是否直播
        var isLiving = LiveRoomManager.getInstance().isLiving(user.uid)
        // "1" shows the living badge at 42dp with its border, "0" shows the waiting badge at 36dp
        // with another border, and any other value, null included, hides the badge and uses the
        // white border.
        when(isLiving) {
            "1" -> {
                //直播中
                findViewById<ImageView>(R.id.personLiveStatus).apply {
                    // The width is changed on the current layoutParams and assigned back, so the
                    // new width is applied.
                    val params = layoutParams
                    params.width = DensityUtils.dp2px(42f)
                    layoutParams = params
                    setImageResource(R.drawable.img_living_tag)
                }
                findViewById<View>(R.id.personAvatarView_border).setBackgroundResource(R.drawable.common_bg_f34242_round)
                findViewById<ImageView>(R.id.personLiveStatus).visibility = View.VISIBLE
            }
            "0" -> {
                //等待中
                findViewById<ImageView>(R.id.personLiveStatus).apply {
                    val params = layoutParams
                    params.width = DensityUtils.dp2px(36f)
                    layoutParams = params
                    setImageResource(R.drawable.img_live_wait_tag)
                }
                findViewById<View>(R.id.personAvatarView_border).setBackgroundResource(R.drawable.common_bg_1867ff_round)
                findViewById<ImageView>(R.id.personLiveStatus).visibility = View.VISIBLE
            }
            else -> {
                //不是直播
                findViewById<View>(R.id.personAvatarView_border).setBackgroundResource(R.drawable.common_bg_white_round)
                findViewById<ImageView>(R.id.personLiveStatus).visibility = View.GONE
            }
        }
        // A count of "12" is shown, while "0", a non-number or null makes the view INVISIBLE,
        // which keeps its space in the layout.
        val articleCount = user.articleCount?.toIntOrNull()
        findViewById<TextView>(R.id.personArticleCountView).apply {
            if (articleCount != null && articleCount > 0) {
                visibility = View.VISIBLE
                text = user.articleCount
            } else {
                visibility = View.INVISIBLE
            }
        }

        // This is let, not ?.let, so the block runs with null when there is no first tag; the
        // style check then fails and the view is hidden.
        user.firstTags?.getOrNull(0).let {
            findViewById<ArticleLianRedTag>(R.id.first_tag_1).apply {
                if (it?.style == 1) {
                    visibility = View.VISIBLE
                    setLianRed(it.hit_high_num)
                } else {
                    visibility = View.GONE
                }
            }
        }

        findViewById<TextView>(R.id.first_tag_2).apply {
            if (user.recent_max_return_rate.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = user.recent_max_return_rate
                visibility = View.VISIBLE
            }
        }

        // The rate shows only if it parses as an integer of at least 60: "75" shows 75 and %,
        // while "59", or "75.5" (parses to null, so ratio is 0), clears both text views.
        val ratio = user.hit_rate?.toIntOrNull() ?: 0
        if (!user.hit_rate.isNullOrEmpty() && ratio >= 60) {
            findViewById<HelveticaBoldView>(R.id.ratio_num).text = user.hit_rate
            findViewById<TextView>(R.id.ratio_unit).text = "%"
        } else {
            findViewById<HelveticaBoldView>(R.id.ratio_num).text = ""
            findViewById<TextView>(R.id.ratio_unit).text = ""
        }

        //最近命中
        user.secondTags?.filter{ it.style == 3}?.getOrNull(0).let{
            // Only the first second tag with style 3 is used; a missing tag or empty text hides
            // the view.
            findViewById<TextView>(R.id.recent_hit).apply {
                if (it?.text.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = it?.text
                    visibility = View.VISIBLE
                }
            }
        }

        //擅长赛事
        val tags = user.secondTags?.filter{ it.style == 1 && matchIdList?.contains(it.tournament_id.toString()) == true}
        // Old chips are removed first, so a call with no matching tags leaves no chips from an
        // earlier call; tags kept are style 1 ones whose tournament_id string is in matchIdList,
        // and a null matchIdList keeps none.
        findViewById<TagFlowLayout>(R.id.author_tags).removeAllViews()
        if (!tags.isNullOrEmpty()) {
            findViewById<TagFlowLayout>(R.id.author_tags).visibility = View.VISIBLE
            findViewById<TagFlowLayout>(R.id.author_tags).adapter = PersonHeaderPartViewTagAdapter(tags,this)
        } else {
            findViewById<TagFlowLayout>(R.id.author_tags).visibility = View.GONE
        }

    }

    /**
     * Builds a new VTagView for each position, styled by the tag's style and showing its text.
     */
    class PersonHeaderPartViewTagAdapter(list: List<VTag>, val view: PersonHeaderPartView) : TagAdapter<VTag>(list) {
        override fun getView(parent: FlowLayout?, position: Int, t: VTag?): View {
            return VTagView(view.context).apply {
                setTagType(t?.style)
                setText(t?.text)
            }
        }
    }
}
