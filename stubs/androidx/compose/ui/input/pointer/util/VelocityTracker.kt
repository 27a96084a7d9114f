// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker: the velocity between the first
// and the last of the positions added since the last reset.
package androidx.compose.ui.input.pointer.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

class VelocityTracker {
    private var first: Pair<Long, Offset>? = null
    private var last: Pair<Long, Offset>? = null

    fun addPosition(timeMillis: Long, position: Offset) {
        if (first == null) first = timeMillis to position
        last = timeMillis to position
    }

    fun resetTracking() {
        first = null
        last = null
    }

    /**
     * Only the first and last points count; Compose fits several recent points.
     */
    fun calculateVelocity(): Velocity {
        val (t0, p0) = first ?: return Velocity.Zero
        val (t1, p1) = last ?: return Velocity.Zero
        val seconds = (t1 - t0) / 1000f
        return if (seconds <= 0f) Velocity.Zero else Velocity((p1.x - p0.x) / seconds, (p1.y - p0.y) / seconds)
    }
}
