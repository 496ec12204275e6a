/*
 * Defines the catalogue of analytics event keys as compile-time string constants, each tagged with
 * an EventDefine annotation whose eventName holds a Chinese label for the same event. Callers
 * refer to a constant instead of typing the string, so the key used and the key declared cannot
 * drift apart. Every value is the lowercase form of its constant name, and every exposure key has
 * a click key with the same prefix.
 */
package com.syretec.qiujuzhang.business.event

/**
 * The object holds no state and no methods. Because each member is a const val, the compiler
 * inlines the string at every use site, so a changed value reaches callers only after they are
 * recompiled, and the constants can serve as annotation arguments and when branches.
 */
object EventNames {

    /**
     * Nested labels separate page, section and element with hyphens and end in 曝光 for exposure or
     * 点击 for click, in step with the underscore segments and suffix of the key.
     */
    @EventDefine(eventName = "赛事页-足球-关注曝光")
    const val MATCH_FOOTBALL_FOLLOW_EXPOSURE = "match_football_follow_exposure"

    @EventDefine(eventName = "赛事页-足球-关注点击")
    const val MATCH_FOOTBALL_FOLLOW_CLICK = "match_football_follow_click"

    @EventDefine(eventName = "赛事页-足球-进行中曝光")
    const val MATCH_FOOTBALL_ONGOING_EXPOSURE = "match_football_ongoing_exposure"

    @EventDefine(eventName = "赛事页-足球-进行中点击")
    const val MATCH_FOOTBALL_ONGOING_CLICK = "match_football_ongoing_click"

    @EventDefine(eventName = "赛事页-足球-全部曝光")
    const val MATCH_FOOTBALL_ALL_EXPOSURE = "match_football_all_exposure"

    @EventDefine(eventName = "赛事页-足球-全部点击")
    const val MATCH_FOOTBALL_ALL_CLICK = "match_football_all_click"

    @EventDefine(eventName = "赛事页-足球-热门曝光")
    const val MATCH_FOOTBALL_HOT_EXPOSURE = "match_football_hot_exposure"

    @EventDefine(eventName = "赛事页-足球-热门点击")
    const val MATCH_FOOTBALL_HOT_CLICK = "match_football_hot_click"

    @EventDefine(eventName = "赛事页-足球-竞足曝光")
    const val MATCH_FOOTBALL_JC_EXPOSURE = "match_football_jc_exposure"

    @EventDefine(eventName = "赛事页-足球-竞足点击")
    const val MATCH_FOOTBALL_JC_CLICK = "match_football_jc_click"

    /**
     * The BD and CZ pairs exist only for football, giving it seven tab pairs against basketball's
     * five, so code that walks both sports' tabs cannot assume matching sets.
     */
    @EventDefine(eventName = "赛事页-足球-北单曝光")
    const val MATCH_FOOTBALL_BD_EXPOSURE = "match_football_bd_exposure"

    @EventDefine(eventName = "赛事页-足球-北单点击")
    const val MATCH_FOOTBALL_BD_CLICK = "match_football_bd_click"

    @EventDefine(eventName = "赛事页-足球-传足曝光")
    const val MATCH_FOOTBALL_CZ_EXPOSURE = "match_football_cz_exposure"

    @EventDefine(eventName = "赛事页-足球-传足点击")
    const val MATCH_FOOTBALL_CZ_CLICK = "match_football_cz_click"

    /**
     * This is basketball's section-level pair. Football's section-level pair,
     * MATCH_FOOTBALL_EXPOSURE and MATCH_FOOTBALL_CLICK, is declared near the end of the object
     * rather than here.
     */
    @EventDefine(eventName = "赛事页-篮球曝光")
    const val MATCH_BASKETBALL_EXPOSURE = "match_basketball_exposure"

    @EventDefine(eventName = "赛事页-篮球点击")
    const val MATCH_BASKETBALL_CLICK = "match_basketball_click"

    @EventDefine(eventName = "赛事页-篮球-关注曝光")
    const val MATCH_BASKETBALL_FOLLOW_EXPOSURE = "match_basketball_follow_exposure"

    @EventDefine(eventName = "赛事页-篮球-关注点击")
    const val MATCH_BASKETBALL_FOLLOW_CLICK = "match_basketball_follow_click"

    @EventDefine(eventName = "赛事页-篮球-进行中曝光")
    const val MATCH_BASKETBALL_ONGOING_EXPOSURE = "match_basketball_ongoing_exposure"

    @EventDefine(eventName = "赛事页-篮球-进行中点击")
    const val MATCH_BASKETBALL_ONGOING_CLICK = "match_basketball_ongoing_click"

