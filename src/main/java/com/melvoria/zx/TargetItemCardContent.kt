package com.melvoria.zx

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import p0.a0_2
import s.v_2
import java.io.File

/**
 * 目标物体卡片内部内容。
 *
 * 按目标角色的图片文件路径加载并显示图片，作为卡片的内容使用。
 */
fun targetCardContent(target: GameTarget): @Composable v_2.() -> Unit = {
    val context = a0_2.b.current
    val imgLoaderBuilder2 = B2.h_2(context)
    imgLoaderBuilder2.c = File(target.character.image)
    imgLoaderBuilder2.b(true)
    val imgLoaderReq = imgLoaderBuilder2.a()

    val imageDesc = target.character.name
    val imageAlignment = m0.l_2.a

    Q.l_2.h(
        imgLoaderReq,
        imageDesc,
        d_2.c,
        imageAlignment
    )
}
