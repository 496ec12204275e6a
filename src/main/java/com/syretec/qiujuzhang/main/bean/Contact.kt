/*
 * Builds a fixed index of competition names grouped under heading labels, each name wrapped in a
 * selectable Match. getEnglishContacts adds one Contact per heading and uses getMatchList to wrap
 * that heading's names.
 */
package com.syretec.qiujuzhang.main.bean

import java.util.LinkedList

data class Contact(val index: String, val names: List<Match>) {
    /**
     * isSelect is part of the primary constructor, so toggling it changes equals and hashCode.
     */
    data class Match(var isSelect: Boolean = false, val name: String)

    companion object {
        /**
         * Builds a new list on each call, so flags set on one result never touch another; groups
         * are added in display order, the non-letter group first, then letters ascending.
         */
        fun getEnglishContacts(): List<Contact> {
            val list = ArrayList<Contact>()
            // These names recur under their letter groups, but each copy becomes its own Match
            // with its own isSelect.
            list.add(Contact("热", getMatchList(listOf("英冠","西甲","欧冠","德甲","法甲","意甲"))))
            list.add(Contact("A", getMatchList(listOf("阿联酋杯","阿尔杯","埃及超","埃及甲","埃及女超","阿根地区"))))
            list.add(Contact("B", getMatchList(listOf("北爱超","北爱冠","北爱后备"))))
            list.add(Contact("D", getMatchList(listOf("德甲","德乙","德超杯"))))
            list.add(Contact("F", getMatchList(listOf("法甲","法国杯","法乙"))))
            list.add(Contact("G", getMatchList(listOf("国际友谊"))))
            list.add(Contact("J", getMatchList(listOf("加纳甲"))))
            list.add(Contact("K", getMatchList(listOf("科特超","喀麦隆甲","喀麦隆乙","卡塔尔U21"))))
            list.add(Contact("L", getMatchList(listOf("利比亚超","卢旺达联"))))
            list.add(Contact("M", getMatchList(listOf("摩罗乙","马来M3"))))
            list.add(Contact("N", getMatchList(listOf("尼日超"))))
            list.add(Contact("P", getMatchList(listOf("葡超"))))
            list.add(Contact("Q", getMatchList(listOf("球会友谊"))))
            list.add(Contact("S", getMatchList(listOf("苏高联"))))
            list.add(Contact("T", getMatchList(listOf("突尼乙","突尼丙"))))
            list.add(Contact("W", getMatchList(listOf("乌干超","乌拉乙","威冠联"))))
            list.add(Contact("X", getMatchList(listOf("西甲","叙利亚甲"))))
            list.add(Contact("Y", getMatchList(listOf("英冠","英超","意甲","英乙","英议联","以乙","以杯","印度超","以丙","牙买超","以U19","越青锦U19","英北甲","伊朗乙","印尼联3","印班超","印孟超","伊拉甲"))))
            return list
        }

        /**
         * Keeps input order and starts every isSelect as false; an empty input yields an empty
         * list.
         */
        fun getMatchList(names: List<String>): List<Match> {
            val list: LinkedList<Match> = LinkedList()
            for (i in names.indices) {
                list.add(Match(name = names[i]))
            }
            return list
        }
    }
}
