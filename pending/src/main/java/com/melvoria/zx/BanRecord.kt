package com.melvoria.zx

/**
 * Ban entry; expiry and creation times are kept as raw strings.
 */
data class BanRecord(
    val id: String,
    val abnormalClicks: Int,
    val banExpiresAt: String,
    val createdAt: String,
    val restored: Boolean,
    val appealStatus: String
)
