package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.CodeBean

/**
 * Explain    :  实时比分
 */
class MatchAfootCodeBeanType:TypeToken<CodeBean>() {
}
