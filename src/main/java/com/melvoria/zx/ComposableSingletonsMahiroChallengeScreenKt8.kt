package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * 「Exit」图标
 */
internal object ComposableSingletonsMahiroChallengeScreenKt8 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Two-argument form, which uses the 0xb mask.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Same image as the back icon, but tinted with Color.Gray instead of sakuraPink.
        Icon(Icons.Filled.ArrowBack, "Exit", null, Color.Gray, composer, 3120, 4)
    }
}
