/*
 * Bundles banner, live and video entries under a type code; only type lacks a default and must be
 * passed.
 */
package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

data class ExpertLiveBean(
    val type: Int,
    val bannerBeans: LinkedList<ExpertMatchLive> = LinkedList(),
    val liveBeans: LiveBeans = LiveBeans(),
    val videoBeans: LinkedList<ExpertMatchLive> = LinkedList()
)
