package com.melvoria.zx

// 封禁用户数据
data class BannedUser(
    val name: String,
    val totalClicks: Int = 0,
    val totalAbnormalClicks: Int = 0,
    val violationCount: Int = 0,
    val reason: String = "",
    val banExpiresAt: String = "",
    val avatar: String? = null,
    val deviceId: String = "",
    val history: List<BanRecord>,
    // The wall's row: the kind of ban, what was done, when and for how long.
    val banType: String = "",
    val violationDetail: String = "",
    val createdAt: String = "",
    val duration: String = ""
)
