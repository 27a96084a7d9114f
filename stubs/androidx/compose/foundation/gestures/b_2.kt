// Stand-in for the minified androidx.compose.foundation.gestures.b_2 (ForEachGestureKt): f is
// awaitEachGesture(block). The scope's one gesture is the click it was started for; the block runs for
// it, then no other gesture comes.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object b_2 {
    suspend fun f(scope: PointerInputScope, block: suspend PointerInputScope.() -> Unit) {
        scope.block()
        awaitCancellation()
    }
}
