/*
 * Builds the card for one sound cell. It looks up the category color, decides whether this sound
 * is the one playing and wires the play, edit, delete and favorite handlers.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

fun SoundGridItem(item: SoundUiItem, currentPlayingId: Any?, onPlay: (SoundItem) -> Unit, categories: MutableState<List<CategoryItem>>, isEditMode: MutableState<Boolean>, repository: SoundRepository, allSounds: MutableState<List<SoundItem>>, showEditSoundDialog: MutableState<SoundItem?>): @Composable LazyGridItemScope.() -> Unit = {
    val sound = (item as SoundUiItem.Sound).data
    val category = categories.value.find { it.id == sound.categoryId }
    val categoryColor = category?.color ?: Color.Gray
    // A sound is identified for playback by its custom path, asset path or resource id
    val soundIdentity = if (sound.isCustom) sound.customPath else (sound.assetPath ?: sound.resId)
    val isPlaying = soundIdentity == currentPlayingId && currentPlayingId != null
    CuteSoundCard(item = sound, categoryColor = categoryColor, isPlaying = isPlaying, isEditMode = isEditMode.value, onClick = remember(onPlay, item) { PlaySoundAction(onPlay, item) }, onDelete = DeleteSoundAction(repository, allSounds, item), onEdit = remember(item) { EditSoundAction(item, showEditSoundDialog) }, onToggleFavorite = ToggleFavoriteAction(repository, allSounds, item))
}
