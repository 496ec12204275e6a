/*
 * Holds nullable jump strings for the final result, lottery selection and model trend pages, split
 * by sport.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

/**
 * Each field stays null when absent, so a caller must check it before jumping.
 */
@Keep
class MatchJumpModel {

    /**
     * basketball_final_result
     */
    var basketball_final_result: String? = null

    /**
     * football_final_result
     */
    var football_final_result: String? = null

    /**
     * basketball_jc_choose
     */
    var basketball_jc_choose: String? = null

    /**
     * football_jc_choose
     */
    var football_jc_choose: String? = null

    /**
     * football_model_trend
     */
    var football_model_trend: String? = null

}
