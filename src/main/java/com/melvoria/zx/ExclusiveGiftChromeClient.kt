/*
 * Connects WebView page events to the app. Console output is logged, and messages carrying an
 * image-error marker are shown as toasts. File-chooser requests become an image pick through the
 * ActivityResultLauncher. The pending chooser callback is kept in shared Compose state, so the
 * launcher's result has to be passed to the callback stored there and then cleared.
 */
package com.melvoria.zx

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Keeps at most one pending file-chooser callback in uploadMessage.
 */
class ExclusiveGiftChromeClient(
    private val context: Context,
    private val fileLauncher: ActivityResultLauncher<String>,
    private val uploadMessage: MutableState<ValueCallback<Array<Uri>>?>
) : WebChromeClient() {

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        // A null message becomes an empty string, so the marker check below still runs and finds
        // no match.
        val msg = message?.message() ?: ""
        val lineNumber = message?.lineNumber()
        val sourceID = message?.sourceId()
        
        // Line number and source can be null, and the template logs them as "null".
        Log.d("WebViewConsole", "$msg -- From line $lineNumber of $sourceID")
        
        if (msg.contains("IMAGE_ERROR:")) {
            // substringAfter keeps the text after the first marker, so "IMAGE_ERROR: a.png" shows
            // " a.png".
            Toast.makeText(context, "加载失败: ${msg.substringAfter("IMAGE_ERROR:")}", Toast.LENGTH_LONG).show()
        }
        
        // Returning true marks the message as handled by the app.
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Cancel previous callback
        if (uploadMessage.value != null) {
            // Answering null closes the earlier chooser before its callback is replaced.
            uploadMessage.value?.onReceiveValue(null)
            uploadMessage.value = null
        }

        // The new callback may be null, and then nothing is left pending.
        uploadMessage.value = filePathCallback

        try {
            fileLauncher.launch("image/*")
        } catch (e: Exception) {
            // If launching fails, answer and drop the callback so none is left pending; true tells
            // the WebView the callback is already answered.
            uploadMessage.value?.onReceiveValue(null)
            uploadMessage.value = null
            return true
        }

        // Returning true keeps the callback pending until the launcher's result answers it.
        return true
    }
}
