/*
 * Removes the back-press callback when a Compose disposable effect ends.
 */
package com.melvoria.zx

class BackCallbackDisposable(
    private val callback: ExitBackPressedCallback
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
