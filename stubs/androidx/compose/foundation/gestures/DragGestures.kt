// Stand-in for foundation's horizontal drag detector: no pointer moves here, so a drag is handed in as
// a distance (PendingDrag.dx, set by the driver's swipe) before the click that runs the gesture block.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

object PendingDrag {
    var dx: Float? = null
}

suspend fun PointerInputScope.detectHorizontalDragGestures(
    onDragStart: (Offset) -> Unit = {},
    onDragEnd: () -> Unit = {},
    onDragCancel: () -> Unit = {},
    onHorizontalDrag: (PointerInputChange, Float) -> Unit,
) {
    val dx = PendingDrag.dx.also { PendingDrag.dx = null } ?: awaitCancellation()
    onDragStart(Offset.Zero)
    onHorizontalDrag(PointerInputChange(0), dx)
    onDragEnd()
}
