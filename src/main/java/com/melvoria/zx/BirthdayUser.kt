/*
 * Holds one user's device id, reservation and attendee ranks, optional times, ticket and identity;
 * only name can be changed.
 */
package com.melvoria.zx

data class BirthdayUser(
    val deviceId: String,
    var name: String,
    val avatar: String?,
    val reservationRank: Int,
    val reservationTime: String?,
    val ticketId: String?,
    val attendeeRank: Int,
    val joinTime: String?,
    val identity: String? = null
)
