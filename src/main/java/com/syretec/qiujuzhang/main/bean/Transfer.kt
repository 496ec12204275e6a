package com.syretec.qiujuzhang.main.bean

//转会
data class Transfer (
     val endDate: Long = 0,
     val teamImg: String = "",
     val teamName: String = "",

     val age: Int = 0,
     val country: String = "",
     val currency: String = "",

     val fromTeamId: Int = 0,
     val fromTeamImg: String = "",
     val fromTeamName: String = "",

     val playerId: Int = 0,
     val playerName: String = "",
     val position: String = "",
     val startDate: Long = 0,

     val toTeamId: Int = 0,
     val toTeamImg: String = "",
     val toTeamName: String = "",
    val playerImg: String = "",

    val type: String = "",
    val value: String = "",
    var inOut: Int = 0
){
}
