package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.CodeBean

/**
 * Explain    :  今日赛事
 */
class MatchDayCodeBeanType:TypeToken<CodeBean>() {
}
