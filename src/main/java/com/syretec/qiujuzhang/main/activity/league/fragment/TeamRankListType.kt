/*
 * Captures List<TeamRank> as a Gson type so JSON arrays parse into it.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.main.bean.TeamRank

class TeamRankListType : TypeToken<List<TeamRank>>() {
}