    @EventDefine(eventName = "赛事页-篮球-全部曝光")
    const val MATCH_BASKETBALL_ALL_EXPOSURE = "match_basketball_all_exposure"

    @EventDefine(eventName = "赛事页-篮球-全部点击")
    const val MATCH_BASKETBALL_ALL_CLICK = "match_basketball_all_click"

    @EventDefine(eventName = "赛事页-篮球-热门曝光")
    const val MATCH_BASKETBALL_HOT_EXPOSURE = "match_basketball_hot_exposure"

    @EventDefine(eventName = "赛事页-篮球-热门点击")
    const val MATCH_BASKETBALL_HOT_CLICK = "match_basketball_hot_click"

    /**
     * The label here differs from football's (竞篮 against 竞足), but the key suffix is jc in both, so
     * only the football or basketball segment tells the two apart.
     */
    @EventDefine(eventName = "赛事页-篮球-竞篮曝光")
    const val MATCH_BASKETBALL_JC_EXPOSURE = "match_basketball_jc_exposure"

    @EventDefine(eventName = "赛事页-篮球-竞篮点击")
    const val MATCH_BASKETBALL_JC_CLICK = "match_basketball_jc_click"

    /**
     * From here on, keys of different pages are interleaved rather than grouped. To check or add a
     * pair, search by prefix (article_, discover_, model_, my_, match_) instead of relying on
     * position.
     */
    @EventDefine(eventName = "爆料页曝光")
    const val ARTICLE_EXPOSURE = "article_exposure"

    @EventDefine(eventName = "爆料页点击")
    const val ARTICLE_CLICK = "article_click"

    @EventDefine(eventName = "爆料页-预测曝光")
    const val ARTICLE_PREDICT_EXPOSURE = "article_predict_exposure"

    @EventDefine(eventName = "爆料页-预测点击")
    const val ARTICLE_PREDICT_CLICK = "article_predict_click"

    @EventDefine(eventName = "爆料页-预测-赛事分析曝光")
    const val ARTICLE_PREDICT_ANALYSIS_EXPOSURE = "article_predict_analysis_exposure"

    @EventDefine(eventName = "爆料页-预测-赛事分析点击")
    const val ARTICLE_PREDICT_ANALYSIS_CLICK = "article_predict_analysis_click"

    /**
     * This discover page-level key sits between article keys, and its click partner appears two
     * entries further down.
     */
    @EventDefine(eventName = "发现页曝光")
    const val DISCOVER_EXPOSURE = "discover_exposure"

    @EventDefine(eventName = "爆料页-预测-红单计划曝光")
    const val ARTICLE_PREDICT_RED_PLAN_EXPOSURE = "article_predict_red_plan_exposure"

    @EventDefine(eventName = "发现页点击")
    const val DISCOVER_CLICK = "discover_click"

    @EventDefine(eventName = "爆料页-预测-红单计划点击")
    const val ARTICLE_PREDICT_RED_PLAN_CLICK = "article_predict_red_plan_click"

    @EventDefine(eventName = "发现页-精选曝光")
    const val DISCOVER_CHOICE_EXPOSURE = "discover_choice_exposure"

    @EventDefine(eventName = "爆料页-预测-盈利计划曝光")
    const val ARTICLE_PREDICT_PROFIT_PLAN_EXPOSURE = "article_predict_profit_plan_exposure"

    @EventDefine(eventName = "发现页-精选点击")
    const val DISCOVER_CHOICE_CLICK = "discover_choice_click"

    @EventDefine(eventName = "爆料页-预测-盈利计划点击")
    const val ARTICLE_PREDICT_PROFIT_PLAN_CLICK = "article_predict_profit_plan_click"

    @EventDefine(eventName = "发现页-精选-快讯曝光")
    const val DISCOVER_CHOICE_NEWS_EXPOSURE = "discover_choice_news_exposure"

    @EventDefine(eventName = "爆料页-海外专家曝光")
    const val ARTICLE_OVERSEA_EXPERT_EXPOSURE = "article_oversea_expert_exposure"

    @EventDefine(eventName = "发现页-精选-快讯点击")
    const val DISCOVER_CHOICE_NEWS_CLICK = "discover_choice_news_click"

    @EventDefine(eventName = "爆料页-海外专家点击")
    const val ARTICLE_OVERSEA_EXPERT_CLICK = "article_oversea_expert_click"

    @EventDefine(eventName = "发现页-精选-即将开始曝光")
    const val DISCOVER_CHOICE_COMING_EXPOSURE = "discover_choice_coming_exposure"

    @EventDefine(eventName = "模型页曝光")
    const val MODEL_EXPOSURE = "model_exposure"

