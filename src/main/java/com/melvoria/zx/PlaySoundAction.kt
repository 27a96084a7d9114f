/*
 * Click handler passing the item's sound data to onPlay; item must be a Sound.
 */
package com.melvoria.zx

class PlaySoundAction(private val onPlay: (SoundItem) -> Unit, private val item: SoundUiItem) : () -> Unit {
    override fun invoke() {
        onPlay((item as SoundUiItem.Sound).data)
    }
}
