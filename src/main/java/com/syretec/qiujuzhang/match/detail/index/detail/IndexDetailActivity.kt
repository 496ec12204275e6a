/*
 * Opens a one-fragment screen for a match's index detail, handing over match ids, type, sport,
 * book, a team title and a reverse flag as intent extras under fixed string keys. genFragment
 * supplies IndexDetailFragment, whose BindIntentParam keys must spell these same strings. On save,
 * the extras are copied into the inherited mIntentData bundle under the same keys. The key strings
 * must therefore stay identical in launch, onSaveInstanceState and the fragment.
 */
package com.syretec.qiujuzhang.match.detail.index.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class IndexDetailActivity : SingleFragmentActivity() {

    companion object {
        /**
         * Returns the companion object itself, so callers can write launcher.launch(...).
         */
        val launcher get() = this

        fun launch(cnt: Context, matchId: String?, indexDetailMatchId: String?, typeId: String?, sportId: String?,
                   bookId: String?, teamTitle: String?, reverse: Boolean?) {
            val intent = Intent(cnt, IndexDetailActivity::class.java)
            intent.putExtra("match_id", matchId)
            intent.putExtra("index_detail_match_id", indexDetailMatchId)
            intent.putExtra("type_id", typeId)
            intent.putExtra("sport_id", sportId)
            intent.putExtra("book_id", bookId)
            intent.putExtra("team_title", teamTitle)
            // A null reverse is stored as a null extra, and getBooleanExtra reads it back as
            // false.
            intent.putExtra("reverse", reverse)
            cnt.startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIntentData.putString("match_id", intent.getStringExtra("match_id"))
        mIntentData.putString("index_detail_match_id", intent.getStringExtra("index_detail_match_id"))
        mIntentData.putString("type_id", intent.getStringExtra("type_id"))
        mIntentData.putString("sport_id", intent.getStringExtra("sport_id"))
        mIntentData.putString("book_id", intent.getStringExtra("book_id"))
        mIntentData.putString("team_title", intent.getStringExtra("team_title"))
        // Missing reverse falls back to false, matching the fragment's field default.
        mIntentData.putBoolean("reverse", intent.getBooleanExtra("reverse", false))
    }

    override fun genFragment(): Fragment {
        return IndexDetailFragment()
    }

    /**
     * Left empty; the fragment styles the status bar itself in onVisible.
     */
    override fun initStatusBar() {
    }

}
