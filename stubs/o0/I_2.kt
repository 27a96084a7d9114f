// Stand-in for the minified o0.I_2 (androidx.compose.ui.node.LayoutNodeDrawScope): a() is drawContent,
// K(dp) Dp.toPx, c(...) drawLine(brush, start, end, strokeWidth, cap, alpha, colorFilter, blendMode), l
// the canvas draw scope (f() its packed size). Nothing is drawn and a dp is one pixel.
package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

class I_2 {
    @JvmField
    val l = CanvasDrawScope()

    fun a() {}

    fun K(dp: Dp): Float = dp.value

    fun c(brush: Brush, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: Any?, blendMode: Int) {}

    /** CanvasDrawScope: f() is its size, zero as nothing is laid out. */
    class CanvasDrawScope {
        fun f(): Long = 0L
    }
}
