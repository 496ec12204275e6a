/*
 * Models one match event whose fields are all nullable strings, and adds side helpers and a
 * filter. belong_team drives isHost and isGuest, and the companion constants name the type_id and
 * goal_type codes. checkValidModel compares type_id against those codes and keeps only goal,
 * yellow, yellow-to-red, red and player-change events. Callers can treat a non-null result as
 * having its type, goal_type, side and time present.
 */
package com.syretec.qiujuzhang.match.detail.model

import android.text.TextUtils
import androidx.annotation.Keep

@Keep
class EventSpecialModel {
    var event_id:String? = null
    var type_id:String? = null
    var goal_type:String? = null
    var time:String? = null
    var player_name:String? = null
    var player_name2:String? = null
    var home_score:String? = null
    var away_score:String? = null
    var custom_sort:String? = null
    var player_id:String? = null
    var player_id2:String? = null
    var status_code:String? = null
    var time_show:String? = null
    var belong_team:String? = null //1 主 2 客
    var injury_time:String? = null //加时赛 分钟

    /**
     * The check compares against "1", so a null or any other value gives false, and isGuest needs
     * "2", so an event can be neither.
     */
    fun isHost():Boolean {
        return "1" == belong_team
    }

    fun isGuest():Boolean {
        return "2" == belong_team
    }

    companion object {
        //球进
        const val EVENT_TYPE_GOAL = "9"
        //黄牌
        const val EVENT_TYPE_YELLOW = "18"
        //红黄牌
        const val EVENT_TYPE_Y2R = "21"
        //红牌
        const val EVENT_TYPE_RED = "22"
        //球员变更
        const val EVENT_TYPE_PLAYER_CHANGE = "23"
        //角球
        const val EVENT_TYPE_CORNER = "30"

        const val GOAL_TYPE_IN = "1" //进球
        const val GOAL_TYPE_SELF = "2" //乌龙球
        const val GOAL_TYPE_HEAD = "3"
        const val GOAL_TYPE_POINT = "4" //点球（第一个队员）
        const val GOAL_TYPE_POINT2 = "5" //点球（第二个队员）

        /**
         * Returns the same instance or null. For example, type_id "30" (corner) with goal_type "1"
         * returns null because corners are not accepted. A null input also returns null.
         */
        fun checkValidModel(matchDetailSpecial: EventSpecialModel?):EventSpecialModel? {
            if (matchDetailSpecial == null) {
                return null
            }

            val type_id = matchDetailSpecial.type_id
            // An empty goal_type rejects even cards and player changes, so every accepted event
            // must carry one.
            if (TextUtils.isEmpty(type_id) || TextUtils.isEmpty(matchDetailSpecial.goal_type)) {
                return null
            }

            if (type_id == EVENT_TYPE_GOAL
                    || type_id == EVENT_TYPE_YELLOW
                    || type_id == EVENT_TYPE_Y2R
                    || type_id == EVENT_TYPE_RED
                    || type_id == EVENT_TYPE_PLAYER_CHANGE) {
                // Only presence is checked here, so an empty belong_team or time string still
                // passes.
                if (matchDetailSpecial.belong_team == null || matchDetailSpecial.time == null) {
                    return null
                }
                return matchDetailSpecial
            }

            return null
        }
    }
}
