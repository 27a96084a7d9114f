// Stand-in for the minified s package (androidx.compose.foundation.layout): the scopes (their static
// weight a(modifier) is on the scopes' companions), Arrangement's fields, and the measure-policy factories of the inline Row/Column/Box.
package s

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias a0_2 = androidx.compose.foundation.layout.RowScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias v_2 = androidx.compose.foundation.layout.ColumnScope

typealias s_2 = androidx.compose.foundation.layout.BoxScope

object i_2 {
    val a = androidx.compose.foundation.layout.Arrangement.Start
    val b = androidx.compose.foundation.layout.Arrangement.End
    val c = androidx.compose.foundation.layout.Arrangement.Top
    val d = androidx.compose.foundation.layout.Arrangement.Bottom
    val e = androidx.compose.foundation.layout.Arrangement.Center
    val f = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
    val g = androidx.compose.foundation.layout.Arrangement.SpaceBetween
    val h = androidx.compose.foundation.layout.Arrangement.SpaceAround
}

object Z_2 {
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer) = MeasurePolicy("Row")
}

object u_2 {
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer) = MeasurePolicy("Column")
}

object o_2 {
    fun c(alignment: Alignment?, propagateMinConstraints: Boolean, composer: Composer) = MeasurePolicy("Box")
}
