/*
 * The app's main screen: a top bar, a scrollable row of category tabs, and below them either a
 * feature screen or the sound grid, picked from the selected tab through screenKeyOf. Sounds and
 * categories are read once from SoundRepository into state held by MainScreen. Each edit (adding a
 * picked audio file, adding a category, renaming a sound) changes that state first and then saves
 * the whole list back through the repository. buildGridItems turns the flat sound list into grid
 * rows with collapsible sub-folder groups, and the add-category and edit-sound dialogs show while
 * their state values are set.
 */
package com.melvoria.zx

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import androidx.compose.animation.AnimatedContent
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
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * sakuraPink tints the favourite heart and the done icon, darkGrey the edit icon and card text,
 * and SoftPurple becomes the colour of every category added here.
 */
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
    // Any id other than "ALL" keeps only exact matches, so an id that no sound carries gives an
    // empty grid.
    val shown = if (categoryId == "ALL") sounds else sounds.filter { it.categoryId == categoryId }
    // Ungrouped sounds keep their input order and come first; the list is typed as SoundUiItem so
    // headers can be appended after them.
    val items = shown.filter { it.subCategory == null }.map { SoundUiItem.Sound(it) }.toMutableList<SoundUiItem>()
    // The key joins category and sub-folder, so under "ALL" sounds in X/s and Y/s get two headers,
    // not one; groupBy keeps the order in which each key first appears.
    shown.filter { it.subCategory != null }.groupBy { "${it.categoryId}/${it.subCategory}" }.forEach { (key, group) ->
        val expanded = key in expandedGroups
        // The non-null assertion holds because only sounds with a subCategory reach this point;
        // the header carries the key that expandedGroups must hold for this group to show
        // expanded.
        items += SoundUiItem.Header(group.first().subCategory!!, expanded, key)
        // A collapsed group adds only its header.
        if (expanded) items += group.map { SoundUiItem.Sound(it) }
    }
    return items
}

/** The content keys of the full-screen and tab features; anything else is the sound grid ("main"). */
private val featureKeys = setOf(
    "EMOJI", "OYSTER", "MAHIRO_AI", "VOICE_CONTEST", "ART_EXHIBITION", "DIVINATION", "BIRTHDAY", "GIFT",
    "LUCKY", "LUCKY_COMMUNITY", "LUCKY_TASK", "MAHIRO_CHALLENGE", "CHARACTER_MAIL", "PVP_BATTLE",
)

/** The content key of a selected tab: three tabs open their feature under another name. */
fun screenKeyOf(categoryId: String): String = when (categoryId) {
    "MAHIRO_BIRTHDAY" -> "BIRTHDAY"
    "EXCLUSIVE_GIFT" -> "GIFT"
    "LUCKY_DRAW" -> "LUCKY"
    in featureKeys -> categoryId
    else -> "main"
}

