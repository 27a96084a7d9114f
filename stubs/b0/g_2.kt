// Stand-in for the minified b0.g_2 (androidx.compose.ui.graphics.drawscope.DrawScope): Z() is its
// drawContext. Nothing is drawn here, so no scope is ever made; these are the shapes the code calls.
package b0

interface g_2 {
    fun Z(): DrawContext

    /** DrawContext: b()/c(size) get and set the size (packed), a() the canvas, a the transform. */
    interface DrawContext {
        fun b(): Long
        fun c(size: Long)
        fun a(): Canvas
        val a: DrawTransform
    }

    /** Canvas: i() is save, b() restore. */
    interface Canvas {
        fun i()
        fun b()
    }

    /** DrawTransform: b(scaleX, scaleY, pivot) is scale. */
    interface DrawTransform {
        fun b(scaleX: Float, scaleY: Float, pivot: Long)
    }
}
