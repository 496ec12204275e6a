/*
 * Captures List<LeagueTeamBean> as a full generic type, which Gson needs to build team lists.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.main.bean.LeagueTeamBean

class LeagueTeamListTypeToken : TypeToken<List<LeagueTeamBean>>()
