/*
 * Describes a competition search result that carries a mutable selection flag.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Only isSelect is mutable and defaulted; continentName, countryName and firstLetter may be null.
 */
data class CompetitionSearch(
        var isSelect: Boolean = false,
        val competitionId: Int,
        val continentName: String?,
        val countryName: String?,
        val name: String,
        val code: String,
        val nameEn: String,
        val firstLetter: String?,
        val img: String)
