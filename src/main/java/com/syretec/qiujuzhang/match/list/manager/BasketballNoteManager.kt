/*
 * Holds basketball match notes in a map keyed by matchId, which is filled from SpUtils when the
 * lazy singleton is first used. Each accepted save updates the map and rewrites the whole stored
 * list.
 */
package com.syretec.qiujuzhang.match.list.manager

import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.match.list.model.MatchNote

class BasketballNoteManager{

    val noteMap = HashMap<Int, MatchNote>()

    companion object {
        // The getter is renamed so it does not clash with getInstance below.
        @get:JvmName("instanceValue")
        val instance: BasketballNoteManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BasketballNoteManager() }

        fun getInstance() = instance
    }

    init {
        SpUtils.instance.getBasketballMatchNote()?.let { list ->
            for (i in list) {
                noteMap.put(i.matchId, i)
            }
        }
    }

    fun saveNote(node: MatchNote?) {
        node ?: return
        // Empty text is rejected, so a save can never clear an existing note.
        if (node.noteStr.isEmpty()) {
            return
        }
        noteMap[node.matchId] = node
        val list = ArrayList<MatchNote>()
        for (i in noteMap) {
            list.add(i.value)
        }
        SpUtils.instance.saveBasketballMatchNote(list)
    }
}
