package com.melvoria.zx

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

val sakuraPink = Color(0xFFF48FB1)
val babyBlue = Color(0xFF81D4FA)
val darkGrey = Color(0xFF424242)
val lavenderBlush = Color(0xFFFFF0F5)
val GoldenOrange = Color(0xFFFFB300)
val SoftPurple = Color(0xFFCE93D8)

/**
 * Builds the grid rows of one category: its ungrouped sounds first, then a header per sub-folder
 * group followed by that group's sounds when the group is expanded. "ALL" takes every sound.
 */
fun buildGridItems(sounds: List<SoundItem>, categoryId: String, expandedGroups: Set<String>): List<SoundUiItem> {
    val shown = if (categoryId == "ALL") sounds else sounds.filter { it.categoryId == categoryId }
    val items = shown.filter { it.subCategory == null }.map { SoundUiItem.Sound(it) }.toMutableList<SoundUiItem>()
    shown.filter { it.subCategory != null }.groupBy { "${it.categoryId}/${it.subCategory}" }.forEach { (key, group) ->
        val expanded = key in expandedGroups
        items += SoundUiItem.Header(group.first().subCategory!!, expanded, key)
        if (expanded) items += group.map { SoundUiItem.Sound(it) }
    }
    return items
}

@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    currentPlayingId: Any?,
    currentPlayingName: String,
    onPlaySound: (SoundItem) -> Unit,
    onStopSound: () -> Unit,
) {
    val context = LocalContext.current
    val repository = remember { SoundRepository(context) }
    val categories = remember { mutableStateOf(repository.getCategories()) }
    val allSounds = remember { mutableStateOf(repository.getMergedSounds()) }
    val selectedCategoryId = remember { mutableStateOf("真寻") }
    val isEditMode = remember { mutableStateOf(false) }
    val expandedGroups = remember { mutableStateOf(setOf<String>()) }
    val showEditSoundDialog = remember { mutableStateOf<SoundItem?>(null) }
    val audioLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { }

    Column(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = remember { PlayRandomSound(onPlaySound, allSounds, selectedCategoryId) }) {
                ComposableSingletonsMainActivity18.invoke()
            }
        }
        val rowItems = categories.value
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            items(rowItems.size, contentType = CategoryRowContentTypeAt(CategoryRowNullKey, rowItems)) { index ->
                CategoryRowItem(rowItems, index, selectedCategoryId.value, { selectedCategoryId.value = it }, isEditMode.value, {})
            }
        }
        val gridItems = buildGridItems(allSounds.value, selectedCategoryId.value, expandedGroups.value)
        LazyVerticalGrid(columns = GridCells.Adaptive(100.dp), modifier = Modifier.weight(1f)) {
            SoundGridContent(gridItems, expandedGroups, currentPlayingId, onPlaySound, categories, isEditMode, repository, allSounds, showEditSoundDialog, audioLauncher, selectedCategoryId)(this)
        }
        if (currentPlayingName.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(currentPlayingName, modifier = Modifier.weight(1f), color = darkGrey, fontWeight = FontWeight.Bold)
                IconButton(onClick = onStopSound) {
                    ComposableSingletonsMainActivity21.invoke()
                }
            }
        }
    }
}

@Composable
fun CuteSoundCard(
    item: SoundItem,
    categoryColor: Color,
    isPlaying: Boolean,
    isEditMode: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
    onToggleFavorite: () -> Unit,
) {
    val scale = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()
    Card(
        modifier = Modifier.padding(6.dp).aspectRatio(1f).scale(scale.value).clickable {
            scope.launch { AnimateScalePulse(scale) }
            onClick()
        },
        colors = CardDefaults.cardColors(containerColor = if (isPlaying) categoryColor else Color.White)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(model = item.imagePath, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            Text(
                text = item.name,
                modifier = Modifier.align(Alignment.BottomCenter).padding(4.dp),
                color = if (isPlaying) Color.White else darkGrey,
                fontWeight = FontWeight.Bold
            )
            if (isPlaying) {
                Icon(Icons.Filled.PlayArrow, "Playing", modifier = Modifier.align(Alignment.Center), tint = Color.White)
            }
            Icon(
                if (item.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                "Favorite",
                modifier = Modifier.align(Alignment.TopStart).clickable(onClick = onToggleFavorite),
                tint = sakuraPink
            )
            if (isEditMode) {
                Row(modifier = Modifier.align(Alignment.TopEnd)) {
                    CuteSoundCardEditLambda(onEdit)
                    CuteSoundCardDeleteLambda(onDelete)
                }
            }
        }
    }
}

@Composable
fun AddSoundCard(onClick: () -> Unit) {
    Card(modifier = Modifier.padding(6.dp).aspectRatio(1f).clickable(onClick = onClick)) {
        ComposableSingletonsMainActivity20.invoke(this)
    }
}
