/*
 * Maps index kinds to string codes; ordinals differ from codes, with EUROPE at ordinal 0 carrying
 * "2".
 */
package com.syretec.qiujuzhang.match.detail.index.model

enum class IndexType(val type: String) {
    INDEX_TYPE_EUROPE("2"), INDEX_TYPE_ASIA("1"), INDEX_TYPE_BALL("3"), INDEX_TYPE_KAILI("4"), INDEX_TYPE_JC(
        "5"
    )
}
