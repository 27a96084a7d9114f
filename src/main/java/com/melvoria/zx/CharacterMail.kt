/*
 * Reads and deletes mails on one mail endpoint and shows them as a list with a detail view.
 * loadCharacterMails and deleteCharacterMail run their requests on Dispatchers.IO through a client
 * shared across the file. They turn every failure into null or false instead of throwing.
 * CharacterMailScreen reloads the list in a LaunchedEffect keyed on refreshKey, which the refresh
 * button and each successful delete increment, and openMail chooses between the list and one
 * mail's detail.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Slot
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/** Where the mailbox is served. */
const val CHARACTER_MAIL_URL = "https://www.server.example/api/mail"

/** A mail in the mailbox. */
data class CharacterMail(val id: String, val title: String, val content: String)

/**
 * One client shared by both requests in this file.
 */
private val mailClient = OkHttpClient()

/** The mails on the server, or null when it can't be reached. */
internal suspend fun loadCharacterMails(): List<CharacterMail>? = withContext(Dispatchers.IO) {
    runCatching {
        mailClient.newCall(Request.Builder().url(CHARACTER_MAIL_URL).build()).execute().use { response ->
            if (!response.isSuccessful) return@runCatching null
            val array = JSONArray(response.body!!.string())
            // The first item missing id, title or content makes getString throw, so the whole load
            // becomes null rather than a shorter list.
            List(array.length()) { array.getJSONObject(it).let { m -> CharacterMail(m.getString("id"), m.getString("title"), m.getString("content")) } }
        }
    }.getOrNull()
}

/** Deletes a mail on the server; answers whether it was deleted. */
internal suspend fun deleteCharacterMail(id: String): Boolean = withContext(Dispatchers.IO) {
    runCatching {
        // True only for a 2xx reply; a thrown exception becomes false.
        mailClient.newCall(Request.Builder().url("$CHARACTER_MAIL_URL/$id").delete().build()).execute().use { it.isSuccessful }
    }.getOrDefault(false)
}

/** The mailbox tab: the list of mails with refresh and delete, and a mail's detail. */
@Composable
fun CharacterMailScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mails = remember { mutableStateOf<List<CharacterMail>>(emptyList()) }
    val openMail = remember { mutableStateOf<CharacterMail?>(null) }
    val refreshKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(refreshKey.intValue) {
        val loaded = loadCharacterMails()
        // A failed load keeps the list already shown and calls connectionErrorToast instead.
        if (loaded != null) mails.value = loaded else connectionErrorToast(false, context)
    }
    val mail = openMail.value
    Column(modifier = Modifier.fillMaxSize()) {
        // A non-null openMail shows that mail's detail. Its navigation button clears openMail to
        // return to the list.
        if (mail != null) {
            TopAppBar(
                title = { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_1) },
                navigationIcon = { IconButton(onClick = { openMail.value = null }) { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_5) } }
            )
            Text(mail.title)
            Text(mail.content)
        } else {
            TopAppBar(
                title = { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_1) },
                navigationIcon = { IconButton(onClick = onBack) { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_2) } },
                actions = { TextButton(onClick = { refreshKey.intValue++ }) { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_3, this) } }
            )
            LazyColumn {
                // The empty-list item also shows before the first load ends and after a first load
                // that failed.
                if (mails.value.isEmpty()) item { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_4, this) }
                items(mails.value) { item ->
                    Row(modifier = Modifier.clickable { openMail.value = item }) {
                        Text(item.title)
                        IconButton(onClick = {
                            scope.launch { if (deleteCharacterMail(item.id)) refreshKey.intValue++ else connectionErrorToast(false, context) }
                        }) { Slot(ComposableSingletonsCharacterMailScreenKt.lambda_7) }
                    }
                }
            }
        }
    }
}
