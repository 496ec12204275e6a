package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.CodeBean

/**
 * Explain    :  往日赛事
 */
class MatchPastCodeBeanType:TypeToken<CodeBean>() {
}
