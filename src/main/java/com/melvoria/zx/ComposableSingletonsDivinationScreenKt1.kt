/*
 * Renders a back-arrow icon tinted with sakuraPink, as a two-argument composable in one shared
 * INSTANCE. Because a tint is passed, the call uses the same 3120 and 4 masks as the red Delete
 * icon, not the 48 and 12 of the untinted back arrows.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for DivinationScreenKt. */
internal class ComposableSingletonsDivinationScreenKt1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsDivinationScreenKt1()
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Icon(Icons.Filled.ArrowBack, "Back", null, sakuraPink, composer, 3120, 4)
    }
}
