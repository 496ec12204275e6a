/*
 * Maps match-event data to display values for a live match view. getTypeStr and getTypeIcon turn
 * the same short event codes or English phrases into a Chinese label and a mipmap icon id, so a
 * new code usually needs a branch in both. getMatchLiveTips builds a legend by pairing two fixed
 * lists position by position. getCommentTagInfo turns free-form commentary tags into CommentTag
 * values after normalizing case and period numbers. The object holds no mutable state, so the
 * methods can be called in any order.
 */
package com.syretec.qiujuzhang.common.utils

import com.syretec.qiujuzhang.common.R
import com.syretec.qiujuzhang.common.entity.match.LiveTipsBean
import com.syretec.qiujuzhang.common.tag.CommentTag
import java.util.LinkedList

object MatchEventUtils {
    /**
     * Icon ids in legend order. Entry i is shown with liveTexts[i], so inserting or removing an
     * entry here needs the same change in liveTexts.
     */
    private val liveIcons = listOf(
        R.mipmap.ic_tx_live_type_01,
        R.mipmap.ic_tx_live_type_02,
        R.mipmap.ic_tx_live_type_03,
        R.mipmap.ic_tx_live_type_04,
        R.mipmap.ic_tx_live_type_05,
        R.mipmap.ic_tx_live_type_06,
        R.mipmap.ic_tx_live_type_07,
        R.mipmap.ic_tx_live_type_08,
        R.mipmap.ic_tx_live_type_09,
        R.mipmap.ic_tx_live_type_10,
        R.mipmap.ic_tx_live_type_11,
        R.mipmap.ic_tx_live_type_12,
        R.mipmap.ic_tx_live_type_13,
        R.mipmap.ic_tx_live_type_14,
        R.mipmap.ic_tx_live_type_15,
        R.mipmap.ic_tx_live_type_16,
        R.mipmap.ic_tx_live_type_17,
        R.mipmap.ic_tx_live_type_18,
        R.mipmap.ic_tx_live_type_19,
        R.mipmap.ic_tx_live_type_20,
        R.mipmap.ic_tx_live_type_21,
        R.mipmap.ic_tx_live_type_22
    )

    /**
     * Legend labels, 22 entries to match the 22 icons above. If this list becomes shorter,
     * getMatchLiveTips throws IndexOutOfBoundsException; if it becomes longer, the extra labels
     * are never shown.
     */
    private val liveTexts = listOf(
        "点球未进", "点球", "乌龙", "进球", "受伤", "红牌", "黄牌", "点球大战", "助攻",
        "换人", "第二个黄牌", "其他", "身份错误", "VAR", "战术", "扑救点球", "卡升级", "已进球",
        "罚失点球", "角球", "增加时间", "未进球"
    )

    /**
     * Matching is exact and case-sensitive on the whole string, so "g" or "Goal " with a trailing
     * space fall through to the else branch and yield an empty label.
     */
    fun getTypeStr(type: String): String {
        return when (type) {
            "G" -> "进球"
            "OG" -> "乌龙"
            "PG" -> "点球"
            "PS" -> "扑救点球"
            "PM" -> "罚失点球"
            "Y2C" -> "第二个黄牌"
            "YC" -> "黄牌"
            "RC" -> "红牌"
            "Penalty not awarded" -> "未处罚"
            "Mistaken Identity" -> "身份错误"
            "Injury" -> "受伤"
            "Card upgrade" -> "卡升级"
            "Tactical" -> "战术"
            "Penalty awarded" -> "已处罚"
            "Other" -> "其他"
            "Goal awarded" -> "已进球"
            "Red card given" -> "已红牌"
            else -> ""
        }
    }

    /**
     * Codes without their own branch, among them "OG" and "Other", fall to the else icon type_12.
     * That is the same icon used for "Penalty awarded" and "Penalty not awarded", so unlike
     * getTypeStr this never marks an unknown code.
     */
    fun getTypeIcon(type: String): Int {
        return when (type) {
            "G" -> R.mipmap.ic_tx_live_type_04
            "PG" -> R.mipmap.ic_tx_live_type_02
            "PS" -> R.mipmap.ic_tx_live_type_16
            "PM" -> R.mipmap.ic_tx_live_type_19
            "Y2C" -> R.mipmap.ic_tx_live_type_11
            "YC" -> R.mipmap.ic_tx_live_type_07
            "RC" -> R.mipmap.ic_tx_live_type_06
            "Penalty not awarded" -> R.mipmap.ic_tx_live_type_12
            "Mistaken Identity" -> R.mipmap.ic_tx_live_type_13
            "Injury" -> R.mipmap.ic_tx_live_type_05
            "Card upgrade" -> R.mipmap.ic_tx_live_type_17
            "Tactical" -> R.mipmap.ic_tx_live_type_15
            "Penalty awarded" -> R.mipmap.ic_tx_live_type_12
            "Goal awarded" -> R.mipmap.ic_tx_live_type_18
            "Red card given" -> R.mipmap.ic_tx_live_type_06
            else -> R.mipmap.ic_tx_live_type_12
        }
    }



