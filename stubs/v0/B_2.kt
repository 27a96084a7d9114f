// Stand-in for the minified v0.B_2 (androidx.compose.ui.text.TextRange): c is TextRange.Zero, packed.
package v0

object B_2 {
    val c = 0L
}
