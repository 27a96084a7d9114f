package com.melvoria.zx

// 用户申诉数据
data class UserAppeal(
    val id: String,
    val banId: String?,
    val message: String,
    val status: String,
    val createdAt: String?,
    val processedAt: String?
)
