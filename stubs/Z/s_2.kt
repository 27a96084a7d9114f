// Stand-in for the minified Z.s_2 (Compose Color's companion): its static b(color, alpha) =
// color.copy(alpha).
package Z

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorOf

object s_2 {
    fun b(color: Any?, alpha: Float): Color = colorOf(color).copy(alpha = alpha)
}
