/*
 * Stage tabs: each StageRankBean shows its stageName, highlighted when isSelect.
 */
package com.syretec.qiujuzhang.main.adapter

import com.syretec.qiujuzhang.main.bean.StageRankBean

class LeagueTabAdapter : RegionTabAdapter<StageRankBean>({ it.stageName }, { it.isSelect })
