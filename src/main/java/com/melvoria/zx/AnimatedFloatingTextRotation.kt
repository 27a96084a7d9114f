package com.melvoria.zx

import o.e_2
import o.f_2

/** 旋转 */
suspend fun animatedFloatingTextRotation(rotation: e_2, item: FloatingText){
    // Turns to the item's rotation value over 800 ms.
    rotation.b(
        targetValue = item.rotation,
        animationSpec = f_2.p(
            durationMillis = 800)
    )
}
