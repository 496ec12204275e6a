package com.syretec.qiujuzhang.main.bean

/**
 * All four fields are required; there is no default channel.
 */
data class PayChannelVO(
    val deviceType: Int, //设备类型
    val payWay: Int, //支付方式
    val channelCode: String,//支付通道编码
    val channelName: String,//支付通道名称
)
