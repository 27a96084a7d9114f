/*
 * Fills a lazy vertical grid from a flat list of headers and sounds, keeping list order. Each
 * header becomes a cell with the header span, and its section header reads and changes
 * expandedGroups. Each sound becomes a cell keyed by its id, with a card built by SoundGridItem.
 * In edit mode an add-sound cell follows the sounds, and the credit footer spans the full row only
 * while the "ALL" category is selected.
 */
package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

class SoundGridContent(private val gridItems: List<SoundUiItem>, private val expandedGroups: MutableState<Set<String>>, private val currentPlayingId: Any?, private val onPlay: (SoundItem) -> Unit, private val categories: MutableState<List<CategoryItem>>, private val isEditMode: MutableState<Boolean>, private val repository: SoundRepository, private val allSounds: MutableState<List<SoundItem>>, private val showEditSoundDialog: MutableState<SoundItem?>, private val audioLauncher: ManagedActivityResultLauncher<String, *>, private val selectedCategoryId: MutableState<String>) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        gridItems.forEach { item ->
            when (item) {
                is SoundUiItem.Header -> {
                    lazyVerticalGrid.item(
                        span = MainScreenHeaderSpan,
                        content = { MainScreenSectionHeader(item, expandedGroups)(this) }
                    )
                }
                is SoundUiItem.Sound -> {
                    // Keying by sound id keeps a cell's state with its sound when the list
                    // changes; a duplicate id makes the lazy grid throw.
                    lazyVerticalGrid.item(
                        key = item.data.id,
                        span = MainScreenSoundSpan,
                        content = SoundGridItem(item, currentPlayingId, onPlay, categories, isEditMode, repository, allSounds, showEditSoundDialog)
                    )
                }
            }
        }

        if (isEditMode.value) {
            // No span is passed, so the add cell takes the grid's default single-cell span.
            lazyVerticalGrid.item(content = AddAudioItem(audioLauncher))
        }

        if (selectedCategoryId.value == "ALL") {
            lazyVerticalGrid.item(span = FullLineSpan, content = `ComposableSingletons$MainActivityKt`.creditFooter)
        }
    }
}
