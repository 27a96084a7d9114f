// Stand-in for the minified d0 package (androidx.compose.ui.graphics.vector), beside the project's own
// d0.D and d0.g_2: e_2 is ImageVector.Builder (a adds a path, b builds), H_2.a DefaultFillType;
// VectorComponent and GroupComponent are the library's internal classes. An icon is known by its name
// and nothing is drawn, so paths are not kept.
package d0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector


/** ImageVector.Builder in its `$default` constructor form (the last argument is the default mask). */
class e_2(
    private val name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    /**
     * Sizes, viewport and tint are dropped, though ImageVector.Builder keeps them.
     */
    fun b(): ImageVector = ImageVector(name)

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults. */
        fun a(builder: e_2, pathData: List<String>, fill: Brush): e_2 = builder
    }
}

object H_2 {
    /** PathFillType.NonZero. */
    val a = 0
}

/** VectorComponent, the library's internal class that d0.D works on. */
class VectorComponent(@JvmField val root: GroupComponent, @JvmField var invalidateCallback: () -> Unit) {
    @JvmField
    var isDirty = true
    @JvmField
    var rootScaleX = 1f
    @JvmField
    var rootScaleY = 1f
}

/** GroupComponent: draw(drawScope) draws the group, a no-op here. */
open class GroupComponent {
    fun draw(drawScope: DrawScope) {}
}
