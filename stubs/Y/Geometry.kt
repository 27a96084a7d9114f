// Stand-in for the minified Y package (androidx.compose.ui.geometry): c_2 is Offset boxed (a = packed
// value; b = Offset.Zero packed; d/e read x/y of a packed value), d_2 Rect, f_2 Size (d reads the width
// of a packed size).
package Y

import androidx.compose.ui.geometry.Offset

class c_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Offset.Zero.packedValue

        fun d(packed: Long): Float = Offset(packed).x
        fun e(packed: Long): Float = Offset(packed).y
    }
}

/** Rect(left, top, right, bottom). */
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

object f_2 {
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}
