/*
 * Shows one quick-note text and passes that same text to the item's callback when it is tapped.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.item_note_quick_text_layout.view.*

class NoteQuickItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<NoteQuickItem>(context, parent, R.layout.item_note_quick_text_layout) {
    // Nothing is bound when the item or its text is null.
    override fun onBind(data: NoteQuickItem?, position: Int) {
        data?.let { noteQuickItem ->
            noteQuickItem.itemData?.let { quickItem ->
                containerView.note_quick_tv.text = quickItem
                // The listener captures quickItem, so the callback receives the text that was
                // shown at bind time.
                setIntervalClickListener(containerView.note_quick_tv) { _ ->
                    noteQuickItem.callback.invoke(quickItem)
                }
            }
        }
    }
}
