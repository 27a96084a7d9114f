// Stand-in for the minified Z.s_2 (Compose Color's companion constants, in declaration order) and its
// static b(color, alpha) = color.copy(alpha).
package Z

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorOf

object s_2 {
    val b = Color.Black
    val c = Color.DarkGray
    val d = Color.Gray
    val e = Color.LightGray
    val f = Color.White
    val g = Color.Red
    val h = Color.Green
    val i = Color.Blue
    val k = Color.Cyan

    fun b(color: Any?, alpha: Float): Color = colorOf(color).copy(alpha = alpha)
}
