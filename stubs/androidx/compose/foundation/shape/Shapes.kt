// Stand-in for androidx.compose.foundation.shape: shapes are markers.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape {
    constructor(size: Dp) : this(size, size, size, size)
    /**
     * Here a percent becomes a Dp of the same number, so 50 gives 50 dp corners, while Compose
     * takes it as a percentage of the shape's size.
     */
    constructor(percent: Int) : this(Dp(percent.toFloat()))
}

val CircleShape = RoundedCornerShape(50)
