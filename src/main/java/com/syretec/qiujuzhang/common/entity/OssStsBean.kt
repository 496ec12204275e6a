/*
 * Holds an access key id, secret, expiration, security token, endpoint and bucket as strings; each
 * defaults to empty, so it can be built with no arguments.
 */
package com.syretec.qiujuzhang.common.entity

data class OssStsBean(
    val accessKeyId: String = "",
    val accessKeySecret: String = "",
    val expiration: String = "",
    val securityToken: String = "",
    val endpoint: String = "",
    val bucket: String = "",
)