    @EventDefine(eventName = "发现页-精选-即将开始点击")
    const val DISCOVER_CHOICE_COMING_CLICK = "discover_choice_coming_click"

    @EventDefine(eventName = "模型页点击")
    const val MODEL_CLICK = "model_click"

    @EventDefine(eventName = "发现页-精选-战报曝光")
    const val DISCOVER_CHOICE_REPORT_EXPOSURE = "discover_choice_report_exposure"

    /**
     * The doubled model segment follows the page-then-element pattern: the label names the model
     * page and then its model element. This key must stay distinct from MODEL_EXPOSURE.
     */
    @EventDefine(eventName = "模型页-模型曝光")
    const val MODEL_MODEL_EXPOSURE = "model_model_exposure"

    @EventDefine(eventName = "发现页-精选-战报点击")
    const val DISCOVER_CHOICE_REPORT_CLICK = "discover_choice_report_click"

    @EventDefine(eventName = "模型页-模型点击")
    const val MODEL_MODEL_CLICK = "model_model_click"

    @EventDefine(eventName = "发现页-热门曝光")
    const val DISCOVER_HOT_EXPOSURE = "discover_hot_exposure"

    @EventDefine(eventName = "模型页-资料库曝光")
    const val MODEL_DATA_EXPOSURE = "model_data_exposure"

    @EventDefine(eventName = "发现页-热门点击")
    const val DISCOVER_HOT_CLICK = "discover_hot_click"

    @EventDefine(eventName = "模型页-资料库点击")
    const val MODEL_DATA_CLICK = "model_data_click"

    @EventDefine(eventName = "发现页-社群曝光")
    const val DISCOVER_COMMUNITY_EXPOSURE = "discover_community_exposure"

    /**
     * The my page has only a page-level pair, with no nested section keys.
     */
    @EventDefine(eventName = "我的页曝光")
    const val MY_EXPOSURE = "my_exposure"

    @EventDefine(eventName = "发现页-社群点击")
    const val DISCOVER_COMMUNITY_CLICK = "discover_community_click"

    @EventDefine(eventName = "我的页点击")
    const val MY_CLICK = "my_click"

    @EventDefine(eventName = "发现页-直播曝光")
    const val DISCOVER_LIVE_EXPOSURE = "discover_live_exposure"

    /**
     * This is the detail page's page-level pair. The per-sport tab pairs further down carry
     * separate keys rather than extending this prefix.
     */
    @EventDefine(eventName = "比赛详情页曝光")
    const val MATCH_DETAIL_EXPOSURE = "match_detail_exposure"

    @EventDefine(eventName = "发现页-直播点击")
    const val DISCOVER_LIVE_CLICK = "discover_live_click"

    @EventDefine(eventName = "比赛详情页点击")
    const val MATCH_DETAIL_CLICK = "match_detail_click"

    @EventDefine(eventName = "赛事页曝光")
    const val MATCH_EXPOSURE = "match_exposure"

    /**
     * This key shares the match_football_ prefix with the match-page football keys, although its
     * label names the detail page. A filter on match_football_ therefore catches both the
     * list-page tabs and the detail tabs.
     */
    @EventDefine(eventName = "足球比赛详情Tab曝光")
    const val MATCH_FOOTBALL_DETAIL_TAB_EXPOSURE = "match_football_detail_tab_exposure"

    @EventDefine(eventName = "赛事页点击")
    const val MATCH_CLICK = "match_click"

    @EventDefine(eventName = "足球比赛详情Tab点击")
    const val MATCH_FOOTBALL_DETAIL_TAB_CLICK = "match_football_detail_tab_click"

    /**
     * This is the football section-level pair, the counterpart of MATCH_BASKETBALL_EXPOSURE
     * declared earlier.
     */
    @EventDefine(eventName = "赛事页-足球曝光")
    const val MATCH_FOOTBALL_EXPOSURE = "match_football_exposure"

    @EventDefine(eventName = "篮球比赛详情Tab曝光")
    const val MATCH_BASKETBALL_DETAIL_TAB_EXPOSURE = "match_basketball_detail_tab_exposure"

    @EventDefine(eventName = "赛事页-足球点击")
    const val MATCH_FOOTBALL_CLICK = "match_football_click"

    /**
     * A new key should keep the three rules every existing entry meets: a value equal to the
     * lowercased constant name, an EventDefine label ending in 曝光 or 点击, and a matching exposure
     * or click partner.
     */
    @EventDefine(eventName = "篮球比赛详情Tab点击")
    const val MATCH_BASKETBALL_DETAIL_TAB_CLICK = "match_basketball_detail_tab_click"
}
