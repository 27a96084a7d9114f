/*
 * Lists a host's birthday emotes in a dialog, marks each as unlocked or locked by comparing the
 * score with its threshold, and opens a second dialog for the selected emote. Four remembered
 * states drive the display: the emote list, a load counter, a loaded flag and the selected emote.
 * saveImageToGallery downloads an image on the IO dispatcher, passes the bytes to
 * EmojiManager.store, and then shows a toast with the result.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads [url] and keeps it in the album as [name]; a toast says how it went. */
suspend fun saveImageToGallery(context: Context, url: String, name: String) {
    val saved = withContext(Dispatchers.IO) {
        try {
            // A non-success response makes the whole withContext block return false before store
            // is reached, and use closes the response on every path.
            val bytes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext false
                response.body!!.bytes()
            }
            // The extension is the text after the last dot of the URL, or "png" if it has none, so
            // ".../cake.gif" with name "a" is stored as "a.gif"; the result of store becomes
            // saved.
            EmojiManager.store(context, name + "." + url.substringAfterLast('.', "png"), bytes)
        } catch (e: Exception) {
            // Any exception from the download or from store is printed and counted as a failed
            // save.
            e.printStackTrace()
            false
        }
    }
    // This runs after withContext returns, so the toast is shown from the caller's dispatcher.
    Toast.makeText(context, if (saved) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
}

/** The birthday emote pack: each emote unlocks once [score] oysters reach its threshold. */
@Composable
fun BirthdayEmoteDialog(baseUrl: String, score: Int, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val hostBase = baseUrl.trimEnd('/')
    val emotes = remember { mutableStateOf(emptyList<BirthdayEmote>()) }
    val currentIndex = remember { mutableIntStateOf(0) }
    val loaded = remember { mutableStateOf(false) }
    val selectedEmote = remember { mutableStateOf<BirthdayEmote?>(null) }
    // Keyed on hostBase, so the fetch runs again only when the trimmed base changes.
    LaunchedEffect(hostBase) {
        // A failed fetch leaves an empty list, but loaded is still set, so the dialog shows "0 /
        // 0" instead of staying in the loading state.
        emotes.value = try {
            withContext(Dispatchers.IO) { fetchBirthdayEmotesResult(hostBase) }
        } catch (e: Exception) {
            emptyList()
        }
        loaded.value = true
        loadEmoteThumbnails(hostBase, context, emotes, currentIndex)
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("生日限定表情") },
        text = {
            Column {
                Text(if (!loaded.value) "加载中..." else "已加载 ${currentIndex.intValue} / ${emotes.value.size}")
                LazyColumn {
                    items(emotes.value) { emote ->
                        val isUnlocked = score >= emote.threshold
                        Row(Modifier.clickable(onClick = SelectEmoteOrToast(isUnlocked, emote, context, selectedEmote))) {
                            AsyncImage(hostBase + emote.thumbnail, emote.name, Modifier.size(48.dp))
                            Text(if (isUnlocked) emote.name else "🔒 ${emote.name} (${emote.threshold} 分)")
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } }
    )
    // The detail dialog is drawn only while an emote is selected.
    selectedEmote.value?.let { emote ->
        AlertDialog(
            onDismissRequest = ResetSelectedEmote(selectedEmote),
            title = { Text(emote.name) },
            text = { AsyncImage(hostBase + emote.url, emote.name, Modifier.size(200.dp)) },
            confirmButton = { TextButton(onClick = SaveSelectedEmoteAction(scope, context, hostBase, selectedEmote)) { Text("保存到相册") } },
            dismissButton = { TextButton(onClick = ClearSelectedEmoteAction(selectedEmote)) { Text("关闭") } }
        )
    }
}
