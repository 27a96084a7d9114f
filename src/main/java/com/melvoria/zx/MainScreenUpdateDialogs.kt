/*
 * Shows the main screen's start-up dialogs, each driven by one nullable state: a non-null
 * announcement, update offer or download state makes its AlertDialog appear, and a null one
 * removes it. A LaunchedEffect runs the start check once and hands it the update and announcement
 * states to fill. The update dialog's confirm action also gets the download state, so download
 * progress shows in a third dialog. The announcement body lists its text, images and audio lines,
 * and all audio rows share one MediaPlayer state that is handed to a dispose effect.
 */
package com.melvoria.zx

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** The update/announcement config texts, tried in order (UpdateManager.checkUpdate). */
val UPDATE_URLS: List<String> = listOf(
    "https://www.server.example/update/config.txt",
    "https://mirror-host.example/update/config.txt",
)

/**
 * The main screen's start check and its dialogs: the update offer, the download progress and the
 * announcement.
 */
@Composable
fun UpdateAndAnnouncementDialogs() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each of these three states is null while its dialog is hidden; remember keeps them across
    // recompositions, so a value set by the start check or a button stays until something resets
    // it.
    val updateInfo = remember { mutableStateOf<UpdateManager.UpdateInfo?>(null) }
    val announcement = remember { mutableStateOf<UpdateManager.Announcement?>(null) }
    val downloadState = remember { mutableStateOf<UpdateManager.DownloadState?>(null) }

    // Keyed on Unit, so the check runs once when this composable enters the composition and not on
    // each recomposition; leaving the composition cancels it.
    LaunchedEffect(Unit) {
        checkForUpdate(context, updateInfo, announcement)
    }

    // Both the dismiss request and the dismiss button use a handler built from the same
    // announcement state, so they act alike.
    announcement.value?.let { notice ->
        AlertDialog(
            onDismissRequest = AnnouncementDismissAction(announcement),
            confirmButton = { TextButton(onClick = AnnouncementConfirmAction(context, announcement)) { Slot(ComposableSingletonsMainActivityKt32, this) } },
            dismissButton = { TextButton(onClick = AnnouncementDismissAction(announcement)) { ComposableSingletonsMainActivity23.invoke(this) } },
            title = { Slot(ComposableSingletonsMainActivityKt33) },
            text = { ContentWithImages(notice) },
        )
    }

    // The confirm action receives the scope, context, update state and download state together,
    // which is how the update offer leads into the progress dialog below.
    updateInfo.value?.let { info ->
        AlertDialog(
            onDismissRequest = MainScreenUpdateInfoLambda(updateInfo),
            confirmButton = { TextButton(onClick = StartDownloadAction(scope, updateInfo, context, downloadState)) { Slot(ComposableSingletonsMainActivityKt34, this) } },
            dismissButton = { TextButton(onClick = MainScreenUpdateInfoLambda(updateInfo)) { Slot(ComposableSingletonsMainActivityKt35, this) } },
            title = { Text("发现新版本 ${info.version}") },
            text = { Text(info.changelog) },
        )
    }

    // Only a Progress state gives a determinate bar; any other non-null DownloadState shows the
    // indeterminate bar.
    downloadState.value?.let { state ->
        AlertDialog(
            onDismissRequest = MainScreenNoOpLambda,
            confirmButton = { Slot(ComposableSingletonsMainActivityKt36) },
            title = { Slot(ComposableSingletonsMainActivityKt37) },
            text = {
                if (state is UpdateManager.DownloadState.Progress) {
                    // The progress is passed as a lambda, so the bar reads it when drawing; a
                    // progress of 0.4 fills 40% of the width.
                    LinearProgressIndicator(progress = { state.progress }, modifier = Modifier.fillMaxWidth(), color = sakuraPink)
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = sakuraPink)
                }
            },
        )
    }
}

/** The announcement body: its text lines, then its images and its audio lines with play/stop. */
@Composable
private fun ContentWithImages(announcement: UpdateManager.Announcement) {
    val context = LocalContext.current
    val mediaPlayer = remember { mutableStateOf<MediaPlayer?>(null) }
    val currentPlayingUrl = remember { mutableStateOf<String?>(null) }
    val isPreparing = remember { mutableStateOf(false) }
    DisposableEffect(Unit) { MediaPlayerDisposeEffect(mediaPlayer) }

    Column {
        // Blank lines are dropped and the rest trimmed, so content "a\n\n  b " gives two rows, "a"
        // and "b".
        announcement.content.lines().filter { it.isNotBlank() }.forEach { Text(it.trim(), color = darkGrey) }
        if (announcement.showImage) {
            // Each non-empty trimmed line is one image; with showImage false no image is shown
            // even when URLs are present.
            announcement.imageUrl.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { imageUrl ->
                AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), contentScale = ContentScale.FillWidth)
            }
        }
        if (announcement.showAudio) {
            // Each non-empty trimmed line is one audio entry; isPlaying compares against the
            // trimmed line, which is also what the play action receives.
            announcement.audioUrl.lines().map { it.trim() }.filter { it.isNotEmpty() }.forEach { trimmedLine ->
                val isPlaying = currentPlayingUrl.value == trimmedLine
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(
                        onClick = ContentWithImagesPlayAction(isPlaying, trimmedLine, mediaPlayer, currentPlayingUrl, isPreparing, context),
                        modifier = Modifier.background(if (isPlaying) babyBlue else Color.Transparent, CircleShape),
                    ) {
                        ContentWithImagesPlayLambda(isPlaying, isPreparing)
                    }
                    Text(trimmedLine.substringAfterLast('/'), color = darkGrey)
                }
            }
        }
    }
}
