/*
 * Hosts the match search screen by supplying MatchSearchFragment as its single fragment.
 */
package com.syretec.qiujuzhang.match.search

import androidx.fragment.app.Fragment

import com.syretec.qiujuzhang.business.core.component.activity.SingleFragmentActivity

class MatchSearchActivity : SingleFragmentActivity() {

    override fun genFragment(): Fragment {
        return MatchSearchFragment()
    }

    /**
     * Left empty; the status bar is set up by the fragment's onVisible through ImmersionBar.
     */
    override fun initStatusBar() {
    }

}
