/*
 * Subclasses Gson's TypeToken so the CodeBean type is available at runtime.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.entity.match.CodeBean

class GetMatchAfootCodeBeanTypeToken : TypeToken<CodeBean>() {

}
