// Stand-in for the minified m0 package (androidx.compose.ui.layout): L_2 is MeasurePolicy, l_2 is
// ContentScale.Companion (a = Crop).
package m0

import androidx.compose.ui.layout.ContentScale

typealias L_2 = androidx.compose.ui.layout.MeasurePolicy

object l_2 {
    val a = ContentScale.Crop
}
