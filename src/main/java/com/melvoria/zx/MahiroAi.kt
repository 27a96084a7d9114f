/*
 * Shows a remote web page under a top bar and offers a retry button when the page's main document
 * fails to load. The composable keeps the created WebView and an error flag in remembered state.
 * The WebView's client sets the flag on main-frame failures, and the shared reload action clears
 * it and reloads the same view.
 */
package com.melvoria.zx

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Where the Mahiro AI page is served. */
const val MAHIRO_AI_URL = "https://www.server.example/mahiro-ai/index.html"

/** The Mahiro AI tab: its web page under a top bar with back and refresh, and a retry when the page fails to load. */
@Composable
fun MahiroAiScreen(onBack: () -> Unit) {
    // Held so the refresh and retry buttons can reach the view created inside the AndroidView
    // factory. It is null until the factory has run, and then reload only clears the error.
    val webView = remember { mutableStateOf<WebView?>(null) }
    val loadError = remember { mutableStateOf(false) }
    // Clears the flag before reloading, so the retry button disappears; a repeated failure sets it
    // again through the client.
    val reload = { loadError.value = false; webView.value?.reload(); Unit }
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = `ComposableSingletons$MahiroAiScreenKt`.lambda_1,
            navigationIcon = { IconButton(onClick = onBack) { `ComposableSingletons$MahiroAiScreenKt`.lambda_2() } },
            actions = { IconButton(onClick = reload) { `ComposableSingletons$MahiroAiScreenKt`.lambda_3() } }
        )
        AndroidView(factory = { ctx ->
            WebView(ctx).apply {
                settings.javaScriptEnabled = true
                webViewClient = MahiroAiWebViewClient(loadError)
                webView.value = this
                loadUrl(MAHIRO_AI_URL)
            }
        }, modifier = Modifier.weight(1f))
        // Shown below the page only while the last main-frame load failed.
        if (loadError.value) Button(onClick = reload, content = `ComposableSingletons$MahiroAiScreenKt`.lambda_4)
    }
}

/** Marks the page as failed when its main frame can't be loaded. */
private class MahiroAiWebViewClient(private val loadError: MutableState<Boolean>) : WebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Failures of subresources such as images or scripts are ignored; only the page itself
        // counts.
        if (request?.isForMainFrame == true) loadError.value = true
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // HTTP error statuses on the main document, such as a 404, count as failures too.
        if (request?.isForMainFrame == true) loadError.value = true
    }
}
