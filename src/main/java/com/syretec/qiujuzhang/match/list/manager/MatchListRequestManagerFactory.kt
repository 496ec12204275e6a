/*
 * Supplies a freshly built MatchListRequestManager on every call, so callers never share an
 * instance.
 */
package com.syretec.qiujuzhang.match.list.manager

internal object MatchListRequestManagerFactory : Function0<MatchListRequestManager> {

    override fun invoke(): MatchListRequestManager {
        return MatchListRequestManager()
    }
}
