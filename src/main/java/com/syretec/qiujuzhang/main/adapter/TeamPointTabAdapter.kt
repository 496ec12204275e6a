/*
 * Group tabs: each TeamGroup shows its groupName, highlighted when isSelect.
 */
package com.syretec.qiujuzhang.main.adapter

import com.syretec.qiujuzhang.main.bean.TeamGroup

class TeamPointTabAdapter : RegionTabAdapter<TeamGroup>({ it.groupName }, { it.isSelect })
