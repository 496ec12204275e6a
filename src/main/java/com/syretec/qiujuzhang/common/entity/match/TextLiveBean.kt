/*
 * Ties a list of text live entries to one match and sport id.
 */
package com.syretec.qiujuzhang.common.entity.match

data class TextLiveBean(
        val match_id: String,
        val sport_id: String,
        val text_live: List<TextLiveItemBean>
)
