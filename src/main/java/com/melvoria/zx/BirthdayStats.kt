/*
 * Holds two counts: total reservations and total attendees.
 */
package com.melvoria.zx

data class BirthdayStats(
    val totalReservations: Int,
    val totalAttendees: Int
)
