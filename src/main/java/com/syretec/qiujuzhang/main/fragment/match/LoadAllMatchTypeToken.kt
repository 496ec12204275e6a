/*
 * Gives Gson the full List<MatchBean> type for parsing match list responses.
 */
package com.syretec.qiujuzhang.main.fragment.match

import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.main.bean.MatchBean

class LoadAllMatchTypeToken : TypeToken<List<MatchBean>>() {

}
