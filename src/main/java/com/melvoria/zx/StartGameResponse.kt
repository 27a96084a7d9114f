/*
 * A success flag with nullable token, expiry and error fields.
 */
package com.melvoria.zx

data class StartGameResponse(
    val success: Boolean,
    val token: String?,
    val validUntil: Long?,    // 过期时间戳
    val error: String?        // 错误信息
)
