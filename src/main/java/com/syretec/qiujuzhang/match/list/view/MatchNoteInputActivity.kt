/*
 * Hosts a NoteInputFragment in a single-fragment activity that is opened through launch with the
 * MatchNote attached under the "note" extra; whenever it finishes it hides the soft keyboard and
 * skips the close animation.
 */
package com.syretec.qiujuzhang.match.list.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.match.list.model.MatchNote
import util.KeyboardUtils

class MatchNoteInputActivity : SingleFragmentActivity() {

    companion object {
        fun launch(context: Context, model : MatchNote) {
            context.startActivity(
                Intent(context, MatchNoteInputActivity::class.java).apply {
                    putExtra("note", model)
                }
            )
        }
    }

    override fun initStatusBar() {
        // The status bar is left as it is.
    }

    override fun genFragment(): Fragment = NoteInputFragment()

    override fun finish() {
        KeyboardUtils.hideKeyBoard(this)
        // Passing 0 for both animations before super.finish removes the exit transition.
        overridePendingTransition(0,0)
        super.finish()
    }
}