    /**
     * Builds a new list on every call, so a caller may change it without affecting later calls.
     * The loop runs over the liveIcons indices and gives 22 LiveTipsBean entries, the first
     * pairing ic_tx_live_type_01 with "点球未进".
     */
    fun getMatchLiveTips(): List<LiveTipsBean> {
        val list = LinkedList<LiveTipsBean>()
        for (index in liveIcons.indices) {
            list.add(LiveTipsBean(liveIcons[index], liveTexts[index]))
        }
        return list
    }



    /**
     * Lookup is case-insensitive because the tag is lowercased first: "Yellow Card" becomes
     * "yellow card" and maps to YELLOW_CARD, while "End 2" is rewritten to "end {period_id}" and
     * maps to END_PERIOD. Anything unmatched, including an empty tag, returns OTHER.
     */
    fun getCommentTagInfo(tag: String): CommentTag {
        return when (normalizeCommentTag(tag)) {
            "added time" -> CommentTag.ADDED_TIME
            "assist" -> CommentTag.ASSIST
            "attempt blocked" -> CommentTag.ATTEMPT_BLOCKED
            "attempt saved" -> CommentTag.ATTEMPT_SAVED
            "comment" -> CommentTag.COMMENT_MANUAL
            "comment_auto" -> CommentTag.COMMENT_AUTO
            "comment_important" -> CommentTag.COMMENT_IMPORTANT
            "comment_mixed" -> CommentTag.COMMENT_MIXED
            "contentious referee decisions" -> CommentTag.CONTENTIOUS_REFEE_DECISIONS
            "corner" -> CommentTag.CORNER
            "deleted after review" -> CommentTag.DELETED_AFTER_REVIEW
            "end {period_id}" -> CommentTag.END_PERIOD
            "end delay" -> CommentTag.END_DELAY
            "free kick lost" -> CommentTag.FREE_KICK_LOST
            "free kick won" -> CommentTag.FREE_KICK_WON
            "full time" -> CommentTag.FULL_TIME
            "goal" -> CommentTag.GOAL
            "half time" -> CommentTag.HALF_TIME
            "half_time summary" -> CommentTag.HALF_TIME_SUMMARY
            "highlight" -> CommentTag.HIGHLIGHT
            "kick off" -> CommentTag.KICK_OFF
            "lineup" -> CommentTag.LINEUP
            "miss" -> CommentTag.MISS
            "offside" -> CommentTag.OFFSIDE
            "own goal" -> CommentTag.OWN_GOAL
            "penalty" -> CommentTag.PENALTY
            "penalty goal" -> CommentTag.PENALTY_GOAL
            "penalty lost" -> CommentTag.PENALTY_LOST
            "penalty miss" -> CommentTag.PENALTY_MISS
            "penalty save" -> CommentTag.PENALTY_SAVE
            "penalty_so goal" -> CommentTag.PENALTY_SO_GOAL
            "penalty_so miss" -> CommentTag.PENALTY_SO_MISS
            "player retired" -> CommentTag.PLAYER_RETIRED
            "post" -> CommentTag.POST
            "post-match summary" -> CommentTag.POST_MATCH_SUMMARY
            "postponed" -> CommentTag.POSTPONED
            "pre kick off" -> CommentTag.PRE_KICK_OFF
            "red card" -> CommentTag.RED_CARD
            "second half" -> CommentTag.SECOND_HALF
            "second_yellow red card" -> CommentTag.SECOND_YELLOW_RED_CARD
            "secondyellow card" -> CommentTag.SECOND_YELLOW_CARD
            "start" -> CommentTag.START
            "start delay" -> CommentTag.START_DELAY
            "stats" -> CommentTag.STATS
            "substitution" -> CommentTag.SUBSTITUTION
            "team news" -> CommentTag.TEAM_NEWS
            "var" -> CommentTag.VAR
            "var cancelled goal" -> CommentTag.VAR_CANCELLED_GOAL
            "yellow card" -> CommentTag.YELLOW_CARD
            else -> CommentTag.OTHER
        }
    }

    /** A period's end tag, such as "end 2", which stands for the pattern "end {period_id}". */
    private val periodEndTag = Regex("end \\d+")

    /**
     * Kotlin's lowercase() uses the invariant locale, so the result does not depend on the device
     * language. The regex must match the whole string, so "end delay" or "end 2 extra" pass
     * through unchanged; only "end " followed by nothing but digits is collapsed.
     */
    private fun normalizeCommentTag(tag: String): String {
        val lower = tag.lowercase()
        return if (periodEndTag.matches(lower)) "end {period_id}" else lower
    }

}
