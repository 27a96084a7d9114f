// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: nothing is drawn here, so no scope is
// ever made; these are the members the code calls.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope {
    val size: Size
    fun drawRect(color: Color, topLeft: Offset, size: Size)
}
