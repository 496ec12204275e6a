/*
 * Filing details parsed from the bei_an_info key: domain_icp, app_icp, company name, business
 * license and inp, all nullable strings.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class BeiAnInfo {
    var domain_icp: String? = null
    var corporate_name: String? = null
    var business_license: String? = null
    var inp: String? = null
    var app_icp: String? = null
}
