// Stand-in for the minified p0 package (androidx.compose.ui.platform): a0_2.b is LocalContext, y_2 a
// View of the compose host.
package p0

typealias y_2 = android.view.View

object a0_2 {
    val b = androidx.compose.ui.platform.LocalContext
}
