// Stand-in for the minified z.x0_2 (TextFieldCursorKt): b is DefaultCursorThickness.
package z

import androidx.compose.ui.unit.dp

object x0_2 {
    val b = 2.dp
}
