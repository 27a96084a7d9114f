package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/**
 * 「拒绝」按钮内容
 */
internal object ComposableSingletonsMahiroChallengeScreenKt2 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * Three-argument entry point. The scope parameter is never read.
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
        // The colour is taken from Color.Gray, the same value used by the cancel label and the
        // back-to-menu label.
        Text(
            "拒绝", null, Color.Gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            390, 0, 131066
        )
    }
}
