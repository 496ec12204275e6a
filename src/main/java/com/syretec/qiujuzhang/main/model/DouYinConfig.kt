/*
 * Wraps an optional banner model that is read from the expert_home_banner key.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@Keep
class DouYinConfig {

    var expert_home_banner: CommonBannerModel? = null
}
