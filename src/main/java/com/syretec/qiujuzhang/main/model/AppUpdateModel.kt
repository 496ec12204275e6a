/*
 * Update-check response holding the current version info, the newest version info and a home
 * domain record, each of which may be null.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class AppUpdateModel {
    var info: AppVersionModel? = null
    var newest_info: AppVersionModel? = null
    var home_domain: HomeDomainModel? = null
}
