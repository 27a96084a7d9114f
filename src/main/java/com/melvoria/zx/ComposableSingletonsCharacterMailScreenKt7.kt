/*
 * Renders a red delete icon described as Delete, as a two-argument composable kept in one shared
 * INSTANCE. The typed invoke returns early when the flags masked with 0xb equal 2 and the composer
 * is skipping.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt7 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt7()
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A null or wrongly typed argument throws on the cast here, so nothing is emitted into the
        // composition.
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
        // 3120 also marks the tint Color.Red as passed, and mask 4 defaults only the modifier
        // argument.
        Icon(Icons.Filled.Delete, "Delete", null, Color.Red, composer, 3120, 4)
    }
}
