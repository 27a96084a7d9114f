package styles

import androidx.compose.ui.graphics.Color

/** Colours of destructive actions (delete), and the spacing beside them. */
object Palette {
    val deleteTextColor = Color(0xFFE53935)
    val deleteIconTint = Color(0xFFE53935)
    val spacing = 8
}
