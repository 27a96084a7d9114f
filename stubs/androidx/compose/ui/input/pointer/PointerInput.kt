// Stand-in for androidx.compose.ui.input.pointer: Modifier.pointerInput keeps its gesture block as the
// element's click handler. Each click runs the block once, in a PointerInputScope whose one gesture is
// that click, a tap at the element's origin; a gesture detector takes it, then waits for gestures that
// never come, as a detector waits on a device.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface PointerInputScope {
    val size: IntSize
}

/** One pointer's change; no pointer moves here, so none is ever made. */
class PointerInputChange(val uptimeMillis: Long) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** The scope of one click: [takeTap] hands the click out once. */
internal class ClickPointerInputScope : PointerInputScope {
    override val size = IntSize.Zero
    private var tap: Offset? = Offset.Zero

    fun takeTap(): Offset? = tap.also { tap = null }
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(Clickable(onClick = {
        CoroutineScope(Dispatchers.Main.immediate).launch { ClickPointerInputScope().block() }
    }))
