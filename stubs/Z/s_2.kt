// Stand-in for the minified Z.s_2 (Compose Color's companion constants).
package Z

import androidx.compose.ui.graphics.Color

object s_2 {
    val d = Color.Gray
}
