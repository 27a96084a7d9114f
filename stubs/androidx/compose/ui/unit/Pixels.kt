// Stand-in for androidx.compose.ui.unit's pixel values: IntSize, IntOffset and Velocity as plain data
// (there is no layout, so measured sizes stay zero), and Density as a type.
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

data class IntOffset(val x: Int, val y: Int)

/** Pixels per second. */
data class Velocity(val x: Float, val y: Float) {
    companion object {
        val Zero = Velocity(0f, 0f)
    }
}

interface Density
