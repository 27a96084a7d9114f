// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: nothing is drawn here, so no scope is
// ever made; these are the members the code calls.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope {
    val size: Size
    val drawContext: DrawContext
    fun drawRect(color: Color, topLeft: Offset, size: Size)
}

interface DrawContext {
    var size: Size
    val canvas: Canvas
    val transform: DrawTransform
}

interface Canvas {
    fun save()
    fun restore()
}

interface DrawTransform {
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset)
}
