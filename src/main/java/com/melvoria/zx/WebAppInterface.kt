/*
 * Exposes methods to page JavaScript, and each call's work is moved into the given coroutine
 * scope.
 */
package com.melvoria.zx

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebAppInterface(private val scope: CoroutineScope, private val mContext: Context) {
    @JavascriptInterface
    fun showCake() {
        // The toast is posted on the main dispatcher, since JavaScript bridge calls arrive off the
        // main thread.
        scope.launch(Dispatchers.Main) {
            Toast.makeText(mContext, "真寻酱同款蛋糕", Toast.LENGTH_SHORT).show()
        }
    }

    @JavascriptInterface
    fun saveImage(url: String, filename: String) {
        // This uses the scope's own dispatcher, and the save runs asynchronously.
        scope.launch {
            saveGiftImageToGallery(mContext, url, filename)
        }
    }
}
