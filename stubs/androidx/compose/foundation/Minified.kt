// Stand-in for the minified androidx.compose.foundation.a_2 (BackgroundKt and ClickableKt merged).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf

object a_2 {
    /**
     * Draws nothing, as background here returns the modifier unchanged, unlike the library.
     */
    fun f(modifier: Modifier, color: Any?, shape: Shape?) = modifier.background(colorOf(color), shape ?: RectangleShape)
    fun l(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int) =
        modifier.clickable(enabled = enabled || mask and 1 != 0, onClick = onClick)
}
