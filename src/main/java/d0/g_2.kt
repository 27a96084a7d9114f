package d0

import android.graphics.PathMeasure

// Variant 0 creates a new path measure; any other variant does nothing.
class g_2(@JvmField val l: Int) : () -> Any? {
    override fun invoke(): Any? = when (l) {
        // Each call builds a fresh PathMeasure, so callers never share one.
        0 -> Z.i_2(PathMeasure())
        else -> Unit
    }

    /**
     * One shared instance per variant, reused by callers.
     */
    companion object {
        @JvmField
        val m = g_2(0)

        @JvmField
        val n = g_2(1)
    }
}
