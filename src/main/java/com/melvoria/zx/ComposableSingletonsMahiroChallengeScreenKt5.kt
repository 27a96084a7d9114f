/*
 * Provides a receiver-less body that shows Icons.Filled.Settings with the description Settings,
 * tinted sakuraPink.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * 设置图标
 */
internal object ComposableSingletonsMahiroChallengeScreenKt5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The same trailing arguments, 3120 and 4, and the same sakuraPink tint are used by the
        // back icon, which differs only in its image and description.
        Icon(Icons.Filled.Settings, "Settings", null, sakuraPink, composer, 3120, 4)
    }
}
