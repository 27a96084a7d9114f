/*
 * Paints vertical black stripes across a draw scope. Each stripe is 10 pixels wide, set at a 20
 * pixel pitch, and spans the full height.
 */
package com.melvoria.zx

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal object CanvasLineDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // A width of 95 gives 4 stripes, at x 0, 20, 40 and 60. The remainder, less than one
        // pitch, is left blank.
        val lineCount = (drawScope.size.width / 20f).toInt()
        for (i in 0 until lineCount) {
            val x = i * 20f
            drawScope.drawRect(Color.Black, Offset(x, 0f), Size(10f, drawScope.size.height))
        }
    }
}
