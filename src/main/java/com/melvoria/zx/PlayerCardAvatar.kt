/*
 * Composable card content showing a player's avatar image, filled to the card's width and cropped.
 * It builds an image request from the current Android context with the player's avatar address, or
 * a fixed default address when that is missing. The player's name is passed alongside the request.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

internal class PlayerCardAvatar(
    private val player: BattlePlayer?
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(card: ColumnScope, composer: Composer, changed: Int) {
        // The content is skipped when the masked change flags equal 16 and the composer is
        // skipping.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Q.l_2.h(
            B2.h_2(composer.consume(LocalContext)).apply {
                // A null player and a player with a null avatar both fall back to the same default
                // address.
                c = player?.avatar ?: "https://q1.qlogo.cn/g?b=qq&nk=10000&s=640"
                b(true)
            }.a(),
            player?.name,
            Modifier.fillMaxWidth(),
            ContentScale.Crop,
            composer,
            1573256,
            4024
        )
    }
}
