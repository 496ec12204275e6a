/*
 * A Gson TypeToken that carries the RealTimeBean type, for fromJson calls that take a Type.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.RealTimeBean

class MatchRealTimeBeanType:TypeToken<RealTimeBean>() {
}
