/*
 * Sends page console output to the debug log and copies load progress, from 0 to 100, into a
 * shared Compose state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableIntState
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class BirthdayWebChromeClient(
    private val progress: MutableIntState
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("WebView", "${consoleMessage?.message()} -- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}")
        // Returning true marks the message as handled, so the WebView does not also log it itself.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progress.intValue = newProgress
    }
}
