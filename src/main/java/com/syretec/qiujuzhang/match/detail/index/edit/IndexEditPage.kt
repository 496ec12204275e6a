/*
 * Opens the edit screen as a single-fragment activity that hosts IndexEditFragment. The book list
 * reaches the fragment through the companion's static field rather than the Intent, so launch must
 * set that field before the fragment reads it. Only matchId and the index type string travel as
 * extras.
 */
package com.syretec.qiujuzhang.match.detail.index.edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook

class IndexEditPage : SingleFragmentActivity() {
    companion object Launcher {
        var mBookList: ArrayList<MatchIndexBook>? = null
        fun launch(context: Context, list: ArrayList<MatchIndexBook>, matchId: String,indexType: IndexType) {
            mBookList = list
            context.startActivity(Intent(context, IndexEditPage::class.java).apply {
                putExtra("matchId", matchId)
                putExtra("indexType", indexType.type)
            })
        }
    }

    override fun genFragment(): Fragment {
        return IndexEditFragment()
    }

    override fun initStatusBar() {

    }
}
