/*
 * Tears down the held WebView when the Compose effect is disposed, then clears the holder so later
 * code cannot reach the destroyed view.
 */
package com.melvoria.zx

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import android.webkit.WebView

class BirthdayWebViewDisposer(
    private val webView: MutableState<WebView?>
) : DisposableEffectResult {
    override fun dispose() {
        val currentWebView = webView.value
        if (currentWebView != null) {
            // A blank page replaces the loaded content before the view is paused, emptied and
            // destroyed. Destroy comes last because the view cannot be used after it.
            currentWebView.loadUrl("about:blank")
            currentWebView.onPause()
            currentWebView.removeAllViews()
            currentWebView.destroy()
        }
        webView.value = null
    }
}
