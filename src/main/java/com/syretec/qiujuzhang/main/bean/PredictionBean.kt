/*
 * Pairs a name with an image string; neither field has a default.
 */
package com.syretec.qiujuzhang.main.bean

data class PredictionBean(val name: String, val img: String)
