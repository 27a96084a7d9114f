/*
 * Runs tap detection in the given pointer scope, calling onDismiss on every tap until the
 * coroutine is cancelled.
 */
package com.melvoria.zx

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun handleMediaTaps(pointerScope: PointerInputScope, onDismiss: () -> Unit) {
    pointerScope.detectTapGestures(onTap = { onDismiss.invoke() })
}
