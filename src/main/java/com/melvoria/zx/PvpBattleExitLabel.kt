/*
 * Emits one gray Close icon and no layout of its own. When changed and 0xb equals 2 while the
 * composer is skipping, it returns after skipToGroupEnd without drawing.
 */
package com.melvoria.zx

import F.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Exit icon with the "Exit" content description. */
internal object PvpBattleExitLabel : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Icon(Icons.Filled.Close, "Exit", null, Color.Gray, composer, 3120, 4)
    }
}
