/*
 * Group tabs: each TeamGroupsBean shows its groupName, highlighted when isSelect.
 */
package com.syretec.qiujuzhang.main.adapter

import com.syretec.qiujuzhang.main.bean.TeamGroupsBean

class LeagueTabV2Adapter : RegionTabAdapter<TeamGroupsBean>({ it.groupName }, { it.isSelect })
