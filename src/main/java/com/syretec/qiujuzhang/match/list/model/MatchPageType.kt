package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

/**
description: 主页面类型
 **/
@Keep
enum class MatchPageType(val type :String) {

    /**
     * 足球关注
     */
    PAGE_FOOTBALL_FOLLOW("1,follow"),

    /**
     * 足球进行中
     */
    PAGE_FOOTBALL_PLAYING("1,playing"),

    /**
     * 足球全部
     */
    PAGE_FOOTBALL_ALL("1,all"),

    /**
     * 足球热门
     */
    PAGE_FOOTBALL_HOT("1,hot"),

    /**
     * 足球竞彩
     */
    PAGE_FOOTBALL_JC("1,jc"),

    /**
     * 足球北单
     */
    PAGE_FOOTBALL_BD("1,bd"),

    /**
     * 足球足彩
     */
    PAGE_FOOTBALL_ZC("1,zc"),

    /**
     * 篮球关注
     */
    PAGE_BASKETBALL_FOLLOW("2,follow"),
    /**
     * 篮球进行中
     */
    PAGE_BASKETBALL_PLAYING("2,playing"),

    /**
     * 篮球全部
     */
    PAGE_BASKETBALL_ALL("2,all"),

    /**
     * 篮球热门
     */
    PAGE_BASKETBALL_HOT("2,hot"),

    /**
     * 篮球竞彩
     */
    PAGE_BASKETBALL_JC("2,jc")
}
