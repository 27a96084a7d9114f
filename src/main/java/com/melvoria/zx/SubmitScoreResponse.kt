package com.melvoria.zx

/**
 * 提交关卡分数的响应数据类
 * @property success 请求是否成功
 * @property bestScore 历史最高分数
 * @property bestLevel 历史最高关卡
 * @property isNewRecord 是否打破历史记录
 */
data class SubmitScoreResponse(
    val success: Boolean,
    val bestScore: Int,
    val bestLevel: Int,
    val isNewRecord: Boolean
)
