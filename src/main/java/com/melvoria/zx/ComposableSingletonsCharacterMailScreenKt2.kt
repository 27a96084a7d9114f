/*
 * Renders a back-arrow icon described as Back, as a two-argument composable held in one shared
 * INSTANCE. The typed invoke skips the whole group when the change flags masked with 0xb equal 2
 * and the composer is skipping.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt2 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt2()
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Either cast throws ClassCastException if a caller passes something other than a Composer
        // and a Number.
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
