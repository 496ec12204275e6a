/*
 * Captures the List<TeamMatchInfo> generic type so Gson can parse JSON arrays into it.
 */
package com.syretec.qiujuzhang.main.activity.league.fragment

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.main.bean.TeamMatchInfo

class TeamMatchInfoListType : TypeToken<List<TeamMatchInfo>>()
