package com.melvoria.zx

// 提交结果的响应
data class SubmitResultResponse(
    val success: Boolean,
    val stats: BattleStats    // 返回的战绩
)
