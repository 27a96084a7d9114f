package com.melvoria.zx

import androidx.compose.ui.graphics.Color
import java.util.UUID

// 飘浮文字数据类
data class FloatingText(
    val id: String = UUID.randomUUID().toString(),
    val text: String = "可爱值 +1",
    val xOffset: Float = 0f,
    val yOffset: Float = 0f,
    val color: Color = Color(0xFFFF4081),
    val rotation: Float = 0f,
    val scale: Float = 1.0f
)
