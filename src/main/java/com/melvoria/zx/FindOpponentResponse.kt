/*
 * Result of an opponent search: a status string plus a nullable room id and opponent.
 */
package com.melvoria.zx

data class FindOpponentResponse(
    val status: String,
    val roomId: String?,
    val opponent: BattleOpponent?
)
