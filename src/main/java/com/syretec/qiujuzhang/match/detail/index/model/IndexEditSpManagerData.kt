/*
 * Serializable holder for a mutable ArrayList of MatchIndexBook entries; the list itself may be
 * null.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import java.io.Serializable
import java.util.ArrayList

class IndexEditSpManagerData : Serializable {

    var list: ArrayList<MatchIndexBook>? = null
}
