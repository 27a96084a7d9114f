/*
 * Shows the finished-recording card: a title, a pill-shaped row that previews the draft file, and
 * a row holding a re-record text button and a publish button. The card keeps no playback state of
 * its own. It compares the shared currentlyPlayingVoiceId and loadingVoiceId against the fixed id
 * "draft", so the draft preview goes through the same playback path as other voices. Tapping the
 * row calls playAudio or stopAudio, and the two buttons hand control back to the caller through
 * onReRecord and onPublish.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.io.File

@Composable
internal fun DraftDialogCardContent(
    context: Context,
    draftFile: File,
    draftDuration: Int,
    onReRecord: () -> Unit,
    onPublish: () -> Unit
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("录音完成", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        Spacer(modifier = Modifier.height(16.dp))

        // Both flags are read during composition and captured by the click lambda below, so a tap
        // acts on the state seen when the card was last drawn. "draft" must match the id passed to
        // playAudio.
        val isDraftPlaying = currentlyPlayingVoiceId == "draft"
        val isDraftLoading = loadingVoiceId == "draft"

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(pinkLight)
                .clickable {
                    // Playback starts only from the idle state. A tap while the draft is loading
                    // or playing goes to stopAudio instead of starting a second playback. The
                    // empty trailing lambda attaches no extra work to playAudio's callback.
                    if (!isDraftPlaying && !isDraftLoading) {
                        playAudio(context, draftFile.absolutePath, "draft") {}
                    } else {
                        stopAudio()
                    }
                }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // The fixed 24dp box keeps the label from shifting when the 20dp spinner replaces
                // the 24dp play or pause icon.
                if (isDraftLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = pinkDark, strokeWidth = 2.dp)
                } else {
                    Icon(
                        imageVector = if (isDraftPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = null,
                        tint = pinkDark
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The duration is shown as given, so draftDuration 7 ends the label with "(7 s)".
            // While loading, the whole label is replaced.
            Text(
                text = if (isDraftLoading) "加载中..." else "试听录音 (${draftDuration} s)",
                color = textDark
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Neither button touches playback here; any stop or cleanup is left to the onReRecord
            // and onPublish callbacks.
            TextButton(onClick = onReRecord) { Text("重新录制") }
            Button(onClick = onPublish, colors = ButtonDefaults.buttonColors(containerColor = pinkTheme)) { Text("发布") }
        }
    }
}
