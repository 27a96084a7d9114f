package com.melvoria.zx

// 封禁用户数据
data class BannedUser(
    val name: String,
    val totalClicks: Int,
    val totalAbnormalClicks: Int,
    val violationCount: Int,
    val reason: String,
    val banExpiresAt: String,
    val avatar: String?,
    val deviceId: String,
    val history: List<BanRecord>
)
