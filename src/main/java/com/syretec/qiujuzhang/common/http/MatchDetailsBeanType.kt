/*
 * A Gson TypeToken that carries the MatchBean type, for fromJson calls that take a Type.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.MatchBean

class MatchDetailsBeanType:TypeToken<MatchBean>() {
}
