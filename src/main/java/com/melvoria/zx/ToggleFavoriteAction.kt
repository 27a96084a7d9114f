/*
 * Flips the favorite flag of the sound with the item's id, writes the new list to shared state,
 * then saves it through the repository.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ToggleFavoriteAction(private val repository: SoundRepository, private val allSounds: MutableState<List<SoundItem>>, private val item: SoundUiItem) : () -> Unit {
    override fun invoke() {
        val newList = allSounds.value.map {
            // Item must be a Sound or the cast throws; copy keeps every other field, and sounds
            // that don't match are reused as they are.
            if (it.id == (item as SoundUiItem.Sound).data.id) it.copy(isFavorite = !it.isFavorite) else it
        }
        allSounds.value = newList
        repository.saveSounds(newList)
    }
}
