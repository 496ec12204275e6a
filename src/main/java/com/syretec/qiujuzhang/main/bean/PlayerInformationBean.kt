/*
 * Carries a player's profile: identity, birth details, team, body measures, position, shirt number
 * and transfer history. Every field has a default, so an instance can be built with no arguments.
 */
package com.syretec.qiujuzhang.main.bean

/**
 * Height, weight and shirtNumber are kept as strings, while age, playerId and teamId are ints.
 */
data class PlayerInformationBean(
    val age: Int = 0,
    val birthday: Long = 0L,
    val country: String = "",
    val countryImg: String = "",
    val firstName: String = "",
    val foot: String = "",
    val height: String = "",
    val placeOfBirth: String = "",
    val playName: String = "",
    val playerId: Int = 0,
    val playerImg: String = "",
    val position: String = "",
    val shirtNumber: String = "",
    val shortName: String = "",
    val teamId: Int = 0,
    val teamImg: String = "",
    val teamName: String = "",
    val transfers: List<Transfer> = emptyList(),
    val weight: String = ""
)
