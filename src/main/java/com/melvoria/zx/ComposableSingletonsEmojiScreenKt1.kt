/*
 * Renders a fixed text label in a row scope, as a three-argument composable in one shared
 * INSTANCE. It skips when the flags masked with 0x51 equal 16 and the composer is skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for EmojiScreenKt. */
internal class ComposableSingletonsEmojiScreenKt1 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsEmojiScreenKt1()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Apart from the string, this call matches the mail screen's row label, with masks 6, 0
        // and 131070 and every later argument left at its default.
        Text("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070)
    }
}
