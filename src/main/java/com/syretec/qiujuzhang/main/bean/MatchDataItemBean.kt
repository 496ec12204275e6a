/*
 * Holds one named statistic with a left and a right value, all as strings.
 */
package com.syretec.qiujuzhang.main.bean

data class MatchDataItemBean(val name:String,val leftNum:String,val rightNum:String)
