// Stand-in for the minified w0.n_2 (TextUnitKt): p(n) is n.sp.
package w0

import androidx.compose.ui.unit.sp

object n_2 {
    fun p(n: Int) = n.sp
}
