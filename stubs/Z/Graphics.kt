// Stand-in for the minified Z package (androidx.compose.ui.graphics), Color constants (s_2) aside:
// I_2.a is RectangleShape, K_2 the GraphicsLayerScope implementation (setters a alpha, c scaleX,
// e scaleY, n translationX, o translationY), i_2 AndroidPathMeasure.
package Z

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object I_2 {
    val a: Shape = RectangleShape
}

/** ReusableGraphicsLayerScope: nothing draws the layer, so the values are only kept. */
class K_2 : GraphicsLayerScope {
    var alpha = 1f
        private set
    var scaleX = 1f
        private set
    var scaleY = 1f
        private set
    var translationX = 0f
        private set
    var translationY = 0f
        private set

    fun a(value: Float) { alpha = value }
    fun c(value: Float) { scaleX = value }
    fun e(value: Float) { scaleY = value }
    fun n(value: Float) { translationX = value }
    fun o(value: Float) { translationY = value }
}

/** AndroidPathMeasure. */
class i_2(val pathMeasure: PathMeasure)
