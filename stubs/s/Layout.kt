// Stand-in for the minified s package (androidx.compose.foundation.layout): the measure-policy
// factories of the inline Row/Column/Box.
package s

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Z_2 {
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer) = MeasurePolicy("Row")
}

object u_2 {
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer) = MeasurePolicy("Column")
}

object o_2 {
    fun c(alignment: Alignment?, propagateMinConstraints: Boolean, composer: Composer) = MeasurePolicy("Box")
}
