/*
 * Enumerates six recharge reason constants, with no values or behavior attached.
 */
package com.syretec.qiujuzhang.wallet.model

enum class RechargeReason {
    PAY_LIVE_ROOM,
    PAY_TIPS,
    PAY_LIVE_ROOM_GIFT,
    RECHARGE,
    PAY_WEB,
    PAY_GROUP
}
