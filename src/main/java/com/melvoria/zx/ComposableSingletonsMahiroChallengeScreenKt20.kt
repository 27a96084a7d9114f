package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * 「取消」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt20 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * Three-argument entry point. Only the composer and the mask matter.
     */
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Shares the Color.Gray colour with the reject label, so changing one does not change the
        // other.
        Text(
            "取消", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            390, 0, 131066
        )
    }
}
