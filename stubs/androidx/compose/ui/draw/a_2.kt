// Stand-in for the minified androidx.compose.ui.draw.a_2 (ClipKt): b(modifier, shape) is clip(shape).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    fun b(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
