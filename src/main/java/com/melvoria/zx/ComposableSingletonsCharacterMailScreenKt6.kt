/*
 * Renders a back-arrow icon described as Back, as a two-argument composable kept in one shared
 * INSTANCE, and it always returns Unit from the untyped entry point.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt6 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt6()
    }

    /**
     * A non-Composer first argument or a non-Number flag value throws ClassCastException before
     * anything is drawn.
     */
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
        Icon(Icons.Filled.ArrowBack, "Back", null, 0L, composer, 48, 12)
    }
}
