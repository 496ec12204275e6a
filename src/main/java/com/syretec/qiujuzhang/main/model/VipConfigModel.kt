/*
 * Holds settings for the paid tier. The two Int properties default to 0, and every String property
 * is nullable and starts as null, so callers must handle null before using a text or image value.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class VipConfigModel {

    var price: Int = 0

    var price_text: String? = null

    var order_jump_url: String? = null

    var invite_jump_url: String? = null

    /**
     * This is an Int, not a Boolean, so callers compare it with a number to decide whether to show
     * the invite feature.
     */
    var show_invite: Int = 0

    var config_my_img: String? = null

    var invite_act_img: String? = null

    var distribution_invite_img: String? = null

    var same_odds_right_img: String? = null

    var same_odds_invite_img: String? = null

    var distribution_right_img: String? = null
}
