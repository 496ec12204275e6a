/*
 * Exposes an optional banner model and a call that closes the list banner.
 */
package matchtab

import com.syretec.qiujuzhang.mine.model.CommonBannerModel

interface MatchTabHost {
    fun getBannerInfo(): CommonBannerModel?
    fun closeListBanner()
}
