/*
 * Renders a fixed text label in a row scope, as a three-argument composable held in one shared
 * INSTANCE.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt3 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt3()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as RowScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Lambdas that take a scope mask the flags with 0x51 and compare to 16, instead of the 0xb
        // and 2 used where there is no scope.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Only the text is passed, so mask 131070 leaves every later argument at its default. The
        // bold variant passes a font weight and uses 131038 instead.
        Text("刷新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070)
    }
}
