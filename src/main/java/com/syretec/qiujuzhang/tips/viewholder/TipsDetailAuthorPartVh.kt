/*
 * Binds the author block of a tips detail item: avatar, follow button, name, description, sport
 * icon and label, up to three tag chips, and title. The bound TipsDetailAuthorPart is held only
 * weakly and receives the item view's attach and detach callbacks. A detach also dismisses any
 * open push-hint popup. During bind the follow state decides whether a push-hint popup appears
 * beside the follow button, and the data object records that it was shown so later binds of the
 * same data skip it.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.view.ExpertPushHintWindow
import com.syretec.qiujuzhang.tips.model.VTag
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.view.TipsDetailFollowBtn
import kotlinx.android.synthetic.main.tips_detail_author_part_vh_layout.view.*
import java.lang.ref.WeakReference

class TipsDetailAuthorPartVh(val context: Context, parent: ViewGroup) :
    BaseVh<TipsDetailAuthorPart>(context, parent, R.layout.tips_detail_author_part_vh_layout) {

    /**
     * Popup created during bind, kept so a later bind or a detach can dismiss it.
     */
    private var mWindowDialog: ExpertPushHintWindow? = null

    /**
     * Weak, so the holder does not keep the bound part alive; replaced on every bind and set to
     * null when bind gets null data.
     */
    private var presenterRef: WeakReference<TipsDetailAuthorPart>? = null

    private val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View) {
            mWindowDialog?.dismiss()
            presenterRef?.get()?.onViewDetachedFromWindow()
        }

        override fun onViewAttachedToWindow(v: View) {
            presenterRef?.get()?.onViewAttachedToWindow()
        }
    }

    /**
     * Registered once per holder, so attach and detach calls go to whichever part was bound last.
     */
    init {
        itemView.addOnAttachStateChangeListener(attachStateListener)
    }

    /**
     * Returns null for a null tag, empty text, a positive tournament_id, or a null or unknown
     * style; style 1 puts hit_high_num before the text (hit_high_num 5 and text "X" give "5X"),
     * and style 3 uses the text alone.
     */
    private fun getTagText(tag: VTag?): String? {
        if (tag == null)
            return null
        if (tag.text.isNullOrEmpty())
            return null
        if (tag.tournament_id > 0)
            return null
        val style = tag.style ?: return null

        return when (style) {
            1 -> "${tag.hit_high_num}${tag.text}"
            3 -> "${tag.text}"
            else -> null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(data: TipsDetailAuthorPart?, position: Int) {
        presenterRef = data?.let { WeakReference(it) }
        data?.itemData?.let { item ->
            containerView.tips_detail_avatar.setImageURI(item.author?.avatar)
            containerView.tips_detail_follow_btn.setFollowStatue(
                item.author?.uid, data.followModel?.followed ?: 0,
                data.followModel?.push ?: 0
            )
            // The hint shows only when the author is followed, push is not enabled, a push notice
            // exists, and this data has not shown it before; the flag is set first so a rebind
            // cannot show it twice, and the popup is passed 15000.
            if (data.followModel?.followed == 1 && data.followModel?.push != 1 && !data.followModel?.push_notice.isNullOrEmpty() && !data.hasShownPushHint) {
                data.hasShownPushHint = true
                mWindowDialog = ExpertPushHintWindow(context, true)
                mWindowDialog?.showRightAlignUp(containerView.tips_detail_follow_btn, 15000)
            } else if (data.followModel != null) {
                mWindowDialog?.dismiss()
            }
            containerView.tips_detail_author_part_frame.setIntervalClickListener {
                // Taps in a live room do nothing; otherwise the expert home opens with the sport
                // id of the first match, or null when there are no matches.
                if (!data.inLiveRoom) {
                    ExpertHomeActivity.launch(
                        context,
                        item.author?.uid,
                        item.matchInfo?.getOrNull(0)?.baseInfo?.sportId
                    )
                }
            }

            containerView.tips_detail_author_name.text = item.author?.nickName
            containerView.tips_detail_author_desc.text = item.author?.userDesc
            // Any sport_id other than the football type, null included, gets the basketball icon
            // and label.
            if (item.sport_id == SportType.SPORT_FOOTBALL.type) {
                containerView.tips_detail_author_result_icon.setImageResource(R.drawable.ic_tips_detail_football)
                containerView.tips_detail_author_result_tv.text = "足球"
            } else {
                containerView.tips_detail_author_result_icon.setImageResource(R.drawable.ic_tips_detail_basketball)
                containerView.tips_detail_author_result_tv.text = "篮球"
            }
            //tag
            val tag1Text = getTagText(item.author?.secondTags?.getOrNull(0))
            if (tag1Text.isNullOrEmpty()) {
                containerView.tips_detail_tag1.isVisible = false
            } else {
                containerView.tips_detail_tag1.isVisible = true
                containerView.tips_detail_tag1.text = tag1Text
            }
            // A null or non-integer hit_rate counts as 0: "72" shows the chip, while "59" and
            // "72.5" hide it.
            if ((item.author?.hit_rate?.toIntOrNull() ?: 0) >= 60) {
                containerView.tips_detail_tag2.isVisible = true
                containerView.tips_detail_tag2.text = "命中率${item.author?.hit_rate}%"
            } else {
                containerView.tips_detail_tag2.isVisible = false
            }
            // The raw text is shown as given; null or empty hides the chip.
            if (item.author?.recent_max_return_rate.isNullOrEmpty()) {
                containerView.tips_detail_tag3.isVisible = false
            } else {
                containerView.tips_detail_tag3.isVisible = true
                containerView.tips_detail_tag3.text = item.author?.recent_max_return_rate
            }
            containerView.tips_detail_title.text = item.title
        }

    }
}
