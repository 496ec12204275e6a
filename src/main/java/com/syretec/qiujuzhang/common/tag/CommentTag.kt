/*
 * Maps tag names in live match commentary to a Chinese description and a mipmap icon resource
 * shown for each event. Lookups go through the companion with the tag string, which is matched to
 * a constant name without regard to case. When nothing matches, they fall back to an empty string
 * or 0.
 */
package com.syretec.qiujuzhang.common.tag

import com.syretec.qiujuzhang.common.R

/**
 * Many constants share one icon, and HALF_TIME and HALF_TIME_SUMMARY share one description, so
 * neither value identifies a tag on its own.
 */
enum class CommentTag(val description: String, val icon: Int) {
    ASSIST("球员助攻进球", R.mipmap.ic_tx_live_type_09),
    COMMENT_MANUAL("手动评论", R.mipmap.ic_tx_live_type_12),
    COMMENT_AUTO("自动生成的评论", R.mipmap.ic_tx_live_type_12),
    COMMENT_IMPORTANT("重要的评论", R.mipmap.ic_tx_live_type_12),
    COMMENT_MIXED("包含多个事件的评论", R.mipmap.ic_tx_live_type_12),
    DELETED_AFTER_REVIEW("经过 VAR 回放后取消的进球", R.mipmap.ic_tx_live_type_14),
    FULL_TIME("比赛已达到全场结束", R.mipmap.ic_tx_live_type_0),
    GOAL("进球得分", R.mipmap.ic_tx_live_type_04),
    HALF_TIME("半场结束（第一半场结束）", R.mipmap.ic_tx_live_type_0),
    HALF_TIME_SUMMARY("半场结束（第一半场结束）", R.mipmap.ic_tx_live_type_0),
    HIGHLIGHT("一个精彩时刻", R.mipmap.ic_tx_live_type_12),
    KICK_OFF("比赛开始（第一半场开始）", R.mipmap.ic_tx_live_type_0),
    OWN_GOAL("自摆乌龙", R.mipmap.ic_tx_live_type_03),
    PENALTY("与点球相关的评论", R.mipmap.ic_tx_live_type_08),
    PENALTY_GOAL("点球得分", R.mipmap.ic_tx_live_type_04),
    PENALTY_MISS("点球未中", R.mipmap.ic_tx_live_type_01),
    PENALTY_SO_GOAL("点球大战中的进球评论", R.mipmap.ic_tx_live_type_08),
    PENALTY_SO_MISS("点球大战中的点球未中或被扑出评论", R.mipmap.ic_tx_live_type_01),
    PENALTY_SAVE("守门员扑出点球", R.mipmap.ic_tx_live_type_16),
    POST_MATCH_SUMMARY("关于比赛后总结的评论", R.mipmap.ic_tx_live_type_12),
    PRE_KICK_OFF("关于赛前事件的评论", R.mipmap.ic_tx_live_type_12),
    RED_CARD("红牌", R.mipmap.ic_tx_live_type_06),
    SECOND_HALF("比赛处于下半场", R.mipmap.ic_tx_live_type_12),
    STATS("表明我们的编辑人员在文章中添加了基于数据的评论", R.mipmap.ic_tx_live_type_12),
    SUBSTITUTION("球员替换", R.mipmap.ic_tx_live_type_10),
    TEAM_NEWS("赛前球队新闻信息", R.mipmap.ic_tx_live_type_12),
    VAR("表明 VAR 回放已经发生", R.mipmap.ic_tx_live_type_14),
    YELLOW_CARD("黄牌", R.mipmap.ic_tx_live_type_07),
    SECOND_YELLOW_RED_CARD("第二张黄牌，随后导致出示红牌", R.mipmap.ic_tx_live_type_06),
    SECOND_YELLOW_CARD("第二张黄牌", R.mipmap.ic_tx_live_type_11),
    ADDED_TIME("每半场结束前宣布的补时时间",R.mipmap.ic_tx_live_type_21),
    ATTEMPT_BLOCKED("射门被封堵",R.mipmap.ic_tx_live_type_22),
    ATTEMPT_SAVED("射门被扑出",R.mipmap.ic_tx_live_type_22),
    CONTENTIOUS_REFEE_DECISIONS("裁判的决定可能具有争议的事件",R.mipmap.ic_tx_live_type_12),
    CORNER("角球",R.mipmap.ic_tx_live_type_20),
    END_PERIOD("一个阶段的结束",R.mipmap.ic_tx_live_type_21),
    END_DELAY("比赛暂停结束",R.mipmap.ic_tx_live_type_21),
    FREE_KICK_LOST("犯规",R.mipmap.ic_tx_live_type_12),
    FREE_KICK_WON("被犯规",R.mipmap.ic_tx_live_type_12),
    LINEUP("球队的球员名单已宣布",R.mipmap.ic_tx_live_type_12),
    MISS("射门偏出",R.mipmap.ic_tx_live_type_22),
    OFFSIDE("球员越位",R.mipmap.ic_tx_live_type_17),
    PENALTY_LOST("点球失守",R.mipmap.ic_tx_live_type_04),
    PLAYER_RETIRED("球员因伤下场且没有替补",R.mipmap.ic_tx_live_type_05),
    POST("射门击中门框",R.mipmap.ic_tx_live_type_22),
    POSTPONED("比赛推迟",R.mipmap.ic_tx_live_type_12),
    START("一个阶段或半场的开始",R.mipmap.ic_tx_live_type_0),
    START_DELAY("比赛暂停开始",R.mipmap.ic_tx_live_type_0),
    VAR_CANCELLED_GOAL("VAR 取消的进球",R.mipmap.ic_tx_live_type_14),
    ZS("战术",R.mipmap.ic_tx_live_type_15),
    SFCW("身份错误",R.mipmap.ic_tx_live_type_13),
    N("无事件",R.mipmap.ic_tx_live_type_29),
    /**
     * OTHER is an ordinary constant: an unknown tag string does not map to it, but gets the empty
     * fallbacks from the companion instead.
     */
    OTHER("其他", R.mipmap.ic_tx_live_type_12);

    companion object {
        /**
         * Linear scan over all constants on each call. "goal" and "GOAL" both find GOAL, while
         * "penalty-goal" finds nothing because constant names use underscores.
         */
        fun getDescription(tag: String): String {
            return entries.find { it.name.equals(tag, ignoreCase = true) }?.description ?: ""
        }

        fun getIcon(tag: String): Int {
            // 0 is not a valid Android resource id, so callers can test for it before setting an
            // image.
            return entries.find { it.name.equals(tag, ignoreCase = true) }?.icon ?: 0
        }
    }
}
