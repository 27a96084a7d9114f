package com.melvoria.zx

// ========== 提交分数请求数据类 ==========
/**
 * 提交关卡分数的请求数据类
 * @property deviceId 设备唯一标识
 * @property level 关卡号
 * @property score 分数
 * @property correctClicks 正确点击数
 * @property wrongClicks 错误点击数
 * @property timeUsed 用时
 * @property isSuccess 是否成功完成关卡
 * @property token Token
 */
data class SubmitScoreRequest(
    val deviceId: String,
    val level: Int,
    val score: Int,
    val correctClicks: Int,
    val wrongClicks: Int,
    val timeUsed: Int,
    val isSuccess: Boolean,
    val token: String
)
