/*
 * Reloads the page by loading the stored url again and resets the shared loading state to a fresh
 * start.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.webkit.WebView

internal class WebViewReloadAction(
    private val url: String,
    private val webView: MutableState<WebView?>,
    private val reloadKey: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val progress: MutableIntState
) : () -> Unit {
    override fun invoke() {
        webView.value?.loadUrl(url)
        // The reload key is bumped and the flags are reset even when no WebView is held, in which
        // case only the state changes.
        reloadKey.intValue = reloadKey.intValue + 1
        isLoading.value = true
        loadError.value = null
        progress.intValue = 0
    }
}
