/*
 * Provides a receiver-less body that passes 设置 to Text in sakuraPink with FontWeight.Bold and no
 * typography style.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/**
 * 「设置」文字
 */
internal object ComposableSingletonsMahiroChallengeScreenKt22 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Colour and weight match the 参赛规则 title, but the style here is null and LocalTypography
        // is never read, so only that title follows the theme's g style.
        Text(
            "设置", null, sakuraPink, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 196998, 0, 131034
        )
    }
}
