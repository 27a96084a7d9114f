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
    val appealStatus: String,
    // The public ban list's fields: what was banned, whose it is, why and for how long.
    val targetType: String = "device_ban",
    val targetName: String = "",
    val deviceToken: String = "",
    val reason: String? = null,
    val banTimeText: String? = null
)
