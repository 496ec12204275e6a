/*
 * Groups live entries and reservation users in two linked lists that start empty.
 */
package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

data class LiveBeans(
    val liveBeans: LinkedList<ExpertMatchLive> = LinkedList(),
    val users: LinkedList<ReservationUserBean> = LinkedList(),

)
