package com.melvoria.zx

// 游戏资源列表响应数据类
data class GameResourceResponse(
    val success: Boolean,
    val files: List<String>
)