/**
 * All of the screen's state is created with remember, so it lasts while MainScreen stays in
 * composition; playback state comes from the caller, and play and stop requests go back through
 * onPlaySound and onStopSound.
 */
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    currentPlayingId: Any?,
    currentPlayingName: String,
    onPlaySound: (SoundItem) -> Unit,
    onStopSound: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // After this first read, the state values are what the screen shows and edits; the repository
    // only receives saves.
    val repository = remember { SoundRepository(context) }
    val categories = remember { mutableStateOf(repository.getCategories()) }
    val allSounds = remember { mutableStateOf(repository.getMergedSounds()) }
    // "真寻" is neither in featureKeys nor one of the three renamed tabs, so it opens the sound
    // grid; the exit callbacks below return to it.
    val selectedCategoryId = remember { mutableStateOf("真寻") }
    // Held here rather than in a lucky-draw screen, so the record is still there after switching
    // from the draw tab to the task tab.
    val currentLuckyRecord = remember { mutableStateOf<LuckyDrawRecord?>(null) }
    val isEditMode = remember { mutableStateOf(false) }
    // Holds "categoryId/subCategory" keys; starting empty means every group starts collapsed.
    val expandedGroups = remember { mutableStateOf(setOf<String>()) }
    // A non-null sound means the edit dialog is open for it; setting null closes it.
    val showEditSoundDialog = remember { mutableStateOf<SoundItem?>(null) }
    val showAddCategoryDialog = remember { mutableStateOf(false) }
    val showSupportDialog = remember { mutableStateOf(false) }
    // A cancelled pick gives a null uri, and the callback returns without adding anything.
    val audioLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val path = uri?.let { repository.copyUriToInternalStorage(it) } ?: return@rememberLauncherForActivityResult
        // Takes the name from the uri's last segment, e.g. "audio/voice.mp3" gives "voice";
        // without a segment it falls back to the copied file's name, extension included.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.substringBeforeLast('.') ?: path.substringAfterLast('/')
        // The copied path is both id and customPath, and the sound is filed under the tab selected
        // right now, so it shows in that tab's grid.
        val sound = SoundItem(id = path, name = name, customPath = path, categoryId = selectedCategoryId.value)
        allSounds.value = allSounds.value + sound
        // The whole list is saved after the append, then the new sound plays at once.
        repository.saveSounds(allSounds.value)
        onPlaySound(sound)
    }

    // Unit as key runs this once, when MainScreen enters composition; the categories state itself
    // is passed, not its value.
    LaunchedEffect(Unit) {
        syncBirthdayStatus(BirthdayRepository(context), Gson(), context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE), categories)
    }

    // Top to bottom: dialogs, top bar, tab row, the content area, which takes all leftover height
    // through weight(1f), the now-playing bar, then the support dialogs.
    Column(modifier = modifier.fillMaxSize()) {
        UpdateAndAnnouncementDialogs()
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Handed showSupportDialog, the same flag SupportDialogs reads at the bottom of this
            // column.
            TextButton(onClick = ShowSupportDialog(showSupportDialog)) { ComposableSingletonsMainActivity15.invoke(this) }
            // remember has no keys, so the handler built at first composition, with the
            // onPlaySound passed then, is kept; the state holders it gets are remembered too, so
            // they stay the same objects.
            IconButton(onClick = remember { PlayRandomSound(onPlaySound, allSounds, selectedCategoryId) }) {
                ComposableSingletonsMainActivity18.invoke()
            }
            IconButton(onClick = remember { ToggleEditMode(isEditMode) }) {
                if (isEditMode.value) Icon(Icons.Filled.Check, "完成", tint = sakuraPink) else Icon(Icons.Filled.Edit, "编辑", tint = darkGrey)
            }
        }
        // The add button is a separate item after the categories, so it is always last in the row.
        val rowItems = categories.value
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            items(rowItems.size, contentType = CategoryRowContentTypeAt(CategoryRowNullKey, rowItems)) { index ->
                CategoryRowItem(
                    rowItems, index, selectedCategoryId.value, remember { MainScreenSelectCategory(scope, selectedCategoryId, context) }, isEditMode.value,
                    remember { DeleteCategory(repository, categories, selectedCategoryId) }
                )
            }
            item { CategoryRowAddButton(remember { ShowAddCategoryDialog(showAddCategoryDialog) }) }
        }
        // Animating on the screen key rather than the tab id means switching between two sound
        // categories, both "main", plays no transition; the grid just gets new rows.
        AnimatedContent(
            targetState = screenKeyOf(selectedCategoryId.value),
            modifier = Modifier.weight(1f),
            transitionSpec = { MainScreenTransitionLambda()(this) }
        ) { screenKey ->
            if (screenKey == "EMOJI") EmojiScreen(Modifier)
            // screenKey is one string, so at most one of these branches draws.
            if (screenKey == "BIRTHDAY") BirthdayScreen(Modifier)
            if (screenKey == "GIFT") ExclusiveGiftScreen(ZhenXunCategory3(selectedCategoryId))
            if (screenKey == "LUCKY") LuckyDrawScreen(LuckyTaskSelect(currentLuckyRecord, selectedCategoryId), LuckyCommunityCategory(selectedCategoryId))
            if (screenKey == "LUCKY_TASK") LuckyDrawTaskScreen(currentLuckyRecord.value, LuckyDrawCategory(selectedCategoryId))
            if (screenKey == "LUCKY_COMMUNITY") LuckyDrawCommunityScreen(LuckyDrawCategory(selectedCategoryId))
            // Exiting a full-screen feature sets the tab back to "真寻", which leads to the sound
            // grid.
            if (screenKey == "ART_EXHIBITION") ArtExhibitionTab(onExit = { selectedCategoryId.value = "真寻" })
            if (screenKey == "VOICE_CONTEST") VoiceContestScreen()
            if (screenKey == "OYSTER") OysterContestScreen(Modifier)
            if (screenKey == "PVP_BATTLE") PvpBattleScreen(Modifier) { selectedCategoryId.value = "真寻" }
            if (screenKey == "MAHIRO_CHALLENGE") MahiroChallengeScreen(onExit = { selectedCategoryId.value = "真寻" })
            if (screenKey == "MAHIRO_AI") MahiroAiScreen(ZhenXunCategory4(selectedCategoryId))
            if (screenKey == "CHARACTER_MAIL") CharacterMailScreen(ZhenXunCategory5(selectedCategoryId))
            if (screenKey == "DIVINATION") DivinationScreen(ZhenXunCategory8(selectedCategoryId))
            // "main" covers "ALL", "真寻" and every custom category, i.e. any tab outside
            // featureKeys.
            if (screenKey == "main") {
                // Rebuilt on each recomposition from the current sounds, tab and expanded groups,
                // so a toggled group or an added sound shows on the next pass.
                val gridItems = buildGridItems(allSounds.value, selectedCategoryId.value, expandedGroups.value)
                // Fits as many columns of at least 100dp as the width allows.
                LazyVerticalGrid(columns = GridCells.Adaptive(100.dp)) {
                    SoundGridContent(gridItems, expandedGroups, currentPlayingId, onPlaySound, categories, isEditMode, repository, allSounds, showEditSoundDialog, audioLauncher, selectedCategoryId)(this)
                }
            }
        }
        // The bar shows only while a name is playing; its button calls onStopSound.
        if (currentPlayingName.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(currentPlayingName, modifier = Modifier.weight(1f), color = darkGrey, fontWeight = FontWeight.Bold)
                IconButton(onClick = onStopSound) {
                    ComposableSingletonsMainActivity21.invoke()
                }
            }
        }
        SupportDialogs(showSupportDialog)
    }

    // The new id joins "custom_" and the current milliseconds; toArgb() is an Int, so the stored
    // Long is sign-extended, -3238952 for SoftPurple rather than 0xFFCE93D8.
    if (showAddCategoryDialog.value) {
        AddCategoryDialog(onDismiss = { showAddCategoryDialog.value = false }) { title ->
            val category = CategoryItem("custom_${System.currentTimeMillis()}", title, SoftPurple.toArgb().toLong())
            categories.value = categories.value + category
            repository.saveCategories(categories.value)
            showAddCategoryDialog.value = false
        }
    }
    // Matches the sound by id; a null cover keeps the old imagePath, so renaming alone never
    // clears the image.
    showEditSoundDialog.value?.let { sound ->
        EditSoundDialog(sound, repository, onDismiss = { showEditSoundDialog.value = null }) { name, cover ->
            allSounds.value = allSounds.value.map { if (it.id == sound.id) it.copy(name = name, imagePath = cover ?: it.imagePath) else it }
            repository.saveSounds(allSounds.value)
            showEditSoundDialog.value = null
        }
    }
}

