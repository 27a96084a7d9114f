// Stand-in for androidx.compose.ui.input.pointer: Modifier.pointerInput keeps its gesture block as the
// element's click handler. Each click runs the block once, in a PointerInputScope whose one gesture is
// that click, a tap at the element's origin; a gesture detector takes it, then waits for gestures that
// never come, as a detector waits on a device. A long click runs it with the press held for three
// seconds of the app's clock (`wait 3` in the start) before the release, for code that reads the raw
// events through awaitPointerEventScope.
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
class PointerInputChange(val uptimeMillis: Long, val pressed: Boolean = false) {
    var isConsumed = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(): PointerEvent
}

/** The scope of one click: [takeTap] hands the click out once; the raw events are its press, then its release after [holdMillis]. */
internal class ClickPointerInputScope(private val holdMillis: Long = 0) : PointerInputScope, AwaitPointerEventScope {
    override val size = IntSize.Zero
    private var tap: Offset? = Offset.Zero
    private var events = 0

    fun takeTap(): Offset? = tap.also { tap = null }

    override suspend fun awaitPointerEvent(): PointerEvent = when (events++) {
        0 -> PointerEvent(listOf(PointerInputChange(android.os.SystemClock.uptimeMillis(), pressed = true)))
        1 -> { kotlinx.coroutines.delay(holdMillis); PointerEvent(listOf(PointerInputChange(android.os.SystemClock.uptimeMillis()))) }
        else -> kotlinx.coroutines.awaitCancellation()
    }
}

suspend fun <R> PointerInputScope.awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
    (this as ClickPointerInputScope).block()

/**
 * key1 is ignored, unlike Compose, which restarts the block when the key changes; each click
 * launches a new, uncancelled run.
 */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(Clickable(onClick = {
        CoroutineScope(Dispatchers.Main.immediate).launch { ClickPointerInputScope().block() }
    }, onLongClick = {
        CoroutineScope(Dispatchers.Main.immediate).launch { ClickPointerInputScope(3000).block() }
    }))
