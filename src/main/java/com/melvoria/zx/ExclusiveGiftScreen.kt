/*
 * Hosts a bundled HTML page in a WebView. WebViewAssetLoader serves the app's assets/ folder at
 * the appassets.androidplatform.net address. The composable connects the page to the app in three
 * ways: a JavaScript interface named "Android", a web view client given the birthday user JSON and
 * the server list, and a chrome client given the content-picker launcher and the uploadMessage
 * holder. A back press first walks the WebView's own history, and the view is destroyed when the
 * composable leaves. saveGiftImageToGallery downloads one picture by URL and inserts it into the
 * shared Pictures collection.
 */
package com.melvoria.zx

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebViewAssetLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/** The servers that hold the gift pictures; the page tries each in turn. */
private val GIFT_SERVERS = listOf("https://www.server.example", "https://mirror-host.example")

/** The exclusive-gift page (route "GIFT"): the bundled web page, with the birthday user and the servers handed to its script. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ExclusiveGiftScreen(onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Holds the callback waiting for a picked file. The launcher result below answers it once and
    // then clears it, so a later pick cannot reach a callback that was already answered.
    val uploadMessage = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uploadMessage.value?.onReceiveValue(uri?.let { arrayOf(it) })
        uploadMessage.value = null
    }
    // Kept so that BackHandler and the dispose effect can reach the view that the factory created.
    val webView = remember { mutableStateOf<WebView?>(null) }
    BackHandler {
        val view = webView.value
        // Back moves through the page's own history first. Only when the page has no history left
        // does it leave the screen.
        if (view != null && view.canGoBack()) view.goBack() else onBack()
    }
    // The factory runs once, when the view is first created, so everything set up below is fixed
    // for the life of this WebView.
    AndroidView(factory = { ctx ->
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(ctx))
            .build()
        WebView(ctx).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            addJavascriptInterface(WebAppInterface(scope, ctx), "Android")
            // The birthday user is read from preferences only here, while the factory runs, so a
            // status saved while the page is open does not reach this client.
            webViewClient = ExclusiveGiftWebViewClient(assetLoader, birthdayUserJson(ctx), JSONArray(GIFT_SERVERS).toString(), GIFT_SERVERS.first(), ctx)
            webChromeClient = ExclusiveGiftChromeClient(ctx, fileLauncher, uploadMessage)
            // This address is the one the asset loader handles, so /assets/web/gift.html is read
            // from the app's assets/web/gift.html.
            loadUrl("https://appassets.androidplatform.net/assets/web/gift.html")
            webView.value = this
        }
    })
    // With the Unit key the effect starts once, so the view is destroyed once, when the composable
    // leaves composition.
    DisposableEffect(Unit) { onDispose { webView.value?.destroy() } }
}

/** The birthday user of the last status the main screen kept, as JSON, or "null" when there is none. */
private fun birthdayUserJson(context: Context): String {
    // The stored status is a JSON object, and only its "user" object is passed on.
    val status = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("birthday_last_status", null)
    // A parse failure, a missing status or a status without a user object all end as the text
    // "null", which is still a valid JSON literal.
    return status?.let { runCatching { JSONObject(it).optJSONObject("user")?.toString() }.getOrNull() } ?: "null"
}

/** Downloads a gift picture and stores it in the gallery, with a toast saying how it went. */
suspend fun saveGiftImageToGallery(context: Context, url: String, filename: String) {
    try {
        // The request runs on the IO dispatcher with a new client for each call. Throwing inside
        // use still closes the response.
        val bytes = withContext(Dispatchers.IO) {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
                response.body?.bytes() ?: throw Exception("Empty response")
            }
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // Every picture is stored directly under Pictures and typed image/jpeg, whatever the
            // URL actually serves.
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val saved = withContext(Dispatchers.IO) {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // saved is true only when both the insert gives a uri and an output stream opens and
            // is written. Otherwise it is false.
            uri != null && context.contentResolver.openOutputStream(uri)?.use { it.write(bytes); true } == true
        }
        // Toasts are shown on the main dispatcher, since this function is called from a coroutine
        // that may be on another thread.
        withContext(Dispatchers.Main) { if (saved) showImageSavedToast(context) else showCreateFileFailedToast(context) }
    } catch (e: Exception) {
        // Network failures, HTTP errors and write exceptions all end in this one toast.
        withContext(Dispatchers.Main) { showSaveFailedToast(context, e) }
    }
}
