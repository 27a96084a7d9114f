package com.melvoria.zx

import F.Icon
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for EmojiScreenKt. */
internal class ComposableSingletonsEmojiScreenKt10 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsEmojiScreenKt10()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as BoxScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    /**
     * The scope is of type BoxScope here, unlike the RowScope used by the button label lambdas.
     */
    fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // 48 marks the content description as static, and 12 defaults the modifier and tint.
        Icon(Icons.Filled.Download, "Downloads", null, 0L, composer, 48, 12)
    }
}
