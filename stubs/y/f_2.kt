// Stand-in for the minified y.f_2 (RoundedCornerShapeKt): a(size) is RoundedCornerShape(size), the
// field a is CircleShape.
package y

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dpOf

object f_2 {
    val a = CircleShape
    fun a(size: Any) = RoundedCornerShape(dpOf(size))
}
