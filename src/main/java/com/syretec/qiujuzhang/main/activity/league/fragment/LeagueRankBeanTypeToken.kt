/*
 * Captures the LeagueRankBean type so Gson can build the ranking result from JSON.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.main.bean.LeagueRankBean

class LeagueRankBeanTypeToken : TypeToken<LeagueRankBean>()
