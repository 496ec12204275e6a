/*
 * Central string keys for passing values between screens in Intent extras. MATCH_ID and SPORT_ID
 * have the same values as the keys in MatchRouter.
 */
package app.config

/**
 * Intent/extra parameter keys.
 */
object ParamKeys {
    const val MATCH_ID = "match_id"
    const val SPORT_ID = "sport_id"
    const val ARTICLE_ID = "article_id"
    const val NOTE = "note"
    const val UID = "uid"
    const val TOURNAMENT_ID = "tournament_id"
    const val EXPERT_RANK_TYPE = "expert_rank_type"
    const val JUMP_URL = "jump_url"
    const val SEARCH = "search"
    const val SOURCE = "source"
    const val SOURCE_ID = "source_id"
    const val TAB = "tab"
    const val GROUP_ID = "group_id"
}
