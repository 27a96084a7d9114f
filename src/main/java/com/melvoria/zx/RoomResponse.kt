/*
 * Carries a success flag together with the BattleRoom it returns.
 */
package com.melvoria.zx

data class RoomResponse(val success: Boolean, val room: BattleRoom)
