/*
 * Removes one sound from the shared list by id, then saves the shortened list through the
 * repository.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class DeleteSoundAction(private val repository: SoundRepository, private val allSounds: MutableState<List<SoundItem>>, private val item: SoundUiItem) : () -> Unit {
    override fun invoke() {
        // Item must be a SoundUiItem.Sound or the cast throws; every entry sharing that id is
        // dropped.
        val newList = allSounds.value.filter { it.id != (item as SoundUiItem.Sound).data.id }
        allSounds.value = newList
        repository.saveSounds(newList)
    }
}