/**
 * The typed title lives in text, and both it and onConfirm are handed to AddCategoryConfirmAction;
 * closing stays with the caller's onDismiss.
 */
@Composable
fun AddCategoryDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Slot(ComposableSingletonsMainActivityKt25) },
        text = {
            OutlinedTextField(value = text.value, onValueChange = AddCategoryTextChanged(text), label = { Slot(ComposableSingletonsMainActivityKt26) }, singleLine = true)
        },
        confirmButton = { TextButton(onClick = AddCategoryConfirmAction(onConfirm, text)) { Slot(ComposableSingletonsMainActivityKt27, this) } },
        dismissButton = { TextButton(onClick = onDismiss) { Slot(ComposableSingletonsMainActivityKt28, this) } }
    )
}

/** Renames a sound (a blank name is refused) and sets its cover, copied from the image picker. */
@Composable
fun EditSoundDialog(sound: SoundItem, repository: SoundRepository, onDismiss: () -> Unit, onConfirm: (String, String?) -> Unit) {
    // The field starts from the current name; cover stays null until an image is picked.
    val text = remember { mutableStateOf(sound.name) }
    val cover = remember { mutableStateOf<String?>(null) }
    // Picked images are copied with the "cover_" prefix; a cancelled pick leaves cover as it was.
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { repository.copyUriToInternalStorage(it, prefix = "cover_") }?.let { cover.value = it }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Slot(ComposableSingletonsMainActivityKt29) },
        text = {
            Column {
                OutlinedTextField(value = text.value, onValueChange = EditSoundDialogTextChangeLambda(text), label = { Slot(ComposableSingletonsMainActivityKt30) }, singleLine = true)
                TextButton(onClick = OpenImagePicker(imageLauncher)) { Slot(ComposableSingletonsMainActivityKt31, this) }
                // A preview appears only once a new cover has been copied.
                cover.value?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(64.dp)) }
            }
        },
        confirmButton = { TextButton(onClick = EditSoundDialogConfirmLambda({ onConfirm(it, cover.value) }, text)) { Slot(ComposableSingletonsMainActivityKt27, this) } },
        dismissButton = { TextButton(onClick = onDismiss) { Slot(ComposableSingletonsMainActivityKt28, this) } }
    )
}

/**
 * A square card whose background takes the category colour while its sound plays and is white
 * otherwise.
 */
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
    // scale drives the card's scale modifier and rests at 1f.
    val scale = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()
    Card(
        modifier = Modifier.padding(6.dp).aspectRatio(1f).scale(scale.value).clickable {
            // The pulse runs in its own coroutine, so onClick fires at once without waiting for
            // the animation.
            scope.launch { AnimateScalePulse(scale) }
            onClick()
        },
        colors = CardDefaults.cardColors(containerColor = if (isPlaying) categoryColor else Color.White)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Crop fills the square card whatever the image's proportions.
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
            // Edit and delete controls appear only in edit mode, in the top-right corner.
            if (isEditMode) {
                Row(modifier = Modifier.align(Alignment.TopEnd)) {
                    CuteSoundCardEditLambda(onEdit)
                    CuteSoundCardDeleteLambda(onDelete)
                }
            }
        }
    }
}

/**
 * Same padding and square shape as CuteSoundCard, so it lines up in the grid.
 */
@Composable
fun AddSoundCard(onClick: () -> Unit) {
    Card(modifier = Modifier.padding(6.dp).aspectRatio(1f).clickable(onClick = onClick)) {
        ComposableSingletonsMainActivity20.invoke(this)
    }
}
