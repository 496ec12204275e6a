package com.syretec.qiujuzhang.common

/** Match-detail features a menu bit mask enables (MarsSportUtils). */
enum class MarsSportEnum {
    VIDEO, ANIMA, LINEUP, GEN, REALTIME
}
