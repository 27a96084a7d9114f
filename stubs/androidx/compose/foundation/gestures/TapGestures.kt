// Stand-in for androidx.compose.foundation.gestures' detectTapGestures and PressGestureScope: the
// scope's click is a press that is released at once, then a tap.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.ClickPointerInputScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

interface PressGestureScope {
    /** Waits for the press to end: true when released, false when cancelled. */
    suspend fun tryAwaitRelease(): Boolean
}

suspend fun PointerInputScope.detectTapGestures(
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    val tap = (this as? ClickPointerInputScope)?.takeTap()
    if (tap != null) {
        q.w0_2().onPress(tap)
        onTap?.invoke(tap)
    }
    awaitCancellation()
}
