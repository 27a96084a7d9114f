package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import java.io.File

/**
 * 目标物体卡片内部内容。
 *
 * 按目标角色的图片文件路径加载并显示图片，作为卡片的内容使用。
 */
fun targetCardContent(target: GameTarget): @Composable ColumnScope.() -> Unit = {
    val context = LocalContext.current
    val requestBuilder = B2.h_2(context)
    requestBuilder.c = File(target.character.image)
    requestBuilder.b(true)
    val request = requestBuilder.a()

    Q.l_2.h(
        request,
        target.character.name,
        Modifier.fillMaxWidth(),
        ContentScale.Crop
    )
}
