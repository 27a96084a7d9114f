// Stand-in for the minified T package (androidx.compose.ui): Modifier and its companion, Alignment
// and its companion's constants in declaration order.
package T

import androidx.compose.ui.Alignment

typealias o_2 = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
typealias g_2 = Alignment
typealias f_2 = Alignment.Vertical

object l_2 {
    val b: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object a_2 {
    val l = Alignment.TopStart
    val m = Alignment.TopCenter
    val n = Alignment.TopEnd
    val o = Alignment.CenterStart
    val p = Alignment.Center
    val q = Alignment.CenterEnd
    val r = Alignment.BottomStart
    val s = Alignment.BottomCenter
    val t = Alignment.BottomEnd
    val u = Alignment.Top
    val v = Alignment.CenterVertically
    val w = Alignment.Bottom
    val x = Alignment.Start
    val y = Alignment.CenterHorizontally
    val z = Alignment.End
}
