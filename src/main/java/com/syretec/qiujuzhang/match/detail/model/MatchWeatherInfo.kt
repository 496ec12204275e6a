package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

/**
 * Every field is nullable, so a payload missing any weather key still parses; readers must handle
 * null.
 */
@Keep
class MatchWeatherInfo {
    var description: String? = null     //描述
    var humidity: String? = null   //湿度
    var is_neutral: Int? = null //是否中立场
    var pressure: String? = null    //压力
    var region_name: String? = null //地区名称
    var stadium_capacity: Int? = null   //体育场地容量
    var stadium_name: String? = null    //场地名称
    var temperature: String? = null //温度
    var type: Int? = null   //类型
    var wind_direction: String? = null  //风向
    var wind_speed: String? = null  //风速


}
