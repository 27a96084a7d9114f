// Stand-in for the minified G0 package (androidx.compose.ui.text.style): i_2 is TextAlign (boxed),
// TextDecoration's constants by letter.
package G0

typealias i_2 = androidx.compose.ui.text.style.TextAlign

object TextDecoration {
    val b = androidx.compose.ui.text.style.TextDecoration.None
    val c = androidx.compose.ui.text.style.TextDecoration.Underline
    val d = androidx.compose.ui.text.style.TextDecoration.LineThrough
}
