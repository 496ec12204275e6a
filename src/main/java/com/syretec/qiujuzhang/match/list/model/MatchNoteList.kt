/*
 * Wraps a nullable list of MatchNote objects.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchNoteList {
    var mNodeList:List<MatchNote>?= null
}
