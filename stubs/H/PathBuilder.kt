// Stand-in for the minified H.l1_2 (androidx.compose.ui.graphics.vector.PathBuilder, class-merged into
// H, hence the Int constructor argument): a keeps the path's nodes, written as SVG path commands.
package H

class l1_2(classId: Int) {
    @JvmField
    val a = mutableListOf<String>()

    /** moveTo */
    fun o(x: Float, y: Float) = apply { a += "M$x,$y" }
    /** horizontalLineTo */
    fun k(x: Float) = apply { a += "H$x" }
    /** verticalLineTo */
    fun r(y: Float) = apply { a += "V$y" }
    /** horizontalLineToRelative */
    fun l(dx: Float) = apply { a += "h$dx" }
    /** verticalLineToRelative */
    fun s(dy: Float) = apply { a += "v$dy" }
    /** close */
    fun g() = apply { a += "Z" }
}
