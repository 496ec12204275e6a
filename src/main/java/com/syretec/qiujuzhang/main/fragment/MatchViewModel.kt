/*
 * Empty plain ViewModel that MatchFragment obtains through its viewModels delegate.
 */
package com.syretec.qiujuzhang.main.fragment

import androidx.lifecycle.ViewModel

class MatchViewModel : ViewModel() {
}
