package com.melvoria.zx

import F.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for EmojiScreenKt. */
internal class ComposableSingletonsEmojiScreenKt11 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsEmojiScreenKt11()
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
        // The icon is drawn at size 32f with the tint Color.Red. The value 3504 marks the icon,
        // description, modifier and tint as passed, so the mask is 0.
        Icon(Icons.Filled.Refresh, "Retry", Modifier.size(32f.dp), Color.Red, composer, 3504, 0)
    }
}
