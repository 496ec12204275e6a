/*
 * Holds football match notes in a map keyed by matchId and loads them from SpUtils once, on first
 * use of the singleton. A later stored note with the same matchId overwrites an earlier one.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.match.list.model.MatchNote

class FootballNoteManager{


    val noteMap = HashMap<Int, MatchNote>()

    companion object {
        // Without this rename, the property getter would have the same JVM name as getInstance.
        @get:JvmName("instanceValue")
        val instance: FootballNoteManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FootballNoteManager() }

        fun getInstance() = instance
    }

    init {
        SpUtils.instance.getFootballMatchNote()?.let { list ->
            for (i in list) {
                noteMap.put(i.matchId, i)
            }
        }
    }

    fun saveNote(node: MatchNote?) {
        node ?: return
        if (node.noteStr.isEmpty()) {
            return
        }
        // A second save for the same matchId replaces the first note, and the full list is then
        // written back.
        noteMap[node.matchId] = node
        val list = ArrayList<MatchNote>()
        for (i in noteMap) {
            list.add(i.value)
        }
        SpUtils.instance.saveFootballMatchNote(list)
    }
}
