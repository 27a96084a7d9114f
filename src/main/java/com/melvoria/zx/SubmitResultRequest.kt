package com.melvoria.zx

// 提交结果的请求
data class SubmitResultRequest(
    val roomId: String,
    val deviceId: String,
    val finalScore: Int,
    val isWinner: Boolean?  // false=输, true=赢
)
